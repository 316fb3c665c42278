package com.brilarix.dpap.module.common.shared.enums;

/**
 * 发货单状态
 */
public enum ENUM_PICK_TICKET_STATUS {

	READYDOWN("待下发"),
	OMSPTORDERDOWN("OMS已下单"),
	PTORDERDOWN("已下发"),
	PTPICKCOMPLETE("拣货完成"),
	PTPACKAGECOMPLETE("包装完成"),
	PTSHIPCOMPLETE("发运完成");

	private final String name;

	ENUM_PICK_TICKET_STATUS(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
