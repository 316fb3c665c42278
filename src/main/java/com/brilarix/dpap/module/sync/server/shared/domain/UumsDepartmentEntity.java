/*
 * Mutable serializable bean holding one department record from a UUMS sync: mostly String codes,
 * names and flags, plus a few Date fields and one Integer. It has no logic. Every setter stores
 * its argument as given, with no trimming, validation or defaulting, so null and empty strings
 * pass straight through. Getters exist only for id, deptCode, deptName, unifiedCode, active,
 * isLeaf, changeDate, parentDeptCode, createUser and createDate. The other fields are written
 * through setters alone, so code that reads the bean through getters sees just those ten.
 */
package com.brilarix.dpap.module.sync.server.shared.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * UUMS同步的部门
 * </p>
 */
public class UumsDepartmentEntity implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized instances readable after recompiling, as long as
	 * field changes stay serialization-compatible. Changing the value makes instances serialized
	 * earlier fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 31862316925366L;

	/**
	 * Kept as a String, so any identifier format fits; nothing in this class generates or checks
	 * it.
	 */
	private String id;

	private String deptCode;

	private String deptName;

	private String unifiedCode;

	private String principalNo;

	private String deptTelephone;

	private String deptFax;

	private String parentOrgUnifiedCode;

	private String subCompName;

	private String subsidiaryCode;

	private String address;

	/**
	 * status and active are both plain Strings, and no set of allowed values is enforced here;
	 * only active can be read back through a getter.
	 */
	private String status;

	private String active;

	private Date beginTime;

	private Date endTime;

	/**
	 * The is* fields from here on are Strings rather than booleans, so they hold whatever text the
	 * sync supplies, including null, and callers must compare text to test them.
	 */
	private String isDivision;

	private String isBigRegion;

	private String isSmallRegion;

	private String orgSimpleName;

	private String deptDesc;

	/**
	 * uumsId, uumsParentId and uumsIds are separate String fields, and the class keeps no link
	 * between them.
	 */
	private String uumsId;

	private String uumsParentId;

	private String uumsIds;

	private String isLeaf;

	private String deptLevel;

	private String areaCode;

	private String deptEmail;

	private String zipCode;

	private String provCode;

	private String cityCode;

	private String countyCode;

	private Date changeDate;

	/**
	 * Integer rather than int, so an absent value stays null instead of defaulting to 0; unboxing
	 * it into an int throws NullPointerException when it is null.
	 */
	private Integer deptArea;

	private String parentOrgName;

	/**
	 * parentDeptCode can be read through a getter, while parentOrgUnifiedCode and parentOrgName
	 * above are set only; nothing keeps the three consistent.
	 */
	private String parentDeptCode;

	private String deptAttribute;

	private String finDeptAttribute;

	private String airDispatch;

	private String arrangeBizType;

	private String arrangeOutField;

	private String billingGroup;

	private String complementSimpleName;

	private String countryRegion;

	private String deliverOutField;

	private String depCoordinate;

	private String dispatchTeam;

	private String doAirDispatch;

	private String isExpressRegion;

	private String isExpressBranch;

	private String isExpressPart;

	/**
	 * Both the field and its setter are spelled isvirualLading, so any property-based mapping has
	 * to use that exact spelling.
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

	/**
	 * createUser and createDate are filled in by whoever builds the bean; no default such as the
	 * current time is applied.
	 */
	private String createUser;

	private Date createDate;

	private String deptAttributeNo;

	private String divisionCode;

	/**
	 * Plain accessors from here on: each getter returns its field and each setter overwrites it,
	 * with no side effects.
	 */
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getDeptCode() {
		return deptCode;
	}

	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}

	public String getDeptName() {
		return deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	public String getUnifiedCode() {
		return unifiedCode;
	}

	public void setUnifiedCode(String unifiedCode) {
		this.unifiedCode = unifiedCode;
	}

	public void setPrincipalNo(String principalNo) {
		this.principalNo = principalNo;
	}

	public void setDeptTelephone(String deptTelephone) {
		this.deptTelephone = deptTelephone;
	}

	public void setDeptFax(String deptFax) {
		this.deptFax = deptFax;
	}

	public void setParentOrgUnifiedCode(String parentOrgUnifiedCode) {
		this.parentOrgUnifiedCode = parentOrgUnifiedCode;
	}

	public void setSubCompName(String subCompName) {
		this.subCompName = subCompName;
	}

	public void setSubsidiaryCode(String subsidiaryCode) {
		this.subsidiaryCode = subsidiaryCode;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getActive() {
		return active;
	}

	public void setActive(String active) {
		this.active = active;
	}

	/**
	 * The setters for beginTime and endTime keep the caller's Date object itself, not a copy, so
	 * mutating that Date later changes this bean too; nothing checks that beginTime precedes
	 * endTime.
	 */
	public void setBeginTime(Date beginTime) {
		this.beginTime = beginTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public void setIsDivision(String isDivision) {
		this.isDivision = isDivision;
	}

	public void setIsBigRegion(String isBigRegion) {
		this.isBigRegion = isBigRegion;
	}

	public void setIsSmallRegion(String isSmallRegion) {
		this.isSmallRegion = isSmallRegion;
	}

	public void setOrgSimpleName(String orgSimpleName) {
		this.orgSimpleName = orgSimpleName;
	}

	public void setDeptDesc(String deptDesc) {
		this.deptDesc = deptDesc;
	}

	public void setUumsId(String uumsId) {
		this.uumsId = uumsId;
	}

	public void setUumsParentId(String uumsParentId) {
		this.uumsParentId = uumsParentId;
	}

	public void setUumsIds(String uumsIds) {
		this.uumsIds = uumsIds;
	}

	public String getIsLeaf() {
		return isLeaf;
	}

	public void setIsLeaf(String isLeaf) {
		this.isLeaf = isLeaf;
	}

	public void setDeptLevel(String deptLevel) {
		this.deptLevel = deptLevel;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public void setDeptEmail(String deptEmail) {
		this.deptEmail = deptEmail;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

	public void setProvCode(String provCode) {
		this.provCode = provCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public void setCountyCode(String countyCode) {
		this.countyCode = countyCode;
	}

	public Date getChangeDate() {
		return changeDate;
	}

	/**
	 * Stores the reference, so a later change to the passed Date shows up through getChangeDate,
	 * and getChangeDate hands out the same mutable object.
	 */
	public void setChangeDate(Date changeDate) {
		this.changeDate = changeDate;
	}

	public void setDeptArea(Integer deptArea) {
		this.deptArea = deptArea;
	}

	public void setParentOrgName(String parentOrgName) {
		this.parentOrgName = parentOrgName;
	}

	public String getParentDeptCode() {
		return parentDeptCode;
	}

	public void setParentDeptCode(String parentDeptCode) {
		this.parentDeptCode = parentDeptCode;
	}

	public void setDeptAttribute(String deptAttribute) {
		this.deptAttribute = deptAttribute;
	}

	public void setFinDeptAttribute(String finDeptAttribute) {
		this.finDeptAttribute = finDeptAttribute;
	}

	public void setAirDispatch(String airDispatch) {
		this.airDispatch = airDispatch;
	}

	public void setArrangeBizType(String arrangeBizType) {
		this.arrangeBizType = arrangeBizType;
	}

	public void setArrangeOutField(String arrangeOutField) {
		this.arrangeOutField = arrangeOutField;
	}

	public void setBillingGroup(String billingGroup) {
		this.billingGroup = billingGroup;
	}

	public void setComplementSimpleName(String complementSimpleName) {
		this.complementSimpleName = complementSimpleName;
	}

	public void setCountryRegion(String countryRegion) {
		this.countryRegion = countryRegion;
	}

	public void setDeliverOutField(String deliverOutField) {
		this.deliverOutField = deliverOutField;
	}

	public void setDepCoordinate(String depCoordinate) {
		this.depCoordinate = depCoordinate;
	}

	public void setDispatchTeam(String dispatchTeam) {
		this.dispatchTeam = dispatchTeam;
	}

	public void setDoAirDispatch(String doAirDispatch) {
		this.doAirDispatch = doAirDispatch;
	}

	public void setIsExpressRegion(String isExpressRegion) {
		this.isExpressRegion = isExpressRegion;
	}

	public void setIsExpressBranch(String isExpressBranch) {
		this.isExpressBranch = isExpressBranch;
	}

	public void setIsExpressPart(String isExpressPart) {
		this.isExpressPart = isExpressPart;
	}

	public void setIsvirualLading(String isvirualLading) {
		this.isvirualLading = isvirualLading;
	}

	public void setIsExpressSorting(String isExpressSorting) {
		this.isExpressSorting = isExpressSorting;
	}

	public void setIsArrangeGoods(String isArrangeGoods) {
		this.isArrangeGoods = isArrangeGoods;
	}

	public void setIsDeliverSchedule(String isDeliverSchedule) {
		this.isDeliverSchedule = isDeliverSchedule;
	}

	public void setIsEntityFinance(String isEntityFinance) {
		this.isEntityFinance = isEntityFinance;
	}

	public void setIsSecurity(String isSecurity) {
		this.isSecurity = isSecurity;
	}

	public void setSalesDepartment(String salesDepartment) {
		this.salesDepartment = salesDepartment;
	}

	public void setTransDepartment(String transDepartment) {
		this.transDepartment = transDepartment;
	}

	public void setTransTeam(String transTeam) {
		this.transTeam = transTeam;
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

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public void setDeptAttributeNo(String deptAttributeNo) {
		this.deptAttributeNo = deptAttributeNo;
	}

	public void setDivisionCode(String divisionCode) {
		this.divisionCode = divisionCode;
	}
}
