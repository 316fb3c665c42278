/*
 * Encodes bytes as one line of standard padded Base64, with no line breaks.
 */
package com.brilarix.dpap.sso.util;

import java.util.Base64;

/**
 * <p>
 * BASE64编码（不换行）
 * </p>
 */
public class BASE64Encoder {

	public String encode(byte[] bytes) {
		return Base64.getEncoder().encodeToString(bytes);
	}
}
