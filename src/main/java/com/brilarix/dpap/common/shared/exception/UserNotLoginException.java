/*
 * Business exception for a caller with no logged-in user; it passes a fixed code string to
 * BusinessException.
 */
package com.brilarix.dpap.common.shared.exception;

import com.brilarix.dpap.framework.exception.BusinessException;

/**
 * <p>
 * 用户未登录
 * </p>
 */
public class UserNotLoginException extends BusinessException {

	private static final long serialVersionUID = 2224958386839580722L;

	public UserNotLoginException() {
		super("dpap.common.UserNotLoginException");
	}
}
