package com.brilarix.dpap.module.sync.server.shared.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * UUMS同步的员工
 * </p>
 */
public class UumsEmployeeEntity implements Serializable {

	private static final long serialVersionUID = 29046337115671L;

	private String id;

	private String empCode;

	private String empName;

	private boolean gender;

	private String position;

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

	private String unifieldCode;

	private String deptCode;

	private String active;

	private String identityCard;

	private String jobCode;

	private String jobDuty;

	private String jobGroups;

	private String jobLevel;

	private String jobSequence;

	private String isTempEmp;

	private Date beginTime;

	private Date endTime;

	private String nationality;

	private String education;

	private String school;

	private String marital;

	private String characterRpr;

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

	public boolean isGender() {
		return gender;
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

	public String getBirthDate() {
		return birthDate;
	}

	public void setBirthDate(String birthDate) {
		this.birthDate = birthDate;
	}

	public boolean isStatus() {
		return status;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}

	public String getInDate() {
		return inDate;
	}

	public void setInDate(String inDate) {
		this.inDate = inDate;
	}

	public String getOutDate() {
		return outDate;
	}

	public void setOutDate(String outDate) {
		this.outDate = outDate;
	}

	public String getOfferTel() {
		return offerTel;
	}

	public void setOfferTel(String offerTel) {
		this.offerTel = offerTel;
	}

	public String getOfferAddress() {
		return offerAddress;
	}

	public void setOfferAddress(String offerAddress) {
		this.offerAddress = offerAddress;
	}

	public String getOfferEmail() {
		return offerEmail;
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

	public String getHomeTel() {
		return homeTel;
	}

	public void setHomeTel(String homeTel) {
		this.homeTel = homeTel;
	}

	public String getHomeAddress() {
		return homeAddress;
	}

	public void setHomeAddress(String homeAddress) {
		this.homeAddress = homeAddress;
	}

	public String getPersonEmail() {
		return personEmail;
	}

	public void setPersonEmail(String personEmail) {
		this.personEmail = personEmail;
	}

	public String getWorkExp() {
		return workExp;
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

	public void setModifyDate(Date modifyDate) {
		this.modifyDate = modifyDate;
	}

	public String getUnifieldCode() {
		return unifieldCode;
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

	public String getIdentityCard() {
		return identityCard;
	}

	public void setIdentityCard(String identityCard) {
		this.identityCard = identityCard;
	}

	public String getJobCode() {
		return jobCode;
	}

	public void setJobCode(String jobCode) {
		this.jobCode = jobCode;
	}

	public String getJobDuty() {
		return jobDuty;
	}

	public void setJobDuty(String jobDuty) {
		this.jobDuty = jobDuty;
	}

	public String getJobGroups() {
		return jobGroups;
	}

	public void setJobGroups(String jobGroups) {
		this.jobGroups = jobGroups;
	}

	public String getJobLevel() {
		return jobLevel;
	}

	public void setJobLevel(String jobLevel) {
		this.jobLevel = jobLevel;
	}

	public String getJobSequence() {
		return jobSequence;
	}

	public void setJobSequence(String jobSequence) {
		this.jobSequence = jobSequence;
	}

	public String getIsTempEmp() {
		return isTempEmp;
	}

	public void setIsTempEmp(String isTempEmp) {
		this.isTempEmp = isTempEmp;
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

	public String getNationality() {
		return nationality;
	}

	public void setNationality(String nationality) {
		this.nationality = nationality;
	}

	public String getEducation() {
		return education;
	}

	public void setEducation(String education) {
		this.education = education;
	}

	public String getSchool() {
		return school;
	}

	public void setSchool(String school) {
		this.school = school;
	}

	public String getMarital() {
		return marital;
	}

	public void setMarital(String marital) {
		this.marital = marital;
	}

	public String getCharacterRpr() {
		return characterRpr;
	}

	public void setCharacterRpr(String characterRpr) {
		this.characterRpr = characterRpr;
	}
}
