package com.brilarix.dpap.module.vts.server.service;

import com.brilarix.dpap.module.transport.shared.vo.DeliveryOrderForVtsResponse;
import com.brilarix.dpap.module.vts.shared.domain.ShipStatusData;

/**
 * @Description: 配送单V接口, 出库通单V接口
 */
public interface IOrderLocusService {
	
	DeliveryOrderForVtsResponse orderLocusUpdateReceive(String reqBody);

	/**
	 * 订单轨迹查询接口
	 * @param reqBody
	 * @return
	 */
	String orderLocusReceive(String reqBody);
	
	/**
	 * 安迅状态回传接口
	 * @param shipStatusData
	 * @return
	 */
	String orderAnXunReceive(ShipStatusData shipStatusData);

}
