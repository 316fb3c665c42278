package com.brilarix.dpap.esb.header;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Status info list which indicates some status change of request
 * message. Multiple StatusInfo objects can be add to one StatusList
 * object.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StatusList", propOrder = {"statusInfo"})
public class StatusList implements Serializable{
    
    private static final long serialVersionUID = 11082011L;

    protected List<StatusInfo> statusInfo;

    // There is no setter. Callers add StatusInfo items to the list this returns. The list is
    // created on first access, so this never returns null.
    public List<StatusInfo> getStatusInfo() {
        if (statusInfo == null) {
            statusInfo = new ArrayList<StatusInfo>();
        }
        return this.statusInfo;
    }

}
