/*
 * Decodes Base64 with the MIME decoder, which skips line breaks and other characters outside the
 * alphabet, and rethrows bad input as CEFormatException.
 */
package com.brilarix.dpap.sso.util;

import java.io.IOException;
import java.util.Base64;

/**
 * <p>
 * BASE64解码（忽略换行等非编码字符）
 * </p>
 */
public class BASE64Decoder {

	public byte[] decodeBuffer(String str) throws IOException {
		try {
			return Base64.getMimeDecoder().decode(str);
		} catch (IllegalArgumentException e) {
			throw new CEFormatException(e.getMessage());
		}
	}
}
