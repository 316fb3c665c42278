/*
 * Holds a single service code string, beforeServiceCode, with no other state or behaviour; any
 * mapping to another code happens outside this class.
 */
package com.brilarix.dpap.module.common.shared.domain;

import java.io.Serializable;

/**
 * <p>
 * 接口编码与ESB服务编码的对应
 * </p>
 */
public class InterfaceMQPropertiesEntity implements Serializable {

	private static final long serialVersionUID = 29849730435511L;

	private String beforeServiceCode;

	public String getBeforeServiceCode() {
		return beforeServiceCode;
	}

	public void setBeforeServiceCode(String beforeServiceCode) {
		this.beforeServiceCode = beforeServiceCode;
	}
}
