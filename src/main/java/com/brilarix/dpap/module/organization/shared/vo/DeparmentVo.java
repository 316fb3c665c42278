/*
 * Carries one free-text selector string for a department picker, held exactly as given with no
 * trimming or wildcard added here.
 */
package com.brilarix.dpap.module.organization.shared.vo;

import java.io.Serializable;

/**
 * <p>
 * 部门选择器参数
 * </p>
 */
public class DeparmentVo implements Serializable {

	private static final long serialVersionUID = 8972733008263L;

	private String selectorParam;

	public String getSelectorParam() {
		return selectorParam;
	}

	public void setSelectorParam(String selectorParam) {
		this.selectorParam = selectorParam;
	}
}
