package com.brilarix.dpap.module.common.shared.domain;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * <p>
 * 接口编码与ESB服务编码的对应
 * </p>
 */
public class InterfaceMQPropertiesEntity implements Serializable {

	private static final long serialVersionUID = 29849730435511L;

	private BigDecimal id;

	private String interfaceCode;

	private String beforeServiceCode;

	private String afterServiceCode;

	private String fromSys;

	private String toSys;

	private String remark;

	public BigDecimal getId() {
		return id;
	}

	public void setId(BigDecimal id) {
		this.id = id;
	}

	public String getInterfaceCode() {
		return interfaceCode;
	}

	public void setInterfaceCode(String interfaceCode) {
		this.interfaceCode = interfaceCode;
	}

	public String getBeforeServiceCode() {
		return beforeServiceCode;
	}

	public void setBeforeServiceCode(String beforeServiceCode) {
		this.beforeServiceCode = beforeServiceCode;
	}

	public String getAfterServiceCode() {
		return afterServiceCode;
	}

	public void setAfterServiceCode(String afterServiceCode) {
		this.afterServiceCode = afterServiceCode;
	}

	public String getFromSys() {
		return fromSys;
	}

	public void setFromSys(String fromSys) {
		this.fromSys = fromSys;
	}

	public String getToSys() {
		return toSys;
	}

	public void setToSys(String toSys) {
		this.toSys = toSys;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
