/*
 * Converts CubcCarrierRequest between JSON text and objects for the ESB message layer. Inbound
 * text goes through toMessage into a typed request, and outbound requests go through fromMessage
 * back to text, both via JsonMapperUtil, with no shared state between calls.
 */
package com.brilarix.dpap.module.cubc.business.transfer;

import com.brilarix.dpap.esb.core.data.IMessageTransform;
import com.brilarix.dpap.esb.core.exception.ESBConvertException;
import com.brilarix.dpap.module.cubc.pojo.util.JsonMapperUtil;
import com.brilarix.dpap.module.cubc.shared.domain.CubcCarrierRequest;

/**
 * 
 * <p>
 * CubcCarrierRequest的序列化和反序列化
 * </p>
 * 
 */
public class CubcCarrierRequestTrans implements
		IMessageTransform<CubcCarrierRequest> {

	@Override
	public CubcCarrierRequest toMessage(String message) throws ESBConvertException {
		CubcCarrierRequest response = null;
		// Any exception thrown during reading is caught here and rethrown as ESBConvertException,
		// with the original exception attached as its cause.
		try {
			response = JsonMapperUtil.readValue(message, CubcCarrierRequest.class);
			return response;
		} catch (Exception e) {
			e.printStackTrace();
			throw new ESBConvertException("反序列化 LtlPushToFossResponse时失败！", e);
		}
	}

	@Override
	public String fromMessage(CubcCarrierRequest request) throws ESBConvertException {
		String json = null;
		// The same wrapping applies on the writing side, so both directions fail in one uniform
		// way for the ESB layer.
		try {
			json = JsonMapperUtil.writeValue(request);
			return json;
		} catch (Exception e) {
			e.printStackTrace();
			throw new ESBConvertException("序列化 WmsCarrierRequest时失败！", e);
		}
	}
	
	

}
