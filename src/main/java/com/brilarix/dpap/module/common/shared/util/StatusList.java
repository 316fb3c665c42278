/*
 * Holds the ordered StatusInfo entries carried in a header, mapped to XML by JAXB through field
 * access.
 */
package com.brilarix.dpap.module.common.shared.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 交易流程状态信息集合。
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StatusList", propOrder = {
    "statusInfo"
})
public class StatusList implements Serializable{

	private static final long serialVersionUID = 11082011L;
	
    protected List<StatusInfo> statusInfo;

    // The list is created on first call, so this never returns null and callers add to the
    // returned list directly.
    public List<StatusInfo> getStatusInfo() {
    	if (statusInfo == null) {
    		statusInfo = new ArrayList<StatusInfo>();
    	}
        return this.statusInfo;
    }
}
