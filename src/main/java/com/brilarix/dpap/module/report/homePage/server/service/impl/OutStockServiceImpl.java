/*
 * Saves out-stock entities through the DAO, sending lists over MAX_ORACLESAVE_NUM rows as
 * consecutive slices of that size plus one remainder slice.
 */
package com.brilarix.dpap.module.report.homePage.server.service.impl;

import com.brilarix.dpap.module.report.homePage.server.dao.IOutStockDao;
import com.brilarix.dpap.module.report.homePage.server.service.IOutStockService;
import com.brilarix.dpap.module.report.homePage.share.domain.OutStockEntity;

import java.util.List;

public class OutStockServiceImpl implements IOutStockService {

	/**
	 * Reachable directly as well as through the getter and setter; the save method uses it without
	 * a null check.
	 */
	public IOutStockDao outStockDao;
	//oracle批量插入的最大条数
	public static final int MAX_ORACLESAVE_NUM = 500;

	public IOutStockDao getOutStockDao() {
		return outStockDao;
	}

	public void setOutStockDao(IOutStockDao outStockDao) {
		this.outStockDao = outStockDao;
	}
	
	@Override
	public void saveOutStockInfoList(List<OutStockEntity> outStockList) {
		// E.g. 1001 rows give slices 0–500, 500–1000 and 1000–1001; 500 rows or fewer, even an
		// empty list, go in a single call.
		if(outStockList.size()>MAX_ORACLESAVE_NUM){
			int num = outStockList.size()/MAX_ORACLESAVE_NUM;
			for(int i=0;i<num;i++){
				List<OutStockEntity> temp = 
						outStockList.subList(i*MAX_ORACLESAVE_NUM, (i+1)*MAX_ORACLESAVE_NUM);
				outStockDao.saveOutStockList(temp);
			}
			if(outStockList.size()%MAX_ORACLESAVE_NUM!=0){
				List<OutStockEntity> temp = 
						outStockList.subList(num*MAX_ORACLESAVE_NUM, outStockList.size());
				outStockDao.saveOutStockList(temp);
			}
		}else{
			outStockDao.saveOutStockList(outStockList);
		}
	}
	
}
