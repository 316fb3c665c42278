/*
 * Bundles a transaction code, one UumsWarehouseEntity and a list of ContractInfoList objects, a
 * type with no members, into one request. Every field starts as null, the setters store the
 * caller's references without copying them, and the getters return those same objects.
 */
package com.brilarix.dpap.module.crm.shared.domain;

import com.brilarix.dpap.module.common.shared.domain.UumsWarehouseEntity;

import java.util.List;

/**
 * 
 * CRM仓库接口请求参数vo
 */
public class SendWarehouseRequest {

	/**
	 * 交易代码
	 */
	private String transactionCode;

	/**
	 * 仓库信息
	 */
	private UumsWarehouseEntity house;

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

	public UumsWarehouseEntity getHouse() {
		return house;
	}

	public void setHouse(UumsWarehouseEntity house) {
		this.house = house;
	}

	public List<ContractInfoList> getContractInfoList() {
		return contractInfoList;
	}

	public void setContractInfoList(List<ContractInfoList> contractInfoList) {
		this.contractInfoList = contractInfoList;
	}
}
