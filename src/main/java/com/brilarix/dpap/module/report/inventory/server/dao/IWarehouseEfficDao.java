package com.brilarix.dpap.module.report.inventory.server.dao;

import com.brilarix.dpap.module.report.inventory.shared.domain.WarehouseEfficEntity;
import com.brilarix.dpap.module.report.inventory.shared.vo.WarehouseEfficEntityVo;

import java.util.List;

/**
 * 仓库效率
 */
public interface IWarehouseEfficDao {
	/**
	 * 仓库效率汇总总记录数
	 * 
	 * @param  warehouseEfficEntityVo
	 * @return
	 */
	Long queryWarehouseEfficSumCount(WarehouseEfficEntityVo  warehouseEfficEntityVo);
	
	/**
	 * 仓库效率汇总
	 * 
	 * @param  warehouseEfficEntityVo
	 * @param limit
	 * @param pageSize
	 * @return
	 */
	List<WarehouseEfficEntity> queryWarehouseEfficSum(WarehouseEfficEntityVo  warehouseEfficEntityVo, int limit, int pageSize);
}
