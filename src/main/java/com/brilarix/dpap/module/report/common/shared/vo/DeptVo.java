/*
 * Carries logistics-department data for reports: the DeptF7Entity items found and the
 * QueryDeptEntity conditions that select them, both serialized with the object.
 */
package com.brilarix.dpap.module.report.common.shared.vo;

import com.brilarix.dpap.module.report.common.shared.domain.DeptF7Entity;
import com.brilarix.dpap.module.report.common.shared.domain.QueryDeptEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 描述 报表公共物流部门类
 * @ClassName: DeptVo 
 */
public class DeptVo implements Serializable{
	private static final long serialVersionUID = 1L;
	
	/**
	 * 部门项
	 */
	private List<DeptF7Entity> deptList;
	
	/**
	 * 部门查询条件
	 */
	private QueryDeptEntity deptQuery;

	public List<DeptF7Entity> getDeptList() {
		return deptList;
	}

	/**
	 * Keeps the given list reference itself rather than a copy, and accepts null, which
	 * getDeptList then returns.
	 */
	public void setDeptList(List<DeptF7Entity> deptList) {
		this.deptList = deptList;
	}

	public QueryDeptEntity getDeptQuery() {
		return deptQuery;
	}

	public void setDeptQuery(QueryDeptEntity deptQuery) {
		this.deptQuery = deptQuery;
	}
	
}
