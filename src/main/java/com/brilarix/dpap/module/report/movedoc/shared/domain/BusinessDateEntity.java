/*
 * Holds one business date and four status strings for the control and ranking steps described in
 * the field comments. It has accessors only, with no logic.
 */
package com.brilarix.dpap.module.report.movedoc.shared.domain;

import com.brilarix.dpap.framework.entity.BaseEntity;

import java.util.Date;

public class BusinessDateEntity  extends BaseEntity{
	 
	private static final long serialVersionUID = 1L;
	
	/**
	 * These fields are public as well as having accessors, so they can be changed without going
	 * through the setters. The accessor names keep this spelling.
	 */
	public Date bussinessDate;
	
	//排名分控状态
	public String createWState;	
	//区域竖控状态
	public String createAreaState; 
	//全国横控状态
	public String createWholeState;
	//排名竖控状态
	public String rankState;
	
	
	public Date getBussinessDate() {
		return bussinessDate;
	}
	public void setBussinessDate(Date bussinessDate) {
		this.bussinessDate = bussinessDate;
	}
	/**
	 * The four status fields accept any string. No allowed values are checked here.
	 */
	public String getCreateWState() {
		return createWState;
	}
	public void setCreateWState(String createWState) {
		this.createWState = createWState;
	}
	 
	public String getRankState() {
		return rankState;
	}
	public void setRankState(String rankState) {
		this.rankState = rankState;
	}
	public String getCreateAreaState() {
		return createAreaState;
	}
	public void setCreateAreaState(String createAreaState) {
		this.createAreaState = createAreaState;
	}
	public String getCreateWholeState() {
		return createWholeState;
	}
	public void setCreateWholeState(String createWholeState) {
		this.createWholeState = createWholeState;
	}
	
	
}
