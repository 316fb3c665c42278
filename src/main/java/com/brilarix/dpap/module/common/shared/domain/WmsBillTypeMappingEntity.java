/*
 * Holds one row linking a platform code, a bill type and a channel type to a WMS code, with a
 * numeric id and a free-text remark; the class does no lookup itself and does not enforce that a
 * combination appears only once.
 */
package com.brilarix.dpap.module.common.shared.domain;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * <p>
 * 平台单据类型与WMS单据类型映射
 * </p>
 */
public class WmsBillTypeMappingEntity implements Serializable {

	private static final long serialVersionUID = 24281852726189L;

	private BigDecimal id;

	private String platformCode;

	private String billType;

	/**
	 * The bean property is chanelType, spelled as in the accessors, so mappers and queries must
	 * use that exact name.
	 */
	private String chanelType;

	/**
	 * The value the row maps to; stored as given with no check against a known set.
	 */
	private String wmsCode;

	private String remark;

	public BigDecimal getId() {
		return id;
	}

	public void setId(BigDecimal id) {
		this.id = id;
	}

	public String getPlatformCode() {
		return platformCode;
	}

	public void setPlatformCode(String platformCode) {
		this.platformCode = platformCode;
	}

	public String getBillType() {
		return billType;
	}

	public void setBillType(String billType) {
		this.billType = billType;
	}

	public String getChanelType() {
		return chanelType;
	}

	public void setChanelType(String chanelType) {
		this.chanelType = chanelType;
	}

	public String getWmsCode() {
		return wmsCode;
	}

	public void setWmsCode(String wmsCode) {
		this.wmsCode = wmsCode;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
