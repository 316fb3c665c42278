/*
 * MD5 hex digest of a string; null input returns null instead of throwing.
 */
package com.brilarix.dpap.common.shared.util;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * <p>
 * 摘要工具
 * </p>
 */
public final class CryptoUtil {

	private CryptoUtil() {
	}

	/**
	 * MD5摘要，32位小写十六进制
	 */
	public static String digestByMD5(String text) {
		return text == null ? null : DigestUtils.md5Hex(text);
	}
}
