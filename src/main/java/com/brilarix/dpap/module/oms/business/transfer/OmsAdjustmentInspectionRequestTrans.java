/*
 * Converts OmsAdjustmentInspectionRequest to and from JSON text for the ESB message layer using
 * Jackson's ObjectMapper. fromMessage serialises the request. toMessage parses incoming text and
 * skips JSON fields the class does not declare. Neither method lets a conversion error escape:
 * each logs it and returns a fallback value.
 */
package com.brilarix.dpap.module.oms.business.transfer;

import com.brilarix.dpap.esb.core.data.IMessageTransform;
import com.brilarix.dpap.esb.core.exception.ESBConvertException;
import com.brilarix.dpap.module.oms.shared.domain.OmsAdjustmentInspectionRequest;

import org.apache.log4j.Logger;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * @FileName OmsAdjustmentInspectionRequestTrans.java
 * @Description: OMS验货调整消息转换类
 */
public class OmsAdjustmentInspectionRequestTrans
		implements
		IMessageTransform<OmsAdjustmentInspectionRequest> {

	private final Logger logger = Logger
			.getLogger(OmsAdjustmentInspectionRequestTrans.class);

	@Override
	public String fromMessage(OmsAdjustmentInspectionRequest message)
			throws ESBConvertException {
		// Starts empty, so a serialisation failure returns "" rather than null.
		String txtMsg = "";
		ObjectMapper mapper = new ObjectMapper();
		try {
			txtMsg = mapper.writeValueAsString(message).toString();
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}

		return txtMsg;
	}

	@Override
	public OmsAdjustmentInspectionRequest toMessage(String content)
			throws ESBConvertException {
		ObjectMapper mapper = new ObjectMapper();
		mapper.getDeserializationConfig().set(
				DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES,
				false); // 对象中没有相应字段，则不报错
		// This pre-built instance is returned if readValue throws, so a failed parse yields an
		// empty request, never null.
		OmsAdjustmentInspectionRequest request = new OmsAdjustmentInspectionRequest();
		try {
			request = mapper.readValue(content,
					OmsAdjustmentInspectionRequest.class);
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		return request;
	}
}
