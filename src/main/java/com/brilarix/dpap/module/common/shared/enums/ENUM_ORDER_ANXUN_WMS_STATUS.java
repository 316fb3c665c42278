package com.brilarix.dpap.module.common.shared.enums;

/**
 * 安迅 order status -> the delivery order's travel position / transport status
 */
public enum ENUM_ORDER_ANXUN_WMS_STATUS {

	PLACEORDER("10"),
	RECEIVE("20"),
	LOSEORDER("21"),
	CANCELORDER("22"),
	PICKUP("30"),
	TRANSPORT("40"),
	DELIVER("50"),
	SIGN("60");

	private final String key;

	ENUM_ORDER_ANXUN_WMS_STATUS(String key) {
		this.key = key;
	}

	/**
	 * The status name of a 安迅 status code; null for an unknown code.
	 */
	public static String getNameByKey(String key) {
		for (ENUM_ORDER_ANXUN_WMS_STATUS s : values()) {
			if (s.key.equals(key)) {
				return s.name();
			}
		}
		return null;
	}
}
