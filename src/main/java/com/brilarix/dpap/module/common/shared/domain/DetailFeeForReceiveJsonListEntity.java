/*
 * Wraps a receive-bill message as its list of detail lines, each of which can build or update one
 * DetailFeeEntity.
 */
package com.brilarix.dpap.module.common.shared.domain;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 应收单报文
 * </p>
 */
public class DetailFeeForReceiveJsonListEntity implements Serializable {

	private static final long serialVersionUID = 21364092694035L;

	/**
	 * Has no default, so the list is null until the setter or a deserializer fills it.
	 */
	private List<DetailFeeForReceiveJsonEntity> billDetailList;

	public List<DetailFeeForReceiveJsonEntity> getBillDetailList() {
		return billDetailList;
	}

	public void setBillDetailList(List<DetailFeeForReceiveJsonEntity> billDetailList) {
		this.billDetailList = billDetailList;
	}
}
