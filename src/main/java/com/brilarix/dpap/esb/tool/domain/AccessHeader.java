/*
 * Serializable holder for the header fields a caller fills in for an ESB request.
 * ESBJMSAccessor.asynReqeust reads each of the six properties and copies it into a new ESBHeader
 * before sending, so a field added here reaches the sent header only if that copy is extended as
 * well.
 */
package com.brilarix.dpap.esb.tool.domain;

import java.io.Serializable;

/**
 * <p>
 * ESB请求系统头部：调用方填写的服务编码、版本号、业务标识与业务描述
 * </p>
 */
public class AccessHeader implements Serializable {

	/**
	 * Kept fixed so that serialized instances stay readable after recompiling; changing it makes
	 * forms serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = 25688962937043L;

	private String esbServiceCode;

	private String version;

	private String businessId;

	private String businessDesc1;

	private String businessDesc2;

	private String businessDesc3;

	public String getEsbServiceCode() {
		return esbServiceCode;
	}

	public void setEsbServiceCode(String esbServiceCode) {
		this.esbServiceCode = esbServiceCode;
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
}
