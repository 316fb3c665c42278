/*
 * Saves carrier share records through the DAO. Lists of more than 500 entries are split into
 * consecutive sublists of at most 500, and a list of exactly 500 or fewer is saved in a single
 * call.
 */
package com.brilarix.dpap.module.report.movedoc.server.service.impl;

import com.brilarix.dpap.module.report.movedoc.server.dao.ICarrierShareDao;
import com.brilarix.dpap.module.report.movedoc.server.service.ICarrierShareService;
import com.brilarix.dpap.module.report.carrier.shared.domain.CarrierShareEntity;

import java.util.List;

/**
 * 业务说明: 载体份额数据类
 */
public class CarrierShareServiceImpl implements ICarrierShareService {

	public ICarrierShareDao carrierShareDao;
//所求Oracle一次保存最大值	
	public static final int MAX_ORACLESAVE_NUM = 500;
	@Override
	public void saveCarrierShareList(
			List<CarrierShareEntity> carrierShareEntityList) {
		//是否超过每次的最大插入值  
		if (carrierShareEntityList.size()>MAX_ORACLESAVE_NUM) {
			//循环插入（分批插入）
			int num = carrierShareEntityList.size() / MAX_ORACLESAVE_NUM;
			// With 1234 records, num is 2, so indexes 0–499 and 500–999 are saved here and
			// 1000–1233 are saved below. The sublists are views of the input list, so the caller
			// must not change that list while saving runs.
			for (int i = 0; i < num; i++) {
				List<CarrierShareEntity> temp = carrierShareEntityList.subList(i* MAX_ORACLESAVE_NUM, (i + 1)* MAX_ORACLESAVE_NUM);
				//dao层保存
				carrierShareDao.saveCarrierShareList(temp);
			}
			// Oracle最后一批（不足500条）
			if (carrierShareEntityList.size() % MAX_ORACLESAVE_NUM != 0) {
				List<CarrierShareEntity> temp = carrierShareEntityList.subList(num* MAX_ORACLESAVE_NUM, carrierShareEntityList.size());
				carrierShareDao.saveCarrierShareList(temp);
			}
		} else {
			//dao层保存
			carrierShareDao.saveCarrierShareList(carrierShareEntityList);
		}

	}

	public void setCarrierShareDao(ICarrierShareDao carrierShareDao) {
		this.carrierShareDao = carrierShareDao;
	}
}
