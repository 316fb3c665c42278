/*
 * Persistence contract for area mapping records. Save, update, delete and the activation toggle
 * take the entity. The list query takes it as a filter with start and limit, and the count and
 * warehouse-existence checks return long counts.
 */
package com.brilarix.dpap.module.report.common.server.dao;

import com.brilarix.dpap.module.report.common.shared.domain.AreaMappingEntity;

import java.util.List;

public interface IAreaMappingDao {

	/**
	 * 营业部维护_激活/停用
	 *
	 */
	void areaActiveOrUnActive(AreaMappingEntity areaMapping);

	void deleteAreaMapping(AreaMappingEntity areaMapping);

	void updateAreaMapping(AreaMappingEntity areaMapping);

	void saveAreaMapping(AreaMappingEntity areaMapping);

	List<AreaMappingEntity> queryAreaMappList(AreaMappingEntity areaMapping,
			int start, int limit);

	long queryAreaMappListCount(AreaMappingEntity areaMapping);

	long checkWarehouseExist(AreaMappingEntity areaMapping);

}
