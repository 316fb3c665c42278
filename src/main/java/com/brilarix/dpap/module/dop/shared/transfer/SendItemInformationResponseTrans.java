package com.brilarix.dpap.module.dop.shared.transfer;

import com.brilarix.dpap.esb.core.data.IMessageTransform;
import com.brilarix.dpap.esb.core.exception.ESBConvertException;
import com.brilarix.dpap.module.dop.shared.domain.SendItemInformationResponse;

import org.apache.log4j.Logger;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * 发送商品信息响应报文转换
 */
public class SendItemInformationResponseTrans implements IMessageTransform<SendItemInformationResponse> {
    
	/** 日志对象*/
	private final Logger logger = Logger.getLogger(SendItemInformationResponseTrans.class);

	/* (non-Javadoc)
	 * @see com.brilarix.dpap.esb.core.data.IMessageTransform#fromMessage(java.lang.Object)
	 */
	@Override
	public String fromMessage(SendItemInformationResponse entity) throws ESBConvertException {
		// Starts as null, so a serialization failure returns null here, unlike the request
		// transforms, which return "".
		String txtMsg = null;
		try {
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
	public SendItemInformationResponse toMessage(String string) throws ESBConvertException {
		// Stays null when parsing fails. Callers receive null rather than an exception.
		SendItemInformationResponse response = null;
		try {
			// Unknown properties are not switched off on this mapper. Any field the response class
			// lacks makes the parse fail.
			response = new ObjectMapper().readValue(string, SendItemInformationResponse.class);
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		return response;
	}
}
