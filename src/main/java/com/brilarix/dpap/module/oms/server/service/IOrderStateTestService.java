/*
 * Order status contract: one call takes an order number with WMS JSON data, and the other sends a
 * logged interface record, possibly throwing ESBException.
 */
package com.brilarix.dpap.module.oms.server.service;

import com.alibaba.fastjson.JSONObject;
import com.brilarix.dpap.esb.core.exception.ESBException;
import com.brilarix.dpap.framework.service.IService;
import com.brilarix.dpap.module.common.shared.domain.InterfaceToLogEntity;

public interface IOrderStateTestService extends IService {

	void orderState(String orderNo, JSONObject wms);

	void sendOrderStatusToLog(InterfaceToLogEntity entity)
			throws ESBException;

}
