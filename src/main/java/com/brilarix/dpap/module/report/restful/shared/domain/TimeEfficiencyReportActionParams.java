/*
 * Adds startDateFlag and endDateFlag strings to the inherited TimeEfficiencyReportEntity fields,
 * so a query can carry a flag range alongside entity criteria. Both bounds are unvalidated text.
 */
package com.brilarix.dpap.module.report.restful.shared.domain;

import com.brilarix.dpap.module.report.movedoc.shared.domain.TimeEfficiencyReportEntity;

/**
 * <p>
 * 时效报表查询条件（dateFlag 起止）
 * </p>
 */
public class TimeEfficiencyReportActionParams extends TimeEfficiencyReportEntity {

	private static final long serialVersionUID = 7404789609994L;

	private String startDateFlag;

	private String endDateFlag;

	public String getStartDateFlag() {
		return startDateFlag;
	}

	public void setStartDateFlag(String startDateFlag) {
		this.startDateFlag = startDateFlag;
	}

	public String getEndDateFlag() {
		return endDateFlag;
	}

	public void setEndDateFlag(String endDateFlag) {
		this.endDateFlag = endDateFlag;
	}
}
