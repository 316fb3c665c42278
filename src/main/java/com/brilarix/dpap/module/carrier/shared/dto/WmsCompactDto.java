/*
 * Extends the carrier contract entity with a wmsorganization text field, two export-column arrays
 * and a set of lower-case getters. Each of those getters just calls the entity's camel-case
 * getter, so the same value can be read under both names.
 */
package com.brilarix.dpap.module.carrier.shared.dto;

import com.brilarix.dpap.module.carrier.shared.domain.WmsCompactEntity;

import java.util.Date;

/**
 * <p>
 * 承运商合同查询条件及列表行（带承运商名称）；arrayColumns/arrayColumnNames 为导出列
 * </p>
 */
public class WmsCompactDto extends WmsCompactEntity {

	private static final long serialVersionUID = 31046767988040L;

	/**
	 * A separate text field beside the inherited wmsorganizationId; neither setter updates the
	 * other.
	 */
	private String wmsorganization;

	/**
	 * Both arrays are stored and returned by reference with no copy or length check, so edits to
	 * the caller's array show through here.
	 */
	private String[] arrayColumns;

	private String[] arrayColumnNames;

	public String getWmsorganization() {
		return wmsorganization;
	}

	public void setWmsorganization(String wmsorganization) {
		this.wmsorganization = wmsorganization;
	}

	public String[] getArrayColumns() {
		return arrayColumns;
	}

	public void setArrayColumns(String[] arrayColumns) {
		this.arrayColumns = arrayColumns;
	}

	public String[] getArrayColumnNames() {
		return arrayColumnNames;
	}

	public void setArrayColumnNames(String[] arrayColumnNames) {
		this.arrayColumnNames = arrayColumnNames;
	}

	// the export and the grid also read the columns under their all-lower-case names

	public String getCustomertype() {
		// Each alias delegates to the inherited getter, so a value set with setCustomerType comes
		// back from both getCustomerType and getCustomertype. There are no matching lower-case
		// setters, so these names are read-only.
		return getCustomerType();
	}

	public String getTaxno() {
		return getTaxNo();
	}

	public String getIdnumber() {
		return getIdNumber();
	}

	public String getOrgcontractno() {
		return getOrgcontractNo();
	}

	public String getContractno() {
		return getContractNo();
	}

	public String getCustomername() {
		return getCustomerName();
	}

	/**
	 * Returns the same Date object as getStartDate, not a copy.
	 */
	public Date getStartdate() {
		return getStartDate();
	}

	public Date getEnddate() {
		return getEndDate();
	}

	public Date getBalancedate() {
		return getBalanceDate();
	}

	public Integer getMonthlybalance() {
		return getMonthlyBalance();
	}

	public String getPaymenttype() {
		return getPaymentType();
	}

	public String getAccountbank() {
		return getAccountBank();
	}

	public String getBankaddress() {
		return getBankAddress();
	}

	public String getAccountnumber() {
		return getAccountNumber();
	}

	public String getAccountname() {
		return getAccountName();
	}

	public String getCitysubbranch() {
		return getCitySubbranch();
	}

	public Date getFoundertime() {
		return getFounderTime();
	}

	public String getContracterphone() {
		return getContracterPhone();
	}

	public String getContracteremail() {
		return getContracterEmail();
	}

	public Date getRecevingtime() {
		return getRecevingTime();
	}

	public String getAccounttype() {
		return getAccountType();
	}

	public String getProtectdate() {
		return getProtectDate();
	}

	public String getWorkid() {
		return getWorkId();
	}

	public String getBusinesstype() {
		return getBusinessType();
	}
}
