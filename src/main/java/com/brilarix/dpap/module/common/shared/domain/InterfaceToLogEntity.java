/*
 * Records one call pushed out to an outside system: source and target systems, service codes,
 * request and response ids, request and reply bodies, a status and two timestamps. Unlike the
 * inbound log it has no result code, exception text, count, organization name, response time or
 * deal time, and no method that closes a record, so callers set status and times through the
 * setters. Every member is a plain field or accessor.
 */
package com.brilarix.dpap.module.common.shared.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 推送至外部系统的接口日志
 * </p>
 */
public class InterfaceToLogEntity implements Serializable {

	private static final long serialVersionUID = 26039192677652L;

	/**
	 * Null until a caller assigns it; no code here generates it.
	 */
	private BigDecimal id;

	private String type;

	private String func;

	private String fromSys;

	private String fromSysCode;

	private String toSys;

	private String wareHouseCode;

	private String esbServiceCode;

	/**
	 * The bean property name is bacKserviceCode, taken from the accessors, so a rename changes
	 * what reflection-based mappers match.
	 */
	private String bacKserviceCode;

	private String requestId;

	private String responseId;

	private String requestContent;

	private String responseContent;

	/**
	 * No status values are fixed here; the inbound log's FAIL and FINISH literals are not applied
	 * by this class.
	 */
	private String status;

	private String messageType;

	private String discriminator;

	/**
	 * requestTime and saveTime are independent fields, both set only through their setters, so
	 * neither is filled automatically.
	 */
	private Date requestTime;

	private Date saveTime;

	public BigDecimal getId() {
		return id;
	}

	public void setId(BigDecimal id) {
		this.id = id;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getFunc() {
		return func;
	}

	public void setFunc(String func) {
		this.func = func;
	}

	public String getFromSys() {
		return fromSys;
	}

	public void setFromSys(String fromSys) {
		this.fromSys = fromSys;
	}

	public String getFromSysCode() {
		return fromSysCode;
	}

	public void setFromSysCode(String fromSysCode) {
		this.fromSysCode = fromSysCode;
	}

	public String getToSys() {
		return toSys;
	}

	public void setToSys(String toSys) {
		this.toSys = toSys;
	}

	public String getWareHouseCode() {
		return wareHouseCode;
	}

	public void setWareHouseCode(String wareHouseCode) {
		this.wareHouseCode = wareHouseCode;
	}

	public String getEsbServiceCode() {
		return esbServiceCode;
	}

	public void setEsbServiceCode(String esbServiceCode) {
		this.esbServiceCode = esbServiceCode;
	}

	public String getBacKserviceCode() {
		return bacKserviceCode;
	}

	public void setBacKserviceCode(String bacKserviceCode) {
		this.bacKserviceCode = bacKserviceCode;
	}

	public String getRequestId() {
		return requestId;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	public String getResponseId() {
		return responseId;
	}

	public void setResponseId(String responseId) {
		this.responseId = responseId;
	}

	public String getRequestContent() {
		return requestContent;
	}

	public void setRequestContent(String requestContent) {
		this.requestContent = requestContent;
	}

	public String getResponseContent() {
		return responseContent;
	}

	public void setResponseContent(String responseContent) {
		this.responseContent = responseContent;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getMessageType() {
		return messageType;
	}

	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}

	public String getDiscriminator() {
		return discriminator;
	}

	public void setDiscriminator(String discriminator) {
		this.discriminator = discriminator;
	}

	public Date getRequestTime() {
		return requestTime;
	}

	public void setRequestTime(Date requestTime) {
		this.requestTime = requestTime;
	}

	public Date getSaveTime() {
		return saveTime;
	}

	public void setSaveTime(Date saveTime) {
		this.saveTime = saveTime;
	}
}
