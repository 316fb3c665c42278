/*
 * Converts the organization sync response to and from JSON text with Jackson. Reading uses the
 * default mapper, so unknown fields fail the parse. Failures in both directions are logged and
 * yield null.
 */
package com.brilarix.dpap.module.sync.business.transfer;

import com.brilarix.dpap.esb.core.data.IMessageTransform;
import com.brilarix.dpap.module.sync.business.domain.SendMdmOrgResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.codehaus.jackson.map.ObjectMapper;

public class SendMdmOrgResponseTrans implements IMessageTransform<SendMdmOrgResponse> {

	private static final Log logger = LogFactory.getLog(SendMdmOrgResponseTrans.class);
		
	@Override
	public SendMdmOrgResponse toMessage(String string) {
		//格式化字符串为JSON对象
		ObjectMapper objectMapper = new ObjectMapper();
		// Null here is the only signal to the caller that parsing failed.
		SendMdmOrgResponse sendMdmOrgResponse = null;
		try {
			sendMdmOrgResponse = objectMapper.readValue(string, SendMdmOrgResponse.class);
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		
		return sendMdmOrgResponse;
	}

	@Override
	public String fromMessage(SendMdmOrgResponse message) {
		// Returned as null when writeValueAsString throws, so callers must check it.
		String txtMsg = null;
		try {
			txtMsg = new ObjectMapper().writeValueAsString(message).toString();
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		return txtMsg;
		
	}
}
