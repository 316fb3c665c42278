/*
 * Carries one company-name value as serializable query input, which CompanyVo pairs with a list of
 * CompanyEntity results.
 */
package com.brilarix.dpap.module.report.common.shared.domain;

import java.io.Serializable;

/**
 * <p>
 * 货主选择查询条件
 * </p>
 */
public class QueryCompanyEntity implements Serializable {

	private static final long serialVersionUID = 5719205206303L;

	private String companyName;

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}
}
