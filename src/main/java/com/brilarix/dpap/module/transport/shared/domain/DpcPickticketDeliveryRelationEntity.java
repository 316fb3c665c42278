/*
 * Links a pick ticket to the delivery order it is loaded on, using the two ids. vtsLePicket
 * deletes links by ticket id and lists the remaining ones by delivery id.
 */
package com.brilarix.dpap.module.transport.shared.domain;

import java.io.Serializable;

/**
 * <p>
 * 发货单与配送单关系
 * </p>
 */
public class DpcPickticketDeliveryRelationEntity implements Serializable {

	private static final long serialVersionUID = 18482847899429L;

	private Long picktectId;

	private Long deleveryId;

	public Long getPicktectId() {
		return picktectId;
	}

	public void setPicktectId(Long picktectId) {
		this.picktectId = picktectId;
	}

	public Long getDeleveryId() {
		return deleveryId;
	}

	public void setDeleveryId(Long deleveryId) {
		this.deleveryId = deleveryId;
	}
}
