/*
 * Struts action that creates, edits, activates or deactivates, deletes and pages through
 * UrlMapping records by handing the bound urlMapping to IUrlMappingService. Save and update stamp
 * the current employee's name and the current time from WmsRPUserContext before the service call.
 * Every public action method runs inside a try, so any exception becomes returnError with its
 * message, and normal completion returns returnSuccess. The list query fills urlMappingList and
 * sets the inherited total count, treating pageSize as a page number and the inherited limit as
 * rows per page.
 */
package com.brilarix.dpap.module.report.common.server.action;

import com.brilarix.dpap.framework.struts.action.AbstractAction;
import com.brilarix.dpap.module.report.common.server.context.WmsRPUserContext;
import com.brilarix.dpap.module.report.common.server.service.IUrlMappingService;
import com.brilarix.dpap.module.report.common.shared.domain.UrlMapping;

import java.util.Date;
import java.util.List;

public class UrlMappingAction extends AbstractAction{

	private static final long serialVersionUID = 1L;
	
	//仓库URL映射关系service
	public IUrlMappingService  urlMappingService;
	//仓库URL映射关系集合
	public List<UrlMapping>	urlMappingList;
	
	/**
	 * Holds the record that save, update, activate or deactivate, and delete act on, and the
	 * filter for the list query; when it is null the first four call nothing and still report
	 * success.
	 */
	public UrlMapping urlMapping;
	
    // 页码，查询时以 pageSize - 1 作为起始参数
    protected int pageSize;
    
	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
	
	/**
	 * 仓库URL映射关系_增
	 */
	public String saveUrlMapping() {
		try {
			if (null != urlMapping) {
				// getCurrentUser throws UserNotLoginException when no user is logged in, and the
				// catch below turns that into an error result carrying the exception's message.
				String name =  WmsRPUserContext.getCurrentUser().getEmpEntity().getEmpName();
				urlMapping.setCreateDate(new Date());
				urlMapping.setCreateUser(name);
				urlMapping.setModifyDate(new Date());
				urlMapping.setModifyUser(name);
				urlMappingService.saveUrlMapping(urlMapping);
			}
		} catch (Exception e) {
			return returnError(e.getMessage());
		}
		return returnSuccess();
	}
	
	/**
	 * 仓库URL映射关系_改
	 */
	public String updateUrlMapping() {
		try {
			if (null != urlMapping) {
				urlMapping.setModifyDate(new Date());
				urlMapping.setModifyUser(WmsRPUserContext.getCurrentUser().getEmpEntity().getEmpName());
				urlMappingService.updateUrlMapping(urlMapping);
			}
		} catch (Exception e) {
			return returnError(e.getMessage());
		}
		return returnSuccess();
	}
	
	/**
	 * 仓库URL映射关系_激活/停用
	 */
	public String activeOrUnActive() {
		try {
			if (null != urlMapping) {
				// This records the employee name, as save and update do.
				urlMapping.setModifyUser(WmsRPUserContext.getCurrentUser().getEmpEntity().getEmpName());
				urlMappingService.activeOrUnActive(urlMapping);
			}
		} catch (Exception e) {
			return returnError(e.getMessage());
		}
		return returnSuccess();
	}

	
	/**
	 * 仓库URL映射关系_删除
	 */
	public String deleteUrlMapping() {
		try {
			if (null != urlMapping) {
				// Delete passes the entity as received, with no user or date stamps.
				urlMappingService.deleteUrlMapping(urlMapping);
			}
		} catch (Exception e) {
			return returnError(e.getMessage());
		}
		return returnSuccess();
	}
	
	/**
	 * 仓库URL映射关系_查
	 */
	public String queryUrlMappList() {
		try {
			// The start row is (pageSize - 1) * limit, so page 1 gives 0 and page 3 gives 2 * limit;
			// limit is inherited.
			urlMappingList = urlMappingService.queryUrlMappList(urlMapping, (pageSize - 1) * limit, limit);
			// The total comes from a separate count query with the same filter, so it counts every
			// matching row, not only the page loaded above.
			setTotalCount(urlMappingService.queryUrlMappCount(urlMapping));
		} catch (Exception e) {
			return returnError(e.getMessage());
		}
		return returnSuccess();
	}
	
	
	public void setUrlMappingService(IUrlMappingService urlMappingService) {
		this.urlMappingService = urlMappingService;
	}

	public List<UrlMapping> getUrlMappingList() {
		return urlMappingList;
	}

	public void setUrlMappingList(List<UrlMapping> urlMappingList) {
		this.urlMappingList = urlMappingList;
	}

	public UrlMapping getUrlMapping() {
		return urlMapping;
	}

	public void setUrlMapping(UrlMapping urlMapping) {
		this.urlMapping = urlMapping;
	}
}
