/*
 * Parses dates from sync messages in a single fixed pattern, treating blank input as no date.
 */
package com.brilarix.dpap.module.sync.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

/**
 * MDM/UUMS 报文中的日期字符串(yyyy-MM-dd HH:mm:ss)转换
 */
public final class SyncDateUtils {

	private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

	private SyncDateUtils() {
	}

	/**
	 * 空字符串返回null,格式不符时抛出ParseException
	 */
	public static Date parseDate(String date) throws ParseException {
		if (StringUtils.isBlank(date)) {
			return null;
		}
		// Builds a new SimpleDateFormat on each call because that class is not thread-safe; it
		// trims surrounding spaces first and parses in the JVM default time zone.
		return new SimpleDateFormat(PATTERN).parse(date.trim());
	}
}
