package com.brilarix.dpap.module.report.homePage.server.service;

import com.brilarix.dpap.module.report.homePage.share.domain.BestsellerEntity;

import java.util.List;

/**
 * 销售情况数据表
 *
 */
public interface IBestSellerService {

	/**
	 * 批量插入数据
	 * @param bestsellerList
	 */
	void saveBestsellerList(List<BestsellerEntity> bestsellerList);
}
