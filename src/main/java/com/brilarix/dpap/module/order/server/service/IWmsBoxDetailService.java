package com.brilarix.dpap.module.order.server.service;

import com.alibaba.fastjson.JSONObject;

/**
 * WMS包装(箱)明细服务
 */
public interface IWmsBoxDetailService {

	/**
	 * 保存WMS回传的包装明细, 成功返回"OK", 否则返回错误说明
	 */
	String logicHandle(JSONObject json);
}
