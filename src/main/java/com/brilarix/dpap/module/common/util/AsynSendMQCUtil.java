package com.brilarix.dpap.module.common.util;

import com.brilarix.dpap.esb.core.exception.ESBException;
import com.brilarix.dpap.esb.tool.domain.AccessHeader;
import com.brilarix.dpap.esb.mqc.tool.util.ESBJMSAccessor;

import java.util.UUID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AsynSendMQCUtil {
	/**
	 * 日志
	 */
	private static Log log = LogFactory.getLog(AsynSendMQCUtil.class);


	/**
	 * Each call gets a fresh random UUID as business ID. ESB failures are logged here and
	 * rethrown to the caller.
	 */
	public static void asynSend(String esbServiceCode,Object request) throws ESBException {
		try {
			AccessHeader header = new AccessHeader();
			header.setVersion("1.0");  
			header.setEsbServiceCode(esbServiceCode);  
			header.setBusinessId(UUID.randomUUID().toString());
			ESBJMSAccessor.asynReqeust(header, request);
		} catch (ESBException e) {
			log.error(e.getMessage(),e);
			throw e;
			
		}
    }

}
