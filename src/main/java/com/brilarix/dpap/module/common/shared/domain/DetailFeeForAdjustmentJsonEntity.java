/*
 * Carries one adjustment message line: DetailFeeEntity reads orderId as its detail fee id and
 * sourceId as its source detail fee id, and it takes feeType and amount as the adjustment's
 * values.
 */
package com.brilarix.dpap.module.common.shared.domain;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * <p>
 * 应收调整单（报文）
 * </p>
 */
public class DetailFeeForAdjustmentJsonEntity implements Serializable {

	private static final long serialVersionUID = 3326656250925L;

	private String orderId;

	private String sourceId;

	/**
	 * A null value here makes DetailFeeEntity.updateAdjustmentDetailFee use the receive fee's type
	 * instead.
	 */
	private String feeType;

	private BigDecimal amount;

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getSourceId() {
		return sourceId;
	}

	public void setSourceId(String sourceId) {
		this.sourceId = sourceId;
	}

	public String getFeeType() {
		return feeType;
	}

	public void setFeeType(String feeType) {
		this.feeType = feeType;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}
}
