package com.brilarix.dpap.sso.util;

import java.io.IOException;

/**
 * <p>CEStreamExhausted is an exception which is thrown when the
 * input stream runs out of data during decoding.
 */
public class CEStreamExhausted extends IOException {

	private static final long serialVersionUID = -9222301461961126812L;

}
