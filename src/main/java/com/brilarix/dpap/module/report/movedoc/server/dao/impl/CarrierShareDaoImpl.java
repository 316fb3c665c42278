/*
 * Writes a whole list of carrier share rows in one call to the saveCarrierShareList statement,
 * whose id is the entity's class name plus a suffix.
 */
package com.brilarix.dpap.module.report.movedoc.server.dao.impl;

import com.brilarix.dpap.module.report.movedoc.server.dao.ICarrierShareDao;
import com.brilarix.dpap.module.report.carrier.shared.domain.CarrierShareEntity;

import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

/**
 * 承运商分享率报表数据写入DaoImpl类
 */
public class CarrierShareDaoImpl extends SqlSessionDaoSupport implements
		ICarrierShareDao {

	/**
	 * No trailing dot here, so the statement id supplies its own.
	 */
	private static final String path = CarrierShareEntity.class
			.getName();

	@Override
	public void saveCarrierShareList(List<CarrierShareEntity> carrierShareList) {
		this.getSqlSession().insert(path+".saveCarrierShareList", carrierShareList);
	}

}
