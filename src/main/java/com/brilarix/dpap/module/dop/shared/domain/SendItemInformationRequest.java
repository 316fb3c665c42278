/*
 * Carries one item's master data for a send-item call, such as codes, names, four class levels,
 * shelf life, colour, size, price and a business type, plus a list of WmsItemDetailEntity detail
 * rows. Every getter and setter is synchronized on the instance, so each single read or write is
 * visible across threads, but setting several fields together is not one atomic step. The
 * Jackson-based transforms take JSON property names from these accessor names, so renaming an
 * accessor changes the message format.
 */
package com.brilarix.dpap.module.dop.shared.domain;

import com.brilarix.dpap.module.common.shared.domain.WmsItemDetailEntity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 发送商品信息请求入参
 */
public class SendItemInformationRequest implements Serializable{

	/**
	 * generated serial version id 
	 */
	private static final long serialVersionUID = -7622782257761806751L;
	/** 公司编码 */
	private String companyCode;
	/** 公司名称 */
	private String companyName;
	/** 商品编码 */
	private String itemCode;
	/** 商品名称 */
	private String itemName;
	/** 基本单位编码 */
	private String baseUnit;
	/** 商品条码 */
	private String barCode;
	/** 第一产品大类 */
	private String class1;
	/** 第二产品大类 */
	private String class2;
	/** 第三产品大类 */
	private String class3;
	/** 第四产品大类 */
	private String class4;
	/** 批次增加规则 */
	private String lotRule;
	/** 重量精度 */
	private BigDecimal precision;
	/** 保质期 */
	private BigDecimal validPeriod;
	/** 报警前置天数 */
	private BigDecimal alterLeadingDays;
	/** 启用(0:启用 1：停用)*/
	private Integer flag;
	/** 描述 */
	private String description;
	/** 商品明细 */
	private List<WmsItemDetailEntity> detail;
	/** 颜色编码 */
	private String colourNo;
	/** 颜色名称 */
	private String colourName;
	/** 尺码code */
	private String sizeNo;
	/** 尺码名称 */
	private String sizeName;
	/** 年份目录*/
	private String year;
	/**
	 * beHang is stored and returned as given, with no check on its content, and its JSON property
	 * name comes from getBeHang and setBeHang.
	 */
	private String beHang;
	/** 品牌*/
	private String brand;
	/** 参考价*/
	private BigDecimal price;
	/** 季节*/
	private String season;
	/** 管控ID */
	private BigDecimal dopId;
	/** 业务类型
	 * YM ： 样品寄存
	 * WB ： 样品外比
	 * FC ： 展厅封存
	 * null ： 默认
	 */
	private String businessType;
	
	/**
	 * Each accessor locks this instance, so a getter cannot run while another thread is inside a
	 * setter of the same object. No getter or setter validates, trims or defaults its value.
	 */
	public synchronized String getCompanyCode() {
		return companyCode;
	}
	public synchronized void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}
	public synchronized String getCompanyName() {
		return companyName;
	}
	public synchronized void setCompanyName(String companyName) {
		this.companyName = companyName;
	}
	public synchronized String getItemCode() {
		return itemCode;
	}
	public synchronized void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}
	public synchronized String getItemName() {
		return itemName;
	}
	public synchronized void setItemName(String itemName) {
		this.itemName = itemName;
	}
	public synchronized String getBaseUnit() {
		return baseUnit;
	}
	public synchronized void setBaseUnit(String baseUnit) {
		this.baseUnit = baseUnit;
	}
	public synchronized String getBarCode() {
		return barCode;
	}
	public synchronized void setBarCode(String barCode) {
		this.barCode = barCode;
	}
	public synchronized String getClass1() {
		return class1;
	}
	public synchronized void setClass1(String class1) {
		this.class1 = class1;
	}
	public synchronized String getClass2() {
		return class2;
	}
	public synchronized void setClass2(String class2) {
		this.class2 = class2;
	}
	public synchronized String getClass3() {
		return class3;
	}
	public synchronized void setClass3(String class3) {
		this.class3 = class3;
	}
	public synchronized String getClass4() {
		return class4;
	}
	public synchronized void setClass4(String class4) {
		this.class4 = class4;
	}
	public synchronized String getLotRule() {
		return lotRule;
	}
	public synchronized void setLotRule(String lotRule) {
		this.lotRule = lotRule;
	}
	/**
	 * precision, validPeriod and alterLeadingDays are BigDecimal, so fractional values such as
	 * 0.01 pass through unchanged. Each getter returns null until its setter is called.
	 */
	public synchronized BigDecimal getPrecision() {
		return precision;
	}
	public synchronized void setPrecision(BigDecimal precision) {
		this.precision = precision;
	}
	public synchronized BigDecimal getValidPeriod() {
		return validPeriod;
	}
	public synchronized void setValidPeriod(BigDecimal validPeriod) {
		this.validPeriod = validPeriod;
	}
	public synchronized BigDecimal getAlterLeadingDays() {
		return alterLeadingDays;
	}
	public synchronized void setAlterLeadingDays(BigDecimal alterLeadingDays) {
		this.alterLeadingDays = alterLeadingDays;
	}
	/**
	 * flag is an Integer rather than an int, so it can be null. The 0/1 meaning in the field
	 * comment is not enforced here, and any other number is stored as well.
	 */
	public synchronized Integer getFlag() {
		return flag;
	}
	public synchronized void setFlag(Integer flag) {
		this.flag = flag;
	}
	public synchronized String getDescription() {
		return description;
	}
	public synchronized void setDescription(String description) {
		this.description = description;
	}
	/**
	 * Returns the same list object that setDetail stored, not a copy, so changes made through it
	 * bypass this object's lock. Returns null if no detail was set.
	 */
	public synchronized List<WmsItemDetailEntity> getDetail() {
		return detail;
	}
	public synchronized void setDetail(List<WmsItemDetailEntity> detail) {
		this.detail = detail;
	}
	public synchronized String getColourNo() {
		return colourNo;
	}
	public synchronized void setColourNo(String colourNo) {
		this.colourNo = colourNo;
	}
	public synchronized String getColourName() {
		return colourName;
	}
	public synchronized void setColourName(String colourName) {
		this.colourName = colourName;
	}
	public synchronized String getSizeNo() {
		return sizeNo;
	}
	public synchronized void setSizeNo(String sizeNo) {
		this.sizeNo = sizeNo;
	}
	public synchronized String getSizeName() {
		return sizeName;
	}
	public synchronized void setSizeName(String sizeName) {
		this.sizeName = sizeName;
	}
	public synchronized String getYear() {
		return year;
	}
	public synchronized void setYear(String year) {
		this.year = year;
	}
	public synchronized String getBeHang() {
		return beHang;
	}
	public synchronized void setBeHang(String beHang) {
		this.beHang = beHang;
	}
	public synchronized String getBrand() {
		return brand;
	}
	public synchronized void setBrand(String brand) {
		this.brand = brand;
	}
	public synchronized BigDecimal getPrice() {
		return price;
	}
	public synchronized void setPrice(BigDecimal price) {
		this.price = price;
	}
	public synchronized String getSeason() {
		return season;
	}
	public synchronized void setSeason(String season) {
		this.season = season;
	}
	/**
	 * dopId is a BigDecimal here, while SendItemResponse carries dopId as a String, so moving it
	 * between the two needs a conversion.
	 */
	public synchronized BigDecimal getDopId() {
		return dopId;
	}
	public synchronized void setDopId(BigDecimal dopId) {
		this.dopId = dopId;
	}
	/**
	 * businessType is a free String: the YM, WB and FC codes named in the field comment are not
	 * checked, and any other text or null is accepted.
	 */
	public synchronized String getBusinessType() {
		return businessType;
	}
	public synchronized void setBusinessType(String businessType) {
		this.businessType = businessType;
	}
	
}
