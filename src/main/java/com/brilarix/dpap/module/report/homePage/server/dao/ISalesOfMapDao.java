package com.brilarix.dpap.module.report.homePage.server.dao;

import com.brilarix.dpap.module.report.homePage.share.domain.SalesOfMapEntity;

import java.util.List;

/**
 * 
 * <p>TODO(销量分布图)</p>
 * @Class:	useName: ISalesOfMapDao 	
 *
 */
public interface ISalesOfMapDao {
	
	/**
	 * 
	 * @Description：TODO(批量添加数据)
	 *
	 * @param domain
	 * @return void
	 */
	public void saveSalesOfMapList(List<SalesOfMapEntity> domain);
}
