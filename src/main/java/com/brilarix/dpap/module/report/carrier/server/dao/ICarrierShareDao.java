package com.brilarix.dpap.module.report.carrier.server.dao;

import com.brilarix.dpap.module.report.carrier.shared.domain.CarrierShareEntity;
import com.brilarix.dpap.module.report.carrier.shared.vo.CarrierShareEntityVo;

import java.util.List;

/**
 * 承运商占比报表Dao
 *
 */
public interface ICarrierShareDao {

	/**
	 * 承运商占比报表
	 * 
	 * @param carrierShareEntityVo 承运商占比报表查询条件
	 * @param pageSize 每页条数
	 * @param maxPageSize 页码(从0开始)
	 * @return 承运商占比报表集合
	 */
	public List<CarrierShareEntity> queryCarrierShare(CarrierShareEntityVo carrierShareEntityVo, int pageSize, int maxPageSize);
	
	/**
	 * 承运商占比报表/分页使用
	 * 
	 * @param carrierShareEntityVo 承运商占比报表查询条件
	 * @return 承运商占比报表统计数据条数
	 */
	public Long queryCarrierShareCount(CarrierShareEntityVo carrierShareEntityVo);

}
