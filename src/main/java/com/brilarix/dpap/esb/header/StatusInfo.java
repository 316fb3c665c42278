/*
 * Serializable JAXB record pairing a status identifier with a numeric timestamp, written as XML
 * elements in the order statusId then timeStamp.
 */
package com.brilarix.dpap.esb.header;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Status info which indicates some status change of request message.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StatusInfo", propOrder = { "statusId", "timeStamp" })
public class StatusInfo implements Serializable {

	private static final long serialVersionUID = 11082011L;

	@XmlElement(required = true)
	protected String statusId;

	// Primitive long, so an unset timestamp reads as 0 rather than null.
	protected long timeStamp;

	public String getStatusId() {
		return statusId;
	}

	public void setStatusId(String value) {
		this.statusId = value;
	}

	public long getTimeStamp() {
		return timeStamp;
	}

	public void setTimeStamp(long value) {
		this.timeStamp = value;
	}

}
