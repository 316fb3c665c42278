package com.brilarix.dpap.module.common.server.dao;

import com.brilarix.dpap.module.common.shared.domain.WmsBillTypeMappingEntity;

import java.util.List;

/**
 * 单据类型映射
 */
public interface IWmsBillTypeMappingDao {

	String NAMESPACE = "com.brilarix.dpap.module.common.server.dao.WmsBillTypeMappingMapper.";

	/**
	 * Mappings matching the entity's set fields (platform code, bill type, channel type)
	 */
	List<WmsBillTypeMappingEntity> selectBillTypeMappingByEntity(WmsBillTypeMappingEntity entity);
}
