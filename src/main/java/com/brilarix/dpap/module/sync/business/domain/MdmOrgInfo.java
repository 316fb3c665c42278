/*
 * Holds one organization record as a mutable bean: each field is private and reached only through
 * a plain getter and setter pair, with no validation, conversion or logic between them. Most
 * values are strings, so codes, yes/no flags, dates and coordinates are kept in whatever text form
 * the caller supplies, and any parsing is left to the code that reads them. The primitive fields
 * orgStatus, orgId, parentOrgId and isLeaf read as 0 or false until set, so an unset value looks
 * the same as a real zero or false. deptArea is the one boxed number and stays null until it is
 * set.
 */
package com.brilarix.dpap.module.sync.business.domain;

import java.io.Serializable;

/**
 * <p>
 * 来自MDM的组织机构信息
 * </p>
 */
public class MdmOrgInfo implements Serializable {

	/**
	 * Fixed serialization version: changing it makes instances serialized under the old value fail
	 * to deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = 24839634412395L;

	/**
	 * Like every String field here, orgCode is stored exactly as passed, null or empty included,
	 * with no trimming or format check.
	 */
	private String orgCode;

	private String orgName;

	/**
	 * A field of the same name is carried per record in SendMdmOrgProcessReult, next to
	 * orgChangeId; nothing in this class links the two.
	 */
	private String orgBenchmarkCode;

	private String orgManager;

	private String orgPhone;

	private String orgFax;

	/**
	 * Held apart from parentOrgCode, parentOrgName and parentOrgId; no code here keeps these
	 * parent references consistent with each other or with this record's own codes.
	 */
	private String parentOrgStandCode;

	private String subCompName;

	private String orgCompanyCode;

	private String orgAddress;

	/**
	 * Primitive int, so it reads 0 until setOrgStatus is called; setOrgStatus accepts any int
	 * without a range check.
	 */
	private int orgStatus;

	/**
	 * A String rather than a boolean, so any text the caller passes is kept; tests on it must
	 * compare strings, and null is possible.
	 */
	private String active;

	/**
	 * Never parsed here: its format, and whether it comes before endTime, are left unchecked.
	 */
	private String beginTime;

	private String endTime;

	/**
	 * One of several String-typed flags; its getter is getIsDivision, not a boolean-style isXxx
	 * method.
	 */
	private String isDivision;

	private String bigRegion;

	private String smallRegion;

	private String deptShortName;

	private String deptDesc;

	/**
	 * Primitive int, 0 when unset; negative values are accepted as they are.
	 */
	private int orgId;

	/**
	 * Also 0 when unset, which cannot be told apart from a parent id that really is 0.
	 */
	private int parentOrgId;

	private String deptSeq;

	/**
	 * Boolean, false until set; its accessor is isIsLeaf, so JavaBeans introspection reports the
	 * property as "isLeaf".
	 */
	private boolean isLeaf;

	private String orgLevel;

	private String pinYin;

	private String orgEmail;

	private String orgZipCode;

	private String provCode;

	private String cityCode;

	private String countyCode;

	/**
	 * A plain string like createDate, beginTime and endTime; comparing these values as dates needs
	 * the caller to parse them first.
	 */
	private String modifyDate;

	/**
	 * Boxed Integer, so a missing value is null; unboxing it into an int without a null check
	 * throws NullPointerException.
	 */
	private Integer deptArea;

	private String parentOrgName;

	private String parentOrgCode;

	private String deptAttribute;

	private String finDeptAttribute;

	private String airDispatch;

	private String arrangeBizType;

	private String arrangeOutField;

	private String billingGroup;

	private String complementSimpleName;

	private String countryRegion;

	private String deliverOutField;

	/**
	 * The coordinates are one opaque string; no splitting or numeric parsing happens in this
	 * class.
	 */
	private String depCoordinate;

	private String dispatchTeam;

	private String doAirDispatch;

	/**
	 * This and the isXxx fields below are Strings, not booleans, so their getters are named
	 * getIsXxx and can return null.
	 */
	private String isExpressRegion;

	private String isExpressBranch;

	private String isExpressPart;

	/**
	 * The accessors keep this exact spelling (getIsvirualLading / setIsvirualLading), so any
	 * mapping by property name must use it too.
	 */
	private String isvirualLading;

	private String isExpressSorting;

	private String isArrangeGoods;

	private String isDeliverSchedule;

	private String isEntityFinance;

	private String isSecurity;

	private String salesDepartment;

	private String transDepartment;

	private String transTeam;

	private String transferCenter;

	private String createUser;

	/**
	 * Stored as text like modifyDate; this class does not fill it in automatically on creation.
	 */
	private String createDate;

	private String modifyUser;

	private String deptAttributeNo;

	private String divisionCode;

	/**
	 * A field of the same name appears on SendMdmOrgProcessReult, whose per-record results report
	 * it back alongside orgBenchmarkCode.
	 */
	private String orgChangeId;

	public String getOrgCode() {
		return orgCode;
	}

	/**
	 * Stores the reference as given, with no trimming or null check; the other setters behave the
	 * same way.
	 */
	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}

	public String getOrgName() {
		return orgName;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	public String getOrgBenchmarkCode() {
		return orgBenchmarkCode;
	}

	public void setOrgBenchmarkCode(String orgBenchmarkCode) {
		this.orgBenchmarkCode = orgBenchmarkCode;
	}

	public String getOrgManager() {
		return orgManager;
	}

	public void setOrgManager(String orgManager) {
		this.orgManager = orgManager;
	}

	public String getOrgPhone() {
		return orgPhone;
	}

	public void setOrgPhone(String orgPhone) {
		this.orgPhone = orgPhone;
	}

	public String getOrgFax() {
		return orgFax;
	}

	public void setOrgFax(String orgFax) {
		this.orgFax = orgFax;
	}

	public String getParentOrgStandCode() {
		return parentOrgStandCode;
	}

	public void setParentOrgStandCode(String parentOrgStandCode) {
		this.parentOrgStandCode = parentOrgStandCode;
	}

	public String getSubCompName() {
		return subCompName;
	}

	public void setSubCompName(String subCompName) {
		this.subCompName = subCompName;
	}

	public String getOrgCompanyCode() {
		return orgCompanyCode;
	}

	public void setOrgCompanyCode(String orgCompanyCode) {
		this.orgCompanyCode = orgCompanyCode;
	}

	public String getOrgAddress() {
		return orgAddress;
	}

	public void setOrgAddress(String orgAddress) {
		this.orgAddress = orgAddress;
	}

	/**
	 * Returns 0 for a record whose status was never set.
	 */
	public int getOrgStatus() {
		return orgStatus;
	}

	public void setOrgStatus(int orgStatus) {
		this.orgStatus = orgStatus;
	}

	public String getActive() {
		return active;
	}

	public void setActive(String active) {
		this.active = active;
	}

	public String getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getIsDivision() {
		return isDivision;
	}

	public void setIsDivision(String isDivision) {
		this.isDivision = isDivision;
	}

	public String getBigRegion() {
		return bigRegion;
	}

	public void setBigRegion(String bigRegion) {
		this.bigRegion = bigRegion;
	}

	public String getSmallRegion() {
		return smallRegion;
	}

	public void setSmallRegion(String smallRegion) {
		this.smallRegion = smallRegion;
	}

	public String getDeptShortName() {
		return deptShortName;
	}

	public void setDeptShortName(String deptShortName) {
		this.deptShortName = deptShortName;
	}

	public String getDeptDesc() {
		return deptDesc;
	}

	public void setDeptDesc(String deptDesc) {
		this.deptDesc = deptDesc;
	}

	public int getOrgId() {
		return orgId;
	}

	public void setOrgId(int orgId) {
		this.orgId = orgId;
	}

	public int getParentOrgId() {
		return parentOrgId;
	}

	public void setParentOrgId(int parentOrgId) {
		this.parentOrgId = parentOrgId;
	}

	public String getDeptSeq() {
		return deptSeq;
	}

	public void setDeptSeq(String deptSeq) {
		this.deptSeq = deptSeq;
	}

	/**
	 * The doubled "Is" comes from the field name; bean-based mappers see a property "isLeaf" of
	 * type boolean.
	 */
	public boolean isIsLeaf() {
		return isLeaf;
	}

	public void setIsLeaf(boolean isLeaf) {
		this.isLeaf = isLeaf;
	}

	public String getOrgLevel() {
		return orgLevel;
	}

	public void setOrgLevel(String orgLevel) {
		this.orgLevel = orgLevel;
	}

	public String getPinYin() {
		return pinYin;
	}

	public void setPinYin(String pinYin) {
		this.pinYin = pinYin;
	}

	public String getOrgEmail() {
		return orgEmail;
	}

	public void setOrgEmail(String orgEmail) {
		this.orgEmail = orgEmail;
	}

	public String getOrgZipCode() {
		return orgZipCode;
	}

	public void setOrgZipCode(String orgZipCode) {
		this.orgZipCode = orgZipCode;
	}

	public String getProvCode() {
		return provCode;
	}

	public void setProvCode(String provCode) {
		this.provCode = provCode;
	}

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public String getCountyCode() {
		return countyCode;
	}

	public void setCountyCode(String countyCode) {
		this.countyCode = countyCode;
	}

	public String getModifyDate() {
		return modifyDate;
	}

	public void setModifyDate(String modifyDate) {
		this.modifyDate = modifyDate;
	}

	/**
	 * May return null, unlike the int getters, which always return a number.
	 */
	public Integer getDeptArea() {
		return deptArea;
	}

	/**
	 * Passing null clears the value; no range check is applied.
	 */
	public void setDeptArea(Integer deptArea) {
		this.deptArea = deptArea;
	}

	public String getParentOrgName() {
		return parentOrgName;
	}

	public void setParentOrgName(String parentOrgName) {
		this.parentOrgName = parentOrgName;
	}

	public String getParentOrgCode() {
		return parentOrgCode;
	}

	public void setParentOrgCode(String parentOrgCode) {
		this.parentOrgCode = parentOrgCode;
	}

	public String getDeptAttribute() {
		return deptAttribute;
	}

	public void setDeptAttribute(String deptAttribute) {
		this.deptAttribute = deptAttribute;
	}

	public String getFinDeptAttribute() {
		return finDeptAttribute;
	}

	public void setFinDeptAttribute(String finDeptAttribute) {
		this.finDeptAttribute = finDeptAttribute;
	}

	public String getAirDispatch() {
		return airDispatch;
	}

	public void setAirDispatch(String airDispatch) {
		this.airDispatch = airDispatch;
	}

	public String getArrangeBizType() {
		return arrangeBizType;
	}

	public void setArrangeBizType(String arrangeBizType) {
		this.arrangeBizType = arrangeBizType;
	}

	public String getArrangeOutField() {
		return arrangeOutField;
	}

	public void setArrangeOutField(String arrangeOutField) {
		this.arrangeOutField = arrangeOutField;
	}

	public String getBillingGroup() {
		return billingGroup;
	}

	public void setBillingGroup(String billingGroup) {
		this.billingGroup = billingGroup;
	}

	public String getComplementSimpleName() {
		return complementSimpleName;
	}

	public void setComplementSimpleName(String complementSimpleName) {
		this.complementSimpleName = complementSimpleName;
	}

	public String getCountryRegion() {
		return countryRegion;
	}

	public void setCountryRegion(String countryRegion) {
		this.countryRegion = countryRegion;
	}

	public String getDeliverOutField() {
		return deliverOutField;
	}

	public void setDeliverOutField(String deliverOutField) {
		this.deliverOutField = deliverOutField;
	}

	public String getDepCoordinate() {
		return depCoordinate;
	}

	public void setDepCoordinate(String depCoordinate) {
		this.depCoordinate = depCoordinate;
	}

	public String getDispatchTeam() {
		return dispatchTeam;
	}

	public void setDispatchTeam(String dispatchTeam) {
		this.dispatchTeam = dispatchTeam;
	}

	public String getDoAirDispatch() {
		return doAirDispatch;
	}

	public void setDoAirDispatch(String doAirDispatch) {
		this.doAirDispatch = doAirDispatch;
	}

	public String getIsExpressRegion() {
		return isExpressRegion;
	}

	public void setIsExpressRegion(String isExpressRegion) {
		this.isExpressRegion = isExpressRegion;
	}

	public String getIsExpressBranch() {
		return isExpressBranch;
	}

	public void setIsExpressBranch(String isExpressBranch) {
		this.isExpressBranch = isExpressBranch;
	}

	public String getIsExpressPart() {
		return isExpressPart;
	}

	public void setIsExpressPart(String isExpressPart) {
		this.isExpressPart = isExpressPart;
	}

	public String getIsvirualLading() {
		return isvirualLading;
	}

	public void setIsvirualLading(String isvirualLading) {
		this.isvirualLading = isvirualLading;
	}

	public String getIsExpressSorting() {
		return isExpressSorting;
	}

	public void setIsExpressSorting(String isExpressSorting) {
		this.isExpressSorting = isExpressSorting;
	}

	public String getIsArrangeGoods() {
		return isArrangeGoods;
	}

	public void setIsArrangeGoods(String isArrangeGoods) {
		this.isArrangeGoods = isArrangeGoods;
	}

	public String getIsDeliverSchedule() {
		return isDeliverSchedule;
	}

	public void setIsDeliverSchedule(String isDeliverSchedule) {
		this.isDeliverSchedule = isDeliverSchedule;
	}

	public String getIsEntityFinance() {
		return isEntityFinance;
	}

	public void setIsEntityFinance(String isEntityFinance) {
		this.isEntityFinance = isEntityFinance;
	}

	public String getIsSecurity() {
		return isSecurity;
	}

	public void setIsSecurity(String isSecurity) {
		this.isSecurity = isSecurity;
	}

	public String getSalesDepartment() {
		return salesDepartment;
	}

	public void setSalesDepartment(String salesDepartment) {
		this.salesDepartment = salesDepartment;
	}

	public String getTransDepartment() {
		return transDepartment;
	}

	public void setTransDepartment(String transDepartment) {
		this.transDepartment = transDepartment;
	}

	public String getTransTeam() {
		return transTeam;
	}

	public void setTransTeam(String transTeam) {
		this.transTeam = transTeam;
	}

	public String getTransferCenter() {
		return transferCenter;
	}

	public void setTransferCenter(String transferCenter) {
		this.transferCenter = transferCenter;
	}

	public String getCreateUser() {
		return createUser;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public String getModifyUser() {
		return modifyUser;
	}

	public void setModifyUser(String modifyUser) {
		this.modifyUser = modifyUser;
	}

	public String getDeptAttributeNo() {
		return deptAttributeNo;
	}

	public void setDeptAttributeNo(String deptAttributeNo) {
		this.deptAttributeNo = deptAttributeNo;
	}

	public String getDivisionCode() {
		return divisionCode;
	}

	public void setDivisionCode(String divisionCode) {
		this.divisionCode = divisionCode;
	}

	public String getOrgChangeId() {
		return orgChangeId;
	}

	public void setOrgChangeId(String orgChangeId) {
		this.orgChangeId = orgChangeId;
	}
}
