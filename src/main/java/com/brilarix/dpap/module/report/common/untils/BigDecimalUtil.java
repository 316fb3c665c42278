/*
 * Turns BigDecimal values into plain text through one static helper.
 */
package com.brilarix.dpap.module.report.common.untils;

import java.math.BigDecimal;

/**
 * <p>
 * 数字工具
 * </p>
 */
public final class BigDecimalUtil {

	private BigDecimalUtil() {
	}

	/**
	 * 导出用：去掉末尾的0，不用科学计数法；空值返回null
	 */
	public static String numberFormat(BigDecimal value) {
		// For 100.00, stripTrailingZeros gives 1E+2, and toPlainString then yields "100". 12.500
		// yields "12.5".
		return value == null ? null : value.stripTrailingZeros().toPlainString();
	}
}
