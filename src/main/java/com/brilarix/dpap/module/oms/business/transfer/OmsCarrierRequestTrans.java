/*
 * Plugs OmsCarrierRequest into the ESB IMessageTransform contract without converting anything.
 * toMessage and fromMessage each return null for every input, so callers get neither an object nor
 * JSON text back.
 */
package com.brilarix.dpap.module.oms.business.transfer;

import com.brilarix.dpap.esb.core.data.IMessageTransform;
import com.brilarix.dpap.esb.core.exception.ESBConvertException;
import com.brilarix.dpap.module.oms.shared.domain.OmsCarrierRequest;

/**
* @FileName    OmsCarrierRequestTrans.java
* @Description: OMS承运商信息请求消息转换类
*/
public class OmsCarrierRequestTrans implements IMessageTransform<OmsCarrierRequest> {

	@Override
	public OmsCarrierRequest toMessage(String content)
			throws ESBConvertException {
		return null;
	}

	@Override
	public String fromMessage(OmsCarrierRequest request)
			throws ESBConvertException {
		return null;
	}

}
