/*
 * Contract with two transactional methods taking pick ticket JSON and an int, one for an order,
 * one for an out order.
 */
package com.brilarix.dpap.module.oms.server.service;

import com.alibaba.fastjson.JSONObject;

import org.springframework.transaction.annotation.Transactional;

/**
 * 
 * 私人定制拣货单服务接口类
 *
 */
public interface IQmPickTicketTestService {

	@Transactional
	JSONObject createQmPickTicketOrder(JSONObject pickTicketJson, int index2);

	@Transactional
	JSONObject createQmPickTicketOutOrder(JSONObject pickTicketJson, int index2);
}
