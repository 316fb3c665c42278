/*
 * Serializable request wrapper that holds a list of DistSignInfo entries.
 */
package com.brilarix.dpap.module.cubc.shared.domain;

import java.io.Serializable;
import java.util.List;

public class CubcDistSignRequest implements Serializable{
	
	
	private static final long serialVersionUID = -7292977873224223617L;
	
	/**
	 * Not initialized, so the getter returns null until a list is set.
	 */
	private List<DistSignInfo> distSignInfos;

	public List<DistSignInfo> getDistSignInfos() {
		return distSignInfos;
	}

	public void setDistSignInfos(List<DistSignInfo> distSignInfos) {
		this.distSignInfos = distSignInfos;
	}
	
	
}
