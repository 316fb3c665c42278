/*
 * Serializable request body holding a single interfaceType string, read and written through plain
 * accessors and null until set.
 */
package com.brilarix.dpap.module.common.vo;

import java.io.Serializable;

/**
 * <p>
 * WMS 至 DOP/VTS 的请求报文
 * </p>
 */
public class WmstoDopRequestVo implements Serializable {

	private static final long serialVersionUID = 120432563789L;

	private String interfaceType;

	public String getInterfaceType() {
		return interfaceType;
	}

	public void setInterfaceType(String interfaceType) {
		this.interfaceType = interfaceType;
	}

}
