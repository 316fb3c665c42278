/*
 * Serializable reply bean with two int codes, state and code, and a text message. Both ints are
 * primitives, so an unset value reads as 0 and cannot be told apart from an explicit 0.
 */
package com.brilarix.dpap.module.transport.shared.vo;

import java.io.Serializable;

/**
 * <p>
 * 配送单接口回执
 * </p>
 */
public class DeliveryOrderForVtsResponse implements Serializable {

	private static final long serialVersionUID = 21827802908332L;

	private int state;

	private int code;

	private String message;

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
