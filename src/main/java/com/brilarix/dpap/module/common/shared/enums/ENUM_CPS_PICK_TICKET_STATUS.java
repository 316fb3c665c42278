package com.brilarix.dpap.module.common.shared.enums;

/**
 * CPS 发货单查询状态 -> WMS 发货单状态 (ENUM_PICK_TICKET_STATUS)
 */
public enum ENUM_CPS_PICK_TICKET_STATUS {

	WAIT_PICK(ENUM_PICK_TICKET_STATUS.PTORDERDOWN),
	PICKED(ENUM_PICK_TICKET_STATUS.PTPICKCOMPLETE),
	PACKED(ENUM_PICK_TICKET_STATUS.PTPACKAGECOMPLETE),
	SHIPPED(ENUM_PICK_TICKET_STATUS.PTSHIPCOMPLETE);

	private final ENUM_PICK_TICKET_STATUS pickStatus;

	ENUM_CPS_PICK_TICKET_STATUS(ENUM_PICK_TICKET_STATUS pickStatus) {
		this.pickStatus = pickStatus;
	}

	/**
	 * The WMS status name for a CPS status; "OTHER" for a status CPS does not know.
	 */
	public static String getPickNameByName(String name) {
		for (ENUM_CPS_PICK_TICKET_STATUS s : values()) {
			if (s.name().equals(name)) {
				return s.pickStatus.name();
			}
		}
		return "OTHER";
	}
}
