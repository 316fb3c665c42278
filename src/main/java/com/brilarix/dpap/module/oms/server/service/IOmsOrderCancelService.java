/*
 * Contract for order cancellation from JSON parameters: one method returns a String, the other
 * returns nothing.
 */
package com.brilarix.dpap.module.oms.server.service;

import com.alibaba.fastjson.JSONObject;

/**
 *  通知WMS取消订单消的Service
 *
 */

public interface IOmsOrderCancelService {

	String dealOrderCancel(JSONObject params);
	
	public void tempOrderCancel(JSONObject params);

}
