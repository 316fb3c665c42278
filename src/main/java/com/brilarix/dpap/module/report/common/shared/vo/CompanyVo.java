/*
 * Bundles a company query, which holds only a company name, with the list of CompanyEntity code
 * and name pairs it yields, as one serializable object.
 */
package com.brilarix.dpap.module.report.common.shared.vo;

import com.brilarix.dpap.module.report.common.shared.domain.CompanyEntity;
import com.brilarix.dpap.module.report.common.shared.domain.QueryCompanyEntity;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 货主选择前台Vo
 * </p>
 */
public class CompanyVo implements Serializable {

	private static final long serialVersionUID = 27188218196352L;

	private QueryCompanyEntity companyQuery;

	private List<CompanyEntity> companyList;

	public QueryCompanyEntity getCompanyQuery() {
		return companyQuery;
	}

	public void setCompanyQuery(QueryCompanyEntity companyQuery) {
		this.companyQuery = companyQuery;
	}

	public List<CompanyEntity> getCompanyList() {
		return companyList;
	}

	/**
	 * Keeps the caller's list itself, so later edits to it show here, and a null list is stored as
	 * null.
	 */
	public void setCompanyList(List<CompanyEntity> companyList) {
		this.companyList = companyList;
	}
}
