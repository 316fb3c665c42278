/*
 * Holds one mapping row that pairs a platform carrier, with a text id and name, to a WMS carrier,
 * with a numeric id, code and name. It also carries a status, a cancel type, and creator and
 * last-operator audit fields. It is a plain mutable bean: every field starts null, and each setter
 * stores the given reference unchanged. Callers fill it field by field, and it travels inside the
 * mapping request and response value objects.
 */
package com.brilarix.dpap.module.carrier.shared.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 
* @ClassName: WmsCarrierMappingEntity 
* @Description: 承运商映射entity
 */
public class WmsCarrierMappingEntity implements Serializable{
	/**
	 * Fixed serialization version; changing it makes mappings serialized earlier fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 7602703711928070722L;
	/**
	 * Numeric key of the mapping row itself. It is a BigDecimal, so compare it with compareTo
	 * rather than equals when the scale may differ: 1 and 1.0 are not equal under equals.
	 */
	private BigDecimal id;
	
    /**
     * The platform-side carrier key is text, unlike wmsCarrierId, which is numeric; this class
     * never converts one into the other.
     */
    private String platformQmCarrierId;
    
    private String platformQmCarrierName;
    
    private BigDecimal wmsCarrierId;
    
    private String wmsCarrierCode;
    
    private String wmsCarrierName;
    
    /**
     * Status and cancel type are free strings with no validation in this class, so any value,
     * including null, is accepted.
     */
    private String status;
    
    private String cancelType;
    
    private BigDecimal creatorId;
    
    private String creator;
    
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

    public String getPlatformQmCarrierId() {
        return platformQmCarrierId;
    }

    public void setPlatformQmCarrierId(String platformQmCarrierId) {
        this.platformQmCarrierId = platformQmCarrierId;
    }

    public String getPlatformQmCarrierName() {
        return platformQmCarrierName;
    }

    public void setPlatformQmCarrierName(String platformQmCarrierName) {
        this.platformQmCarrierName = platformQmCarrierName;
    }

    public BigDecimal getWmsCarrierId() {
        return wmsCarrierId;
    }

    public void setWmsCarrierId(BigDecimal wmsCarrierId) {
        this.wmsCarrierId = wmsCarrierId;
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

    public String getCancelType() {
        return cancelType;
    }

    public void setCancelType(String cancelType) {
        this.cancelType = cancelType;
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

    /**
     * Returns the stored Date object itself, so changing it through the caller also changes this
     * entity's created time.
     */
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
