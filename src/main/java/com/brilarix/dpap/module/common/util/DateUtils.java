package com.brilarix.dpap.module.common.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期解析工具
 */
public final class DateUtils {

	private DateUtils() {
	}

	/**
	 * 日期格式 yyyy-MM-dd (a new instance each call: SimpleDateFormat is not thread-safe)
	 */
	public static DateFormat getDateNotFormat() {
		return new SimpleDateFormat("yyyy-MM-dd");
	}

	/**
	 * yyyy-MM-dd HH:mm:ss, else yyyy-MM-dd
	 */
	public static Date parse(String text) throws ParseException {
		if (text != null && text.trim().length() > 10) {
			return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text.trim());
		}
		return getDateNotFormat().parse(text == null ? "" : text.trim());
	}
}
