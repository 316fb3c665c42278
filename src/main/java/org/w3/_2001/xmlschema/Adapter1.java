/*
 * JAXB adapter between xsd:dateTime text and Date, with null passing through both ways. marshal
 * prints in the JVM's default time zone, and unmarshal applies that zone to text without an
 * offset.
 */
package org.w3._2001.xmlschema;

import java.util.Calendar;
import java.util.Date;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * xsd:dateTime文本与java.util.Date互转。
 */
public class Adapter1 extends XmlAdapter<String, Date> {

	@Override
	public Date unmarshal(String value) {
		return value == null ? null : DatatypeConverter.parseDateTime(value).getTime();
	}

	@Override
	public String marshal(Date value) {
		if (value == null) {
			return null;
		}
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(value);
		return DatatypeConverter.printDateTime(calendar);
	}

}
