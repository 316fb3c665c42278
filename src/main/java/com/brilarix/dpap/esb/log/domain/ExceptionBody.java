/*
 * Serializable JAXB record of one exception, holding a code, a type, a message, a creation time
 * and detail text. Each is declared as a required XML element, and they are written in that order.
 * The setters store values as given.
 */
package com.brilarix.dpap.esb.log.domain;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.w3._2001.xmlschema.Adapter1;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExceptionBody", propOrder = { "exceptionCode", "exceptionType", "message", "createTime", "detailInfo" })
public class ExceptionBody implements Serializable {
    
// Same serial version value as the header classes; changing it makes earlier serialized instances
// unreadable.
private static final long serialVersionUID = 11082011L;
    
	@XmlElement(required = true)
	protected String exceptionCode;
	@XmlElement(required = true)
	protected String exceptionType;
	@XmlElement(required = true)
	protected String message;
	// Held as a Date in Java but written to XML as a string of schema type dateTime, with Adapter1
	// converting both ways.
	@XmlElement(required = true, type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@XmlSchemaType(name = "dateTime")
	protected Date createTime;
	@XmlElement(required = true)
	protected String detailInfo;

	public String getExceptionCode() {
		return exceptionCode;
	}

	public void setExceptionCode(String value) {
		this.exceptionCode = value;
	}

	public String getExceptionType() {
		return exceptionType;
	}

	public void setExceptionType(String value) {
		this.exceptionType = value;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String value) {
		this.message = value;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date value) {
		this.createTime = value;
	}

	public String getDetailInfo() {
		return detailInfo;
	}

	public void setDetailInfo(String value) {
		this.detailInfo = value;
	}

}
