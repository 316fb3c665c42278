/*
 * Binds OmsItemInfoRequest to the ESB IMessageTransform contract without any conversion logic.
 * toMessage and fromMessage each return null for every argument, so callers obtain no parsed
 * request and no serialised text.
 */
package com.brilarix.dpap.module.oms.business.transfer;

import com.brilarix.dpap.esb.core.data.IMessageTransform;
import com.brilarix.dpap.esb.core.exception.ESBConvertException;
import com.brilarix.dpap.module.oms.shared.domain.OmsItemInfoRequest;

/**
* @FileName    OmsItemInfoRequestTrans.java
* @Description: OMS商品信息请求消息转换类
*/
public class OmsItemInfoRequestTrans implements IMessageTransform<OmsItemInfoRequest> {

	@Override
	public OmsItemInfoRequest toMessage(String content)
			throws ESBConvertException {
		return null;
	}

	@Override
	public String fromMessage(OmsItemInfoRequest request)
			throws ESBConvertException {
		return null;
	}

}
