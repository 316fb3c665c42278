/*
 * Turns numeric text into a Double rounded to two decimals.
 */
package com.brilarix.dpap.module.common.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数值工具
 */
public final class DoubleUtils {

	private DoubleUtils() {
	}

	/**
	 * 文字数值保留两位小数 (half up); 空文字为 null
	 */
	public static Double format2Fraction(String text) {
		if (text == null || text.trim().length() == 0) {
			return null;
		}
		// Rounds the exact decimal of the text, so "2.345" gives 2.35; non-numeric text throws
		// NumberFormatException.
		return new BigDecimal(text.trim()).setScale(2, RoundingMode.HALF_UP).doubleValue();
	}
}
