/*
 * Receives ESB callbacks for an order status request: a normal response is cast to String and
 * logged at info level, while an error response prints a marker line to standard output and is
 * then logged field by field.
 */
package com.brilarix.dpap.module.oms.server.esbExtends;

import com.brilarix.dpap.esb.core.exception.ESBException;
import com.brilarix.dpap.esb.mqc.core.process.ICallBackProcess;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Component;

@Component
public class OrderStatusRequestCallBackProcess implements ICallBackProcess {
	private static Log log = LogFactory
			.getLog(OrderStatusRequestCallBackProcess.class);

	@Override
	public void callback(Object response) throws ESBException {
		String res = (String) response;
		// A non-String response throws ClassCastException before logging.
		log.info("wms订单状态响应信息：" + res);
	}

	@Override
	public void errorHandler(Object errorResponse) throws ESBException {
		System.out.println("异常接受订单状态------------");
		// Reflection lists the error object's fields even if its class has no useful toString.
		log.info(ToStringBuilder.reflectionToString(errorResponse));
	}

}
