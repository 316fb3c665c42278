package com.brilarix.dpap.module.sync.business.domain;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * <p>
 * 合同数据 服务请求参数 (批量)
 * </P>
 * @ProjectName: DPAP
 * @ClassName: SendContractRequest: 
 */
public class SendContractRequest {
	
	/**
	 * 来自合同到信息列表
	 */
	List<ScContractInfo> contractInfoList = new ArrayList<ScContractInfo>();

	/**
	 * @return the contractInfoList
	 */
	public List<ScContractInfo> getContractInfoList() {
		// This returns the live list, so callers can add entries to it directly. It starts empty,
		// but the setter can replace it with null.
		return contractInfoList;
	}

	/**
	 * @param contractInfoList the contractInfoList to set
	 */
	public void setContractInfoList(List<ScContractInfo> contractInfoList) {
		// This stores the given list itself, null included. Later changes by the caller show
		// through.
		this.contractInfoList = contractInfoList;
	}

}
