/*
 * Declares the warehouse efficiency report service as a pair, a total count and a paged list, both
 * filtered by one WarehouseEfficEntityVo.
 */
package com.brilarix.dpap.module.report.inventory.server.service;

import com.brilarix.dpap.module.report.inventory.shared.domain.WarehouseEfficEntity;
import com.brilarix.dpap.module.report.inventory.shared.vo.WarehouseEfficEntityVo;

import java.util.List;

public interface IWarehouseEfficService {

	public Long queryWarehouseEfficSumCount(WarehouseEfficEntityVo warehouseEfficEntityVo);

	public List<WarehouseEfficEntity> queryWarehouseEfficSum(WarehouseEfficEntityVo warehouseEfficEntityVo, int limit, int pageSize);

}
