/*
 * Serializable scope record tying an instance ID to a scope name and a numeric scope type with a
 * display name, all through plain accessors.
 */
package com.brilarix.dpap.module.monitor.shared.domain;

import java.io.Serializable;

/**
 * <p>
 * 集群范围：实例与任务组(scopeType 1)或任务名称
 * </p>
 */
public class JobGridClusterEntity implements Serializable {

	private static final long serialVersionUID = 33081042662902L;

	private String instanceId;

	private String scopeName;

	private int scopeType;

	/**
	 * scopeTypeName is set separately and nothing here derives it from scopeType, so the two can
	 * disagree; scopeType is an int and reads 0 when unset.
	 */
	private String scopeTypeName;

	public String getInstanceId() {
		return instanceId;
	}

	public void setInstanceId(String instanceId) {
		this.instanceId = instanceId;
	}

	public String getScopeName() {
		return scopeName;
	}

	public void setScopeName(String scopeName) {
		this.scopeName = scopeName;
	}

	public int getScopeType() {
		return scopeType;
	}

	public void setScopeType(int scopeType) {
		this.scopeType = scopeType;
	}

	public String getScopeTypeName() {
		return scopeTypeName;
	}

	public void setScopeTypeName(String scopeTypeName) {
		this.scopeTypeName = scopeTypeName;
	}
}
