/*
 * Maintains company base information. The request binds companyBaseInfo, pageSize and limit, and
 * each method passes the entity to ICompanyInfoBaseService. There are no null checks, so every
 * method needs companyBaseInfo to be bound. Save, update and the status toggle stamp the current
 * employee's name and the current time into the audit fields.
 */
package com.brilarix.dpap.module.report.common.server.action;

import com.brilarix.dpap.framework.struts.action.AbstractAction;
import com.brilarix.dpap.module.report.common.server.context.WmsRPUserContext;
import com.brilarix.dpap.module.report.common.server.service.ICompanyInfoBaseService;
import com.brilarix.dpap.module.report.common.shared.domain.CompanyBaseInfoEntity;

import java.util.Date;
import java.util.List;

/**
 * 公司基础信息管理action
 * 
 */
public class CompanyInfoBaseAction extends AbstractAction {

	private static final long serialVersionUID = -3871780944054978202L;

	/**
	 * 公司基础信息服务 
	 */
	public ICompanyInfoBaseService companyInfoBaseService;
	
	/**
	 * 公司基础信息 
	 */
	public CompanyBaseInfoEntity companyBaseInfo;

	/**
	 * 公司基础信息的集合
	 */
	public List<CompanyBaseInfoEntity> companyInfoList;
	
	/**
	 * 跳转页面
	 */
	public int pageSize;
	
	/**
	 * 每页显示的数据量
	 */
	public int limit;
	
	/**
	 *  查询公司基础信息
	 * @return
	 */
	public String queryCompanyBaseInfo()
	{
		// The offset is (pageSize-1)*limit, computed with this class's own limit field, which
		// hides the inherited one; for example page 2 with limit 10 fetches rows 10 to 19.
		companyInfoList = companyInfoBaseService.queryCompanyBaseInfo(companyBaseInfo, (pageSize - 1) * limit, limit);
		// The count uses the same filter without paging and drives the pager.
		setTotalCount(companyInfoBaseService.queryCompanyBaseInfoCount(companyBaseInfo));
		return SUCCESS;
	}

	/**
	 *  保存公司基础信息
	 * @return
	 */
	public String saveCompanyBaseInfo()
	{
		// One lookup of the employee name serves both the create and the modify user.
		String user = WmsRPUserContext.getCurrentUser().getEmpEntity().getEmpName();
		companyBaseInfo.setCreateDate(new Date());
		companyBaseInfo.setCreateUser(user);
		companyBaseInfo.setModifyDate(new Date());
		companyBaseInfo.setModifyUser(user);
		companyInfoBaseService.saveCompanyBaseInfo(companyBaseInfo);
		return SUCCESS;	
	}
	
	/**
	 * 修改公司基础信息
	 * @return
	 */
	public String updateCompanyBaseInfo()
	{
		// Only the modify fields are set on update, so the creation audit keeps its stored values.
		String user = WmsRPUserContext.getCurrentUser().getEmpEntity().getEmpName();
		companyBaseInfo.setModifyDate(new Date());
		companyBaseInfo.setModifyUser(user);
		companyInfoBaseService.updateCompanyBaseInfo(companyBaseInfo);
		return SUCCESS;	
	}
	
	/**
	 *  删除公司基础信息
	 * @return
	 */
	public String deleteCompanyBaseInfo()
	{
		// Deletion passes the bound entity straight through, without any audit stamping.
		companyInfoBaseService.deleteCompanyBaseInfo(companyBaseInfo);
		return SUCCESS;
	}
	

	/**
	 *  公司基础信息状态的停用和启用
	 * @return
	 */
	public String companyInfoActiveOrUnActive()
	{
		// The target active or inactive state comes from the bound entity; only the modify audit
		// is set here.
		String user = WmsRPUserContext.getCurrentUser().getEmpEntity().getEmpName();
		companyBaseInfo.setModifyDate(new Date());
		companyBaseInfo.setModifyUser(user);
		companyInfoBaseService.companyInfoActiveOrUnActive(companyBaseInfo);
			
		return SUCCESS;
	}

	/**
	 * @param companyInfoBaseService the companyInfoBaseService to set
	 */
	public void setCompanyInfoBaseService(
			ICompanyInfoBaseService companyInfoBaseService) {
		this.companyInfoBaseService = companyInfoBaseService;
	}

	/**
	 * @return the companyBaseInfo
	 */
	public CompanyBaseInfoEntity getCompanyBaseInfo() {
		return companyBaseInfo;
	}

	/**
	 * @param companyBaseInfo the companyBaseInfo to set
	 */
	public void setCompanyBaseInfo(CompanyBaseInfoEntity companyBaseInfo) {
		this.companyBaseInfo = companyBaseInfo;
	}

	/**
	 * @return the companyInfoList
	 */
	public List<CompanyBaseInfoEntity> getCompanyInfoList() {
		return companyInfoList;
	}

	/**
	 * @param companyInfoList the companyInfoList to set
	 */
	public void setCompanyInfoList(List<CompanyBaseInfoEntity> companyInfoList) {
		this.companyInfoList = companyInfoList;
	}

	/**
	 * @return the pageSize
	 */
	public int getPageSize() {
		return pageSize;
	}

	/**
	 * @param pageSize the pageSize to set
	 */
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	/**
	 * @return the limit
	 */
	public int getLimit() {
		// Returns this class's own limit, not the one declared in AbstractAction.
		return limit;
	}

	/**
	 * @param limit the limit to set
	 */
	public void setLimit(int limit) {
		this.limit = limit;
	}

}
