/*
 * Holds one carrier short-name entry: a BigDecimal id, code, name, status and carrier type, plus
 * audit fields for creator and last operator. It is a plain serializable bean with no checks.
 */
package com.brilarix.dpap.module.carrier.shared.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 承运商简称
 * </p>
 */
public class WmsCarrierExpressEntity implements Serializable {

	private static final long serialVersionUID = 4202983822092L;

	/**
	 * Has the same BigDecimal type as WmsCarrierEntity.wmsCarrierExpressId.
	 */
	private BigDecimal id;

	private String code;

	private String name;

	private String status;

	/**
	 * A String type code whose values this class does not restrict.
	 */
	private String wmsCarrierType;

	/**
	 * Operator ids are BigDecimal and the matching names are Strings. Nothing here ties an id to
	 * its name.
	 */
	private BigDecimal creatorId;

	private String creator;

	/**
	 * Dates are stored by reference, so later changes to a passed Date show up in this entity.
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

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getWmsCarrierType() {
		return wmsCarrierType;
	}

	public void setWmsCarrierType(String wmsCarrierType) {
		this.wmsCarrierType = wmsCarrierType;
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
