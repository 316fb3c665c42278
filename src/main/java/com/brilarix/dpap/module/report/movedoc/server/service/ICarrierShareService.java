/*
 * Contract for saving a whole list of carrier share records in one call.
 */
package com.brilarix.dpap.module.report.movedoc.server.service;

import com.brilarix.dpap.module.report.carrier.shared.domain.CarrierShareEntity;

import java.util.List;

/**
 * 业务说明:车辆份额数据服务类
 */
public interface ICarrierShareService {
	public void saveCarrierShareList(List<CarrierShareEntity> carrierShareEntityList);
}
