/*
 * Carries a single area-name value as serializable query input. The setter accepts null, so a
 * query may arrive with no name set.
 */
package com.brilarix.dpap.module.report.common.shared.domain;

import java.io.Serializable;

/**
 * <p>
 * 区域选择查询条件
 * </p>
 */
public class QueryAreaEntity implements Serializable {

	private static final long serialVersionUID = 16589549376940L;

	private String areaName;

	public String getAreaName() {
		return areaName;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}
}
