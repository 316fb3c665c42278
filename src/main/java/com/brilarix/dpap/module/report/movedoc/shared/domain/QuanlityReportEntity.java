/*
 * A flattened report row for one warehouse, company, business date and employee, holding overall
 * rates and five indicator blocks side by side. According to the field comments, the prefixes st,
 * mo, in, da and de mark the storage, move, inventory-difference, damage and delivery-error
 * indicators. Each block repeats the same five values: index value, day value, accumulated value,
 * total percentage and rate. These five match the String fields of QualityPromptnessEntity, but
 * nothing here copies between the two classes. Every value is a String filled in by callers.
 */
package com.brilarix.dpap.module.report.movedoc.shared.domain;

import com.brilarix.dpap.framework.entity.BaseEntity;

import java.util.Date;

/**
 * Fields and accessors follow the block order. Adding another indicator means five more fields and
 * ten more accessors in the same pattern.
 */
public class QuanlityReportEntity extends BaseEntity {
 

	/**
	 * An explicit serialVersionUID. Keep it unchanged, or earlier serialized instances can no
	 * longer be read.
	 */
	private static final long serialVersionUID = -8894736695946682607L;
	
	/**
	 * 仓Code
	 * */
	private String warehouseCode;
	
	/**
	 * 仓名称
	 * */
	private String warehouseName;
	
	/**
	 * 公司Code
	 * */
	private String companyCode;
	
	/**
	 * 公司名称
	 * */
	private String companyName;
	
	/**
	 * 业务日期
	 * */
	private Date businessDate;
	
	/**
	 * 工号
	 * */
	private String empCode;
	
	/**
	 * 姓名
	 * */
	private String empName;
	
	/**
	 * 当日达标率
	 * */
	private String dayRate;
	
	/**
	 * 昨日历史达标率
	 * */
	private String yesterdayRate;
	
	/**
	 * 达标率百分比
	 * */
	private String ratePercent;
	
	/**
	 * 入库指标值
	 * */
	private String stIndexValue;
	
	/**
	 * Day value for the storage block. It plays the same role as dayValue in
	 * QualityPromptnessEntity, whose comment calls it the single-day target value.
	 */
	private String stDayValue;
	
	/**
	 * 当期累计值
	 * */
	private String stAccumulatedValue;
	
	/**
	 * 当日累计比
	 * */
	private String stTotalPercentage;
	
	/**
	 * 达标率
	 * */
	private String stRate;
	
	/**
	 * 出库指标值
	 * */
	private String moIndexValue;
	
	/**
	 * Day value for the move block, matching stDayValue in the storage block.
	 */
	private String moDayValue;
	
	/**
	 * 当期累计值
	 * */
	private String moAccumulatedValue;
	
	/**
	 * 当日累计比
	 * */
	private String moTotalPercentage;
	
	/**
	 * 达标率
	 * */
	private String moRate;
	
	/**
	 * 库存差异值
	 * */
	private String inIndexValue;
	
	/**
	 * Day value for the inventory-difference block, following the same pattern.
	 */
	private String inDayValue;
	
	/**
	 * 当期累计值
	 * */
	private String inAccumulatedValue;
	
	/**
	 * 当日累计比
	 * */
	private String inTotalPercentage;
	
	/**
	 * 达标率
	 * */
	private String inRate;
	
	/**
	 * 破损率 值
	 * */
	private String daIndexValue;
	
	/**
	 * Day value for the damage block.
	 */
	private String daDayValue;
	
	/**
	 * 当期累计值
	 * */
	private String daAccumulatedValue;
	
	/**
	 * 当日累计比
	 * */
	private String daTotalPercentage;
	
	/**
	 * 达标率
	 * */
	private String daRate;
	
	/**
	 * 差错率 值
	 * */
	private String deIndexValue;
	
	/**
	 * Day value for the delivery-error block, the last of the five blocks.
	 */
	private String deDayValue;
	
	/**
	 * 当期累计值
	 * */
	private String deAccumulatedValue;
	
	/**
	 * 当日累计比
	 * */
	private String deTotalPercentage;
	
	/**
	 * 达标率
	 * */
	private String deRate;

	/**
	 * Warehouse and company codes and names are set independently. Nothing keeps a code and its
	 * name in step.
	 */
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

	/**
	 * Returns the stored Date object, not a copy, so a caller that mutates it changes this row.
	 * The setter likewise keeps the caller's instance.
	 */
	public Date getBusinessDate() {
		return businessDate;
	}

	public void setBusinessDate(Date businessDate) {
		this.businessDate = businessDate;
	}

	public String getEmpCode() {
		return empCode;
	}

	public void setEmpCode(String empCode) {
		this.empCode = empCode;
	}

	/**
	 * The name sits next to empCode but is not looked up from it here.
	 */
	public String getEmpName() {
		return empName;
	}

	public void setEmpName(String empName) {
		this.empName = empName;
	}

	/**
	 * The overall rates are Strings, so any percent sign or rounding comes from whoever sets them.
	 */
	public String getDayRate() {
		return dayRate;
	}

	public void setDayRate(String dayRate) {
		this.dayRate = dayRate;
	}

	/**
	 * dayRate, yesterdayRate and ratePercent have no link to one another. This class never derives
	 * one from another.
	 */
	public String getYesterdayRate() {
		return yesterdayRate;
	}

	public void setYesterdayRate(String yesterdayRate) {
		this.yesterdayRate = yesterdayRate;
	}

	public String getRatePercent() {
		return ratePercent;
	}

	public void setRatePercent(String ratePercent) {
		this.ratePercent = ratePercent;
	}

	/**
	 * The storage block accessors start here. Like all the others, they pass values straight
	 * through.
	 */
	public String getStIndexValue() {
		return stIndexValue;
	}

	public void setStIndexValue(String stIndexValue) {
		this.stIndexValue = stIndexValue;
	}

	public String getStDayValue() {
		return stDayValue;
	}

	public void setStDayValue(String stDayValue) {
		this.stDayValue = stDayValue;
	}

	public String getStAccumulatedValue() {
		return stAccumulatedValue;
	}

	public void setStAccumulatedValue(String stAccumulatedValue) {
		this.stAccumulatedValue = stAccumulatedValue;
	}

	public String getStTotalPercentage() {
		return stTotalPercentage;
	}

	public void setStTotalPercentage(String stTotalPercentage) {
		this.stTotalPercentage = stTotalPercentage;
	}

	public String getStRate() {
		return stRate;
	}

	public void setStRate(String stRate) {
		this.stRate = stRate;
	}

	/**
	 * Move block accessors, following the same five-field pattern as the storage block.
	 */
	public String getMoIndexValue() {
		return moIndexValue;
	}

	public void setMoIndexValue(String moIndexValue) {
		this.moIndexValue = moIndexValue;
	}

	public String getMoDayValue() {
		return moDayValue;
	}

	public void setMoDayValue(String moDayValue) {
		this.moDayValue = moDayValue;
	}

	public String getMoAccumulatedValue() {
		return moAccumulatedValue;
	}

	public void setMoAccumulatedValue(String moAccumulatedValue) {
		this.moAccumulatedValue = moAccumulatedValue;
	}

	public String getMoTotalPercentage() {
		return moTotalPercentage;
	}

	public void setMoTotalPercentage(String moTotalPercentage) {
		this.moTotalPercentage = moTotalPercentage;
	}

	public String getMoRate() {
		return moRate;
	}

	public void setMoRate(String moRate) {
		this.moRate = moRate;
	}

	/**
	 * Inventory-difference block accessors.
	 */
	public String getInIndexValue() {
		return inIndexValue;
	}

	public void setInIndexValue(String inIndexValue) {
		this.inIndexValue = inIndexValue;
	}

	public String getInDayValue() {
		return inDayValue;
	}

	public void setInDayValue(String inDayValue) {
		this.inDayValue = inDayValue;
	}

	public String getInAccumulatedValue() {
		return inAccumulatedValue;
	}

	public void setInAccumulatedValue(String inAccumulatedValue) {
		this.inAccumulatedValue = inAccumulatedValue;
	}

	public String getInTotalPercentage() {
		return inTotalPercentage;
	}

	public void setInTotalPercentage(String inTotalPercentage) {
		this.inTotalPercentage = inTotalPercentage;
	}

	public String getInRate() {
		return inRate;
	}

	public void setInRate(String inRate) {
		this.inRate = inRate;
	}

	/**
	 * Damage block accessors.
	 */
	public String getDaIndexValue() {
		return daIndexValue;
	}

	public void setDaIndexValue(String daIndexValue) {
		this.daIndexValue = daIndexValue;
	}

	public String getDaDayValue() {
		return daDayValue;
	}

	public void setDaDayValue(String daDayValue) {
		this.daDayValue = daDayValue;
	}

	public String getDaAccumulatedValue() {
		return daAccumulatedValue;
	}

	public void setDaAccumulatedValue(String daAccumulatedValue) {
		this.daAccumulatedValue = daAccumulatedValue;
	}

	public String getDaTotalPercentage() {
		return daTotalPercentage;
	}

	public void setDaTotalPercentage(String daTotalPercentage) {
		this.daTotalPercentage = daTotalPercentage;
	}

	public String getDaRate() {
		return daRate;
	}

	public void setDaRate(String daRate) {
		this.daRate = daRate;
	}

	/**
	 * Delivery-error block accessors, the last of the five blocks.
	 */
	public String getDeIndexValue() {
		return deIndexValue;
	}

	public void setDeIndexValue(String deIndexValue) {
		this.deIndexValue = deIndexValue;
	}

	public String getDeDayValue() {
		return deDayValue;
	}

	public void setDeDayValue(String deDayValue) {
		this.deDayValue = deDayValue;
	}

	public String getDeAccumulatedValue() {
		return deAccumulatedValue;
	}

	public void setDeAccumulatedValue(String deAccumulatedValue) {
		this.deAccumulatedValue = deAccumulatedValue;
	}

	public String getDeTotalPercentage() {
		return deTotalPercentage;
	}

	public void setDeTotalPercentage(String deTotalPercentage) {
		this.deTotalPercentage = deTotalPercentage;
	}

	public String getDeRate() {
		return deRate;
	}

	public void setDeRate(String deRate) {
		this.deRate = deRate;
	}
 
	
}
