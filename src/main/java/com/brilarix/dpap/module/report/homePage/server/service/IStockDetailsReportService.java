package com.brilarix.dpap.module.report.homePage.server.service;

import com.brilarix.dpap.module.report.homePage.share.domain.InStockDetailsEntity;
import com.brilarix.dpap.module.report.homePage.share.domain.OutStockDetailsEntity;
import com.brilarix.dpap.module.report.homePage.share.domain.WarehouseBaseInfoEntityVo;

import java.util.List;

/**
 * 出入库明细及仓库基础信息数据表
 *
 */
public interface IStockDetailsReportService {

	/**
	 * 批量插入数据
	 * @param outStockDetailsList
	 */
	void saveOutStockDetails(List<OutStockDetailsEntity> outStockDetailsList);
	
	/**
	 * 批量插入数据
	 * @param inStockDetailsList
	 */
	void saveInStockDetails(List<InStockDetailsEntity> inStockDetailsList);
	
	/**
	 * 批量插入数据
	 * @param warehouseBaseInfoList
	 */
	void saveWarehouseBaseInfo(List<WarehouseBaseInfoEntityVo> warehouseBaseInfoList);
}
