package com.brilarix.dpap.module.common.shared.enums;

/**
 * 入库单状态: 待下发, OMS已下单, 已下发, 收货完成, 上架完成, 已取消
 */
public enum ENUM_ASN_STATUS {
	READYDOWN,
	OMSPTORDERDOWN,
	ORDERDOWN,
	ACCEPTCOMPLETE,
	SHELFCOMPLETE,
	CANCELED
}
