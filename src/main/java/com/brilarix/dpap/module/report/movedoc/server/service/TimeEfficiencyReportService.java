/*
 * Service contract for the time-efficiency report. One transactional method takes a REST request
 * entity and returns a response entity. Two query methods return one page of rows as string maps
 * and the total count for the same parameters.
 */
package com.brilarix.dpap.module.report.movedoc.server.service;

import com.brilarix.dpap.module.report.restful.shared.domain.RequestParameterEntity;
import com.brilarix.dpap.module.report.restful.shared.domain.ResponseParameterEntity;
import com.brilarix.dpap.module.report.restful.shared.domain.TimeEfficiencyReportActionParams;

import java.util.List;
import java.util.Map;

import org.springframework.transaction.annotation.Transactional;

/**
 * @Description: 定义了业务层的接口方法
 */
public interface TimeEfficiencyReportService {
	/**
	 * 调用作业类接口
	 * @param requestParameterEntity
	 * @return
	 */
	@Transactional
	public ResponseParameterEntity writeRestRequest(RequestParameterEntity requestParameterEntity);
   
	
	/**
	 * Use the same params object for this call and for queryCount so that the page and the total
	 * agree.
	 */
	public List<Map<String,String>> queryEfficiency (TimeEfficiencyReportActionParams efficiencyParams,int limit,int start);
	
	public long queryCount (TimeEfficiencyReportActionParams efficiencyParams);

}
