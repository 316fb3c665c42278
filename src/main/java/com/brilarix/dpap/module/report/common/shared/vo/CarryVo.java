/*
 * Carries transport-mode data for the front end: a list of CarryEntity items together with the
 * QueryCarryEntity conditions used to look them up, each kept as a plain field and serialized with
 * the object.
 */
package com.brilarix.dpap.module.report.common.shared.vo;

import com.brilarix.dpap.module.report.common.shared.domain.CarryEntity;
import com.brilarix.dpap.module.report.common.shared.domain.QueryCarryEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 运输方式前台Vo
 */
public class CarryVo implements Serializable{
private static final long serialVersionUID = 2588877332390404308L;
	
	/**
	 * 运输方式项
	 */
	private List<CarryEntity> carryList;
	
	/**
	 * 运输方式查询条件
	 */
	private QueryCarryEntity carryQuery;

	public List<CarryEntity> getCarryList() {
		return carryList;
	}

	/**
	 * Stores the caller's list reference as is, so later changes to that list show through
	 * getCarryList.
	 */
	public void setCarryList(List<CarryEntity> carryList) {
		this.carryList = carryList;
	}

	public QueryCarryEntity getCarryQuery() {
		return carryQuery;
	}

	public void setCarryQuery(QueryCarryEntity carryQuery) {
		this.carryQuery = carryQuery;
	}
	
}
