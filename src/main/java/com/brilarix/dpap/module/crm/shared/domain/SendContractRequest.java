/*
 * Wraps a list of ScContractInfo records. The list starts empty rather than null, the getter
 * returns that live list, and the setter can replace it, even with null.
 */
package com.brilarix.dpap.module.crm.shared.domain;

import java.util.ArrayList;
import java.util.List;

/**
  * 
  *  CRM合同接口请求信息domain
  */ 
public class SendContractRequest {

	/**
	 * 合同信息
	 */
	List<ScContractInfo> contractInfoList = new ArrayList<ScContractInfo>();

	public List<ScContractInfo> getContractInfoList() {
		return contractInfoList;
	}

	public void setContractInfoList(List<ScContractInfo> contractInfoList) {
		this.contractInfoList = contractInfoList;
	}
}
