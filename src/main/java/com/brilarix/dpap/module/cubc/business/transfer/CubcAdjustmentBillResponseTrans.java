/*
 * Renders CubcAdjustmentBillResponse objects as JSON text for the ESB message layer through
 * JsonMapperUtil, using the IMessageTransform contract.
 */
package com.brilarix.dpap.module.cubc.business.transfer;

import com.brilarix.dpap.esb.core.data.IMessageTransform;
import com.brilarix.dpap.esb.core.exception.ESBConvertException;
import com.brilarix.dpap.module.cubc.pojo.util.JsonMapperUtil;
import com.brilarix.dpap.module.cubc.shared.domain.CubcAdjustmentBillResponse;

/**
 * 
 * <p>
 * CubcAdjustmentBillResponse的序列化和反序列化
 * </p>
 * 
 */
public class CubcAdjustmentBillResponseTrans implements
		IMessageTransform<CubcAdjustmentBillResponse> {

	@Override
	public CubcAdjustmentBillResponse toMessage(String message) throws ESBConvertException {
		//不实现
		return null;
	}

	@Override
	public String fromMessage(CubcAdjustmentBillResponse request) throws ESBConvertException {
		String json = null;
		// Catching Exception rather than a narrower type means runtime errors raised while writing
		// the response also reach the caller as ESBConvertException, with the original exception
		// kept as its cause for diagnosis.
		try {
			json = JsonMapperUtil.writeValue(request);
			return json;
		} catch (Exception e) {
			e.printStackTrace();
			throw new ESBConvertException("序列化 CubcAdjustmentBillResponse时失败！", e);
		}
	}
}
