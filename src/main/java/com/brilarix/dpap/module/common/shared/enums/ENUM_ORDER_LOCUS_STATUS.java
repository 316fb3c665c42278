package com.brilarix.dpap.module.common.shared.enums;

/**
 * 运输轨迹状态 (VTS): status code -> name
 */
public enum ENUM_ORDER_LOCUS_STATUS {

	RECEIVE("2", "接单"),
	LOSEORDER("21", "流单"),
	CANCELORDER("22", "取消"),
	PICKUP("3", "提货"),
	DEPART("4", "发运站"),
	TRANSFER("5", "中转"),
	ARRIVE("6", "到站"),
	DELIVER("7", "派送"),
	SIGN("8", "签收"),
	RECEIPT("9", "回执");

	private final String key;

	private final String value;

	ENUM_ORDER_LOCUS_STATUS(String key, String value) {
		this.key = key;
		this.value = value;
	}

	/**
	 * The name of a status code; null for an unknown code.
	 */
	public static String getNameByKey(String key) {
		for (ENUM_ORDER_LOCUS_STATUS s : values()) {
			if (s.key.equals(key)) {
				return s.value;
			}
		}
		return null;
	}
}
