/*
 * Persistence contract that saves a batch of carrier share entities in one call.
 */
package com.brilarix.dpap.module.report.movedoc.server.dao;

import com.brilarix.dpap.module.report.carrier.shared.domain.CarrierShareEntity;

import java.util.List;

public interface ICarrierShareDao {
	/**
	 * 功能描述：保存运输类型份额数据
	 * 
	 * @param carrierShareList
	 *            待保存的数据
	 */
	void saveCarrierShareList(List<CarrierShareEntity> carrierShareList);
}
