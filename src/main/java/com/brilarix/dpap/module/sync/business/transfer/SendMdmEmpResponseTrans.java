/*
 * Converts the employee sync response to and from JSON text with Jackson. Unlike the request
 * transform, parsing keeps Jackson's default of failing on unknown fields. Errors in either
 * direction are logged, not thrown, and the method then returns null.
 */
package com.brilarix.dpap.module.sync.business.transfer;

import com.brilarix.dpap.esb.core.data.IMessageTransform;
import com.brilarix.dpap.module.sync.business.domain.SendMdmEmpResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.codehaus.jackson.map.ObjectMapper;

public class SendMdmEmpResponseTrans implements IMessageTransform<SendMdmEmpResponse> {

    private static final Log logger = LogFactory.getLog(SendMdmEmpResponseTrans.class);

    @Override
    public SendMdmEmpResponse toMessage(String string) {
        // 格式化字符串为JSON对象
        ObjectMapper objectMapper = new ObjectMapper();
        // Stays null when the string cannot be parsed, including when it holds a field the
        // response class lacks.
        SendMdmEmpResponse sendMdmEmpResponse = null;
        try {
            sendMdmEmpResponse = objectMapper.readValue(string, SendMdmEmpResponse.class);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }

        return sendMdmEmpResponse;
    }

    @Override
    public String fromMessage(SendMdmEmpResponse message) {
        String txtMsg = null;
        try {
            txtMsg = new ObjectMapper().writeValueAsString(message).toString();
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
        return txtMsg;

    }
}
