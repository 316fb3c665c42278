/*
 * Carries one company's code and name as a lightweight serializable pair, without the active flag
 * or BaseEntity parent that CompanyBaseInfoEntity has.
 */
package com.brilarix.dpap.module.report.common.shared.domain;

import java.io.Serializable;

/**
 * <p>
 * 货主选择项
 * </p>
 */
public class CompanyEntity implements Serializable {

	/**
	 * Fixed so that serialized forms stay compatible.
	 */
	private static final long serialVersionUID = 18164406101804L;

	private String companyCode;

	private String companyName;

	public String getCompanyCode() {
		return companyCode;
	}

	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}
}
