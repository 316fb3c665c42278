package com.brilarix.dpap.module.report.homePage.server.dao;

import com.brilarix.dpap.module.report.homePage.share.domain.InventoryDurationEntity;

import java.util.List;

/**
 * 
 * <p>TODO(库存时长统计)</p>
 * @Class:	useName: IInventoryDurationDao 	
 *
 */
public interface IInventoryDurationDao {
	
	/**
	 * 
	 * @Description：TODO(添加库存时长统计数据)
	 *
	 * @param domain
	 * @return void
	 */
	public void saveInventoryDurationList(
			List<InventoryDurationEntity> domain);
}
