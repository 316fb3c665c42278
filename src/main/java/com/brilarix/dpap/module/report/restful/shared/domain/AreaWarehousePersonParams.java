/*
 * Extends AreaWarehousePersonEntity with ownNumber, an employee name and code, and an array of
 * ids. One request object can then carry entity fields together with these extra parameters.
 */
package com.brilarix.dpap.module.report.restful.shared.domain;

import com.brilarix.dpap.module.report.movedoc.shared.domain.AreaWarehousePersonEntity;

/**
 * <p>
 * 定点仓人员维护的参数（含操作人与删除的 id）
 * </p>
 */
public class AreaWarehousePersonParams extends AreaWarehousePersonEntity {

	private static final long serialVersionUID = 8847491790105L;

	private String ownNumber;

	private String empName;

	private String empCode;

	/**
	 * The array reference is stored and returned as is, not copied, so changes the caller makes
	 * after setIds show through getIds.
	 */
	private String[] ids;

	public String getOwnNumber() {
		return ownNumber;
	}

	public void setOwnNumber(String ownNumber) {
		this.ownNumber = ownNumber;
	}

	public String getEmpName() {
		return empName;
	}

	public void setEmpName(String empName) {
		this.empName = empName;
	}

	public String getEmpCode() {
		return empCode;
	}

	public void setEmpCode(String empCode) {
		this.empCode = empCode;
	}

	public String[] getIds() {
		return ids;
	}

	public void setIds(String[] ids) {
		this.ids = ids;
	}
}
