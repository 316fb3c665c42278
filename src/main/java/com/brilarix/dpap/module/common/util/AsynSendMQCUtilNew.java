/*
 * Sends a String body asynchronously through the esb.mqc path. It builds an AccessHeader with
 * version 1.0, the caller's service code and a fresh random business ID, then hands header and
 * body to ESBJMSMQCAccessorNew.
 */
package com.brilarix.dpap.module.common.util;

import com.brilarix.dpap.esb.core.exception.ESBException;
import com.brilarix.dpap.esb.tool.domain.AccessHeader;

import java.util.UUID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AsynSendMQCUtilNew {
	/**
	 * 日志
	 */
	private static Log log = LogFactory.getLog(AsynSendMQCUtil.class);


	/**
	 * String-body variant sent through ESBJMSMQCAccessorNew, which rejects a null body. ESB
	 * failures are logged and rethrown.
	 */
	public static void asynSend(String esbServiceCode,String request) throws ESBException {
		try {
			AccessHeader header = new AccessHeader();
			header.setVersion("1.0");  
			header.setEsbServiceCode(esbServiceCode);  
			// Each call draws a new UUID, so repeated sends of the same body still carry distinct
			// business IDs.
			header.setBusinessId(UUID.randomUUID().toString());
			ESBJMSMQCAccessorNew.asynReqeust(header, request);
		} catch (ESBException e) {
			log.error(e.getMessage(),e);
			throw e;
			
		}
    }

}
