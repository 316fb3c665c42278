/*
 * Fetches storage-capacity data for every warehouse the DAO lists, calling each warehouse's
 * configured remote address and saving the first record returned. The timeStorageCapacity method
 * runs the whole sequence: the DAO list, the inherited URL lookup, the inherited batch query and
 * the DAO save. The DAO must be set through its setter before that method is called.
 */
package com.brilarix.dpap.module.report.movedoc.server.service.impl;

import com.brilarix.dpap.framework.exception.BusinessException;
import com.brilarix.dpap.module.report.common.server.service.impl.LocalClientInterServiceImpl;
import com.brilarix.dpap.module.report.common.shared.domain.UrlMapping;
import com.brilarix.dpap.module.report.common.until.ResultTransfmEntity;
import com.brilarix.dpap.module.report.movedoc.shared.domain.WmsStorageCapacity;
import com.brilarix.dpap.module.report.restful.server.dao.IMovedocRestfulDao;
import com.brilarix.dpap.module.report.restful.shared.domain.RequestParameterEntity;

import java.util.Date;
import java.util.List;

/**
 *	WMS库容
 *	  
 *
 */
public class WmsStorageCapacityService extends LocalClientInterServiceImpl<WmsStorageCapacity> {

	/**
	 * Set through the setter below; timeStorageCapacity reads the warehouse list from it and also
	 * saves results through it.
	 */
	public IMovedocRestfulDao movedocRestfulDao;
	public void setMovedocRestfulDao(IMovedocRestfulDao movedocRestfulDao) {
		this.movedocRestfulDao = movedocRestfulDao;
	}

	/**
	 * Overrides the base-class hook to name WmsStorageCapacity as the entity type this service
	 * handles.
	 */
	@Override
	public Class getClientClass() {
		return WmsStorageCapacity.class;
	}
	
	/**
	 * 逐个仓库调用库容接口，并保存返回的第一条库容数据
	 */
	public void timeStorageCapacity(){
		System.out.println("开始-------------------------------------------------------------------------------------------------");
		// The start time is taken once, before the loop, so each elapsed time printed below counts
		// from the start of the run, not from the start of that warehouse.
		Date startDate = new Date();
		Long startTime = startDate.getTime();
		// 查询所有仓库对应的编号
		List<WmsStorageCapacity> list = movedocRestfulDao.selectAllwmsStorageCapacity();
		for(int i = 0 ; i < list.size(); i ++){
			RequestParameterEntity requestParameter = new RequestParameterEntity();
			requestParameter.setType("WMS_STORAGE_CAPACITY");
			// The warehouse row from the DAO is sent as the request entity.
			requestParameter.setRequestEntity(list.get(i));
			// 批量查询库容接口调用
			ResultTransfmEntity<WmsStorageCapacity> wmsStorageCapacity = null ;
			String warehouseName = list.get(i).getWarehouseName();
			// This lookup sits outside the try block, so an exception thrown here is not caught by
			// the per-warehouse handler.
			List<UrlMapping> urlList=this.queryUrlListByWarehouseName(warehouseName);
			try{
				// When several addresses are mapped to the warehouse, only the first one is
				// called.
				if(urlList.size()>0){
					wmsStorageCapacity = this.callInterfaceBathQuery(
							requestParameter, urlList.get(0).getAddress());
				}else{
					throw new BusinessException(warehouseName+"未配置查询地址。");
				}
				List<WmsStorageCapacity> wmsStorageCapacityList =wmsStorageCapacity.getList();
				// Only the first returned record is saved. An empty list is raised as an error for
				// this warehouse.
				if(wmsStorageCapacityList.size() > 0){
					WmsStorageCapacity wmsStorageCapacityReturn = wmsStorageCapacityList.get(0);
					// 单条数据入库
					movedocRestfulDao.saveStorageCapacityReturn(wmsStorageCapacityReturn);
				}else{
					throw new BusinessException(warehouseName+"查询数据异常");
				}
			}catch (Exception e) {
				// Errors for one warehouse, including the two thrown above, are printed, and the
				// loop goes on to the next warehouse.
				e.printStackTrace();
			}
			
			Date endDate = new Date();
			Long endTime = endDate.getTime();
			Long totalTime = endTime-startTime;
			// Converts milliseconds to hh:mm:ss. For example, 3725000 gives 3725000/3600000 = 1
			// hour, 62 % 60 = 2 minutes and 3725 % 60 = 5 seconds, printed as 01:02:05.
			String dateEnd = String.format("%02d:%02d:%02d", totalTime / 3600000, (totalTime / 60000) % 60, (totalTime / 1000) % 60);
			System.out.println("结束：" + dateEnd + "-----------------------------------------------------------------------");
		}
	}
	
}
