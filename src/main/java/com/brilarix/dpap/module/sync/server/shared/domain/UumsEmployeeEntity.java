/*
 * Mutable serializable bean for one employee record from a UUMS sync, whose setters store values
 * as given with no checks. Getters exist only for id, empCode, empName, position, mobileNumber,
 * createUser, createDate, modifyUser, modifyDate, deptCode and active; the other fields are set
 * only.
 */
package com.brilarix.dpap.module.sync.server.shared.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * UUMS同步的员工
 * </p>
 */
public class UumsEmployeeEntity implements Serializable {

	/**
	 * A fixed version id; keep it unless the serialized form changes incompatibly.
	 */
	private static final long serialVersionUID = 29046337115671L;

	private String id;

	private String empCode;

	private String empName;

	/**
	 * gender and status are primitive booleans, so they default to false and cannot be null; an
	 * unset value cannot be told apart from an explicit false.
	 */
	private boolean gender;

	private String position;

	/**
	 * birthDate, inDate and outDate are Strings, not Dates, and no parsing happens here. Text in
	 * the yyyy-MM-dd HH:mm:ss form can be converted with SyncDateUtils.parseDate, which returns
	 * null for blank input.
	 */
	private String birthDate;

	private boolean status;

	private String inDate;

	private String outDate;

	private String offerTel;

	private String offerAddress;

	private String offerEmail;

	private String mobileNumber;

	private String homeTel;

	private String homeAddress;

	private String personEmail;

	private String workExp;

	private String createUser;

	private Date createDate;

	private String modifyUser;

	private Date modifyDate;

	/**
	 * Spelled unifieldCode, unlike unifiedCode in UumsDepartmentEntity, and property-based mapping
	 * must use this exact name.
	 */
	private String unifieldCode;

	/**
	 * A plain String; nothing here checks that it matches any department's deptCode.
	 */
	private String deptCode;

	private String active;

	/**
	 * Stored as given, with no format check.
	 */
	private String identityCard;

	private String jobCode;

	private String jobDuty;

	private String jobGroups;

	private String jobLevel;

	private String jobSequence;

	private String isTempEmp;

	/**
	 * beginTime and endTime keep the caller's Date objects by reference, and no ordering between
	 * them is checked.
	 */
	private Date beginTime;

	private Date endTime;

	private String nationality;

	private String education;

	private String school;

	private String marital;

	private String characterRpr;

	/**
	 * Plain accessors: getters return fields and setters overwrite them, with no validation or
	 * side effects.
	 */
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getEmpCode() {
		return empCode;
	}

	public void setEmpCode(String empCode) {
		this.empCode = empCode;
	}

	public String getEmpName() {
		return empName;
	}

	public void setEmpName(String empName) {
		this.empName = empName;
	}

	public void setGender(boolean gender) {
		this.gender = gender;
	}

	public String getPosition() {
		return position;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public void setBirthDate(String birthDate) {
		this.birthDate = birthDate;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}

	public void setInDate(String inDate) {
		this.inDate = inDate;
	}

	public void setOutDate(String outDate) {
		this.outDate = outDate;
	}

	public void setOfferTel(String offerTel) {
		this.offerTel = offerTel;
	}

	public void setOfferAddress(String offerAddress) {
		this.offerAddress = offerAddress;
	}

	public void setOfferEmail(String offerEmail) {
		this.offerEmail = offerEmail;
	}

	public String getMobileNumber() {
		return mobileNumber;
	}

	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	public void setHomeTel(String homeTel) {
		this.homeTel = homeTel;
	}

	public void setHomeAddress(String homeAddress) {
		this.homeAddress = homeAddress;
	}

	public void setPersonEmail(String personEmail) {
		this.personEmail = personEmail;
	}

	public void setWorkExp(String workExp) {
		this.workExp = workExp;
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

	public String getModifyUser() {
		return modifyUser;
	}

	public void setModifyUser(String modifyUser) {
		this.modifyUser = modifyUser;
	}

	public Date getModifyDate() {
		return modifyDate;
	}

	/**
	 * Stores the caller's Date by reference, so a later mutation of it shows through
	 * getModifyDate.
	 */
	public void setModifyDate(Date modifyDate) {
		this.modifyDate = modifyDate;
	}

	public void setUnifieldCode(String unifieldCode) {
		this.unifieldCode = unifieldCode;
	}

	public String getDeptCode() {
		return deptCode;
	}

	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}

	public String getActive() {
		return active;
	}

	public void setActive(String active) {
		this.active = active;
	}

	public void setIdentityCard(String identityCard) {
		this.identityCard = identityCard;
	}

	public void setJobCode(String jobCode) {
		this.jobCode = jobCode;
	}

	public void setJobDuty(String jobDuty) {
		this.jobDuty = jobDuty;
	}

	public void setJobGroups(String jobGroups) {
		this.jobGroups = jobGroups;
	}

	public void setJobLevel(String jobLevel) {
		this.jobLevel = jobLevel;
	}

	public void setJobSequence(String jobSequence) {
		this.jobSequence = jobSequence;
	}

	public void setIsTempEmp(String isTempEmp) {
		this.isTempEmp = isTempEmp;
	}

	public void setBeginTime(Date beginTime) {
		this.beginTime = beginTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public void setNationality(String nationality) {
		this.nationality = nationality;
	}

	public void setEducation(String education) {
		this.education = education;
	}

	public void setSchool(String school) {
		this.school = school;
	}

	public void setMarital(String marital) {
		this.marital = marital;
	}

	public void setCharacterRpr(String characterRpr) {
		this.characterRpr = characterRpr;
	}
}
