/*
 * Reads the MQ properties row of an interface code through MyBatis, and derives a single field
 * from it.
 */
package com.brilarix.dpap.module.common.server.dao.impl;

import com.brilarix.dpap.module.common.server.dao.InterfaceMQPropertiesDao;
import com.brilarix.dpap.module.common.shared.domain.InterfaceMQPropertiesEntity;

import org.mybatis.spring.support.SqlSessionDaoSupport;
import org.springframework.stereotype.Repository;

@Repository
public class InterfaceMQPropertiesImplDao extends SqlSessionDaoSupport implements InterfaceMQPropertiesDao {

	@Override
	public InterfaceMQPropertiesEntity selectPropertiesByInterfaceCode(String interfaceCode) {
		return getSqlSession().selectOne(NAMESPACE + "selectPropertiesByInterfaceCode", interfaceCode);
	}

	@Override
	public String selectWmsToCubcESBCode(String interfaceCode) {
		// selectOne gives null when no row matches, and the next line turns that into a null code
		// rather than a NullPointerException.
		InterfaceMQPropertiesEntity properties = selectPropertiesByInterfaceCode(interfaceCode);
		return properties == null ? null : properties.getBeforeServiceCode();
	}
}
