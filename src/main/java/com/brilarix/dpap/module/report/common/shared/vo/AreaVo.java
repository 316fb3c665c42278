/*
 * Pairs an area query with its result list for the front end. areaQuery holds only an area name,
 * and each AreaEntity in areaList holds a code and name.
 */
package com.brilarix.dpap.module.report.common.shared.vo;

import com.brilarix.dpap.module.report.common.shared.domain.AreaEntity;
import com.brilarix.dpap.module.report.common.shared.domain.QueryAreaEntity;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 区域选择前台Vo
 * </p>
 */
public class AreaVo implements Serializable {

	private static final long serialVersionUID = 20271334647879L;

	private QueryAreaEntity areaQuery;

	private List<AreaEntity> areaList;

	public QueryAreaEntity getAreaQuery() {
		return areaQuery;
	}

	public void setAreaQuery(QueryAreaEntity areaQuery) {
		this.areaQuery = areaQuery;
	}

	public List<AreaEntity> getAreaList() {
		return areaList;
	}

	/**
	 * Stores the given list reference, not a copy, and null is allowed.
	 */
	public void setAreaList(List<AreaEntity> areaList) {
		this.areaList = areaList;
	}
}
