/*
 * Holds one organization's order statistics for a business date as a plain bean: weights and piece
 * counts for unloading, loading, unfinished loading and shortages, plus the organization name and
 * code. Each numeric field is a boxed Double that starts at 0.0, so a new entity reads as zeros
 * rather than null until a caller sets values. The getters and setters only read and write their
 * fields; none checks values or derives one figure from another. Any consistency between planned,
 * actual and short figures must come from whoever fills the entity.
 */
package com.brilarix.dpap.module.report.orderstatistics.shared.domain;

import com.brilarix.dpap.framework.entity.BaseEntity;

import java.util.Date;

/**
 * @Description:订单统计报表实体
 * 
 */
public class OrderStatisticsReportEntity extends BaseEntity{

	/**
	 * Version id used by Java serialization when instances are serialized; keep it unchanged only
	 * while the stored fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;
	
	/**计划卸车货量**/
	private Double planInOrder = 0.0;
	
	/**计划卸车件数**/
	private Double planInOrderNum = 0.0;
	
	/**实际完成卸车货量 **/
	private Double finishInOrder = 0.0;
	
	/**计划外卸车件数**/
	private Double planFinishInOrderNum = 0.0;
	
	/**实际完成卸库件数**/
	private Double factFinishInorderNum = 0.0;
	
	/**计划装车货量**/
	private Double planOutOrder = 0.0;
	
	/**计划装车件数**/
	private Double planOutOrderNum = 0.0;

	/**实际完成装车货量**/
	private Double factOutOrder = 0.0;

	/**应装件数**/
	private Double shouldOutOrderNum = 0.0;

	/**实装件数**/
	private Double factOutOrderNum = 0.0;

	/**未完成装车货量**/
	private Double undoneOutOrder = 0.0;

	/**未完成装车件数**/
	private Double undoneOutOrderNum = 0.0;

	/**短少货量**/
	private Double lackOutOrder = 0.0;
	
	/**短途－短缺件数**/
	private Double lackPlanOrderNum = 0.0;
	
	/**短途－短装件数**/
	private Double lackFactOrderNum = 0.0;
	
	/**短途短缺货量**/
	private Double allLackOutOrder = 0.0;
	
	/**短途－短缺件数**/
	private Double allLackPlanOrderNum = 0.0;
	
	/**短途－短装件数**/
	private Double allLackFactOrderNum = 0.0;
	
	/**单位名称**/
	private String orgName;
	
	/**单位编码**/
	private String orgCode;
	
	/**业务时间**/
	private Date bussinessDate;
	
	/**
	 * Name and code are separate fields with no link kept between them, and both stay null until
	 * set, unlike the numeric fields.
	 */
	public String getOrgName() {
		return orgName;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}
	
	public Double getPlanInOrder() {
		return planInOrder;
	}

	/**
	 * Accepts null, which replaces the 0.0 default, so code that sums these values should guard
	 * against unboxing a null Double.
	 */
	public void setPlanInOrder(Double planInOrder) {
		this.planInOrder = planInOrder;
	}

	public Double getPlanInOrderNum() {
		return planInOrderNum;
	}

	public void setPlanInOrderNum(Double planInOrderNum) {
		this.planInOrderNum = planInOrderNum;
	}

	public Double getFinishInOrder() {
		return finishInOrder;
	}

	public void setFinishInOrder(Double finishInOrder) {
		this.finishInOrder = finishInOrder;
	}

	public Double getPlanFinishInOrderNum() {
		return planFinishInOrderNum;
	}

	public void setPlanFinishInOrderNum(Double planFinishInOrderNum) {
		this.planFinishInOrderNum = planFinishInOrderNum;
	}

	/**
	 * The accessor names spell Inorder with a lowercase o, so property-based mapping must use
	 * factFinishInorderNum exactly.
	 */
	public Double getFactFinishInorderNum() {
		return factFinishInorderNum;
	}

	public void setFactFinishInorderNum(Double factFinishInorderNum) {
		this.factFinishInorderNum = factFinishInorderNum;
	}

	public Double getPlanOutOrder() {
		return planOutOrder;
	}

	public void setPlanOutOrder(Double planOutOrder) {
		this.planOutOrder = planOutOrder;
	}

	public Double getPlanOutOrderNum() {
		return planOutOrderNum;
	}

	public void setPlanOutOrderNum(Double planOutOrderNum) {
		this.planOutOrderNum = planOutOrderNum;
	}

	public Double getFactOutOrder() {
		return factOutOrder;
	}

	public void setFactOutOrder(Double factOutOrder) {
		this.factOutOrder = factOutOrder;
	}

	/**
	 * Should-load and actual-load counts are stored independently: with 10 and 8 set, nothing here
	 * writes the difference of 2 into any shortage field.
	 */
	public Double getShouldOutOrderNum() {
		return shouldOutOrderNum;
	}

	public void setShouldOutOrderNum(Double shouldOutOrderNum) {
		this.shouldOutOrderNum = shouldOutOrderNum;
	}

	public Double getFactOutOrderNum() {
		return factOutOrderNum;
	}

	public void setFactOutOrderNum(Double factOutOrderNum) {
		this.factOutOrderNum = factOutOrderNum;
	}

	/**
	 * Unfinished figures come only from the caller; this class never computes them as planned
	 * minus actual.
	 */
	public Double getUndoneOutOrder() {
		return undoneOutOrder;
	}

	public void setUndoneOutOrder(Double undoneOutOrder) {
		this.undoneOutOrder = undoneOutOrder;
	}

	public Double getUndoneOutOrderNum() {
		return undoneOutOrderNum;
	}

	public void setUndoneOutOrderNum(Double undoneOutOrderNum) {
		this.undoneOutOrderNum = undoneOutOrderNum;
	}

	public Double getLackOutOrder() {
		return lackOutOrder;
	}

	public void setLackOutOrder(Double lackOutOrder) {
		this.lackOutOrder = lackOutOrder;
	}

	public String getOrgCode() {
		return orgCode;
	}

	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}

	/**
	 * Returns the stored Date object itself, so changing it through the returned reference changes
	 * this entity's business date.
	 */
	public Date getBussinessDate() {
		return bussinessDate;
	}

	/**
	 * Keeps the caller's Date reference rather than a copy, so later changes to that Date also
	 * show up here.
	 */
	public void setBussinessDate(Date bussinessDate) {
		this.bussinessDate = bussinessDate;
	}

	public Double getLackPlanOrderNum() {
		return lackPlanOrderNum;
	}

	public void setLackPlanOrderNum(Double lackPlanOrderNum) {
		this.lackPlanOrderNum = lackPlanOrderNum;
	}

	public Double getLackFactOrderNum() {
		return lackFactOrderNum;
	}

	public void setLackFactOrderNum(Double lackFactOrderNum) {
		this.lackFactOrderNum = lackFactOrderNum;
	}

	/**
	 * The all-prefixed shortage fields have no roll-up from the plain lack fields; setting
	 * lackOutOrder leaves allLackOutOrder unchanged.
	 */
	public Double getAllLackOutOrder() {
		return allLackOutOrder;
	}

	public void setAllLackOutOrder(Double allLackOutOrder) {
		this.allLackOutOrder = allLackOutOrder;
	}

	public Double getAllLackPlanOrderNum() {
		return allLackPlanOrderNum;
	}

	public void setAllLackPlanOrderNum(Double allLackPlanOrderNum) {
		this.allLackPlanOrderNum = allLackPlanOrderNum;
	}

	public Double getAllLackFactOrderNum() {
		return allLackFactOrderNum;
	}

	/**
	 * Like every setter here, stores the value as given, including null or negative numbers.
	 */
	public void setAllLackFactOrderNum(Double allLackFactOrderNum) {
		this.allLackFactOrderNum = allLackFactOrderNum;
	}
	

    
}
