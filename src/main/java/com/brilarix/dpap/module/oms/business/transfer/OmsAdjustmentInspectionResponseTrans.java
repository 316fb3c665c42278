/*
 * Jackson-based JSON conversion of OmsAdjustmentInspectionResponse for the ESB layer. Both
 * directions log any exception and return null instead of a result. toMessage uses a default
 * mapper, so JSON fields the class does not declare make parsing fail.
 */
package com.brilarix.dpap.module.oms.business.transfer;

import com.brilarix.dpap.esb.core.data.IMessageTransform;
import com.brilarix.dpap.esb.core.exception.ESBConvertException;
import com.brilarix.dpap.module.oms.shared.domain.OmsAdjustmentInspectionResponse;

import org.apache.log4j.Logger;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * @FileName OmsAdjustmentInspectionResponseTrans.java
 * @Description: OMS验货调整消息转换类
 */
public class OmsAdjustmentInspectionResponseTrans implements
		IMessageTransform<OmsAdjustmentInspectionResponse> {

	private final Logger logger = Logger
			.getLogger(OmsAdjustmentInspectionResponseTrans.class);

	@Override
	public String fromMessage(OmsAdjustmentInspectionResponse message) throws ESBConvertException {
		String txtMsg = null;
		ObjectMapper mapper = new ObjectMapper();
		try {
			txtMsg = mapper.writeValueAsString(message).toString();
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		return txtMsg;
	}

	@Override
	public OmsAdjustmentInspectionResponse toMessage(String content)
			throws ESBConvertException {

		// Stays null when readValue throws, so callers must expect null for malformed or
		// mismatched input.
		OmsAdjustmentInspectionResponse response = null;
		try {
			response = new ObjectMapper().readValue(content,
					OmsAdjustmentInspectionResponse.class);
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		return response;
	}
}
