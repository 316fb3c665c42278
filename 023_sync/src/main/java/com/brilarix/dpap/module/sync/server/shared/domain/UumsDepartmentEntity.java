package com.brilarix.dpap.module.sync.server.shared.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * UUMS同步的部门
 * </p>
 */
public class UumsDepartmentEntity implements Serializable {

	private static final long serialVersionUID = 31862316925366L;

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

	private String status;

	private String active;

	private Date beginTime;

	private Date endTime;

	private String isDivision;

	private String isBigRegion;

	private String isSmallRegion;

	private String orgSimpleName;

	private String deptDesc;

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

	private Integer deptArea;

	private String parentOrgName;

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

	private Date createDate;

	private String deptAttributeNo;

	private String divisionCode;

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

	public String getPrincipalNo() {
		return principalNo;
	}

	public void setPrincipalNo(String principalNo) {
		this.principalNo = principalNo;
	}

	public String getDeptTelephone() {
		return deptTelephone;
	}

	public void setDeptTelephone(String deptTelephone) {
		this.deptTelephone = deptTelephone;
	}

	public String getDeptFax() {
		return deptFax;
	}

	public void setDeptFax(String deptFax) {
		this.deptFax = deptFax;
	}

	public String getParentOrgUnifiedCode() {
		return parentOrgUnifiedCode;
	}

	public void setParentOrgUnifiedCode(String parentOrgUnifiedCode) {
		this.parentOrgUnifiedCode = parentOrgUnifiedCode;
	}

	public String getSubCompName() {
		return subCompName;
	}

	public void setSubCompName(String subCompName) {
		this.subCompName = subCompName;
	}

	public String getSubsidiaryCode() {
		return subsidiaryCode;
	}

	public void setSubsidiaryCode(String subsidiaryCode) {
		this.subsidiaryCode = subsidiaryCode;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getStatus() {
		return status;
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

	public Date getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(Date beginTime) {
		this.beginTime = beginTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public String getIsDivision() {
		return isDivision;
	}

	public void setIsDivision(String isDivision) {
		this.isDivision = isDivision;
	}

	public String getIsBigRegion() {
		return isBigRegion;
	}

	public void setIsBigRegion(String isBigRegion) {
		this.isBigRegion = isBigRegion;
	}

	public String getIsSmallRegion() {
		return isSmallRegion;
	}

	public void setIsSmallRegion(String isSmallRegion) {
		this.isSmallRegion = isSmallRegion;
	}

	public String getOrgSimpleName() {
		return orgSimpleName;
	}

	public void setOrgSimpleName(String orgSimpleName) {
		this.orgSimpleName = orgSimpleName;
	}

	public String getDeptDesc() {
		return deptDesc;
	}

	public void setDeptDesc(String deptDesc) {
		this.deptDesc = deptDesc;
	}

	public String getUumsId() {
		return uumsId;
	}

	public void setUumsId(String uumsId) {
		this.uumsId = uumsId;
	}

	public String getUumsParentId() {
		return uumsParentId;
	}

	public void setUumsParentId(String uumsParentId) {
		this.uumsParentId = uumsParentId;
	}

	public String getUumsIds() {
		return uumsIds;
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

	public String getDeptLevel() {
		return deptLevel;
	}

	public void setDeptLevel(String deptLevel) {
		this.deptLevel = deptLevel;
	}

	public String getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public String getDeptEmail() {
		return deptEmail;
	}

	public void setDeptEmail(String deptEmail) {
		this.deptEmail = deptEmail;
	}

	public String getZipCode() {
		return zipCode;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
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

	public Date getChangeDate() {
		return changeDate;
	}

	public void setChangeDate(Date changeDate) {
		this.changeDate = changeDate;
	}

	public Integer getDeptArea() {
		return deptArea;
	}

	public void setDeptArea(Integer deptArea) {
		this.deptArea = deptArea;
	}

	public String getParentOrgName() {
		return parentOrgName;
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

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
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
}
