package com.brilarix.dpap.module.sync.business.domain;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * <p>
 * 组织机构数据服务请求参数 (批量)
 * </P>
 * @ProjectName: DPAP
 * @ClassName: SendMdmOrgRequest: 
 */
public class SendMdmOrgRequest {
	
	/**
	 * 来自MDM的组织机构列表
	 */
	private List<MdmOrgInfo> adminOrgInfoList = new ArrayList<MdmOrgInfo>();

	/**
	 * @return the adminOrgInfoList
	 */
	public List<MdmOrgInfo> getAdminOrgInfoList() {
		// This returns the live list, which starts empty. After setAdminOrgInfoList(null) it
		// returns null.
		return adminOrgInfoList;
	}

	/**
	 * @param adminOrgInfoList the adminOrgInfoList to set
	 */
	public void setAdminOrgInfoList(List<MdmOrgInfo> adminOrgInfoList) {
		// This stores the caller's list itself, without copying or a null check.
		this.adminOrgInfoList = adminOrgInfoList;
	}

}
