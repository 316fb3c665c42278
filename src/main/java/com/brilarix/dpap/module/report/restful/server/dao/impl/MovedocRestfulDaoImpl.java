/*
 * Implements the DAO over MyBatis through SqlSessionDaoSupport. Each method runs exactly one
 * mapped statement. The statement id is an entity's fully qualified class name plus a suffix such
 * as .save or .findByQuery, so the mapper namespaces must equal those class names. A
 * SqlSessionFactory or template must be injected before any call, because getSqlSession() depends
 * on it.
 */
package com.brilarix.dpap.module.report.restful.server.dao.impl;

import com.brilarix.dpap.module.report.movedoc.shared.domain.WmsMoveDocEntity;
import com.brilarix.dpap.module.report.movedoc.shared.domain.WmsStorageCapacity;
import com.brilarix.dpap.module.report.restful.server.dao.IMovedocRestfulDao;
import com.brilarix.dpap.module.report.restful.shared.domain.InOutRecordEntity;
import com.brilarix.dpap.module.report.restful.shared.domain.WmsPersonEfficiencyParams;
import com.brilarix.dpap.module.report.restful.shared.domain.WmsStorageCapacityParams;

import java.util.List;

import org.apache.ibatis.session.RowBounds;
import org.mybatis.spring.support.SqlSessionDaoSupport;

public class MovedocRestfulDaoImpl extends SqlSessionDaoSupport implements IMovedocRestfulDao {

	/**
	 * This statement namespace comes from the class name, so renaming or moving InOutRecordEntity
	 * changes every statement id built from it.
	 */
	private static final String PATH = InOutRecordEntity.class.getName();

	private static final String PATH1 = WmsMoveDocEntity.class.getName();
	
	private static final String PATH2 = WmsStorageCapacity.class.getName();
	
	@Override
	public void save(List<InOutRecordEntity> list) {
		// The whole list goes in as one parameter, so the .save statement must iterate over it
		// itself.
		this.getSqlSession().insert(PATH + ".save",list);
	}

	@Override
	public void saveEfficienvy(List<WmsMoveDocEntity> list) {
		this.getSqlSession().insert(PATH1 + ".save",list);
	}

	@Override
	public List<WmsMoveDocEntity> findQueryByParamsTotal(WmsPersonEfficiencyParams wmsPersonEfficiencyParams) {
		// Runs the same .findByQuery statement as the paged method but without RowBounds, so it
		// returns every matching row.
		return this.getSqlSession().selectList(PATH1+".findByQuery",wmsPersonEfficiencyParams);
	}

	@Override
	public List<WmsMoveDocEntity> findQueryByParams(WmsPersonEfficiencyParams wmsPersonEfficiencyParams, int limit,
			int start) {
		// Offset is page times size. For example, start 2 with limit 20 skips 40 rows and returns
		// up to 20. RowBounds skips rows in the fetched result set rather than adding a limit
		// clause to the SQL.
		RowBounds rowBounds = new RowBounds(start*limit,limit);
		return this.getSqlSession().selectList(PATH1+".findByQuery",wmsPersonEfficiencyParams,rowBounds);
	}

	@Override
	public void saveStorageCapacity(WmsStorageCapacity wmsStorageCapacity) {
		this.getSqlSession().insert(PATH2 + ".save",wmsStorageCapacity);
	}

	@Override
	public List<WmsStorageCapacity> findStorageCapacity(WmsStorageCapacityParams wmsStorageCapacityParams, int limit,int start) {
		RowBounds rowBounds = new RowBounds(start*limit,limit);
		return this.getSqlSession().selectList(PATH2 + ".findByQuery",wmsStorageCapacityParams,rowBounds);
	}

	@Override
	public void updateStorageCapacity(WmsStorageCapacityParams wmsStorageCapacityParams) {
		this.getSqlSession().update(PATH2 + ".update",wmsStorageCapacityParams);
	}

	@Override
	public void deleteStorageCapacity(WmsStorageCapacityParams wmsStorageCapacityParams) {
		// Only getIds() is passed, so the .delete statement is bound to the id collection alone.
		this.getSqlSession().delete(PATH2 + ".delete",wmsStorageCapacityParams.getIds());
	}

	@Override
	public List<WmsStorageCapacity> selectAllwmsStorageCapacity() {
		return this.getSqlSession().selectList(PATH2 + ".findAll");
	}

	@Override
	public void saveStorageCapacityReturn(WmsStorageCapacity wmsStorageCapacityReturn) {
		this.getSqlSession().insert(PATH2 + ".saveReturn",wmsStorageCapacityReturn);
	}

	@Override
	public long findTotalCountByQuery(WmsStorageCapacityParams wmsStorageCapacityParams) {
		// The cast to Object selects String.valueOf(Object) over the char[] overload. This lets
		// Integer, Long or integral BigDecimal results all parse. A null result becomes "null" and
		// makes parseLong throw NumberFormatException.
		return Long.parseLong(String.valueOf((Object) this.getSqlSession().selectOne(PATH2 + ".findTotalCountByQuery",wmsStorageCapacityParams)));
	}

	@Override
	public void deleteReturn(WmsStorageCapacityParams wmsStorageCapacityParams) {
		this.getSqlSession().delete(PATH2 + ".deleteReturn",wmsStorageCapacityParams.getIds());
	}

	@Override
	public void update(WmsMoveDocEntity wmsMoveDocEntity) {
		// Runs the .update statement through insert(). MyBatis executes whatever SQL the mapped id
		// holds, whichever of these calls is used.
		this.getSqlSession().insert(PATH1 + ".update",wmsMoveDocEntity);
	}

	@Override
	public long queryNowDatePerson(WmsMoveDocEntity wmsMoveDocEntity) {
		// Uses the same String round trip as the count query above, so any integral numeric result
		// works and a null result throws.
		return Long.parseLong(String.valueOf((Object) this.getSqlSession().selectOne(PATH1 + ".queryNowDatePerson",wmsMoveDocEntity)));
	}

}
