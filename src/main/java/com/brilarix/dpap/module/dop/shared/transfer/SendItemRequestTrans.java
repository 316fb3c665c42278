/*
 * Converts SendItemRequest, the list wrapper of StandardItemEntity records, between Java objects
 * and JSON text for the ESB layer. toMessage parses the text with unknown properties ignored and
 * rethrows any failure as ESBConvertException. fromMessage serializes with a new mapper and
 * returns empty text if Jackson throws.
 */
package com.brilarix.dpap.module.dop.shared.transfer;

import com.brilarix.dpap.esb.core.data.IMessageTransform;
import com.brilarix.dpap.esb.core.exception.ESBConvertException;
import com.brilarix.dpap.module.dop.shared.domain.SendItemRequest;

import org.apache.log4j.Logger;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * 发送商品信息请求报文转换
 */
public class SendItemRequestTrans implements IMessageTransform<SendItemRequest> {

	/** 日志对象 */
	private final Logger logger = Logger.getLogger(SendItemRequestTrans.class);

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.brilarix.dpap.esb.core.data.IMessageTransform#toMessage(java.lang
	 * .String)
	 */
	@Override
	public SendItemRequest toMessage(String string) throws ESBConvertException {
		ObjectMapper mapper = new ObjectMapper();
		mapper.getDeserializationConfig().set(
				DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES,
				false);
		// A message that does not parse fails the conversion.
		SendItemRequest request = new SendItemRequest();
		try {
			// If the JSON lacks the list, the field initializer leaves it empty. If the JSON sets
			// it to null, getStandardItemEntity still gives callers a usable empty list
			// afterwards.
			request = mapper.readValue(string, SendItemRequest.class);
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			throw new ESBConvertException("反序列化 SendItemRequest时失败！", e);
		}
		return request;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.brilarix.dpap.esb.core.data.IMessageTransform#fromMessage(java.lang
	 * .Object)
	 */
	@Override
	public String fromMessage(SendItemRequest entity) throws ESBConvertException {
		// The list is read through getStandardItemEntity, so a null field goes out as an empty
		// JSON array rather than null.
		String txtMsg = "";
		try {
			txtMsg = new ObjectMapper().writeValueAsString(entity).toString();
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		return txtMsg;
	}

}
