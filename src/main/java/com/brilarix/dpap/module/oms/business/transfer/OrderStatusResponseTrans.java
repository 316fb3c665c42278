package com.brilarix.dpap.module.oms.business.transfer;

import com.brilarix.dpap.esb.core.data.IMessageTransform;
import com.brilarix.dpap.esb.core.exception.ESBConvertException;
import com.brilarix.dpap.module.oms.shared.domain.OrderStatusSendResponse;

/**
* @FileName    OrderStatusResponseTrans.java
* @Description: OMS订单状态同步响应消息转换类
*/
public class OrderStatusResponseTrans implements IMessageTransform<OrderStatusSendResponse> {

	/**
	 * Implements esb.core's IMessageTransform. Both methods return null whatever the
	 * input, so nothing is converted.
	 */
	@Override
	public OrderStatusSendResponse toMessage(String content)
			throws ESBConvertException {
		return null;
	}

	@Override
	public String fromMessage(OrderStatusSendResponse request)
			throws ESBConvertException {
		return null;
	}

}
