/*
 * Null-safe checks: empty means null or length zero.
 */
package com.brilarix.dpap.framework.shared.util.string;

/**
 * <p>
 * 字符串工具
 * </p>
 */
public final class StringUtil {

	private StringUtil() {
	}

	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	public static boolean isNotEmpty(String str) {
		return !isEmpty(str);
	}

	public static boolean isBlank(String str) {
		// Blank also covers text that trim() reduces to nothing; trim strips only characters up to
		// U+0020.
		return str == null || str.trim().length() == 0;
	}

	public static boolean isNotBlank(String str) {
		return !isBlank(str);
	}
}
