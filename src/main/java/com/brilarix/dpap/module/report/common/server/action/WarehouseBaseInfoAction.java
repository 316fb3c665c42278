/*
 * Struts action for paging, creating, editing, deleting and activating or deactivating warehouse
 * base information, each method passing the bound warehouseBaseInfo entity to
 * IWarehouseBaseInfoService and returning "success". Save, update and the toggle stamp the current
 * employee's name and the current time before the service call, and delete passes the entity
 * unchanged. None of its methods catch exceptions, so service failures and a missing login
 * propagate to the framework instead of becoming an error result.
 */
package com.brilarix.dpap.module.report.common.server.action;

import com.brilarix.dpap.framework.struts.action.AbstractAction;
import com.brilarix.dpap.module.report.common.server.context.WmsRPUserContext;
import com.brilarix.dpap.module.report.common.server.service.IWarehouseBaseInfoService;
import com.brilarix.dpap.module.report.common.shared.domain.WarehouseBaseInfoEntity;

import java.util.Date;
import java.util.List;

public class WarehouseBaseInfoAction extends AbstractAction {

	private static final long serialVersionUID = 4450443885730947220L;

	public IWarehouseBaseInfoService warehouseBaseInfoService;
	// 仓库基本信息实体
	public WarehouseBaseInfoEntity warehouseBaseInfo;
	public List<WarehouseBaseInfoEntity> warehouseInfoList;
	
	/**
	 * pageSize is a page number, so page 1 becomes start row 0 and page 2 start row limit. Both
	 * fields default to 0 when never set, which gives start -limit.
	 */
	public int pageSize;
	/**
	 * Declaring limit here hides the limit inherited from AbstractAction, so the query below reads
	 * this field, which is set through setLimit.
	 */
	public int limit;

	public String queryWarehouseBaseInfo() {
		// With pageSize 3 and limit 20 the service gets start 40 and limit 20; with both left at 0
		// it gets start 0 and limit 0.
		warehouseInfoList = warehouseBaseInfoService.queryWarehouseBaseInfo(
				warehouseBaseInfo, (pageSize - 1) * limit, limit);
		setTotalCount(warehouseBaseInfoService
				.queryWarehouseBaseInfoCount(warehouseBaseInfo));
		return "success";
	}

	public String saveWarehouseBaseInfo() {
		// getCurrentUser throws UserNotLoginException when nobody is logged in, and nothing in
		// this class catches it.
		String name =  WmsRPUserContext.getCurrentUser().getEmpEntity().getEmpName();
		warehouseBaseInfo.setCreateDate(new Date());
		warehouseBaseInfo.setCreateUser(name);
		warehouseBaseInfo.setModifyDate(new Date());
		warehouseBaseInfo.setModifyUser(name);
		warehouseBaseInfoService.saveWarehouseBaseInfo(warehouseBaseInfo);
		return "success";
	}

	public String updateWarehouseBaseInfo() {
		String name =  WmsRPUserContext.getCurrentUser().getEmpEntity().getEmpName();
		warehouseBaseInfo.setModifyDate(new Date());
		warehouseBaseInfo.setModifyUser(name);
		warehouseBaseInfoService.updateWarehouseBaseInfo(warehouseBaseInfo);
		return "success";
	}

	public String deleteWarehouseBaseInfo() {
		warehouseBaseInfoService.deleteWarehouseBaseInfo(warehouseBaseInfo);
		return "success";
	}
	
	public String warehouseInfoActiveOrUnActive(){
		// The toggle stamps both the modify user and the modify date, like update, and leaves the
		// create fields as received.
		String name =  WmsRPUserContext.getCurrentUser().getEmpEntity().getEmpName();
		warehouseBaseInfo.setModifyDate(new Date());
		warehouseBaseInfo.setModifyUser(name);
		warehouseBaseInfoService.warehouseInfoActiveOrUnActive(warehouseBaseInfo);
		return "success";
	}

	public WarehouseBaseInfoEntity getWarehouseBaseInfo() {
		return warehouseBaseInfo;
	}

	public void setWarehouseBaseInfo(WarehouseBaseInfoEntity warehouseBaseInfo) {
		this.warehouseBaseInfo = warehouseBaseInfo;
	}

	public List<WarehouseBaseInfoEntity> getWarehouseInfoList() {
		return warehouseInfoList;
	}

	public void setWarehouseInfoList(
			List<WarehouseBaseInfoEntity> warehouseInfoList) {
		this.warehouseInfoList = warehouseInfoList;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getLimit() {
		return limit;
	}

	public void setLimit(int limit) {
		this.limit = limit;
	}

	public void setWarehouseBaseInfoService(
			IWarehouseBaseInfoService warehouseBaseInfoService) {
		this.warehouseBaseInfoService = warehouseBaseInfoService;
	}
}
