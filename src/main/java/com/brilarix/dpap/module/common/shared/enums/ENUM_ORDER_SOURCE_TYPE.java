package com.brilarix.dpap.module.common.shared.enums;

/**
 * 订单来源平台: source platform code -> name
 */
public enum ENUM_ORDER_SOURCE_TYPE {

	TB("淘宝"),
	TM("天猫"),
	JD("京东"),
	PDD("拼多多"),
	OTHER("其他");

	private final String value;

	ENUM_ORDER_SOURCE_TYPE(String value) {
		this.value = value;
	}

	/**
	 * The platform name of a source code (its text); null for an unknown code.
	 */
	public static String getValueByCode(Object code) {
		for (ENUM_ORDER_SOURCE_TYPE t : values()) {
			if (code != null && t.name().equals(code.toString())) {
				return t.value;
			}
		}
		return null;
	}
}
