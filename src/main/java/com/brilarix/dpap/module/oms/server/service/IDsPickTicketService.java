/*
 * Contract for building an order from pick ticket JSON and an int, run in a Spring transaction and
 * returning JSON.
 */
package com.brilarix.dpap.module.oms.server.service;

import com.alibaba.fastjson.JSONObject;

import org.springframework.transaction.annotation.Transactional;

/**
 * 
 * 代理商拣货单服务接口类
 *
 */
public interface IDsPickTicketService {

	@Transactional
	JSONObject createDsPickTicketOrder(JSONObject pickTicketJson, int index2);
}
