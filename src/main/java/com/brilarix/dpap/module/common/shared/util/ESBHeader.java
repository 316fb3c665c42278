/*
 * Serializable bean carrying an ESB message header: identifiers, routing and service codes,
 * business descriptions, two int codes and nested authentication and status objects. Every field
 * holds exactly what its setter received, with no checks, defaults or derived values, so callers
 * build the header and read it back field by field.
 */
package com.brilarix.dpap.module.common.shared.util;

import java.io.Serializable;

/**
 * <p>
 * ESB 消息头（HeaderUtil 用）
 * </p>
 */
public class ESBHeader implements Serializable {

	/**
	 * A fixed value keeps serialized headers readable after compatible edits to the class;
	 * changing it makes earlier serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = 11973303013292L;

	private String version;

	private String requestId;

	private String responseId;

	private String sourceSystem;

	private String targetSystem;

	private String esbServiceCode;

	private String backServiceCode;

	private String messageFormat;

	/**
	 * As an int this reads 0 when never set, so an unset pattern cannot be told apart from an
	 * explicit 0.
	 */
	private int exchangePattern;

	/**
	 * Also an int, so it reads 0 until set, and a header built without a result looks the same as
	 * one whose code is 0.
	 */
	private int resultCode;

	private String businessId;

	private String businessDesc1;

	private String businessDesc2;

	private String businessDesc3;

	/**
	 * The setter stores the given object itself, so later changes to that AuthInfo show through
	 * this header.
	 */
	private AuthInfo authentication;

	/**
	 * Held by reference in the same way as the authentication object.
	 */
	private StatusList statusList;

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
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

	public String getMessageFormat() {
		return messageFormat;
	}

	public void setMessageFormat(String messageFormat) {
		this.messageFormat = messageFormat;
	}

	public int getExchangePattern() {
		return exchangePattern;
	}

	public void setExchangePattern(int exchangePattern) {
		this.exchangePattern = exchangePattern;
	}

	public int getResultCode() {
		return resultCode;
	}

	public void setResultCode(int resultCode) {
		this.resultCode = resultCode;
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

	public AuthInfo getAuthentication() {
		return authentication;
	}

	public void setAuthentication(AuthInfo authentication) {
		this.authentication = authentication;
	}

	public StatusList getStatusList() {
		return statusList;
	}

	public void setStatusList(StatusList statusList) {
		this.statusList = statusList;
	}
}
