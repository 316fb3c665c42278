/*
 * Serializable pair of msg and result strings with plain getters and setters, both null until
 * assigned; no logic ties the two together.
 */
package com.brilarix.dpap.module.crm.shared.domain;

import java.io.Serializable;

/**
 * <p>
 * 测试json接口请求
 * </p>
 */
public class MsgTip implements Serializable {

	private static final long serialVersionUID = 31683358873293L;

	private String msg;

	private String result;

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}
}
