/*
 * Carries the routing and tracking fields of one ESB message together with an ordered list of
 * status points. HeaderUtils copies it to and from JMS properties, validate is meant to run before
 * sending, and the status list is handed out live so callers append points to it directly.
 */
package com.brilarix.dpap.esb.core.service.message.header;

import com.brilarix.dpap.esb.core.exception.ESBIllegalArgumentException;

/**
 * ESB消息头：随消息以JMS属性传送（见HeaderUtils）。
 */
public class ESBHeader {

	private String version;

	private String businessId;

	private String businessDesc1;

	private String businessDesc2;

	private String businessDesc3;

	private String requestId;

	private String responseId;

	/** 请求方的服务编码 */
	private String esbServiceCode;

	/** 服务方（后台）的服务编码，由ESB按esbServiceCode填写 */
	private String backServiceCode;

	private String sourceSystem;

	private String targetSystem;

	private String messageFormat;

	/** 交互模式：2请求回调，3单向请求 */
	private Integer exchangePattern;

	/** 结果码：1成功，0失败 */
	private int resultCode;

	/**
	 * Never null: each header gets its own empty list at construction, and there is no setter to
	 * replace it.
	 */
	private StatusList statusList = new StatusList();

	/**
	 * 发送前校验：服务编码、版本号和业务标识必须有值。
	 */
	public void validate() {
		// Checks run in this order and stop at the first failure, so a header missing all three
		// fields reports only esbServiceCode.
		if (isEmpty(esbServiceCode)) {
			throw new ESBIllegalArgumentException("ESB header: esbServiceCode is required");
		}
		if (isEmpty(version)) {
			throw new ESBIllegalArgumentException("ESB header: version is required");
		}
		if (isEmpty(businessId)) {
			throw new ESBIllegalArgumentException("ESB header: businessId is required");
		}
	}

	/**
	 * A value made only of spaces is not empty here and passes validation.
	 */
	private static boolean isEmpty(String value) {
		return value == null || value.length() == 0;
	}

	/**
	 * 服务过程全路径：各状态按记录顺序写成"状态编码:时间戳"，以分号分隔，如"ST_102:1500000000000;ST_105:1500000000003"。
	 */
	public String statusListToString() {
		StringBuilder text = new StringBuilder();
		for (StatusInfo info : statusList.getStatusInfoList()) {
			// A separator goes before every entry except the first, so an empty list yields no
			// text and a single entry has no semicolon.
			if (text.length() > 0) {
				text.append(';');
			}
			text.append(info.getStatusId()).append(':').append(info.getTimeStamp());
		}
		return text.toString();
	}

	public StatusList getStatusList() {
		return statusList;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getBusinessId() {
		return businessId;
	}

	public void setBusinessId(String businessId) {
		this.businessId = businessId;
	}

	public String getBusinessDesc1() {
		return businessDesc1;
	}

	public void setBusinessDesc1(String businessDesc1) {
		this.businessDesc1 = businessDesc1;
	}

	public String getBusinessDesc2() {
		return businessDesc2;
	}

	public void setBusinessDesc2(String businessDesc2) {
		this.businessDesc2 = businessDesc2;
	}

	public String getBusinessDesc3() {
		return businessDesc3;
	}

	public void setBusinessDesc3(String businessDesc3) {
		this.businessDesc3 = businessDesc3;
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

	public String getEsbServiceCode() {
		return esbServiceCode;
	}

	public void setEsbServiceCode(String esbServiceCode) {
		this.esbServiceCode = esbServiceCode;
	}

	public String getBackServiceCode() {
		return backServiceCode;
	}

	public void setBackServiceCode(String backServiceCode) {
		this.backServiceCode = backServiceCode;
	}

	public String getSourceSystem() {
		return sourceSystem;
	}

	public void setSourceSystem(String sourceSystem) {
		this.sourceSystem = sourceSystem;
	}

	public String getTargetSystem() {
		return targetSystem;
	}

	public void setTargetSystem(String targetSystem) {
		this.targetSystem = targetSystem;
	}

	public String getMessageFormat() {
		return messageFormat;
	}

	public void setMessageFormat(String messageFormat) {
		this.messageFormat = messageFormat;
	}

	public Integer getExchangePattern() {
		return exchangePattern;
	}

	/**
	 * Takes an int while the field is Integer, so once set it cannot be cleared back to null
	 * through this class.
	 */
	public void setExchangePattern(int exchangePattern) {
		this.exchangePattern = exchangePattern;
	}

	public int getResultCode() {
		return resultCode;
	}

	public void setResultCode(int resultCode) {
		this.resultCode = resultCode;
	}

}
