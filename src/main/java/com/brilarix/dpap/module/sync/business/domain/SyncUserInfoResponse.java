package com.brilarix.dpap.module.sync.business.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binds the fields directly. The XML order is fixed by propOrder: successCount, then
 * failedCount, then processResult.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SendUserInfoResponse", propOrder = { "successCount", "failedCount", "processResult" })
public class SyncUserInfoResponse implements Serializable {
	// This is a fixed value. Changing it breaks Java deserialization of instances written with the
	// current one.
	private static final long serialVersionUID = 11082011L;
	protected int successCount;
    protected int failedCount;
    @XmlElement(required = true)
    protected List<SendUserInfoProcessReult> processResult;

    /**
     * Gets the value of the successCount property.
     * 
     */
    public int getSuccessCount() {
        return successCount;
    }

    /**
     * Sets the value of the successCount property.
     * 
     */
    public void setSuccessCount(int value) {
        this.successCount = value;
    }

    /**
     * Gets the value of the failedCount property.
     * 
     */
    public int getFailedCount() {
        return failedCount;
    }

    /**
     * Sets the value of the failedCount property.
     * 
     */
    public void setFailedCount(int value) {
        this.failedCount = value;
    }
    /**
     * Gets the value of the processResult property.
     */
    public List<SendUserInfoProcessReult> getProcessResult() {
        // The list is created lazily, so callers always get a non-null list to add to. There is no
        // setter, so this is the only way to fill it.
        if (processResult == null) {
            processResult = new ArrayList<SendUserInfoProcessReult>();
        }
        return this.processResult;
    }

}
