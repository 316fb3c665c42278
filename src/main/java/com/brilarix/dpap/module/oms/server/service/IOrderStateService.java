/*
 * Order status contract: one call handles an order number with WMS JSON data, the other sends a
 * logged interface record and may throw ESBException.
 */
package com.brilarix.dpap.module.oms.server.service;

import com.alibaba.fastjson.JSONObject;
import com.brilarix.dpap.esb.core.exception.ESBException;
import com.brilarix.dpap.framework.service.IService;
import com.brilarix.dpap.module.common.shared.domain.InterfaceToLogEntity;

public interface IOrderStateService extends IService {

	void orderState(String orderNo, JSONObject wms);

	void sendOrderStatusToLog(InterfaceToLogEntity entity)
			throws ESBException;

}
