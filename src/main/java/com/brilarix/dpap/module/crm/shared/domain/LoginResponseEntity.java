/*
 * Serializable holder for one message string, set and read through plain accessors and null until
 * set.
 */
package com.brilarix.dpap.module.crm.shared.domain;

import java.io.Serializable;

/**
 * <p>
 * 测试登录接口响应
 * </p>
 */
public class LoginResponseEntity implements Serializable {

	private static final long serialVersionUID = 8286222758436L;

	private String message;

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
