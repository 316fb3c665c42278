/*
 * Holds one mapping between a carrier routing rule and a platform: platform code and name, rule
 * code and name, WMS carrier code and name, a status and a remark, with audit fields.
 * WmsCarrierRuleMapService inserts it as given and updates it by primary key, and requires the
 * update to report exactly one row. The class has only getters and setters.
 */
package com.brilarix.dpap.module.carrier.shared.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 承运商路由规则代码与平台的映射
 * </p>
 */
public class WmsCarrierRuleMapEntity implements Serializable {

	private static final long serialVersionUID = 4214592941469L;

	/**
	 * Key for updateByPrimaryKey and updateByPrimaryKeySelective. An id that matches no row gives
	 * a count of 0, which makes the service throw.
	 */
	private BigDecimal id;

	private String platformCode;

	private String platformName;

	private String ruleCode;

	private String ruleName;

	/**
	 * Carrier code and name are held as plain Strings side by side. Neither this class nor the
	 * service checks that they match an existing carrier or each other.
	 */
	private String wmsCarrierCode;

	private String wmsCarrierName;

	/**
	 * A free String that the service passes through without checks.
	 */
	private String status;

	private String remark;

	/**
	 * Audit fields that the service does not set; they are stored as the caller supplied them.
	 */
	private BigDecimal creatorId;

	private String creator;

	/**
	 * Stored by reference, so changing the passed Date afterwards changes this field.
	 */
	private Date createdTime;

	private BigDecimal lastOperatorId;

	private String lastOperator;

	private Date updateTime;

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

	public String getPlatformName() {
		return platformName;
	}

	public void setPlatformName(String platformName) {
		this.platformName = platformName;
	}

	public String getRuleCode() {
		return ruleCode;
	}

	public void setRuleCode(String ruleCode) {
		this.ruleCode = ruleCode;
	}

	public String getRuleName() {
		return ruleName;
	}

	public void setRuleName(String ruleName) {
		this.ruleName = ruleName;
	}

	public String getWmsCarrierCode() {
		return wmsCarrierCode;
	}

	public void setWmsCarrierCode(String wmsCarrierCode) {
		this.wmsCarrierCode = wmsCarrierCode;
	}

	public String getWmsCarrierName() {
		return wmsCarrierName;
	}

	public void setWmsCarrierName(String wmsCarrierName) {
		this.wmsCarrierName = wmsCarrierName;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public BigDecimal getCreatorId() {
		return creatorId;
	}

	public void setCreatorId(BigDecimal creatorId) {
		this.creatorId = creatorId;
	}

	public String getCreator() {
		return creator;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	public Date getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(Date createdTime) {
		this.createdTime = createdTime;
	}

	public BigDecimal getLastOperatorId() {
		return lastOperatorId;
	}

	public void setLastOperatorId(BigDecimal lastOperatorId) {
		this.lastOperatorId = lastOperatorId;
	}

	public String getLastOperator() {
		return lastOperator;
	}

	public void setLastOperator(String lastOperator) {
		this.lastOperator = lastOperator;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
}
