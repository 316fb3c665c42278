/*
 * Turns date text into a Date by trying fixed patterns, then the locale's SHORT date-time and
 * SHORT date styles, and throws TypeMismatchAccessException when none consumes the whole trimmed
 * text.
 */
package com.brilarix.dpap.framework.shared.util.date;

import com.brilarix.dpap.framework.exception.TypeMismatchAccessException;

import java.text.DateFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * <p>
 * 日期工具
 * </p>
 */
public final class DateTimeHelper {

	/**
	 * 依次尝试的格式，长的在前
	 */
	private static final String[] PATTERNS = { "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss",
			"yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd" };

	private DateTimeHelper() {
	}

	/**
	 * 按常用格式及该语言环境的日期格式解析字符串，整串都须被解析
	 */
	public static Date getDateFromString(String value, Locale locale) throws TypeMismatchAccessException {
		// A null value throws NullPointerException here, not TypeMismatchAccessException.
		String text = value.trim();
		for (String pattern : PATTERNS) {
			// A new SimpleDateFormat for each attempt keeps the formatter from being shared. Text
			// of the form yyyy-MM-dd HH:mm fails the first two patterns and matches the third.
			Date date = parse(new SimpleDateFormat(pattern, locale), text);
			if (date != null) {
				return date;
			}
		}
		Date date = parse(DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, locale), text);
		if (date == null) {
			date = parse(DateFormat.getDateInstance(DateFormat.SHORT, locale), text);
		}
		if (date == null) {
			throw new TypeMismatchAccessException("Could not parse date: " + value, null);
		}
		return date;
	}

	/**
	 * 严格解析：整串都须被解析，否则返回null
	 */
	public static Date parse(DateFormat format, String text) {
		// Non-lenient parsing rejects out-of-range fields such as month 13 instead of rolling them
		// over; this also changes the caller's format object.
		format.setLenient(false);
		ParsePosition pos = new ParsePosition(0);
		Date date = format.parse(text, pos);
		// Trailing characters after a valid prefix leave the index short of the length, so the
		// result is null; a failed parse leaves the date null.
		return pos.getIndex() == text.length() ? date : null;
	}
}
