/*
 * Two-field query bean holding a string flag and a boxed Long mark, which stays null when unset.
 */
package com.brilarix.dpap.module.report.secHomePage.share.vo;

import java.io.Serializable;

/**
 * <p>
 * 配送状态查询参数（小时标记、五分钟标记）
 * </p>
 */
public class DeliveryStatusNumVo implements Serializable {

	private static final long serialVersionUID = 23349776384897L;

	private String flag;

	/**
	 * Boxed, so callers can tell "not given" (null) apart from an explicit 0.
	 */
	private Long mark;

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public Long getMark() {
		return mark;
	}

	public void setMark(Long mark) {
		this.mark = mark;
	}
}
