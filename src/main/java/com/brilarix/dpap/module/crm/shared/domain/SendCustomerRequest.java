/*
 * Bundles a transaction code, one TCustomerInfOperation and a list of ContractInfoList objects, a
 * type that declares no members, into one request. No field is initialised, so each one stays null
 * until it is set, and the list is stored as the caller's own reference.
 */
package com.brilarix.dpap.module.crm.shared.domain;

import java.util.List;

/**
 * 
 * CRM客户接口请求参数vo
 */
public class SendCustomerRequest {

	/**
	 * 交易代码
	 */
	private String transactionCode;

	/**
	 * 客户信息
	 */
	private TCustomerInfOperation tCustomerInfo;

	/**
	 * 合同信息
	 */
	private List<ContractInfoList> contractInfoList;

	public String getTransactionCode() {
		return transactionCode;
	}

	public void setTransactionCode(String transactionCode) {
		this.transactionCode = transactionCode;
	}

	/**
	 * Bean-based tools derive the property name from the gettCustomerInfo and settCustomerInfo
	 * spelling, so renaming these methods changes that name.
	 */
	public TCustomerInfOperation gettCustomerInfo() {
		return tCustomerInfo;
	}

	public void settCustomerInfo(TCustomerInfOperation tCustomerInfo) {
		this.tCustomerInfo = tCustomerInfo;
	}

	public List<ContractInfoList> getContractInfoList() {
		return contractInfoList;
	}

	public void setContractInfoList(List<ContractInfoList> contractInfoList) {
		this.contractInfoList = contractInfoList;
	}
}
