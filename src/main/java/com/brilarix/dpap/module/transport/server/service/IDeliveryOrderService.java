/*
 * Defines the delivery-order operations: numbering, lookups, pushing an order to WMS, and
 * cancelling a ticket that sits on an order. It also covers recording transport logs, which move
 * the order's travel position and feed a queue of tracks bound for WQS.
 */
package com.brilarix.dpap.module.transport.server.service;

import com.alibaba.fastjson.JSONObject;
import com.brilarix.dpap.module.order.shared.domain.WmsPickTicketEntity;
import com.brilarix.dpap.module.transport.shared.domain.WmsDeliveryOrderEntity;
import com.brilarix.dpap.module.transport.shared.domain.WmsTransportLogEntity;
import com.brilarix.dpap.module.transport.shared.vo.DeliveryOrderListDTO;

import java.math.BigDecimal;
import java.util.List;

/**
 * 配送单服务
 */
public interface IDeliveryOrderService {

	/**
	 * 下一个物流单号
	 */
	String querySeqWmsLogisticsOddNum();

	/**
	 * 取消挂在配送单上的发货单: 取消转发WMS, 成功后从配送单上摘下并通知VTS; 返回WMS回执
	 */
	String vtsLePicket(WmsDeliveryOrderEntity deliveryOrder, WmsPickTicketEntity pickTicket, String url,
			JSONObject request);

	/**
	 * Returns rows as list DTOs, the same shape dealDeliveryOrderDownWMS takes, so a caller can
	 * fetch orders by id and push each one.
	 */
	List<DeliveryOrderListDTO> selectDeliveryOrderListByIds(List<BigDecimal> ids);

	/**
	 * 把配送单(司机车辆)下发WMS, 配送单置为DOWN或DOWNFAIL
	 */
	void dealDeliveryOrderDownWMS(DeliveryOrderListDTO deliveryOrder);

	/**
	 * The implementation passes the code straight to the DAO, so what comes back for an unknown
	 * code is decided there.
	 */
	WmsDeliveryOrderEntity selectByDeliveryCode(String deliveryCode);

	/**
	 * 按配送单号与物流单号查询
	 */
	List<WmsDeliveryOrderEntity> queryDeliveryOrderList(WmsDeliveryOrderEntity deliveryOrder, int start, int limit);

	/**
	 * 记录一条运输日志(轨迹), 配送单的在途位置随之更新; 返回新增行数
	 */
	int insertTransportLog(WmsDeliveryOrderEntity deliveryOrder, WmsTransportLogEntity transportLog);

	/**
	 * 删除一条运输日志, 返回{code,message,state}
	 */
	String deleteTransportLog(WmsDeliveryOrderEntity deliveryOrder, WmsTransportLogEntity transportLog);

	/**
	 * 把轨迹放进发往WQS的队列, sendNow时立即发送
	 */
	void sendToWqs(WmsTransportLogEntity transportLog, WmsDeliveryOrderEntity deliveryOrder, boolean sendNow);
}
