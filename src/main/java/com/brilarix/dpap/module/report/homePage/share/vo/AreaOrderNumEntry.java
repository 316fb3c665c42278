package com.brilarix.dpap.module.report.homePage.share.vo;

import java.io.Serializable;

/**
   * @ClassName: AreaOrderNumEntry
   * @Description: 转运方回签数据
   */
public class AreaOrderNumEntry  implements Serializable {
	
	/**
	 * 签名
	 */
	private static final long serialVersionUID = 1L;
	
	
	/**
	 * 分部名称
	 */
	private String areaName;
	
	/**
	 * 应签收量
	 */
	private Double issuedNumber;
	
	/**
	 * 实际回签量
	 */
	private Double finishedNumber;
	
	/**
	 * 回签率
	 */
	private Double progress;

	/**
	 * @return the areaName
	 */
	public String getAreaName() {
		// All values are boxed and start null, so every getter can return null until its setter
		// runs.
		return areaName;
	}

	/**
	 * @param areaName the areaName to set
	 */
	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	/**
	 * @return the issuedNumber
	 */
	public Double getIssuedNumber() {
		return issuedNumber;
	}

	/**
	 * @param issuedNumber the issuedNumber to set
	 */
	public void setIssuedNumber(Double issuedNumber) {
		this.issuedNumber = issuedNumber;
	}

	/**
	 * @return the finishedNumber
	 */
	public Double getFinishedNumber() {
		return finishedNumber;
	}

	/**
	 * @param finishedNumber the finishedNumber to set
	 */
	public void setFinishedNumber(Double finishedNumber) {
		this.finishedNumber = finishedNumber;
	}

	/**
	 * @return the progress
	 */
	public Double getProgress() {
		return progress;
	}

	/**
	 * @param progress the progress to set
	 */
	public void setProgress(Double progress) {
		// Nothing here computes progress from finishedNumber and issuedNumber. The caller sets it,
		// so it must be reset whenever either count changes.
		this.progress = progress;
	}

	
	
}
