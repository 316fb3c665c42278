/*
 * A user record holding code, name, warehouse, status, a change id, the raw JSON it was built
 * from, a discriminator, audit fields and a publish flag. The audit data appears in overlapping
 * fields: createUser and creator, modifyUser and lastOperator, createdTime, modifyDate and
 * updateTime. Nothing links these fields, so they agree only as far as the callers' setters keep
 * them in step. Every member is a plain field or accessor.
 */
package com.brilarix.dpap.module.common.shared.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * UUMS 用户（由员工同步生成）
 * </p>
 */
public class UumsUserEntity implements Serializable {

	private static final long serialVersionUID = 9100055244593L;

	/**
	 * Null until set, since no code here generates it.
	 */
	private BigDecimal id;

	private String userCode;

	private String userName;

	private String warehouseCode;

	private String status;

	/**
	 * Stored only; nothing here compares or increments it.
	 */
	private String changeId;

	/**
	 * Kept as the raw string; this class never parses it or checks it against the typed fields.
	 */
	private String jsonContent;

	private String discriminator;

	private String createUser;

	private Date createdTime;

	private String creator;

	private String modifyUser;

	private Date modifyDate;

	private String lastOperator;

	private Date updateTime;

	/**
	 * A primitive int, so a new instance reads 0 rather than null until set.
	 */
	private int bePublish;

	public BigDecimal getId() {
		return id;
	}

	public void setId(BigDecimal id) {
		this.id = id;
	}

	public String getUserCode() {
		return userCode;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getWarehouseCode() {
		return warehouseCode;
	}

	public void setWarehouseCode(String warehouseCode) {
		this.warehouseCode = warehouseCode;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getChangeId() {
		return changeId;
	}

	public void setChangeId(String changeId) {
		this.changeId = changeId;
	}

	public String getJsonContent() {
		return jsonContent;
	}

	public void setJsonContent(String jsonContent) {
		this.jsonContent = jsonContent;
	}

	public String getDiscriminator() {
		return discriminator;
	}

	public void setDiscriminator(String discriminator) {
		this.discriminator = discriminator;
	}

	public String getCreateUser() {
		return createUser;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	public Date getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(Date createdTime) {
		this.createdTime = createdTime;
	}

	public String getCreator() {
		return creator;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	public String getModifyUser() {
		return modifyUser;
	}

	public void setModifyUser(String modifyUser) {
		this.modifyUser = modifyUser;
	}

	public Date getModifyDate() {
		return modifyDate;
	}

	public void setModifyDate(Date modifyDate) {
		this.modifyDate = modifyDate;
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

	public int getBePublish() {
		return bePublish;
	}

	public void setBePublish(int bePublish) {
		this.bePublish = bePublish;
	}
}
