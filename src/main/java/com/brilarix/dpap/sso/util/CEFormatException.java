package com.brilarix.dpap.sso.util;

import java.io.IOException;

/** 
 * <p>CEFormatException is an exception which is thrown
 * when the decoding process encounters a data sequence that is not legal
 * for the character encoding type.
 */
public class CEFormatException extends IOException {

	private static final long serialVersionUID = -7097282322085537295L;
	public CEFormatException (String desc) {
	super (desc);
   }
}
