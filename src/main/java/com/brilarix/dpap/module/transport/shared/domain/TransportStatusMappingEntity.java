/*
 * Holds one system's status together with that system's name. Two of these, a source and a target,
 * make up the lookup that turns a VTS track status into a WQS event type.
 */
package com.brilarix.dpap.module.transport.shared.domain;

import java.io.Serializable;

/**
 * <p>
 * 运输状态映射(某系统的状态)
 * </p>
 */
public class TransportStatusMappingEntity implements Serializable {

	private static final long serialVersionUID = 31935569251247L;

	private String systemName;

	private String status;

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
}
