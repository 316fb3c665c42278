/*
 * Adds nothing beyond its own serialVersionUID; every filter is inherited from
 * WmsMoveReportParams.
 */
package com.brilarix.dpap.module.report.restful.shared.domain;

import com.brilarix.dpap.module.report.movedoc.shared.vo.WmsMoveReportParams;

/**
 * <p>
 * 人员效率查询条件
 * </p>
 */
public class WmsPersonEfficiencyParams extends WmsMoveReportParams {

	private static final long serialVersionUID = 30918549922754L;
}
