/*
 * Saves sales records through the DAO in chunks of at most 500 entities, sending a longer list as
 * full chunks followed by one shorter remainder chunk; the DAO must be injected with the setter
 * before any save.
 */
package com.brilarix.dpap.module.report.homePage.server.service.impl;

import com.brilarix.dpap.module.report.homePage.server.dao.IBestSellerDao;
import com.brilarix.dpap.module.report.homePage.server.service.IBestSellerService;
import com.brilarix.dpap.module.report.homePage.share.domain.BestsellerEntity;

import java.util.List;

/**
 * 销售情况数据表
 *
 */
public class BestSellerServiceImpl implements IBestSellerService{
	
	//oracle插入时，储存过程允许最大插入限制，如果超过，分批插入
	public static final int MAX_ORACLESAVE_NUM = 500;

	/**
	 * Stays null until setBestSellerDao is called.
	 */
	private IBestSellerDao bestSellerDao;
	
	/**
	 * 批量插入销售情况数据
	 * @param bestSellerList
	 */
	@Override
	public void saveBestsellerList(List<BestsellerEntity> bestSellerList){
		// A list of 500 or fewer entities, including an empty one, goes to the DAO in a single
		// call.
		if (bestSellerList.size() > MAX_ORACLESAVE_NUM) {
			// 需要插入的极限次数
			int num = bestSellerList.size() / MAX_ORACLESAVE_NUM;
			for (int i = 0; i < num; i++) {
				List<BestsellerEntity> temp = bestSellerList.subList(i * MAX_ORACLESAVE_NUM,
						(i + 1) * MAX_ORACLESAVE_NUM);
				bestSellerDao.saveBestSellerList(temp);
			}

			// 列表最后一部分未插入
			if (bestSellerList.size() % MAX_ORACLESAVE_NUM != 0) {
				// For 1234 items the loop covers [0,500) and [500,1000), and this tail covers
				// [1000,1234).
				List<BestsellerEntity> temp = bestSellerList.subList(num*MAX_ORACLESAVE_NUM, bestSellerList.size());
				bestSellerDao.saveBestSellerList(temp);
			}
		} else {
			bestSellerDao.saveBestSellerList(bestSellerList);
		}
	}


	public void setBestSellerDao(IBestSellerDao bestSellerDao) {
		this.bestSellerDao = bestSellerDao;
	}
}
