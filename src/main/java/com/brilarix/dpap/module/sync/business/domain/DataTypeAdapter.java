/*
 * Static helpers that convert between xs:dateTime text and java.util.Date through JAXB's
 * DatatypeConverter. Both return null when given null.
 */
package com.brilarix.dpap.module.sync.business.domain;

import java.util.Calendar;
import java.util.Date;

import javax.xml.bind.DatatypeConverter;

/**
 * xs:dateTime 与 Date 之间的转换(Adapter1 使用)
 */
public final class DataTypeAdapter {

	private DataTypeAdapter() {
	}

	public static Date parseDateTime(String s) {
		if (s == null) {
			return null;
		}
		// Malformed text makes DatatypeConverter throw IllegalArgumentException.
		return DatatypeConverter.parseDateTime(s).getTime();
	}

	public static String printDateTime(Date dt) {
		if (dt == null) {
			return null;
		}
		// Calendar.getInstance uses the JVM default time zone, so the printed text carries that
		// zone's offset.
		Calendar c = Calendar.getInstance();
		c.setTime(dt);
		return DatatypeConverter.printDateTime(c);
	}
}
