/*
 * Serializable name and passwd pair with plain accessors; passwd is an ordinary non-transient
 * field, so it is part of the serialized form just like name.
 */
package com.brilarix.dpap.module.crm.shared.domain;

import java.io.Serializable;

/**
 * <p>
 * 测试登录接口请求
 * </p>
 */
public class UserRequestEntity implements Serializable {

	private static final long serialVersionUID = 13297658011156L;

	private String name;

	private String passwd;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPasswd() {
		return passwd;
	}

	public void setPasswd(String passwd) {
		this.passwd = passwd;
	}
}
