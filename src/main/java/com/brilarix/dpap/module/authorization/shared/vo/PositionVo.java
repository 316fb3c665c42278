/*
 * Carries position page data: one PositionEntity for a detail view and a list of PositionEntity
 * rows. Both are exposed through plain getters and setters.
 */
package com.brilarix.dpap.module.authorization.shared.vo;

import com.brilarix.dpap.module.authorization.shared.domain.PositionEntity;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 岗位页面数据
 * </p>
 */
public class PositionVo implements Serializable {

	private static final long serialVersionUID = 11981494783247L;

	private PositionEntity posEntityDetail;

	/**
	 * The setter keeps the list as given, without copying, so changes to the caller's list show
	 * through.
	 */
	private List<PositionEntity> positionList;

	public PositionEntity getPosEntityDetail() {
		return posEntityDetail;
	}

	public void setPosEntityDetail(PositionEntity posEntityDetail) {
		this.posEntityDetail = posEntityDetail;
	}

	public List<PositionEntity> getPositionList() {
		return positionList;
	}

	public void setPositionList(List<PositionEntity> positionList) {
		this.positionList = positionList;
	}
}
