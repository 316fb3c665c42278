package com.brilarix.dpap.module.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期工具
 */
public final class DateUtil {

	private DateUtil() {
	}

	/**
	 * 当前时间 yyyy-MM-dd HH:mm:ss
	 */
	public static String getToday() {
		return format(new Date(), "yyyy-MM-dd HH:mm:ss");
	}

	/**
	 * 按格式输出日期; null 日期输出 null
	 */
	public static String format(Date date, String pattern) {
		return date == null ? null : new SimpleDateFormat(pattern).format(date);
	}

	/**
	 * 同 format: exports pass dates that may be null
	 */
	public static String dateToString(Date date, String pattern) {
		return format(date, pattern);
	}

	/**
	 * yyyy-MM-dd HH:mm:ss 或 yyyy-MM-dd 的文字转日期; 空或无法解析时为 null
	 */
	public static Date parse(String text) {
		if (text == null || text.trim().length() == 0) {
			return null;
		}
		String t = text.trim();
		try {
			return new SimpleDateFormat(t.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd").parse(t);
		} catch (ParseException e) {
			return null;
		}
	}
}
