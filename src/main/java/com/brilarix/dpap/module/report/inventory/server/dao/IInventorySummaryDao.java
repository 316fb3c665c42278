package com.brilarix.dpap.module.report.inventory.server.dao;

import com.brilarix.dpap.module.report.inventory.shared.domain.InventorySummaryEntity;
import com.brilarix.dpap.module.report.inventory.shared.vo.InventorySummaryEntityVo;

import java.util.List;

/**
 * 全国盘点汇总
 */
public interface IInventorySummaryDao {

	/**
	 * 存储全国盘点汇总数据
	 * 
	 * @param inventorySummaryList
	 */
	void storeInventorySummaryList(List<InventorySummaryEntity> inventorySummaryList);
	
	/**
	 * 全国盘点汇总总记录数
	 * 
	 * @param inventorySummaryEntityVo
	 * @return
	 */
	Long queryInSummaryCount(InventorySummaryEntityVo inventorySummaryEntityVo);
	
	/**
	 * 全国盘点汇总
	 * 
	 * @param inventorySummaryEntityVo
	 * @param limit
	 * @param pageSize
	 * @return
	 */
	List<InventorySummaryEntity> queryInventorySum(InventorySummaryEntityVo inventorySummaryEntityVo, int limit, int pageSize);
}
