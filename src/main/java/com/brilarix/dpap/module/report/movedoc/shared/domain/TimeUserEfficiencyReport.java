/*
 * Carries one row of a per-person work efficiency report for a time stage, keyed by warehouse,
 * company, worker and creation time. Each operation type (putaway, shift, check, return,
 * distribution, sign) has an order count and a goods count, and the check operation has extra
 * goods counters. The class holds no logic: values go in and out only through plain getters and
 * setters. Every counter is a boxed Double that stays null until it is set.
 */
package com.brilarix.dpap.module.report.movedoc.shared.domain;

import com.brilarix.dpap.framework.entity.BaseEntity;

import java.util.Date;

/**
 * 时间段-人员工作效率报表
 *
 */
public class TimeUserEfficiencyReport extends BaseEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Warehouse and company each carry a code and a display name side by side; the setters do not
	 * keep the pairs consistent, so callers must set both values of a pair.
	 */
	private String warehouseCode;
	private String warehouseName;
	private String companyCode;
	private String companyName;

	private Date createTime;
	/**
	 * Worker display name; workId below holds the staff number, which identifies the worker apart
	 * from this name.
	 */
	private String workPerson;
	//员工号
	private String workId;
	
	
	//上架 订单量
	private Double num1;
	//上架 货品量
	private Double fbnum1;
	
	//移库  订单量
	private Double num2;
	// 移库 货品量
	private Double num3;
	
	//盘点 订单量
	private Double num4;
	// 盘点 货品量
	private Double num5;
	/**
	 * Two more check-operation goods counters beside num5, with no label here; the accessors for
	 * fbnum51 sit at the end of the class rather than next to these.
	 */
	private Double fbnum5;
	private Double fbnum51;

	//回库 订单量
	private Double num6;
	// 回库 货品量
	private Double fbnum6;
	
	
	// 配送 订单量
	private Double num7;
	//  配送 货品量
	private Double fbnum7;
	
	

	//签收 订单量
	private Double num8;
	// 签收 货品量
	private Double fbnum8;
		
	//作业类型 上架 UpOper  移库 ShiftOper 盘点 CheckOper 回库 ReturnOper 配送 DistributionOper 签收 SignOper
	private String workType;
	/**
	 * Free-form String flag; nothing in this class limits its values.
	 */
	private String dateFlag;
	// 阶段(用戶 代表  StageName)
	private String timeStage;
	// 操作人工作量
	private Double  numTemp11;

	public String getWarehouseCode() {
		return warehouseCode;
	}

	public void setWarehouseCode(String warehouseCode) {
		this.warehouseCode = warehouseCode;
	}

	public String getWarehouseName() {
		return warehouseName;
	}

	public void setWarehouseName(String warehouseName) {
		this.warehouseName = warehouseName;
	}

	public String getCompanyCode() {
		return companyCode;
	}

	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public String getWorkPerson() {
		return workPerson;
	}

	public void setWorkPerson(String workPerson) {
		this.workPerson = workPerson;
	}

	public String getWorkId() {
		return workId;
	}

	public void setWorkId(String workId) {
		this.workId = workId;
	}

	/**
	 * Getters return the stored Double as is, so a counter that was never set comes back null, and
	 * unboxing it in arithmetic throws NullPointerException.
	 */
	public Double getNum1() {
		return num1;
	}

	public void setNum1(Double num1) {
		this.num1 = num1;
	}

	public Double getFbnum1() {
		return fbnum1;
	}

	public void setFbnum1(Double fbnum1) {
		this.fbnum1 = fbnum1;
	}

	public Double getNum2() {
		return num2;
	}

	public void setNum2(Double num2) {
		this.num2 = num2;
	}

	public Double getNum3() {
		return num3;
	}

	public void setNum3(Double num3) {
		this.num3 = num3;
	}

	public Double getNum4() {
		return num4;
	}

	public void setNum4(Double num4) {
		this.num4 = num4;
	}

	public Double getNum5() {
		return num5;
	}

	public void setNum5(Double num5) {
		this.num5 = num5;
	}

	public Double getFbnum5() {
		return fbnum5;
	}

	public void setFbnum5(Double fbnum5) {
		this.fbnum5 = fbnum5;
	}

	public Double getNum6() {
		return num6;
	}

	public void setNum6(Double num6) {
		this.num6 = num6;
	}

	public Double getFbnum6() {
		return fbnum6;
	}

	public void setFbnum6(Double fbnum6) {
		this.fbnum6 = fbnum6;
	}

	public Double getNum7() {
		return num7;
	}

	public void setNum7(Double num7) {
		this.num7 = num7;
	}

	public Double getFbnum7() {
		return fbnum7;
	}

	public void setFbnum7(Double fbnum7) {
		this.fbnum7 = fbnum7;
	}

	public Double getNum8() {
		return num8;
	}

	public void setNum8(Double num8) {
		this.num8 = num8;
	}

	public Double getFbnum8() {
		return fbnum8;
	}

	public void setFbnum8(Double fbnum8) {
		this.fbnum8 = fbnum8;
	}

	public String getWorkType() {
		return workType;
	}

	public void setWorkType(String workType) {
		this.workType = workType;
	}

	public String getDateFlag() {
		return dateFlag;
	}

	public void setDateFlag(String dateFlag) {
		this.dateFlag = dateFlag;
	}

	public String getTimeStage() {
		return timeStage;
	}

	public void setTimeStage(String timeStage) {
		this.timeStage = timeStage;
	}

	public Double getNumTemp11() {
		return numTemp11;
	}

	public void setNumTemp11(Double numTemp11) {
		this.numTemp11 = numTemp11;
	}

	/**
	 * Accessors for fbnum51, declared last even though the field sits right after fbnum5.
	 */
	public Double getFbnum51() {
		return fbnum51;
	}

	public void setFbnum51(Double fbnum51) {
		this.fbnum51 = fbnum51;
	}

	
	
	
 
}
