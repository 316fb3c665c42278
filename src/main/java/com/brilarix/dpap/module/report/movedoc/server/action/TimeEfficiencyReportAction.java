/*
 * Serves the time-efficiency report to the page as a Struts-style action. The framework fills
 * timeEfficiencyReportActionParams and pageSize through their setters before queryEfficiency runs.
 * queryEfficiency then asks the injected service for one page of rows, and in a second call for
 * the total count. It stores the results in timeEfficiencyReportList and totalCount, which the
 * getters expose for the response.
 */
package com.brilarix.dpap.module.report.movedoc.server.action;

import com.brilarix.dpap.framework.exception.BusinessException;
import com.brilarix.dpap.framework.struts.action.AbstractAction;
import com.brilarix.dpap.module.report.movedoc.server.service.TimeEfficiencyReportService;
import com.brilarix.dpap.module.report.restful.shared.domain.TimeEfficiencyReportActionParams;

import java.util.List;
import java.util.Map;

public class TimeEfficiencyReportAction extends AbstractAction {

	private static final long serialVersionUID = 1L;

	private TimeEfficiencyReportService timeEfficiencyReportService;
	
	protected int pageSize;
	//总记录数
	protected Long totalCount;
		
	private TimeEfficiencyReportActionParams timeEfficiencyReportActionParams;
	
	protected List<Map<String,String>> timeEfficiencyReportList;
		
	

	/**
	 * Passes the inherited limit and pageSize - 1 to the service as the row window, so a pageSize
	 * of 1 gives a start of 0. Any exception becomes a BusinessException that carries only the
	 * original message.
	 */
	public String queryEfficiency(){

		try {
			//获得前台的开始行标
			
			List<java.util.Map<String, String>> resultTransfm = timeEfficiencyReportService
					.queryEfficiency(timeEfficiencyReportActionParams, limit,
							pageSize - 1);
			//	获得总记录数
			long count = timeEfficiencyReportService
					.queryCount(timeEfficiencyReportActionParams);

			// The separate count decides the outcome: with a count of 0 or less, the list is set
			// to null even if the page query returned rows.
			if (count > 0) {
				setTimeEfficiencyReportList(resultTransfm);
				setTotalCount(count);
			} else {
				setTimeEfficiencyReportList(null);
				setTotalCount(0l);
			}
		} catch (Exception e) {
			throw new BusinessException(e.getMessage());
		}
		return returnSuccess();
	}
	
	public TimeEfficiencyReportActionParams getTimeEfficiencyReportActionParams() {
		return timeEfficiencyReportActionParams;
	}

	public void setTimeEfficiencyReportActionParams(
			TimeEfficiencyReportActionParams timeEfficiencyReportActionParams) {
		this.timeEfficiencyReportActionParams = timeEfficiencyReportActionParams;
	}

	public void setTimeEfficiencyReportService(TimeEfficiencyReportService timeEfficiencyReportService) {
		this.timeEfficiencyReportService = timeEfficiencyReportService;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public Long getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(Long totalCount) {
		this.totalCount = totalCount;
	}

	public List<Map<String, String>> getTimeEfficiencyReportList() {
		return timeEfficiencyReportList;
	}

	public void setTimeEfficiencyReportList(List<Map<String, String>> resultTransfm) {
		this.timeEfficiencyReportList = resultTransfm;
	}
	

}
