/*
 * Pairs a warehouse code and a company (owner) code with a yesterday rank, for last-month quality
 * ranking data; the fields are public and mirrored by accessors.
 */
package com.brilarix.dpap.module.report.movedoc.shared.vo;

import java.io.Serializable;

//质检上月排行相关基础信息vo
public class QualityBaseData implements Serializable{
	private static final long serialVersionUID = 1L;
	//仓库编码
	public String wareHouseCode;
	//货主编码
	public String companyCode;
	//昨日排名
	public String yesterdayRank;
	public String getWareHouseCode() {
		return wareHouseCode;
	}
	public void setWareHouseCode(String wareHouseCode) {
		this.wareHouseCode = wareHouseCode;
	}
	public String getCompanyCode() {
		return companyCode;
	}
	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}
	/**
	 * The rank is kept as text exactly as it was set; nothing here parses it or checks its range.
	 */
	public String getYesterdayRank() {
		return yesterdayRank;
	}
	public void setYesterdayRank(String yesterdayRank) {
		this.yesterdayRank = yesterdayRank;
	}
}
