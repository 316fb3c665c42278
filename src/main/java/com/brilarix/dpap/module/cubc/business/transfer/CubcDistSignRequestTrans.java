/*
 * Converts between JSON text and CubcDistSignRequest objects for the ESB message layer. toMessage
 * parses incoming text into the request type, and fromMessage turns a request back into text. Both
 * work through JsonMapperUtil and hold no fields, so one instance can be reused freely.
 */
package com.brilarix.dpap.module.cubc.business.transfer;

import com.brilarix.dpap.esb.core.data.IMessageTransform;
import com.brilarix.dpap.esb.core.exception.ESBConvertException;
import com.brilarix.dpap.module.cubc.pojo.util.JsonMapperUtil;
import com.brilarix.dpap.module.cubc.shared.domain.CubcDistSignRequest;

/**
 * 
 * <p>
 * CubcDistSignRequest的序列化和反序列化
 * </p>
 * 
 */
public class CubcDistSignRequestTrans implements IMessageTransform<CubcDistSignRequest> {

	@Override
	public CubcDistSignRequest toMessage(String message) throws ESBConvertException {
		CubcDistSignRequest response = null;
		// Every parse failure, including runtime exceptions, leaves this method only as
		// ESBConvertException wrapping the original exception.
		try {
			response = JsonMapperUtil.readValue(message, CubcDistSignRequest.class);
			return response;
		} catch (Exception e) {
			e.printStackTrace();
			throw new ESBConvertException("反序列化 CubcDistSignRequest时失败！", e);
		}
	}

	@Override
	public String fromMessage(CubcDistSignRequest request) throws ESBConvertException {
		String json = null;
		// The writing path mirrors the reading path: the failure is printed, then wrapped with its
		// cause.
		try {
			json = JsonMapperUtil.writeValue(request);
			return json;
		} catch (Exception e) {
			e.printStackTrace();
			throw new ESBConvertException("序列化 CubcDistSignRequest时失败！", e);
		}
	}

}
