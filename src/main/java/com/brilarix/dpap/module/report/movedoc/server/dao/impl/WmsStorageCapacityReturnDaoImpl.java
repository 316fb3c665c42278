/*
 * Pages through storage capacity return rows and counts them with the same parameter object, so
 * both statements must filter alike for the total to match the pages.
 */
package com.brilarix.dpap.module.report.movedoc.server.dao.impl;

import com.brilarix.dpap.module.report.movedoc.server.dao.WmsStorageCapacityReturnDao;
import com.brilarix.dpap.module.report.movedoc.shared.domain.WmsStorageCapacityReturn;
import com.brilarix.dpap.module.report.restful.shared.domain.WmsStorageCapacityReturnParams;

import java.util.List;

import org.apache.ibatis.session.RowBounds;
import org.mybatis.spring.support.SqlSessionDaoSupport;

public class WmsStorageCapacityReturnDaoImpl extends SqlSessionDaoSupport implements WmsStorageCapacityReturnDao {

	private final static String NAMESPACE = WmsStorageCapacityReturn.class.getName()+".";
	
	@Override
	public List<WmsStorageCapacityReturn> queryReturn(
			WmsStorageCapacityReturnParams wmsStorageCapacityReturnParams,int limit,int start) {
		// Offset is start*limit: start=1 with limit=50 begins at row 50.
		RowBounds rowBounds = new RowBounds(start*limit,limit);
		return this.getSqlSession().selectList( NAMESPACE + "queryReturn",wmsStorageCapacityReturnParams,rowBounds);
	}

	@Override
	public long queryCount(WmsStorageCapacityReturnParams wmsStorageCapacityReturnParams){
		// Parsing the string form accepts whatever integral type queryCount yields; a null result
		// throws NumberFormatException.
		return Long.parseLong(String.valueOf((Object) this.getSqlSession().selectOne(NAMESPACE + "queryCount",wmsStorageCapacityReturnParams)));
	}
}
