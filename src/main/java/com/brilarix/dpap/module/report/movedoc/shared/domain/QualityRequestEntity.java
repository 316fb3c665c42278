/*
 * Bundles two request payloads, a main list and a base list, into one serializable object.
 */
package com.brilarix.dpap.module.report.movedoc.shared.domain;

import java.io.Serializable;

/**
 * @Name: QualityRequestEntity.java
 */
public class QualityRequestEntity implements Serializable {

	private static final long serialVersionUID = 1L;
  
	/**
	 * Both fields are typed as Object, so any value fits. Readers must cast to whatever type the
	 * sender stored.
	 */
	private Object qualityReqMainList;
 
	private Object qualityReqBaseList;

	public Object getQualityReqMainList() {
		return qualityReqMainList;
	}

	public void setQualityReqMainList(Object qualityReqMainList) {
		this.qualityReqMainList = qualityReqMainList;
	}

	public Object getQualityReqBaseList() {
		return qualityReqBaseList;
	}

	public void setQualityReqBaseList(Object qualityReqBaseList) {
		this.qualityReqBaseList = qualityReqBaseList;
	}
	
}
