/*
 * Saves sales heat-map rows through ISalesOfMapDao, which is injected by setter. Large lists are
 * split into consecutive batches so that no single DAO call gets more than MAX_ORACLESAVE_NUM
 * rows.
 */
package com.brilarix.dpap.module.report.homePage.server.service.impl;

import com.brilarix.dpap.module.report.homePage.server.dao.ISalesOfMapDao;
import com.brilarix.dpap.module.report.homePage.server.service.ISalesOfMapService;
import com.brilarix.dpap.module.report.homePage.share.domain.SalesOfMapEntity;

import java.util.List;

public class SalesOfMapServiceImpl implements ISalesOfMapService {
	
	/** 销售热力图 dao**/
	private ISalesOfMapDao salesOfMapDao;
	
	/** 分批次保存 **/
	public static final int MAX_ORACLESAVE_NUM = 500;
	
	
	/**
	 * 保存
	 */
	@Override
	public void saveSalesOfMapList(List<SalesOfMapEntity> salesOfMapList) {
		// Example: 1,234 rows give num = 2 full batches (0 to 500 and 500 to 1000) plus a
		// remainder from 1000 to 1234. 1,000 rows give two batches and no remainder. 500 or fewer,
		// an empty list included, go in one call.
		if (salesOfMapList.size() > MAX_ORACLESAVE_NUM) {
			int num = (salesOfMapList.size() / MAX_ORACLESAVE_NUM);
			for (int i = 0; i < num; i++) {
				// subList returns views backed by the caller's list, so that list must not change
				// structurally while the batches are saved.
				List<SalesOfMapEntity> temp = salesOfMapList.subList(i* MAX_ORACLESAVE_NUM,(i + 1)* MAX_ORACLESAVE_NUM);
				salesOfMapDao.saveSalesOfMapList(temp);
			}
			if (salesOfMapList.size() % MAX_ORACLESAVE_NUM != 0) {
				List<SalesOfMapEntity> temp = salesOfMapList.subList(num* MAX_ORACLESAVE_NUM,salesOfMapList.size());
				salesOfMapDao.saveSalesOfMapList(temp);
			}
		}else{
			salesOfMapDao.saveSalesOfMapList(salesOfMapList);
		}
		
	}
	
	public void setSalesOfMapDao(ISalesOfMapDao salesOfMapDao) {
		this.salesOfMapDao = salesOfMapDao;
	}
}
