/*
 * Serializable outcome of a check: a boolean flag plus a message. A new instance has flag false
 * and a null message until the setters run.
 */
package com.brilarix.dpap.module.common.shared.util;

import java.io.Serializable;

/**
 * <p>
 * 校验结果
 * </p>
 */
public class ValidateResult implements Serializable {

	private static final long serialVersionUID = 2396110826551L;

	private boolean flag;

	private String msg;

	public boolean isFlag() {
		return flag;
	}

	public void setFlag(boolean flag) {
		this.flag = flag;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}
}
