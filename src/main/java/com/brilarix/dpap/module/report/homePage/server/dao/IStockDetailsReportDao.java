package com.brilarix.dpap.module.report.homePage.server.dao;

import com.brilarix.dpap.module.report.common.shared.domain.WarehouseBaseInfoEntity;
import com.brilarix.dpap.module.report.homePage.share.domain.InStockDetailsEntity;
import com.brilarix.dpap.module.report.homePage.share.domain.OutStockDetailsEntity;
import com.brilarix.dpap.module.report.homePage.share.domain.WarehouseBaseInfoEntityVo;

import java.util.List;

/**
 * 分拣、手持数据同步 到S库 
 */
public interface IStockDetailsReportDao {
	/**
	 * 
	 * <p>分拣数据存入</p>
	 * @param outStockDetailsList
	 */
	public void saveOutStockDetails(
			List<OutStockDetailsEntity> outStockDetailsList);
	/**
	 * 
	 * <p>手持数据存入</p>
	 * @param inStockDetailsList
	 */
	public void saveInStockDetails(
			List<InStockDetailsEntity> inStockDetailsList);
	/**
	 * <p>基础信息同步</p>
	 * @param warehouseBaseInfoList
	 */
	public void saveWarehouseBaseInfo(
			List<WarehouseBaseInfoEntity> warehouseBaseInfoList);
	
	/**
	 * <p>基础信息更新</p>
	 * @param warehouseBaseInfoList
	 */
	public void updateWarehouseBaseInfo(
			List<WarehouseBaseInfoEntityVo> warehouseBaseInfoList);
	
	/**
	 * 
	 * <p>查询需要更新的仓库基础信息</p>
	 * @return
	 */
	public List<WarehouseBaseInfoEntityVo> queryWarehouseBaseInfo();
}
