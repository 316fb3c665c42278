package com.brilarix.dpap.module.oms.shared.domain;

/**
 * 订单状态推送请求参数
 * 
 * @ClassName OrderStatusSendRequest
 * 
 */
public class OrderStatusSendRequest {

}
