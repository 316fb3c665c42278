/*
 * Persistence contract for the time-efficiency report. It saves one entity per call, returns a
 * page of rows as string-to-string maps, and counts the rows that match the same params for
 * paging.
 */
package com.brilarix.dpap.module.report.movedoc.server.dao;

import com.brilarix.dpap.module.report.movedoc.shared.domain.TimeEfficiencyReportEntity;
import com.brilarix.dpap.module.report.restful.shared.domain.TimeEfficiencyReportActionParams;

import java.util.List;
import java.util.Map;

public interface TimeEfficiencyReportDao {

	
	/**
	 * save
	 */
	public void saveEfficiency(TimeEfficiencyReportEntity timeEfficiencyReportEntity);
	
	/**
	 * queryEfficiency报表
	 * @param params
	 * @param limit
	 * @param start
	 * @return
	 */
	public List<Map<String,String>> queryReturn(TimeEfficiencyReportActionParams params,int limit, int start);
	
	/**
	 * 返回 报表总记录数
	 */
	public long queryCount(TimeEfficiencyReportActionParams params);
}
