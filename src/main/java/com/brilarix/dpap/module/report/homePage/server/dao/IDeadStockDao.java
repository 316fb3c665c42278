package com.brilarix.dpap.module.report.homePage.server.dao;

import com.brilarix.dpap.module.report.homePage.share.domain.DeadStockEntity;

import java.util.List;

/**
 * 
 * <p>TODO(死库存分析——库存)</p>
 * @Class:	useName: IDeadStockDao 	
 *
 */
public interface IDeadStockDao {
	/**
	 * 
	 * @Description：TODO(添加数据)
	 *
	 * @param domain
	 * @return void
	 */
	public void saveDeadStockList(List<DeadStockEntity> domain);
}
