/*
 * Looks up interface-mapping rows by running the MyBatis statement whose id is
 * InterfaceMappingMapper.selectList, with the given entity as its parameter object.
 * InterfaceMappingMapperService fills the entity with a source code and an interface code, then
 * calls this method.
 */
package com.brilarix.dpap.module.common.server.dao.impl;

import com.brilarix.dpap.module.common.server.dao.IInterfaceMappingMapperDao;
import com.brilarix.dpap.module.common.shared.domain.InterfaceMappingEntity;

import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;
import org.springframework.stereotype.Repository;

@Repository
public class InterfaceMappingMapperDao extends SqlSessionDaoSupport implements
		IInterfaceMappingMapperDao {

	/**
	 * 
	 * @Description:查询接口映射表
	 * @see com.brilarix.dpap.module.common.server.dao.IInterfaceMappingMapperDao#selectList(com.brilarix.dpap.module.common.shared.domain.InterfaceMappingEntity)
	 */
	@Override
	public List<InterfaceMappingEntity> selectList(
			InterfaceMappingEntity interfaceMappingEntity) {
		// getSqlSession needs the SqlSessionDaoSupport base to be given a session factory or
		// template, and the string id must match a mapped statement's namespace and id exactly.
		return this
				.getSqlSession()
				.selectList(
						"com.brilarix.dpap.module.common.server.dao.InterfaceMappingMapper.selectList",
						interfaceMappingEntity);
	}
}
