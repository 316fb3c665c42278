/*
 * Records one call pushed in from an outside system: source and target systems, service codes,
 * request and response ids, a result code, request, reply and exception bodies, a status, a
 * retry-style counter and four timestamps. Most members only store values; setFailStatus and
 * setFinshStatus close a record in one step by setting status, response content, responseTime and
 * dealtime together. Each of those two methods creates a separate Date for each time field, so the
 * two values may differ by a millisecond or so. Nothing in the class sets requestTime or count.
 */
package com.brilarix.dpap.module.common.shared.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 外部系统推送来的接口日志
 * </p>
 */
public class InterfaceFromLogEntity implements Serializable {

	private static final long serialVersionUID = 20765712242903L;

	private BigDecimal id;

	private String type;

	private String func;

	private String fromSys;

	private String fromSysCode;

	private String toSys;

	private String wareHouseCode;

	private String esbServiceCode;

	/**
	 * The bean property name is bacKserviceCode, taken from the accessor names, so renaming the
	 * field or its accessors changes what reflection-based mappers see.
	 */
	private String bacKserviceCode;

	private String requestId;

	private String responseId;

	private String resultCode;

	private String requestContent;

	private String responseContent;

	/**
	 * setFailStatus leaves this unchanged; the failure text it receives goes into responseContent
	 * instead.
	 */
	private String exceptionContent;

	/**
	 * The two status methods write "FAIL" or "FINISH"; any other value can only arrive through
	 * setStatus.
	 */
	private String status;

	private String messageType;

	private String discriminator;

	private String orgname;

	/**
	 * An Integer rather than an int, so it reads as null until set, and nothing here increments
	 * it.
	 */
	private Integer count;

	private Date requestTime;

	private Date responseTime;

	/**
	 * Set together with responseTime by both status methods, so in a closed record both hold the
	 * handling time.
	 */
	private Date dealtime;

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

	public String getResultCode() {
		return resultCode;
	}

	public void setResultCode(String resultCode) {
		this.resultCode = resultCode;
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

	public String getExceptionContent() {
		return exceptionContent;
	}

	public void setExceptionContent(String exceptionContent) {
		this.exceptionContent = exceptionContent;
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

	public String getOrgname() {
		return orgname;
	}

	public void setOrgname(String orgname) {
		this.orgname = orgname;
	}

	public Integer getCount() {
		return count;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	public Date getRequestTime() {
		return requestTime;
	}

	public void setRequestTime(Date requestTime) {
		this.requestTime = requestTime;
	}

	public Date getResponseTime() {
		return responseTime;
	}

	public void setResponseTime(Date responseTime) {
		this.responseTime = responseTime;
	}

	public Date getDealtime() {
		return dealtime;
	}

	public void setDealtime(Date dealtime) {
		this.dealtime = dealtime;
	}

	/**
	 * 处理失败: status FAIL, the reply (or error list) as response content, handled now.
	 */
	public void setFailStatus(String responseContent) {
		// Code that reads the status must match this literal exactly, case included.
		this.status = "FAIL";
		this.responseContent = responseContent;
		// Two separate Date objects are created, so responseTime and dealtime can differ slightly.
		this.responseTime = new Date();
		this.dealtime = new Date();
	}

	/**
	 * 处理完成: status FINISH, the reply as response content, handled now.
	 */
	public void setFinshStatus(String responseContent) {
		// Same steps as setFailStatus, differing only in the status literal written.
		this.status = "FINISH";
		this.responseContent = responseContent;
		this.responseTime = new Date();
		this.dealtime = new Date();
	}
}
