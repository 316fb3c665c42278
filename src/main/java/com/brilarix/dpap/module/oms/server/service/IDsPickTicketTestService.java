/*
 * Transactional contract matching the non-test version: it builds an order from pick ticket JSON
 * and an int, returning JSON.
 */
package com.brilarix.dpap.module.oms.server.service;

import com.alibaba.fastjson.JSONObject;

import org.springframework.transaction.annotation.Transactional;

/**
 * 
 * 代理商拣货单服务接口类
 *
 */
public interface IDsPickTicketTestService {

	@Transactional
	JSONObject createDsPickTicketOrder(JSONObject pickTicketJson, int index2);
}
