/*
 * Data-access contract that returns interface mapping rows matching a sample entity; NAMESPACE
 * ends in a dot so that a statement name can be appended to it.
 */
package com.brilarix.dpap.module.common.server.dao;

import com.brilarix.dpap.module.common.shared.domain.InterfaceMappingEntity;

import java.util.List;

public interface IInterfaceMappingMapperDao {
	
	String NAMESPACE = "com.brilarix.dpap.module.common.server.dao.InterfaceMappingMapper.";
	
	List<InterfaceMappingEntity> selectList(InterfaceMappingEntity entity);
	
}
