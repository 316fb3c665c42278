/*
 * Serializable request wrapper that holds a list of CarrierContractInfo entries.
 */
package com.brilarix.dpap.module.cubc.shared.domain;

import java.io.Serializable;
import java.util.List;

public class CubcCarrierContractRequest implements Serializable{


	private static final long serialVersionUID = -1869405096141925037L;

	/**
	 * No initializer, so getList returns null until setList is called.
	 */
	private List<CarrierContractInfo> list;

	public List<CarrierContractInfo> getList() {
		return list;
	}

	public void setList(List<CarrierContractInfo> list) {
		this.list = list;
	}
	
	
}
