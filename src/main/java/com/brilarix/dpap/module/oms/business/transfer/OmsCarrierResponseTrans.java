/*
 * Registers OmsCarrierResponse with the ESB IMessageTransform contract but performs no conversion.
 * Both toMessage and fromMessage return null whatever content or object they receive, so no
 * response object or text ever results.
 */
package com.brilarix.dpap.module.oms.business.transfer;

import com.brilarix.dpap.esb.core.data.IMessageTransform;
import com.brilarix.dpap.esb.core.exception.ESBConvertException;
import com.brilarix.dpap.module.oms.shared.domain.OmsCarrierResponse;

/**
* @FileName    OmsCarrierResponseTrans.java
* @Description: OMS承运商信息响应消息转换类
*/
public class OmsCarrierResponseTrans implements IMessageTransform<OmsCarrierResponse> {

	@Override
	public OmsCarrierResponse toMessage(String content)
			throws ESBConvertException {
		return null;
	}

	@Override
	public String fromMessage(OmsCarrierResponse request)
			throws ESBConvertException {
		return null;
	}

}
