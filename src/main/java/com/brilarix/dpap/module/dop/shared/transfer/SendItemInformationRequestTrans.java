/*
 * Converts SendItemInformationRequest to and from JSON text for the ESB layer, using a new Jackson
 * ObjectMapper on each call. fromMessage serializes through the bean getters, and if Jackson
 * throws it logs the error and returns the initial empty text instead of raising. toMessage parses
 * text into a request, skips JSON properties the class lacks, and logs any parse failure before
 * wrapping it in ESBConvertException.
 */
package com.brilarix.dpap.module.dop.shared.transfer;

import com.brilarix.dpap.esb.core.data.IMessageTransform;
import com.brilarix.dpap.esb.core.exception.ESBConvertException;
import com.brilarix.dpap.module.dop.shared.domain.SendItemInformationRequest;

import org.apache.log4j.Logger;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * 发送商品信息请求报文转换
 */
public class SendItemInformationRequestTrans implements
		IMessageTransform<SendItemInformationRequest> {
    
	/** 日志对象*/
	private final Logger logger = Logger
			.getLogger(SendItemInformationRequestTrans.class);

	/* (non-Javadoc)
	 * @see com.brilarix.dpap.esb.core.data.IMessageTransform#fromMessage(java.lang.Object)
	 */
	@Override
	public String fromMessage(SendItemInformationRequest entity)
		throws ESBConvertException {
		String txtMsg = "";
		try {
			// Calling toString() on the String result returns the same text. Because the mapper is
			// new on every call, no configuration is shared between calls.
			txtMsg = new ObjectMapper().writeValueAsString(entity).toString();
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		return txtMsg;
	}

	/* (non-Javadoc)
	 * @see com.brilarix.dpap.esb.core.data.IMessageTransform#toMessage(java.lang.String)
	 */
	@Override
	public SendItemInformationRequest toMessage(String string)
		throws ESBConvertException {
		ObjectMapper mapper = new ObjectMapper();
        // Turning off FAIL_ON_UNKNOWN_PROPERTIES lets senders include extra fields, which are
        // dropped instead of aborting the parse.
        mapper.getDeserializationConfig().set(
            DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        // A message that does not parse fails the conversion.
        SendItemInformationRequest request = new SendItemInformationRequest();
        try {
        	// The empty request built above is replaced here on success. On failure it is never
        	// returned, because the catch always throws.
        	request = mapper.readValue(string, SendItemInformationRequest.class);
        } catch (Exception e) {
        	logger.error(e.getMessage(), e);
        	throw new ESBConvertException("反序列化 SendItemInformationRequest时失败！", e);
        }
		return request;
	}

}
