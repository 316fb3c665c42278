package com.brilarix.dpap.module.vts.server.service;

import com.alibaba.fastjson.JSONObject;
import com.brilarix.dpap.framework.service.IService;

/**
 * @Description: vts推送asn信息
 */ 
public interface IVtsAsnService extends IService {
	
	/**
	 * 插入asn数据
	 * @param vtsAsn
	 * @return
	 */
	String insertVtsAsn(
			JSONObject vtsAsn);
	
}
