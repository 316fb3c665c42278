/*
 * Holds the national-map query: a destination province, a warehouse name, an hour flag and a begin
 * and end date. From this class's view every field is optional; nothing here checks or fills them.
 */
package com.brilarix.dpap.module.report.homePage.share.homePage;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * 全国地图查询参数（目的省份、仓库、小时标记、时段）
 * </p>
 */
public class SaleMapEntity implements Serializable {

	private static final long serialVersionUID = 11759359579443L;

	private String province;

	private String warehouseName;

	private String flag;

	/**
	 * beginDate and endDate are kept as mutable Date references and are not checked for order.
	 */
	private Date beginDate;

	private Date endDate;

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getWarehouseName() {
		return warehouseName;
	}

	public void setWarehouseName(String warehouseName) {
		this.warehouseName = warehouseName;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public Date getBeginDate() {
		return beginDate;
	}

	public void setBeginDate(Date beginDate) {
		this.beginDate = beginDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}
}
