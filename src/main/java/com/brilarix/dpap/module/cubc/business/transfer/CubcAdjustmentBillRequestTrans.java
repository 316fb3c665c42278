/*
 * Converts between JSON text and CubcAdjustmentBillRequest objects for the ESB message layer by
 * implementing IMessageTransform. toMessage parses inbound text into the request type, and
 * fromMessage renders a request back to text, both through JsonMapperUtil. Neither method keeps
 * state, so one instance can serve any number of calls.
 */
package com.brilarix.dpap.module.cubc.business.transfer;

import com.brilarix.dpap.esb.core.data.IMessageTransform;
import com.brilarix.dpap.esb.core.exception.ESBConvertException;
import com.brilarix.dpap.module.cubc.pojo.util.JsonMapperUtil;
import com.brilarix.dpap.module.cubc.shared.domain.CubcAdjustmentBillRequest;

/**
 * 
 * <p>
 * CubcAdjustmentBillRequest的序列化和反序列化
 * </p>
 * 
 */
public class CubcAdjustmentBillRequestTrans implements
		IMessageTransform<CubcAdjustmentBillRequest> {

	@Override
	public CubcAdjustmentBillRequest toMessage(String message) throws ESBConvertException {
		CubcAdjustmentBillRequest response = null;
		// Any exception from parsing, checked or unchecked, is rewrapped, so callers only need to
		// handle ESBConvertException; the original is kept as its cause.
		try {
			response = JsonMapperUtil.readValue(message, CubcAdjustmentBillRequest.class);
			return response;
		} catch (Exception e) {
			e.printStackTrace();
			throw new ESBConvertException("反序列化 CubcBillReceiveRequest时失败！", e);
		}
	}

	@Override
	public String fromMessage(CubcAdjustmentBillRequest request) throws ESBConvertException {
		String json = null;
		try {
			json = JsonMapperUtil.writeValue(request);
			return json;
		} catch (Exception e) {
			e.printStackTrace();
			throw new ESBConvertException("序列化 CubcBillReceiveRequest时失败！", e);
		}
	}
	
	

}
