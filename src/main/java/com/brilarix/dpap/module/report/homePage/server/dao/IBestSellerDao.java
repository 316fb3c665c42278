package com.brilarix.dpap.module.report.homePage.server.dao;

import com.brilarix.dpap.module.report.homePage.share.domain.BestsellerEntity;

import java.util.List;

/**
 * 
 * <p>TODO(畅销货品分析)</p>
 * @Class:	useName: IBestSellerDao 	
 *
 */
public interface IBestSellerDao {
	/**
	 * 
	 * @Description：TODO(批量添加数据)
	 *
	 * @param domain
	 * @return void
	 */
	public void saveBestSellerList(List<BestsellerEntity> domain);
}
