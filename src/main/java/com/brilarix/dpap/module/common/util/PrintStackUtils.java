/*
 * Turns a throwable's printed stack trace into a String by writing it to an in-memory buffer; null
 * input gives null.
 */
package com.brilarix.dpap.module.common.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;

public class PrintStackUtils {
	public static synchronized String exception(final Throwable throwable) {
		if (throwable == null) {
			return null;
		}

		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		try {
			throwable.printStackTrace(new PrintStream(bos));
		} catch (final Exception e) {
			e.printStackTrace();
		} finally {
			try {
				bos.close();
			} catch (final IOException e) {
				e.printStackTrace();
			}
		}
		// Decoded with the platform default charset, the same one the PrintStream used to encode
		// it.
		return bos.toString();
	}


}
