/*
 * Holds one receivable fee line that comes either from a receive-bill detail message or from an
 * adjustment message paired with the receive fee it adjusts. The receive constructor takes the id
 * from the message, marks the line as not an adjustment and stamps createdTime, then hands the
 * remaining fields to updateReceiveDetailFee. The adjustment constructor takes its id from the
 * message's order id, copies bill number, order code and customer code from the receive fee, then
 * lets updateAdjustmentDetailFee set the source id, fee type and amount. Each update method stamps
 * updateTime, and id stays null until setId is called.
 */
package com.brilarix.dpap.module.common.shared.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 应收单及应收调整单费用明细
 * </p>
 */
public class DetailFeeEntity implements Serializable {

	private static final long serialVersionUID = 18021132885101L;

	/**
	 * No constructor or update method sets this, so it is null until a caller assigns it with
	 * setId.
	 */
	private BigDecimal id;

	private String detailFeeId;

	/**
	 * True only when the adjustment constructor built the line or setBeAdjustment set it.
	 */
	private boolean beAdjustment;

	/**
	 * Written only by updateAdjustmentDetailFee and the setter; a receive line keeps it null.
	 */
	private String sourceDetailFeeId;

	private String billNo;

	private String orderCode;

	private String customerCode;

	private String feeType;

	private BigDecimal amount;

	private Date createdTime;

	private Date updateTime;

	/**
	 * Leaves every field null and beAdjustment false, so each value has to be set through the
	 * setters.
	 */
	public DetailFeeEntity() {
	}

	/**
	 * 由应收单明细报文新建应收费用
	 */
	public DetailFeeEntity(DetailFeeForReceiveJsonEntity json) {
		this.detailFeeId = json.getId();
		this.beAdjustment = false;
		this.createdTime = new Date();
		// createdTime is set first, so a new receive line has an updateTime equal to or just after
		// its createdTime.
		updateReceiveDetailFee(json);
	}

	/**
	 * 由应收调整单报文及其应收单新建调整费用
	 */
	public DetailFeeEntity(DetailFeeForAdjustmentJsonEntity json, DetailFeeEntity receive) {
		// The id comes from the message's order id, not its source id.
		this.detailFeeId = json.getOrderId();
		this.beAdjustment = true;
		// receive is dereferenced here, so a null receive fee throws NullPointerException before
		// any adjustment field is set.
		this.billNo = receive.getBillNo();
		this.orderCode = receive.getOrderCode();
		this.customerCode = receive.getCustomerCode();
		this.createdTime = new Date();
		// The receive fee is passed on as the source whose fee type fills a missing one.
		updateAdjustmentDetailFee(json, receive);
	}

	/**
	 * 用应收单明细报文更新应收费用
	 */
	public void updateReceiveDetailFee(DetailFeeForReceiveJsonEntity json) {
		// Every header field is overwritten, including with null when the message leaves it out;
		// detailFeeId is not touched, so an update never changes the line's id.
		this.billNo = json.getBillNo();
		this.orderCode = json.getOrderCode();
		this.customerCode = json.getCustomerCode();
		this.feeType = json.getFeeType();
		this.amount = json.getAmount();
		this.updateTime = new Date();
	}

	/**
	 * 用应收调整单报文更新调整费用（费用类型缺省取原单的）
	 */
	public void updateAdjustmentDetailFee(DetailFeeForAdjustmentJsonEntity json, DetailFeeEntity source) {
		this.sourceDetailFeeId = json.getSourceId();
		// Only null falls back: a message fee type of null with a source type of "A" gives "A",
		// while any non-null message value replaces the source's.
		this.feeType = json.getFeeType() == null ? source.getFeeType() : json.getFeeType();
		// The amount is copied as given, null included; it never falls back to the source amount.
		this.amount = json.getAmount();
		this.updateTime = new Date();
	}

	public BigDecimal getId() {
		return id;
	}

	public void setId(BigDecimal id) {
		this.id = id;
	}

	public String getDetailFeeId() {
		return detailFeeId;
	}

	public void setDetailFeeId(String detailFeeId) {
		this.detailFeeId = detailFeeId;
	}

	public boolean isBeAdjustment() {
		return beAdjustment;
	}

	public void setBeAdjustment(boolean beAdjustment) {
		this.beAdjustment = beAdjustment;
	}

	public String getSourceDetailFeeId() {
		return sourceDetailFeeId;
	}

	public void setSourceDetailFeeId(String sourceDetailFeeId) {
		this.sourceDetailFeeId = sourceDetailFeeId;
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

	public Date getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(Date createdTime) {
		this.createdTime = createdTime;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
}
