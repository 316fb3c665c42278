package com.brilarix.dpap.module.report.carrier.server.service;

import com.brilarix.dpap.module.report.carrier.shared.domain.CarrierShareEntity;
import com.brilarix.dpap.module.report.carrier.shared.vo.CarrierShareEntityVo;

import java.util.List;

/**
 * 承运商占比报表Service
 *
 */
public interface ICarrierShareService {

	/**
	 * 承运商占比报表总条数
	 * 
	 * @param carrierShareEntityVo 承运商占比报表查询条件
	 * @return 承运商占比报表总条数
	 */
	public Long queryCarrierShareCount(CarrierShareEntityVo carrierShareEntityVo);
	
	/**
	 * 承运商占比报表
	 * 
	 * @param carrierShareEntityVo 承运商占比报表查询条件
	 * @param pageSize 每页显示条数
	 * @param maxPageSize 页码(从0开始)
	 * @return 承运商占比报表集合
	 */
	public List<CarrierShareEntity> queryCarrierShare(CarrierShareEntityVo carrierShareEntityVo, int pageSize, int maxPageSize);

}
