/*
 * Two transactional methods that each take pick ticket JSON and an int and return JSON, for an
 * order or out order.
 */
package com.brilarix.dpap.module.oms.server.service;

import com.alibaba.fastjson.JSONObject;

import org.springframework.transaction.annotation.Transactional;

/**
 * 
 * 物流宝拣货单服务接口类
 *
 */
public interface IWlbPickTicketService {

	@Transactional
	JSONObject createWlbPickTicketOrder(JSONObject pickTicketJson, int index2);

	@Transactional
	JSONObject createWlbPickTicketOutOrder(JSONObject pickTicketJson, int index2);
}
