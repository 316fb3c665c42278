/*
 * Describes one error returned to a caller as XML: code, type, message, creation time and detail
 * text, bound to the commonExceptionInfo root element through JAXB annotations.
 */
package com.brilarix.dpap.esb.exception;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 错误应答的消息体（结果码0时的应答内容）：异常代码、异常类型、消息、发生时间与详细信息。
 */
@XmlRootElement(name = "commonExceptionInfo")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CommonExceptionInfo", propOrder = { "exceptioncode", "exceptiontype", "message", "createdTime",
		"detailedInfo" })
public class CommonExceptionInfo implements Serializable {

	private static final long serialVersionUID = 11082011L;

	// Field access means JAXB reads and writes these fields directly, so createdTime and
	// detailedInfo are marshalled even though they have only setters; propOrder fixes their order
	// in the XML.
	protected String exceptioncode;
	protected String exceptiontype;
	protected String message;
	// JAXB writes a Date as an xsd:dateTime string by default.
	protected Date createdTime;
	protected String detailedInfo;

	public String getExceptioncode() {
		return exceptioncode;
	}

	public void setExceptioncode(String exceptioncode) {
		this.exceptioncode = exceptioncode;
	}

	public String getExceptiontype() {
		return exceptiontype;
	}

	public void setExceptiontype(String exceptiontype) {
		this.exceptiontype = exceptiontype;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setCreatedTime(Date createdTime) {
		this.createdTime = createdTime;
	}

	public void setDetailedInfo(String detailedInfo) {
		this.detailedInfo = detailedInfo;
	}

}
