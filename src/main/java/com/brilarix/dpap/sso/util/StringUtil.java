/*
 * Static helpers for digit checks, a blank check and a split on one character.
 */
package com.brilarix.dpap.sso.util;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 字符串工具
 * </p>
 */
public final class StringUtil {

	private StringUtil() {
	}

	/**
	 * 非空且全为数字
	 */
	public static boolean isDigital(String str) {
		return str != null && str.length() > 0 && !containsNonDigital(str);
	}

	/**
	 * 含有非数字字符（空串为false）
	 */
	public static boolean containsNonDigital(String str) {
		// A null argument throws NullPointerException here, while isDigital checks for null first.
		// Character.isDigit also accepts non-ASCII digits such as Arabic-Indic ones.
		for (int i = 0; i < str.length(); i++) {
			if (!Character.isDigit(str.charAt(i))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 按字符拆分，保留空段："h::" 得到 3 段
	 */
	public static String[] split(String str, char separator) {
		List<String> parts = new ArrayList<String>();
		int start = 0;
		for (int i = 0; i < str.length(); i++) {
			if (str.charAt(i) == separator) {
				parts.add(str.substring(start, i));
				start = i + 1;
			}
		}
		// The part after the last separator is added after the loop, so "a," split on ',' gives
		// "a" and "", and an empty string gives one empty part.
		parts.add(str.substring(start));
		return parts.toArray(new String[parts.size()]);
	}

	/**
	 * null 或空白
	 */
	public static boolean isNull(String str) {
		return str == null || str.trim().length() == 0;
	}
}
