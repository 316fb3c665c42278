/*
 * Immutable result pair: code and msg are set once by the constructor and have getters but no
 * setters.
 */
package com.brilarix.dpap.module.crm.shared.domain;

/**
 * 测试接口的响应：结果代码与信息
 */
public class EmployeeServiceResponse {

	private int code;

	private String msg;

	public EmployeeServiceResponse(int code, String msg) {
		this.code = code;
		this.msg = msg;
	}

	public int getCode() {
		return code;
	}

	public String getMsg() {
		return msg;
	}
}
