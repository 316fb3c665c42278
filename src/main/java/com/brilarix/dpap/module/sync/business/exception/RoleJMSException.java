/*
 * Business exception built from an error code alone, stored by the constructor in the errCode
 * field inherited from BusinessException.
 */
package com.brilarix.dpap.module.sync.business.exception;

import com.brilarix.dpap.framework.exception.BusinessException;

public class RoleJMSException extends BusinessException {

	private static final long serialVersionUID = 1L;

	/**
	 * handle Exception of sendRole
	 * 
	 * @param errCode
	 */
	public RoleJMSException(String errCode) {
		super.errCode = errCode;
	}
}
