/*
 * Serves the warehouse efficiency report by forwarding the count query and the paged list query to
 * an injected IWarehouseEfficDao, with the filter and paging values unchanged; it holds no state
 * beyond that DAO reference.
 */
package com.brilarix.dpap.module.report.inventory.server.service.impl;

import com.brilarix.dpap.module.report.inventory.server.dao.IWarehouseEfficDao;
import com.brilarix.dpap.module.report.inventory.server.service.IWarehouseEfficService;
import com.brilarix.dpap.module.report.inventory.shared.domain.WarehouseEfficEntity;
import com.brilarix.dpap.module.report.inventory.shared.vo.WarehouseEfficEntityVo;

import java.util.ArrayList;
import java.util.List;

public class WarehouseEfficServiceImpl implements IWarehouseEfficService {
	/**
	 * Protected, so subclasses can reach it directly. It is set through the setter and must be
	 * injected before either query runs.
	 */
	protected IWarehouseEfficDao warehouseEfficDao;

	public IWarehouseEfficDao getWarehouseEfficDao() {
		return warehouseEfficDao;
	}

	public void setWarehouseEfficDao(IWarehouseEfficDao warehouseEfficDao) {
		this.warehouseEfficDao = warehouseEfficDao;
	}

	/**
	 * 查询仓库的效率数据的个数
	 * warehouseEfficEntityVo - 作为查询条件的一般实体
	 */
	@Override
	public Long queryWarehouseEfficSumCount(
			WarehouseEfficEntityVo warehouseEfficEntityVo) {
		Long count = 0L;
		// The 0L starting value is always replaced, and the DAO result is returned as is, null
		// included.
		count = warehouseEfficDao.queryWarehouseEfficSumCount(warehouseEfficEntityVo);
		return count;
	}

	/**
	 * 查询数据
	 * warehouseEfficEntityVo - 作为查询条件的一般实体
	 * limit - mybatis中分页需要的数据
	 * pageSize - mybatis中分页需要的数据
	 */
	@Override
	public List<WarehouseEfficEntity> queryWarehouseEfficSum(
			WarehouseEfficEntityVo warehouseEfficEntityVo, int limit,
			int pageSize) {
		List<WarehouseEfficEntity> listWarehouseEffic =new ArrayList<WarehouseEfficEntity>();
		listWarehouseEffic = warehouseEfficDao.queryWarehouseEfficSum(warehouseEfficEntityVo, limit, pageSize);
		return listWarehouseEffic;
	}

}
