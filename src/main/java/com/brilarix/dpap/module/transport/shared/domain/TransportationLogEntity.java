/*
 * Holds one row of the outgoing track queue for WQS. sendWqsInfo serializes the whole row as the
 * request body, so every property name becomes a JSON field. sendToWqs fills the row from a
 * transport log and its delivery order; status and count then follow the send attempts.
 */
package com.brilarix.dpap.module.transport.shared.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 发往WQS的轨迹(待发队列)
 * </p>
 */
public class TransportationLogEntity implements Serializable {

	private static final long serialVersionUID = 19107598731427L;

	/**
	 * sendWqsInfo updates the row by this key, so it has to be filled in before a send.
	 */
	private BigDecimal id;

	private String waybillNo;

	private String orderNo;

	/**
	 * Filled from the transport log's customer transport message.
	 */
	private String trackInfo;

	private String operatorName;

	private String operatorPhone;

	private Date operateTime;

	/**
	 * The track's source station, or the delivery order's city when the station is blank.
	 */
	private String operateCity;

	private String nextCity;

	/**
	 * The WQS value found through the status mapping for the track's VTS status; sendToWqs queues
	 * no row when that value is blank.
	 */
	private String eventType;

	/**
	 * READY when queued, then FINISH or FAIL after each send; selectListByDto picks rows whose
	 * status is in a given list.
	 */
	private String status;

	/**
	 * Number of send attempts, starting at 0 and raised by one on every sendWqsInfo call; it must
	 * not be null at send time. selectListByDto keeps only rows whose count is below a given
	 * number.
	 */
	private Integer count;

	/**
	 * Set to DPC for rows queued by sendToWqs.
	 */
	private String fromSystem;

	/**
	 * Set to 0 when sendToWqs queues the row.
	 */
	private Short bePublish;

	/**
	 * Set to the queue time by sendToWqs, and sent to WQS in the same date format as the operate
	 * time.
	 */
	private Date createTime;

	private String signer;

	/**
	 * sendToWqs does not fill this or the two destination fields; fastjson by default leaves null
	 * properties out of the request body.
	 */
	private String operateContent;

	private String destinationCityName;

	private String destinationDeptName;

	/**
	 * Copied from the transport log's transport message.
	 */
	private String transportMessage;

	public BigDecimal getId() {
		return id;
	}

	public void setId(BigDecimal id) {
		this.id = id;
	}

	public String getWaybillNo() {
		return waybillNo;
	}

	public void setWaybillNo(String waybillNo) {
		this.waybillNo = waybillNo;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getTrackInfo() {
		return trackInfo;
	}

	public void setTrackInfo(String trackInfo) {
		this.trackInfo = trackInfo;
	}

	public String getOperatorName() {
		return operatorName;
	}

	public void setOperatorName(String operatorName) {
		this.operatorName = operatorName;
	}

	public String getOperatorPhone() {
		return operatorPhone;
	}

	public void setOperatorPhone(String operatorPhone) {
		this.operatorPhone = operatorPhone;
	}

	public Date getOperateTime() {
		return operateTime;
	}

	public void setOperateTime(Date operateTime) {
		this.operateTime = operateTime;
	}

	public String getOperateCity() {
		return operateCity;
	}

	public void setOperateCity(String operateCity) {
		this.operateCity = operateCity;
	}

	public String getNextCity() {
		return nextCity;
	}

	public void setNextCity(String nextCity) {
		this.nextCity = nextCity;
	}

	public String getEventType() {
		return eventType;
	}

	public void setEventType(String eventType) {
		this.eventType = eventType;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Integer getCount() {
		return count;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	public String getFromSystem() {
		return fromSystem;
	}

	public void setFromSystem(String fromSystem) {
		this.fromSystem = fromSystem;
	}

	public Short getBePublish() {
		return bePublish;
	}

	public void setBePublish(Short bePublish) {
		this.bePublish = bePublish;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public String getSigner() {
		return signer;
	}

	public void setSigner(String signer) {
		this.signer = signer;
	}

	public String getOperateContent() {
		return operateContent;
	}

	public void setOperateContent(String operateContent) {
		this.operateContent = operateContent;
	}

	public String getDestinationCityName() {
		return destinationCityName;
	}

	public void setDestinationCityName(String destinationCityName) {
		this.destinationCityName = destinationCityName;
	}

	public String getDestinationDeptName() {
		return destinationDeptName;
	}

	public void setDestinationDeptName(String destinationDeptName) {
		this.destinationDeptName = destinationDeptName;
	}

	public String getTransportMessage() {
		return transportMessage;
	}

	public void setTransportMessage(String transportMessage) {
		this.transportMessage = transportMessage;
	}
}
