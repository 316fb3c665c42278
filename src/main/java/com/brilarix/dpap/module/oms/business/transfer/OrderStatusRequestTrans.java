package com.brilarix.dpap.module.oms.business.transfer;

import com.brilarix.dpap.esb.core.data.IMessageTransform;
import com.brilarix.dpap.esb.core.exception.ESBConvertException;
import com.brilarix.dpap.module.oms.shared.domain.OrderStatusSendRequest;

/**
* @FileName    OrderStatusRequestTrans.java
* @Description: OMS订单状态同步请求消息转换类
*/
public class OrderStatusRequestTrans implements IMessageTransform<OrderStatusSendRequest> {

	/**
	 * Implements esb.core's IMessageTransform. Both methods return null whatever the
	 * input, so nothing is converted.
	 */
	@Override
	public OrderStatusSendRequest toMessage(String content)
			throws ESBConvertException {
		return null;
	}

	@Override
	public String fromMessage(OrderStatusSendRequest request)
			throws ESBConvertException {
		return null;
	}

}
