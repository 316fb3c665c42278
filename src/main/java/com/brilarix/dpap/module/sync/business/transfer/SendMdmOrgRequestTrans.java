/*
 * Converts the batch organization request to and from JSON text with Jackson for the message bus.
 * Unknown JSON fields are ignored when reading. Any read or write failure is logged and turned
 * into a null return instead of an exception.
 */
package com.brilarix.dpap.module.sync.business.transfer;

import com.brilarix.dpap.esb.core.data.IMessageTransform;
import com.brilarix.dpap.module.sync.business.domain.SendMdmOrgRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;

public class SendMdmOrgRequestTrans implements IMessageTransform<SendMdmOrgRequest>{

	private static final Log logger = LogFactory.getLog(SendMdmOrgRequestTrans.class);
	
	@Override
	public SendMdmOrgRequest toMessage(String string) {
		//格式化字符串为JSON对象
		ObjectMapper objectMapper = new ObjectMapper();
		// Without this, one extra field sent by the source would make readValue throw, and the
		// whole batch would come back null.
		objectMapper.getDeserializationConfig().set(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES,  false);
		// 定义反序列化之后的对象
		SendMdmOrgRequest sendMdmOrgRequest = null;
		try {
			sendMdmOrgRequest = objectMapper.readValue(string, SendMdmOrgRequest.class);
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		return sendMdmOrgRequest;
	}

	@Override
	public String fromMessage(SendMdmOrgRequest message) {
		String txtMsg = null;
		try {
			txtMsg = new ObjectMapper().writeValueAsString(message).toString();
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		return txtMsg;
	}
}
