/*
 * Declares no fields beyond its own serialVersionUID; all state and accessors come from
 * TimeUserEfficiencyReport.
 */
package com.brilarix.dpap.module.report.restful.shared.domain;

import com.brilarix.dpap.module.report.movedoc.shared.domain.TimeUserEfficiencyReport;

/**
 * <p>
 * 人员效率行
 * </p>
 */
public class WmsPersonEfficiencyEntity extends TimeUserEfficiencyReport {

	private static final long serialVersionUID = 13992668404717L;
}
