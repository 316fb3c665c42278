/*
 * Adds beginFlag and endFlag strings to the inherited flag and mark, so one object can carry a
 * range as well as a single flag.
 */
package com.brilarix.dpap.module.report.secHomePage.share.vo;

/**
 * <p>
 * 配送趋势查询参数（起止小时标记）
 * </p>
 */
public class QueryDelTrendVo extends DeliveryStatusNumVo {

	private static final long serialVersionUID = 28329413368257L;

	private String beginFlag;

	private String endFlag;

	public String getBeginFlag() {
		return beginFlag;
	}

	public void setBeginFlag(String beginFlag) {
		this.beginFlag = beginFlag;
	}

	public String getEndFlag() {
		return endFlag;
	}

	public void setEndFlag(String endFlag) {
		this.endFlag = endFlag;
	}
}
