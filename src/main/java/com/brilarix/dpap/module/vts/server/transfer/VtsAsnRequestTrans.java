/*
 * Converts between JSON text and VtsWmsOrderInfoRequest with Jackson. Parse and write errors are
 * logged and swallowed, so callers receive null on failure and must check for it.
 */
package com.brilarix.dpap.module.vts.server.transfer;

import com.brilarix.dpap.esb.core.data.IMessageTransform;
import com.brilarix.dpap.module.order.shared.vo.VtsWmsOrderInfoRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;

public class VtsAsnRequestTrans implements
		IMessageTransform<VtsWmsOrderInfoRequest> {
	private static final Log logger = LogFactory
			.getLog(VtsAsnRequestTrans.class);

    /**
     * 报文解析为VTS入库类的实体 
     * @param message 报文
     * @return VtsWmsOrderInfoRequest
     */
	@Override
	public VtsWmsOrderInfoRequest toMessage(final String message) {
        // A new mapper is created on each call, so no configuration is shared between calls.
        ObjectMapper mapper = new ObjectMapper();
        // Unknown JSON properties are ignored, so extra fields in the VTS message do not cause a
        // parse failure.
        mapper.getDeserializationConfig().set(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        VtsWmsOrderInfoRequest vtsWmsOrderInfoRequest = null;
		try {
			 vtsWmsOrderInfoRequest = mapper
					 .readValue(message, VtsWmsOrderInfoRequest.class);
		} catch (Exception e) {
			// The error is logged and swallowed, so the method returns null.
			logger.error(e.getMessage(), e);
		} 
		return vtsWmsOrderInfoRequest;
	}

    /**
     * VTS入库类的实体转成String 
     * @param message
     * @return String
     */
	@Override
	public String fromMessage(final VtsWmsOrderInfoRequest message) {
		String txtMsg = null;
		try {
			// On a write failure txtMsg stays null, and null is returned.
			txtMsg = new ObjectMapper().writeValueAsString(message).toString();
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		return txtMsg;
	}

}
