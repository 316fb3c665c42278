package com.brilarix.dpap.module.cubc.shared.domain;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 承运商批量同步请求
 * </p>
 */
public class CubcCarrierRequest implements Serializable {

	private static final long serialVersionUID = 13642785967691L;

	private List<CarrierInfo> list;

	public List<CarrierInfo> getList() {
		return list;
	}

	public void setList(List<CarrierInfo> list) {
		this.list = list;
	}
}
