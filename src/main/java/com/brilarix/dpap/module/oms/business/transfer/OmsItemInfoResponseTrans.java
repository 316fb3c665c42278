/*
 * Ties OmsItemInfoResponse to the ESB IMessageTransform contract while converting nothing.
 * toMessage and fromMessage both return null regardless of input, so callers never receive a
 * response object or its JSON form.
 */
package com.brilarix.dpap.module.oms.business.transfer;

import com.brilarix.dpap.esb.core.data.IMessageTransform;
import com.brilarix.dpap.esb.core.exception.ESBConvertException;
import com.brilarix.dpap.module.oms.shared.domain.OmsItemInfoResponse;

/**
* @FileName    OmsItemInfoResponseTrans.java
* @Description: OMS商品信息响应消息转换类
*/
public class OmsItemInfoResponseTrans implements IMessageTransform<OmsItemInfoResponse> {

	@Override
	public OmsItemInfoResponse toMessage(String content)
			throws ESBConvertException {
		return null;
	}

	@Override
	public String fromMessage(OmsItemInfoResponse request)
			throws ESBConvertException {
		return null;
	}

}
