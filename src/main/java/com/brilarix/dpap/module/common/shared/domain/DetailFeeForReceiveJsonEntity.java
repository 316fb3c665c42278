/*
 * Holds one receive-bill detail line as parsed from the message; DetailFeeEntity's receive
 * constructor copies id into detailFeeId, and updateReceiveDetailFee copies the other five fields
 * each time it runs.
 */
package com.brilarix.dpap.module.common.shared.domain;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * <p>
 * 应收单明细（报文）
 * </p>
 */
public class DetailFeeForReceiveJsonEntity implements Serializable {

	private static final long serialVersionUID = 19548984817503L;

	/**
	 * Read only at construction of a DetailFeeEntity, so a later update with a different id leaves
	 * the stored detailFeeId as it was.
	 */
	private String id;

	private String billNo;

	private String orderCode;

	private String customerCode;

	private String feeType;

	private BigDecimal amount;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getBillNo() {
		return billNo;
	}

	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}

	public String getOrderCode() {
		return orderCode;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public String getCustomerCode() {
		return customerCode;
	}

	public void setCustomerCode(String customerCode) {
		this.customerCode = customerCode;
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
