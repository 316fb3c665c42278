/*
 * Declares the pick ticket service: reading tickets by status or recent update, sending a ticket
 * down to WMS, pushing its status to CPS, and cancelling it either locally or through WMS, where
 * the WMS path ends in the local cancel on success.
 */
package com.brilarix.dpap.module.order.server.service;

import com.alibaba.fastjson.JSONObject;
import com.brilarix.dpap.module.order.shared.domain.WmsPickTicketEntity;

import java.util.List;

/**
 * 发货单服务
 */
public interface IWmsPickTicketService {

	List<WmsPickTicketEntity> selectPickTicketListByStatus(String status, int start, int limit);

	/**
	 * 把发货单(头和明细)下发到WMS; 不抛异常, 结果记在发货单状态上
	 */
	void dealPickTicketOrderDown(WmsPickTicketEntity pickTicket);

	/**
	 * 最近minutes分钟内更新过的发货单
	 */
	List<WmsPickTicketEntity> selectPickTicketListByUpdateTime(int minutes);

	/**
	 * DPC发送订单状态到CPS
	 */
	void sendPickTicketStatusToCPS(WmsPickTicketEntity pickTicket);

	/**
	 * 本地取消发货单(不调用WMS)
	 */
	void pickTicketCancel(String pickTicketId, String orderCode);

	/**
	 * 把OMS的取消请求转发到WMS, WMS成功(resultCode 1)时把发货单置为已取消; 返回WMS回执
	 */
	String pickOrderCancel(WmsPickTicketEntity pickTicket, String url, JSONObject request);
}
