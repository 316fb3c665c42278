/*
 * Holds eight string fields of a log header as a mutable, Serializable JAXB type whose fields JAXB
 * reads and writes directly rather than through the accessors.
 */
package com.brilarix.dpap.esb.log.domain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder names must match the fields exactly, including the "ID" capitalization. No element is
 * required, so null fields are left out of the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogHeader", propOrder = { "serviceCode", "backServiceCode", "businessID", "requestID", "responseID", "hostIP", "sourceSystem", "targetSystem" })
public class LogHeader implements Serializable {
    
    // A fixed version ID; changing it makes earlier serialized instances fail to deserialize.
    private static final long serialVersionUID = 11082011L;
    
	// With field access and no per-field annotations, each field maps to an element of the same
	// name, so renaming a field renames its XML element.
	protected String serviceCode;
	protected String backServiceCode;
	protected String businessID;
	protected String requestID;
	protected String responseID;
	protected String hostIP;
	protected String sourceSystem;
	protected String targetSystem;

	// The accessors do no validation or trimming, so any string, empty included, is stored and
	// returned as given.
	public String getServiceCode() {
		return serviceCode;
	}

	public void setServiceCode(String value) {
		this.serviceCode = value;
	}

	public String getBackServiceCode() {
		return backServiceCode;
	}

	public void setBackServiceCode(String value) {
		this.backServiceCode = value;
	}

	public String getBusinessID() {
		return businessID;
	}

	public void setBusinessID(String value) {
		this.businessID = value;
	}

	public String getRequestID() {
		return requestID;
	}

	public void setRequestID(String value) {
		this.requestID = value;
	}

	public String getResponseID() {
		return responseID;
	}

	public void setResponseID(String value) {
		this.responseID = value;
	}

	public String getHostIP() {
		return hostIP;
	}

	public void setHostIP(String value) {
		this.hostIP = value;
	}

	public String getSourceSystem() {
		return sourceSystem;
	}

	public void setSourceSystem(String value) {
		this.sourceSystem = value;
	}

	public String getTargetSystem() {
		return targetSystem;
	}

	// No accessor is synchronized, so threads sharing one instance need outside coordination.
	public void setTargetSystem(String value) {
		this.targetSystem = value;
	}

}
