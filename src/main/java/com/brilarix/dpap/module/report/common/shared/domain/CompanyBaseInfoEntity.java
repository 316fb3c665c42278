/*
 * Stores a company's code, name and active flag on top of the framework BaseEntity, through direct
 * field accessors with no validation.
 */
package com.brilarix.dpap.module.report.common.shared.domain;

import com.brilarix.dpap.framework.entity.BaseEntity;

/**
 * <p>
 * 公司（货主）基础信息
 * </p>
 */
public class CompanyBaseInfoEntity extends BaseEntity {

	private static final long serialVersionUID = 3353436154957L;

	private String companyCode;

	private String companyName;

	/**
	 * A String, not a boolean, so callers must compare text, and null is allowed.
	 */
	private String active;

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

	public String getActive() {
		return active;
	}

	public void setActive(String active) {
		this.active = active;
	}
}
