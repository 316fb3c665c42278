package com.brilarix.dpap.module.sync.business.domain;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * <p>
 * 员工数据服务请求参数 (批量)
 * </P>
 * @ProjectName: DPAP
 * @ClassName: SendMdmEmpRequest: 
 */
public class SendMdmEmpRequest {
	
	/**
	 * 来自MDM的员工列表
	 */
	private List<MdmEmpInfo> employeeInfoList = new ArrayList<MdmEmpInfo>();

	/**
	 * @return the employeeInfoList
	 */
	public List<MdmEmpInfo> getEmployeeInfoList() {
		// This returns the live list, which starts empty. After setEmployeeInfoList(null) it
		// returns null.
		return employeeInfoList;
	}

	/**
	 * @param employeeInfoList the employeeInfoList to set
	 */
	public void setEmployeeInfoList(List<MdmEmpInfo> employeeInfoList) {
		// This stores the caller's list itself, without copying or a null check.
		this.employeeInfoList = employeeInfoList;
	}

}
