/*
 * Converts the batch employee request to and from JSON text with Jackson for the message bus
 * transform interface. Parsing ignores unknown JSON fields. Any parse or write error is logged and
 * swallowed, so callers get null from toMessage and an empty string from fromMessage.
 */
package com.brilarix.dpap.module.sync.business.transfer;

import com.brilarix.dpap.esb.core.data.IMessageTransform;
import com.brilarix.dpap.module.sync.business.domain.SendMdmEmpRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;

public class SendMdmEmpRequestTrans implements IMessageTransform<SendMdmEmpRequest>{

	private static final Log logger = LogFactory.getLog(SendMdmEmpRequestTrans.class);
	
	@Override
	public SendMdmEmpRequest toMessage(String string) {
		//格式化字符串为JSON对象
		ObjectMapper objectMapper = new ObjectMapper();
		// Unknown fields are skipped instead of failing the whole batch.
		objectMapper.getDeserializationConfig().set(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES,  false);
		// 定义反序列化之后的对象
		SendMdmEmpRequest sendMdmEmpRequest = null;
		try {
			sendMdmEmpRequest = objectMapper.readValue(string, SendMdmEmpRequest.class);
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		return sendMdmEmpRequest;
	}

	@Override
	public String fromMessage(SendMdmEmpRequest message) {
		// If writing fails, callers receive this empty string rather than null.
		String txtMsg = "";
		try {
			txtMsg = new ObjectMapper().writeValueAsString(message).toString();
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		return txtMsg;
	}
}
