/*
 * Business exception for function-type errors, with one code each for subsystem, module, menu and
 * button. The single-argument constructor only writes the inherited errCode after the implicit
 * super call. The other two hand the code, the arguments and an optional cause to
 * BusinessException.
 */
package com.brilarix.dpap.module.authorization.shared.exception;

import com.brilarix.dpap.framework.exception.BusinessException;

public class FunctionTypeException extends BusinessException {

	private static final long serialVersionUID = 2762748760218072778L;
	public static final String SUBSYSTEM = "dpap.authorization.FunctionTypeSubsystemException";
	public static final String MODULE = "dpap.authorization.FunctionTypeModuleException";
	public static final String MENU = "dpap.authorization.FunctionTypeMenuException";
	public static final String BUTTON = "dpap.authorization.FunctionTypeButtonException";

	public FunctionTypeException(String errCode) {
		super.errCode = errCode;
	}

	public FunctionTypeException(String errCode, String args) {
		super(errCode, args);
	}

	public FunctionTypeException(String errCode, String args, Throwable cause) {
		super(errCode, args, cause);
	}

}
