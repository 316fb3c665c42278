package com.brilarix.dpap.module.common.shared.enums;

/**
 * 库存类型: the numeric type of an order line -> its name
 */
public enum ENUM_INVENTORY_TYPE {

	GOOD(1, "正品"),
	DEFECTIVE(101, "残次"),
	MACHINE_DAMAGED(102, "机损"),
	BOX_DAMAGED(103, "箱损"),
	FROZEN(201, "冻结");

	private final int code;

	private final String value;

	ENUM_INVENTORY_TYPE(int code, String value) {
		this.code = code;
		this.value = value;
	}

	/**
	 * The name of a type code; null for an unknown code.
	 */
	public static String getValueByCode(int code) {
		for (ENUM_INVENTORY_TYPE t : values()) {
			if (t.code == code) {
				return t.value;
			}
		}
		return null;
	}
}
