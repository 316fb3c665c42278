/*
 * Pairs a warehouse name with the text of one exception warning for display.
 */
package com.brilarix.dpap.module.report.homePage.share.vo;

import java.io.Serializable;

/**
 * <p>
 * 异常预警提醒
 * </p>
 */
public class WarnDateEntry implements Serializable {

	private static final long serialVersionUID = 15868678704898L;

	private String wareHouseName;

	/**
	 * content is free text with no length or format limit set here.
	 */
	private String content;

	public String getWareHouseName() {
		return wareHouseName;
	}

	public void setWareHouseName(String wareHouseName) {
		this.wareHouseName = wareHouseName;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
