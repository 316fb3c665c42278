/*
 * Saves time-efficiency rows and serves a paged query that returns each row as a column-to-value
 * map, with a count taken from the same parameters.
 */
package com.brilarix.dpap.module.report.movedoc.server.dao.impl;

import com.brilarix.dpap.module.report.movedoc.server.dao.TimeEfficiencyReportDao;
import com.brilarix.dpap.module.report.movedoc.shared.domain.TimeEfficiencyReportEntity;
import com.brilarix.dpap.module.report.restful.shared.domain.TimeEfficiencyReportActionParams;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.session.RowBounds;
import org.mybatis.spring.support.SqlSessionDaoSupport;

public class TimeEfficiencyReportDaoImpl extends SqlSessionDaoSupport implements
		TimeEfficiencyReportDao {

	private static final String NAMESPACE = TimeEfficiencyReportEntity.class
			.getName() + ".";

	@Override
	public void saveEfficiency(TimeEfficiencyReportEntity timeEfficiency) {
		this.getSqlSession().update(NAMESPACE + "saveEfficiency",
				timeEfficiency);
	}

	@Override
	public List<Map<String,String>> queryReturn(
			TimeEfficiencyReportActionParams timeEfficiencyReportActionParams,int limit,int start) {
		// start is a page index: start=3, limit=10 skips 30 rows and returns up to 10.
		RowBounds rowBounds = new RowBounds(start*limit,limit);
		return this.getSqlSession().selectList(NAMESPACE + "queryAll",
				timeEfficiencyReportActionParams,rowBounds);
	}

	@Override
	public long queryCount(
			TimeEfficiencyReportActionParams timeEfficiencyReportActionParams) {
		// The (Object) cast selects String.valueOf(Object); any integral numeric result parses to
		// long, while a null result throws NumberFormatException.
		return Long.parseLong(String.valueOf((Object) this.getSqlSession().selectOne(
				NAMESPACE + "queryCount", timeEfficiencyReportActionParams)));
	}

}
