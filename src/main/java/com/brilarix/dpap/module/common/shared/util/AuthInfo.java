/*
 * Serializable bean holding the username and password pair of an ESB header's authentication; both
 * stay null until set, and are read or replaced only through the getters and setters.
 */
package com.brilarix.dpap.module.common.shared.util;

import java.io.Serializable;

/**
 * <p>
 * ESB 头中的认证信息
 * </p>
 */
public class AuthInfo implements Serializable {

	private static final long serialVersionUID = 3844850911564L;

	private String username;

	private String password;

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
