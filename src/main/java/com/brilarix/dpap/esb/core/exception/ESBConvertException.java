/*
 * Conversion failure in the business category; getExceptionCode always returns the fixed
 * ESB_BIZ_convertError whichever constructor was used, and the type stays BUSINESS_EXCEPTION.
 */
package com.brilarix.dpap.esb.core.exception;

public class ESBConvertException extends ESBBusinessException {

	private static final long serialVersionUID = -5935863662682810137L;

	private static final String ERROR_CODE = "convertError";

	private static final String CODE = CODE_PERFIX + ERROR_CODE;

	public ESBConvertException() {
		super();
	}

	public ESBConvertException(String message, Throwable cause) {
		super(message, cause);
	}

	public ESBConvertException(String message) {
		// Also sets the inherited code field to the same ESB_BIZ_convertError value.
		super(ERROR_CODE, message);
	}

	public ESBConvertException(Throwable cause) {
		super(cause);
	}

	@Override
	public String getExceptionCode() {
		return CODE;
	}

	@Override
	public String getExceptionType() {
		return TYPE;
	}

}
