/*
 * Contract for applying a pushed delivery order update and for marking an order failed by code,
 * returning rows changed.
 */
package com.brilarix.dpap.module.vts.server.service;

import com.brilarix.dpap.module.vts.shared.vo.DeliveryOrderUpdateFromLeKaRequest;

/**
 * @Description: 封装乐卡推送配送单接口的service
 */
public interface IDeliveryOrderFromVtsService {
	  
	 /**
	  * 封装乐卡推送配送单接口
	  * @param request
	  */
	 void updateDeliveryOrder(DeliveryOrderUpdateFromLeKaRequest request);

	public int updateDeliveryOrderByCode(String orderCode);
}
