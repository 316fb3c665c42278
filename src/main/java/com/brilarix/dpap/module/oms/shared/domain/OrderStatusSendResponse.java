package com.brilarix.dpap.module.oms.shared.domain;

/**
 * 订单状态推送相应参数
 * 
 * @ClassName OrderStatusSendResponse
 * 
 */
public class OrderStatusSendResponse {

}
