/*
 * Serializable bean holding one employee record, with identity, contact, employment, job and
 * background fields that are set and read through direct accessors. Every date, such as birthDate,
 * inDate, outDate, createDate and modifyDate, is kept as a string, so no parsing, format check or
 * time-zone handling happens here. gender and status are primitive ints that read 0 when never
 * set, which cannot be told apart from an explicit 0. The class declares no equals or hashCode, so
 * two instances with the same empCode are still unequal under equals.
 */
package com.brilarix.dpap.module.sync.business.domain;

import java.io.Serializable;

/**
 * <p>
 * 来自MDM的员工信息
 * </p>
 */
public class MdmEmpInfo implements Serializable {

	private static final long serialVersionUID = 8340439075357L;

	/**
	 * Plain string with no uniqueness or format check; this class does not treat it as a key.
	 */
	private String empCode;

	private String empName;

	/**
	 * Primitive int with no null state, so a value the source omits reads as 0. This class defines
	 * no meaning for the numbers.
	 */
	private int gender;

	private String position;

	/**
	 * Text, not a Date, so comparing two values orders them as strings. That matches date order
	 * only when every value uses the same fixed-width, year-first format.
	 */
	private String birthDate;

	/**
	 * Like gender, a primitive int that reads 0 when never set; the meanings of its values are not
	 * defined in this class.
	 */
	private int status;

	/**
	 * Nothing here checks that outDate follows inDate, and either may be null.
	 */
	private String inDate;

	private String outDate;

	/**
	 * Office and home contact fields are independent strings with no format validation.
	 */
	private String officeTel;

	private String officeAddress;

	private String officeEmail;

	private String mobile;

	private String homeTel;

	private String homeAddress;

	private String personalEmail;

	private String workexp;

	/**
	 * Audit fields are stored as given; the setters do not stamp the current user or time.
	 */
	private String createUser;

	private String createDate;

	private String modifyUser;

	private String modifyDate;

	private String deptStandCode;

	private String deptCode;

	private String docNumber;

	private String jobCode;

	private String jobDuty;

	private String jobGroups;

	private String jobLevel;

	private String jobSequence;

	/**
	 * Although named like a flag, it is a String, so any text can be stored, and null differs from
	 * every explicit value.
	 */
	private String isTempEmp;

	/**
	 * A second pair of time strings, separate from inDate and outDate; this class neither relates
	 * nor orders them.
	 */
	private String beginTime;

	private String endTime;

	private String nationality;

	private String education;

	private String school;

	private String marital;

	private String characterRpr;

	/**
	 * Stored as a string; no link to the other fields is enforced here.
	 */
	private String employeeChangeId;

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

	public int getGender() {
		return gender;
	}

	public void setGender(int gender) {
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

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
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

	public String getOfficeTel() {
		return officeTel;
	}

	public void setOfficeTel(String officeTel) {
		this.officeTel = officeTel;
	}

	public String getOfficeAddress() {
		return officeAddress;
	}

	public void setOfficeAddress(String officeAddress) {
		this.officeAddress = officeAddress;
	}

	public String getOfficeEmail() {
		return officeEmail;
	}

	public void setOfficeEmail(String officeEmail) {
		this.officeEmail = officeEmail;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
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

	public String getPersonalEmail() {
		return personalEmail;
	}

	public void setPersonalEmail(String personalEmail) {
		this.personalEmail = personalEmail;
	}

	public String getWorkexp() {
		return workexp;
	}

	public void setWorkexp(String workexp) {
		this.workexp = workexp;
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

	public String getModifyDate() {
		return modifyDate;
	}

	public void setModifyDate(String modifyDate) {
		this.modifyDate = modifyDate;
	}

	public String getDeptStandCode() {
		return deptStandCode;
	}

	public void setDeptStandCode(String deptStandCode) {
		this.deptStandCode = deptStandCode;
	}

	public String getDeptCode() {
		return deptCode;
	}

	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}

	public String getDocNumber() {
		return docNumber;
	}

	public void setDocNumber(String docNumber) {
		this.docNumber = docNumber;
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

	public String getEmployeeChangeId() {
		return employeeChangeId;
	}

	public void setEmployeeChangeId(String employeeChangeId) {
		this.employeeChangeId = employeeChangeId;
	}
}
