/*
 * Saves inventory duration entities through the DAO in batches of at most MAX_ORACLESAVE_NUM rows,
 * splitting larger lists into consecutive slices.
 */
package com.brilarix.dpap.module.report.homePage.server.service.impl;

import com.brilarix.dpap.module.report.homePage.server.dao.IInventoryDurationDao;
import com.brilarix.dpap.module.report.homePage.server.service.IInventoryDurationService;
import com.brilarix.dpap.module.report.homePage.share.domain.InventoryDurationEntity;

import java.util.List;

/**
 * 
 * 停滞信息表相关操作服务接口实现
 *
 */
public class InventoryDurationServiceImpl implements IInventoryDurationService {
	private IInventoryDurationDao inventoryDurationDao;
	//oracle批量插入的最大条数
	public static final int MAX_ORACLESAVE_NUM = 500;
	
	@Override
	public void saveInventoryDurationList(
			List<InventoryDurationEntity> inventoryDurationList) {
		// Up to 500 rows go in one call, even an empty list; larger lists go as full 500-row
		// slices plus one remainder slice, e.g. 1234 rows give 0–500, 500–1000 and 1000–1234,
		// while exactly 1000 gives two slices and no remainder.
		if(inventoryDurationList.size()>MAX_ORACLESAVE_NUM){
			int num = inventoryDurationList.size()/MAX_ORACLESAVE_NUM;
			for(int i=0;i<num;i++){
				List<InventoryDurationEntity> temp = 
						inventoryDurationList.subList(i*MAX_ORACLESAVE_NUM, (i+1)*MAX_ORACLESAVE_NUM);
				inventoryDurationDao.saveInventoryDurationList(temp);
			}
			if(inventoryDurationList.size()%MAX_ORACLESAVE_NUM!=0){
				List<InventoryDurationEntity> temp = 
						inventoryDurationList.subList(num*MAX_ORACLESAVE_NUM, inventoryDurationList.size());
				inventoryDurationDao.saveInventoryDurationList(temp);
			}
		}else{
			inventoryDurationDao.saveInventoryDurationList(inventoryDurationList);
		}
	}

	/**
	 * Must be called before saving; the save method uses the DAO without a null check.
	 */
	public void setInventoryDurationDao(IInventoryDurationDao inventoryDurationDao) {
		this.inventoryDurationDao = inventoryDurationDao;
	}
}
