/*
 * Reads and maintains area-warehouse person records through MyBatis mapped statements whose ids
 * are the entity's class name plus a suffix. queryReturn and queryCount serve a paged list from
 * the same parameter object: one returns a single page, the other the total row count. The other
 * methods write person rows and look up house and area codes by name.
 */
package com.brilarix.dpap.module.report.movedoc.server.dao.impl;

import com.brilarix.dpap.module.report.movedoc.server.dao.AreaWarehousePersonDao;
import com.brilarix.dpap.module.report.movedoc.shared.domain.AreaWarehousePersonEntity;
import com.brilarix.dpap.module.report.restful.shared.domain.AreaWarehousePersonParams;

import java.util.List;

import org.apache.ibatis.session.RowBounds;
import org.mybatis.spring.support.SqlSessionDaoSupport;

public class AreaWarehousePersonDaoImpl extends SqlSessionDaoSupport implements
		AreaWarehousePersonDao {

	/**
	 * The mapped statements' namespace must equal the entity's fully qualified class name for
	 * these ids to resolve.
	 */
	private static final String NAMESPACE = AreaWarehousePersonEntity.class
			.getName() + ".";

	@Override
	public List<AreaWarehousePersonEntity> queryReturn(
			AreaWarehousePersonParams areaWarehousePersonParams,int limit,int start) {
		// start is a zero-based page index, not a row offset: start=2, limit=20 skips 40 rows and
		// returns at most 20.
		RowBounds rowBounds = new RowBounds(start*limit,limit);
		return this.getSqlSession().selectList(
				NAMESPACE + "queryAll", areaWarehousePersonParams,rowBounds);
	}

	@Override
	public long queryCount(AreaWarehousePersonParams areaWarehousePersonParams) {
		// The (Object) cast selects String.valueOf(Object), so any integral numeric result parses
		// to long, e.g. Integer 42 becomes 42L; a null result becomes "null" and throws
		// NumberFormatException.
		return Long.parseLong(String.valueOf((Object) this.getSqlSession().selectOne(
				NAMESPACE + "queryCount", areaWarehousePersonParams)));
	}

	@Override
	public void save(AreaWarehousePersonParams areawarehousePersonParams) {
		this.getSqlSession()
				.update(NAMESPACE + "savePerson", areawarehousePersonParams);
	}

	@Override
	public void delete(String[] ids) {
		// The array is passed as is, and MyBatis exposes it to the statement under its default
		// name "array".
		this.getSqlSession().delete(NAMESPACE + "deletePerson", ids);

	}

	@Override
	public void update(AreaWarehousePersonParams areawarehousePersonParams) {
		this.getSqlSession()
				.update(NAMESPACE + "updatePerson", areawarehousePersonParams);

	}

	@Override
	public List<String> queryHouseCode(String houseName) {
		// A name can match several rows, so a list of codes comes back, empty when nothing
		// matches.
		return this.getSqlSession().selectList(NAMESPACE + "queryHouseCode",
				houseName);
	}

	@Override
	public List<String> queryAreaCode(String areaName) {
		return this.getSqlSession().selectList(NAMESPACE + "queryAreaCode",
				areaName);
	}
}
