/*
 * Pages, counts, saves, updates, deletes and toggles the active state of warehouse base
 * information by forwarding each call to one injected IWarehouseBaseInfoDao. The query object
 * given to queryWarehouseBaseInfo and queryWarehouseBaseInfoCount has the same type, so one filter
 * can drive a page and its total. None of the methods validate their input.
 */
package com.brilarix.dpap.module.report.common.server.service.impl;

import com.brilarix.dpap.module.report.common.server.dao.IWarehouseBaseInfoDao;
import com.brilarix.dpap.module.report.common.server.service.IWarehouseBaseInfoService;
import com.brilarix.dpap.module.report.common.shared.domain.WarehouseBaseInfoEntity;

import java.util.ArrayList;
import java.util.List;

public class WarehouseBaseInfoSetviceImpl implements
		IWarehouseBaseInfoService {
	/**
	 * Public and set through setWarehouseBaseInfoDao; it must be present before any query or write
	 * runs.
	 */
	public IWarehouseBaseInfoDao warehouseBaseInfoDao;

	/**
	 * getter method
	 * 
	 * @return the warehouseBaseInfoDao
	 */

	public IWarehouseBaseInfoDao getWarehouseBaseInfoDao() {
		return warehouseBaseInfoDao;
	}

	/**
	 * setter method
	 * 
	 * @param warehouseBaseInfoDao
	 *            the warehouseBaseInfoDao to set
	 */
	public void setWarehouseBaseInfoDao(
			IWarehouseBaseInfoDao warehouseBaseInfoDao) {
		this.warehouseBaseInfoDao = warehouseBaseInfoDao;
	}

	@Override
	public List<WarehouseBaseInfoEntity> queryWarehouseBaseInfo(
			WarehouseBaseInfoEntity warehouseBaseInfo, int pageSize, int limit){
		// The empty list is replaced by the DAO's result at once, so the caller gets exactly what
		// the DAO returns.
		List<WarehouseBaseInfoEntity> warehouseInfoList = new ArrayList<WarehouseBaseInfoEntity>();
		// The two paging integers go to the DAO in the order received, under the names pageSize
		// and limit.
		warehouseInfoList = warehouseBaseInfoDao.queryWarehouseBaseInfo(warehouseBaseInfo,pageSize, limit);
		return warehouseInfoList;
	}

	@Override
	public Long queryWarehouseBaseInfoCount(WarehouseBaseInfoEntity warehouseBaseInfo) {
		// The boxed count is passed through without unboxing, so whatever the DAO yields reaches
		// the caller.
		Long num = warehouseBaseInfoDao.queryWarehouseBaseInfoCount(warehouseBaseInfo);
		return num;
	}

	@Override
	public void saveWarehouseBaseInfo(
			WarehouseBaseInfoEntity warehouseBaseInfo) {
		warehouseBaseInfoDao.saveWarehouseBaseInfo(warehouseBaseInfo);
	}

	@Override
	public void deleteWarehouseBaseInfo(
			WarehouseBaseInfoEntity warehouseBaseInfo) {
		warehouseBaseInfoDao.deleteWarehouseBaseInfo(warehouseBaseInfo);
		
	}

	@Override
	public void updateWarehouseBaseInfo(
			WarehouseBaseInfoEntity warehouseBaseInfo) {
		warehouseBaseInfoDao.updateWarehouseBaseInfo(warehouseBaseInfo);
	}

	@Override
	public void warehouseInfoActiveOrUnActive(
			WarehouseBaseInfoEntity warehouseBaseInfo) {
		// The same entity type serves as the key for delete, update and the active toggle. The DAO
		// decides which of its fields each operation uses.
		warehouseBaseInfoDao.warehouseInfoActiveOrUnActive(warehouseBaseInfo);
	}

	
}
