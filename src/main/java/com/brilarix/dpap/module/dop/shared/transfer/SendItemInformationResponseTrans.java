/*
 * Converts SendItemInformationResponse to and from JSON text for the ESB layer. fromMessage writes
 * the response with a new ObjectMapper; on a Jackson error it logs the error and returns null.
 * toMessage reads JSON into the response class, ignoring unknown properties, and turns any failure
 * during configuration or parsing into ESBConvertException after logging it.
 */
package com.brilarix.dpap.module.dop.shared.transfer;

import com.brilarix.dpap.esb.core.data.IMessageTransform;
import com.brilarix.dpap.esb.core.exception.ESBConvertException;
import com.brilarix.dpap.module.dop.shared.domain.SendItemInformationResponse;

import org.apache.log4j.Logger;
import org.codehaus.jackson.map.DeserializationConfig;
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
		// Unlike the two request transforms, the fallback here is null rather than empty text, so
		// a caller receives null when serialization fails.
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
		// A response that does not parse fails the conversion.
		SendItemInformationResponse response = null;
		try {
			ObjectMapper mapper = new ObjectMapper();
			// As in the request transforms, fields the response class lacks are skipped.
			mapper.getDeserializationConfig().set(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
			// The mapper is built and configured inside the try, so a failure at any of these
			// steps is also logged and rethrown as ESBConvertException.
			response = mapper.readValue(string, SendItemInformationResponse.class);
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			throw new ESBConvertException("反序列化 SendItemInformationResponse时失败！", e);
		}
		return response;
	}
}
