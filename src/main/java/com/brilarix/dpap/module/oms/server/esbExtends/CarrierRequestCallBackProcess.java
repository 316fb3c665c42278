/*
 * Spring component the ESB calls back after a request: a normal response is logged as a String,
 * and an error response prints a marker line to standard output and logs its fields.
 */
package com.brilarix.dpap.module.oms.server.esbExtends;

import com.brilarix.dpap.esb.core.exception.ESBException;
import com.brilarix.dpap.esb.core.process.ICallBackProcess;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Component;

@Component
public class CarrierRequestCallBackProcess implements ICallBackProcess {
	private static Log log = LogFactory
			.getLog(CarrierRequestCallBackProcess.class);

	@Override
	public void callback(Object response) throws ESBException {
		// Throws ClassCastException if the response is not a String, so nothing is logged in that
		// case.
		String res = (String) response;
		log.info("订单状态响应信息：" + res);
	}

	@Override
	public void errorHandler(Object errorResponse) throws ESBException {
		System.out.println("异常接受订单状态------------");
		log.info(ToStringBuilder.reflectionToString(errorResponse));
	}

}
