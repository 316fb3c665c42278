/*
 * Backs the area-mapping screen. Request parameters are bound into the public fields areaMapping
 * and pageSize, and each action method hands the bound entity to the injected IAreaMappingService;
 * the JSON result then serializes fields such as areaMappingList and errorMessage back to the
 * page. Every method skips the service and just returns SUCCESS when areaMapping was not bound.
 * Save and update first ask the service whether the warehouse already has a mapping and stop with
 * an error if it does. Every write stamps the current employee's name and the current time into
 * the audit fields.
 */
package com.brilarix.dpap.module.report.common.server.action;

import com.brilarix.dpap.framework.exception.BusinessException;
import com.brilarix.dpap.framework.struts.action.AbstractAction;
import com.brilarix.dpap.framework.struts.result.json.annotation.JSON;
import com.brilarix.dpap.module.report.common.server.context.WmsRPUserContext;
import com.brilarix.dpap.module.report.common.server.service.IAreaMappingService;
import com.brilarix.dpap.module.report.common.shared.domain.AreaMappingEntity;

import java.util.Date;
import java.util.List;

/**
 * 区域管理action
 * 
 */
public class AreaMappingAction extends AbstractAction {
	private static final long serialVersionUID = 1L;

	/**
	 * 区域映射集合
	 */
	public List<AreaMappingEntity> areaMappingList;

	/**
	 * areaMapping 
	 */
	public AreaMappingEntity areaMapping;
	/**
	 * areaMapping 
	 */
	public IAreaMappingService areaMappingService;
	
	/**
	 * 跳转页面
	 */
	public int pageSize;
	/**
	 * 错误信息
	 */
	public String errorMessage;
	/**
	 * 查询区域映射列表
	 * @return
	 */
	@JSON
	public String queryAreaMappList()
	{
		
		// A request without areaMapping leaves areaMappingList and the total count unset instead
		// of querying everything.
		if(null != areaMapping)
		{
			// pageSize holds the 1-based page number, so the offset is (page-1)*limit; for example
			// page 3 with limit 20 starts at row 40, and a pageSize of 0 gives a negative offset.
			areaMappingList=areaMappingService.queryAreaMappList(areaMapping,(pageSize-1)*limit,limit);
			// The count uses the same filter without paging, so the grid can size its pager.
			setTotalCount(areaMappingService.queryAreaMappListCount(areaMapping));	
		}
		return SUCCESS;
	}

	/**
	 * 保存区域映射列表
	 * @return
	 */
	@JSON
	public String saveAreaMapping()
	{
		if(null != areaMapping)
		{
			// 先校验该仓库是否已经存在区域映射
			boolean areaBoolean = areaMappingService.checkWarehouseExist(areaMapping);
			// When the check finds an existing mapping nothing is saved, and errorMessage is
			// filled before returning so the text is readable through getErrorMessage as well as
			// through the exception.
			if(areaBoolean)
			{
				setErrorMessage("同一仓库不允许保存不同的区域");
				return returnError(new BusinessException("同一仓库不允许保存不同的区域"));

			}
			// Create and modify fields get the same user name but two separately created Date
			// values, which can differ by a few milliseconds.
			String user = WmsRPUserContext.getCurrentUser().getEmpEntity().getEmpName();
			areaMapping.setCreateDate(new Date());
			areaMapping.setCreateUser(user);
			areaMapping.setModifyDate(new Date());
			areaMapping.setModifyUser(user);
			areaMappingService.saveAreaMapping(areaMapping);
		}
		return SUCCESS;
	}
	
	/**
	 * 修改区域映射列表
	 * @return
	 */
	@JSON
	public String updateAreaMapping()
	{
		if(null != areaMapping)
		{
			// 先校验该仓库是否已经存在区域映射
			boolean areaBoolean = areaMappingService.checkWarehouseExist(areaMapping);
			if(areaBoolean)
			{
				setErrorMessage("同一仓库不允许保存不同的区域"); 
				return returnError(new BusinessException());

			}
			// Only the modify fields are set on update, so the stored creation audit is left as it
			// was.
			String user = WmsRPUserContext.getCurrentUser().getEmpEntity().getEmpName();
			areaMapping.setModifyDate(new Date());
			areaMapping.setModifyUser(user);
			areaMappingService.updateAreaMapping(areaMapping);
		}
		return SUCCESS;
	}
	
	/**
	 * 删除区域映射
	 * @return
	 */
	@JSON
	public String deleteAreaMapping()
	{
		if(null != areaMapping)
		{
			areaMappingService.deleteAreaMapping(areaMapping);
		}
		return SUCCESS;
	}
	
	/**
	 * 区域映射状态的停用和启用
	 * @return
	 */
	@JSON
	public String areaActiveOrUnActive()
	{
		if(null != areaMapping)
		{
			String user = WmsRPUserContext.getCurrentUser().getEmpEntity().getEmpName();
			areaMapping.setModifyDate(new Date());
			areaMapping.setModifyUser(user);
			// The action sets no status itself, so the target state must already be in the bound
			// areaMapping.
			areaMappingService.areaActiveOrUnActive(areaMapping);
			
		}
		return SUCCESS;
	}
	
	/**
	 * @param areaMappingService the areaMappingService to set
	 */
	public void setAreaMappingService(IAreaMappingService areaMappingService) {
		this.areaMappingService = areaMappingService;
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
	 * @return the areaMappingList
	 */
	public List<AreaMappingEntity> getAreaMappingList() {
		return areaMappingList;
	}
	
	/**
	 * @param areaMappingList the areaMappingList to set
	 */
	public void setAreaMappingList(List<AreaMappingEntity> areaMappingList) {
		this.areaMappingList = areaMappingList;
	}
	/**
	 * @return the areaMapping
	 */
	public AreaMappingEntity getAreaMapping() {
		return areaMapping;
	}

	/**
	 * @param areaMapping
	 *            the areaMapping to set
	 */
	public void setAreaMapping(AreaMappingEntity areaMapping) {
		this.areaMapping = areaMapping;
	}

	/**
	 * @return the errorMessage
	 */
	public String getErrorMessage() {
		return errorMessage;
	}

	/**
	 * @param errorMessage the errorMessage to set
	 */
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
	
	
}
