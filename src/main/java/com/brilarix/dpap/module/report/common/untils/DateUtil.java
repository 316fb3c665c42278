/*
 * Formats Dates as text by a pattern the caller gives.
 */
package com.brilarix.dpap.module.report.common.untils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * <p>
 * 日期工具
 * </p>
 */
public final class DateUtil {

	private DateUtil() {
	}

	/**
	 * 按格式把日期转为文本；日期为空时返回null
	 */
	public static String dateToString(Date date, String pattern) {
		// Building a new SimpleDateFormat on each call means no formatter is shared between
		// threads, and a bad pattern throws IllegalArgumentException.
		return date == null ? null : new SimpleDateFormat(pattern).format(date);
	}
}
