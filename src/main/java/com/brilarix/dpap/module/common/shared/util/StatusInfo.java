package com.brilarix.dpap.module.common.shared.util;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 交易流程状态信息
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StatusInfo", propOrder = {
    "statusId",
    "timeStamp"
})
public class StatusInfo implements Serializable{

	// Changing this value breaks deserialization of instances serialized with the current one.
	private static final long serialVersionUID = 11082011L;
	
    @XmlElement(required = true)
    protected String statusId;//状态ID
    // A primitive, so an unset stamp reads as 0. HeaderUtil fills it with epoch milliseconds.
    protected long timeStamp;//状态处理时间

    /**
     * 获取statusId属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatusId() {
        return statusId;
    }

    /**
     * 设置statusId属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatusId(String value) {
        this.statusId = value;
    }
    /**
     * 获取timeStamp属性的值。
     * 
     */
    public long getTimeStamp() {
        return timeStamp;
    }
    
    /**
     * 设置timeStamp属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setTimeStamp(long value) {
        this.timeStamp = value;
    }

}
