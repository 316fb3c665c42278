/*
 * Serializable query criteria holding an int count, which reads 0 until set, and a list of status
 * strings, which stays null until set and is stored by reference.
 */
package com.brilarix.dpap.module.transport.shared.dto;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * WQS待发轨迹查询条件
 * </p>
 */
public class TransportationLogDto implements Serializable {

	private static final long serialVersionUID = 4216176678117L;

	private int number;

	private List<String> statusList;

	public int getNumber() {
		return number;
	}

	public void setNumber(int number) {
		this.number = number;
	}

	public List<String> getStatusList() {
		return statusList;
	}

	public void setStatusList(List<String> statusList) {
		this.statusList = statusList;
	}
}
