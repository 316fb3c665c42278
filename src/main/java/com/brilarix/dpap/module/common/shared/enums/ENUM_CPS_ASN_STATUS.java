package com.brilarix.dpap.module.common.shared.enums;

/**
 * CPS 入库单查询状态 -> WMS 入库单状态 (ENUM_ASN_STATUS)
 */
public enum ENUM_CPS_ASN_STATUS {

	WAIT_RECEIVE(ENUM_ASN_STATUS.ORDERDOWN),
	RECEIVED(ENUM_ASN_STATUS.ACCEPTCOMPLETE),
	SHELVED(ENUM_ASN_STATUS.SHELFCOMPLETE),
	CANCELED(ENUM_ASN_STATUS.CANCELED);

	private final ENUM_ASN_STATUS asnStatus;

	ENUM_CPS_ASN_STATUS(ENUM_ASN_STATUS asnStatus) {
		this.asnStatus = asnStatus;
	}

	/**
	 * The WMS status name for a CPS status; "OTHER" for a status CPS does not know.
	 */
	public static String getAsnNameByName(String name) {
		for (ENUM_CPS_ASN_STATUS s : values()) {
			if (s.name().equals(name)) {
				return s.asnStatus.name();
			}
		}
		return "OTHER";
	}
}
