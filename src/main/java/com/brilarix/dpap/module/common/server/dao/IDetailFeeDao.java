package com.brilarix.dpap.module.common.server.dao;

import com.brilarix.dpap.module.common.shared.domain.DetailFeeEntity;

import java.util.List;

/**
 * 应收费用明细
 */
public interface IDetailFeeDao {

	String NAMESPACE = "com.brilarix.dpap.module.common.server.dao.DetailFeeMapper.";

	/**
	 * Fees with the detail fee id and adjustment flag
	 */
	List<DetailFeeEntity> selectByPrimary(DetailFeeEntity entity);

	int insertSelective(DetailFeeEntity entity);

	int updateSelective(DetailFeeEntity entity);
}
