/*
 * Converts between JSON text and VtsWmsOrderInfoResponse with Jackson; insertVtsAsn uses
 * fromMessage to build its reply. Failures are logged and give null.
 */
package com.brilarix.dpap.module.vts.server.transfer;

import com.brilarix.dpap.esb.core.data.IMessageTransform;
import com.brilarix.dpap.module.order.shared.vo.VtsWmsOrderInfoResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.codehaus.jackson.map.ObjectMapper;

public class VtsAsnResponseTrans implements
		IMessageTransform<VtsWmsOrderInfoResponse> {
	
	private static final Log logger = LogFactory
			.getLog(VtsAsnResponseTrans.class);

	/**
	 * Unlike the request converter, unknown properties are not disabled here, so an unknown field
	 * makes parsing fail and null is returned.
	 */
	@Override
	public VtsWmsOrderInfoResponse toMessage(final String message) {
		VtsWmsOrderInfoResponse vtsWmsOrderInfo = null;
		try {
			vtsWmsOrderInfo = new ObjectMapper().readValue(message,
					VtsWmsOrderInfoResponse.class);
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		return vtsWmsOrderInfo;
	}
	
	@Override
	public String fromMessage(final VtsWmsOrderInfoResponse message) {
		String txtMsg = null;
		try {
			// A serialization error is logged and yields a null string.
			txtMsg = new ObjectMapper().writeValueAsString(message).toString();
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		return txtMsg;
	}
}
