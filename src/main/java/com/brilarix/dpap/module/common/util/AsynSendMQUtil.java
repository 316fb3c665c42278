package com.brilarix.dpap.module.common.util;

import com.brilarix.dpap.esb.core.exception.ESBException;
import com.brilarix.dpap.esb.tool.domain.AccessHeader;
import com.brilarix.dpap.esb.tool.util.ESBJMSAccessor;

import java.util.UUID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AsynSendMQUtil {
	/**
	 * 日志
	 */
	private static Log log = LogFactory.getLog(AsynSendMQCUtil.class);


	/**
	 * Same flow as AsynSendMQCUtil but on the esb package family instead of esb.mqc. Failures are
	 * logged and rethrown.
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
