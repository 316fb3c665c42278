/*
 * Spring bean that implements ICallBackProcess for carrier requests: callback logs the response
 * text at info level, and errorHandler logs every field of the error response by reflection.
 */
package com.brilarix.dpap.module.cubc.server.esbExtends;

import com.brilarix.dpap.esb.core.exception.ESBException;
import com.brilarix.dpap.esb.mqc.core.process.ICallBackProcess;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Component;

@Component
public class CubcCarrierRequestCallBackProcess implements ICallBackProcess {
	private static Log log = LogFactory
			.getLog(CubcCarrierRequestCallBackProcess.class);

	@Override
	public void callback(Object response) throws ESBException {
		// A null response skips logging; the cast assumes a String and throws ClassCastException
		// for anything else.
		if (null != response) {
			String res = (String) response;
			log.info("承运商响应信息：" + res);
		}
	}

	@Override
	public void errorHandler(Object errorResponse) throws ESBException {
		log.info(ToStringBuilder.reflectionToString(errorResponse));
	}

}
