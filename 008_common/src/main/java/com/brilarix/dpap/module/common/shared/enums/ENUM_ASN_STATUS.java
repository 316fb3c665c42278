package com.brilarix.dpap.module.common.shared.enums;

/**
 * 入库单状态
 */
public enum ENUM_ASN_STATUS {

	READYDOWN("待下发"),
	OMSPTORDERDOWN("OMS已下单"),
	ORDERDOWN("已下发"),
	ACCEPTCOMPLETE("收货完成"),
	SHELFCOMPLETE("上架完成"),
	CANCELED("已取消");

	private final String name;

	ENUM_ASN_STATUS(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
