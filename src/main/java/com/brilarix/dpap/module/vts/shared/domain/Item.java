package com.brilarix.dpap.module.vts.shared.domain;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * XStream maps this class to the ITEM element. The aliases fix the XML names, so renaming a Java
 * field leaves the wire format unchanged, but changing an alias does not.
 */
@XStreamAlias("ITEM")
public class Item {
	@XStreamAlias("CUST_CODE")
	private String custCode;
	@XStreamAlias("CUST_NAME")
	private String custName;
	/**
	 * The underscore in express_No carries into getExpress_No and setExpress_No. The XML name
	 * stays EXPRESS_NO either way.
	 */
	@XStreamAlias("EXPRESS_NO")
	private String express_No;
	@XStreamAlias("ORDER_NO")
	private String orderNo;
	@XStreamAlias("ORDER_STATUS")
	private String orderStatus;
	@XStreamAlias("STATION")
	private String station;
	/**
	 * Dates are kept as plain strings, so no parsing or format check happens on read or write.
	 */
	@XStreamAlias("ONWAYSTATUS_DATE")
	private String onwayStatusDate;
	/**
	 * As with express_No, the accessor names follow the Java field, so they are getStatus_Code and
	 * setStatus_Code.
	 */
	@XStreamAlias("STATUS_CODE")
	private String status_Code;
	@XStreamAlias("REMARK")
	private String remark;
	@XStreamAlias("EXPRESS_OPERATOR_NAME")
	private String expressOperatorName;
	/**
	 * The lowercase "tel" in this field also appears in getExpressOperatortel and
	 * setExpressOperatortel.
	 */
	@XStreamAlias("EXPRESS_OPERATOR_TEL")
	private String expressOperatortel;
	@XStreamAlias("OUT_STORAGE_DATE")
	private String outStorageDate;
	@XStreamAlias("RELATEDBILL1")
	private String relatedbill1;
	@XStreamAlias("RELATEDBILL2")
	private String relatedbill2;
	/**
	 * @return the custCode
	 */
	public String getCustCode() {
		return custCode;
	}
	/**
	 * @param custCode the custCode to set
	 */
	public void setCustCode(String custCode) {
		this.custCode = custCode;
	}
	/**
	 * @return the custName
	 */
	public String getCustName() {
		return custName;
	}
	/**
	 * @param custName the custName to set
	 */
	public void setCustName(String custName) {
		this.custName = custName;
	}
	/**
	 * @return the express_No
	 */
	public String getExpress_No() {
		return express_No;
	}
	/**
	 * @param express_No the express_No to set
	 */
	public void setExpress_No(String express_No) {
		this.express_No = express_No;
	}
	/**
	 * @return the orderNo
	 */
	public String getOrderNo() {
		return orderNo;
	}
	/**
	 * @param orderNo the orderNo to set
	 */
	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}
	/**
	 * @return the orderStatus
	 */
	public String getOrderStatus() {
		return orderStatus;
	}
	/**
	 * @param orderStatus the orderStatus to set
	 */
	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}
	/**
	 * @return the station
	 */
	public String getStation() {
		return station;
	}
	/**
	 * @param station the station to set
	 */
	public void setStation(String station) {
		this.station = station;
	}
	/**
	 * @return the onwayStatusDate
	 */
	public String getOnwayStatusDate() {
		return onwayStatusDate;
	}
	/**
	 * @param onwayStatusDate the onwayStatusDate to set
	 */
	public void setOnwayStatusDate(String onwayStatusDate) {
		this.onwayStatusDate = onwayStatusDate;
	}
	/**
	 * @return the status_Code
	 */
	public String getStatus_Code() {
		return status_Code;
	}
	/**
	 * @param status_Code the status_Code to set
	 */
	public void setStatus_Code(String status_Code) {
		this.status_Code = status_Code;
	}
	/**
	 * @return the remark
	 */
	public String getRemark() {
		return remark;
	}
	/**
	 * @param remark the remark to set
	 */
	public void setRemark(String remark) {
		this.remark = remark;
	}
	/**
	 * @return the expressOperatorName
	 */
	public String getExpressOperatorName() {
		return expressOperatorName;
	}
	/**
	 * @param expressOperatorName the expressOperatorName to set
	 */
	public void setExpressOperatorName(String expressOperatorName) {
		this.expressOperatorName = expressOperatorName;
	}
	/**
	 * @return the expressOperatortel
	 */
	public String getExpressOperatortel() {
		return expressOperatortel;
	}
	/**
	 * @param expressOperatortel the expressOperatortel to set
	 */
	public void setExpressOperatortel(String expressOperatortel) {
		this.expressOperatortel = expressOperatortel;
	}
	/**
	 * @return the outStorageDate
	 */
	public String getOutStorageDate() {
		return outStorageDate;
	}
	/**
	 * @param outStorageDate the outStorageDate to set
	 */
	public void setOutStorageDate(String outStorageDate) {
		this.outStorageDate = outStorageDate;
	}
	/**
	 * @return the relatedbill1
	 */
	public String getRelatedbill1() {
		return relatedbill1;
	}
	/**
	 * @param relatedbill1 the relatedbill1 to set
	 */
	public void setRelatedbill1(String relatedbill1) {
		this.relatedbill1 = relatedbill1;
	}
	/**
	 * @return the relatedbill2
	 */
	public String getRelatedbill2() {
		return relatedbill2;
	}
	/**
	 * @param relatedbill2 the relatedbill2 to set
	 */
	public void setRelatedbill2(String relatedbill2) {
		this.relatedbill2 = relatedbill2;
	}
	
}
