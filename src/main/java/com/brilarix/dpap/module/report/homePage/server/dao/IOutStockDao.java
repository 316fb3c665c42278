package com.brilarix.dpap.module.report.homePage.server.dao;

import com.brilarix.dpap.module.report.homePage.share.domain.OutStockEntity;

import java.util.List;

/**
 * 
 * <p>TODO(出库分析)</p>
 * @Class:	useName: IOutStockDao 	
 *
 */
public interface IOutStockDao {
	/**
	 * 
	 * @Description：TODO(批量添加出库分析)
	 *
	 * @param domain
	 * @return void
	 */
	public void saveOutStockList(List<OutStockEntity> domain);
}
