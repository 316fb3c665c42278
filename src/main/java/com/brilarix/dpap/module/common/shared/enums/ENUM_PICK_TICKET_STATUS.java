package com.brilarix.dpap.module.common.shared.enums;

/**
 * 发货单状态: 待下发, OMS已下单, 已下发, 拣货完成, 包装完成, 发运完成
 */
public enum ENUM_PICK_TICKET_STATUS {
	READYDOWN,
	OMSPTORDERDOWN,
	PTORDERDOWN,
	PTPICKCOMPLETE,
	PTPACKAGECOMPLETE,
	PTSHIPCOMPLETE
}
