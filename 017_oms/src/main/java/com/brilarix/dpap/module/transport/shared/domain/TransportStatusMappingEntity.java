package com.brilarix.dpap.module.transport.shared.domain;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * <p>
 * 运输状态映射(某系统的状态)
 * </p>
 */
public class TransportStatusMappingEntity implements Serializable {

	private static final long serialVersionUID = 31935569251247L;

	private BigDecimal id;

	private String systemName;

	private String status;

	private String mappingCode;

	public BigDecimal getId() {
		return id;
	}

	public void setId(BigDecimal id) {
		this.id = id;
	}

	public String getSystemName() {
		return systemName;
	}

	public void setSystemName(String systemName) {
		this.systemName = systemName;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getMappingCode() {
		return mappingCode;
	}

	public void setMappingCode(String mappingCode) {
		this.mappingCode = mappingCode;
	}
}
