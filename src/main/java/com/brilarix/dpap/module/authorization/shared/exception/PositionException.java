/*
 * Business exception for position errors that carries just a code, written to the inherited
 * errCode; POSITION_NAME_NULL is its only predefined code.
 */
package com.brilarix.dpap.module.authorization.shared.exception;

import com.brilarix.dpap.framework.exception.BusinessException;

/**
 * 
 *         功能：启用岗位异常类
 */

public class PositionException extends BusinessException {

	private static final long serialVersionUID = -3137242931728335128L;
	public static final String POSITION_NAME_NULL = "dpap.authorization.position.positioncodenotnull";

	public PositionException(String errCode) {
		super.errCode = errCode;
	}

}
