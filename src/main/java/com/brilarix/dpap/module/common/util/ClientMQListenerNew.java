/*
 * Consumes callback messages from JMS and hands each to the callback process configured for its
 * ESB service code. onMessage builds a ServiceMessage from the text body and the message header,
 * adding an arrival status entry. processResponseMessage then checks the configuration, calls
 * callback for result code 1 or errorHandler for result code 0, and adds further status entries
 * before writing the status log. JMS and processing exceptions are logged, not thrown out of
 * onMessage, and an ESBException is also written to the ESB exception log.
 */
package com.brilarix.dpap.module.common.util;

import com.brilarix.dpap.esb.core.data.IMessageTransform;
import com.brilarix.dpap.esb.core.exception.ESBException;
import com.brilarix.dpap.esb.core.exception.ESBServiceConfigNotFoundException;
import com.brilarix.dpap.esb.core.log.ESBLogService2;
import com.brilarix.dpap.esb.core.process.ErrorResponse;
import com.brilarix.dpap.esb.core.service.configuration.entity.ESBConfiguration;
import com.brilarix.dpap.esb.core.service.message.ServiceMessage;
import com.brilarix.dpap.esb.core.service.message.header.ESBHeader;
import com.brilarix.dpap.esb.core.service.message.header.StatusInfo;
import com.brilarix.dpap.esb.core.transformer.CommonExceptionTrans;
import com.brilarix.dpap.esb.core.util.HeaderUtils;
import com.brilarix.dpap.esb.core.util.IPUtils;
import com.brilarix.dpap.esb.exception.CommonExceptionInfo;

import java.util.Date;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.TextMessage;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ClientMQListenerNew implements MessageListener {


    /**
     * Shared converter that parses an error body into CommonExceptionInfo on the result-code-0
     * path; the raw cast fits CommonExceptionTrans to this generic type.
     */
    public static final IMessageTransform<CommonExceptionInfo> EXCEPTION_TRANS = (IMessageTransform) new CommonExceptionTrans();

    /**
     * The Constant LOG.
     */
    private static final Log LOG = LogFactory.getLog(ClientMQListenerNew.class);

    /**
     * 接受服务消息，执行服务处理类
     *
     * @param message 服务消息
     */
    @Override
    public void onMessage(final Message message) {
        LOG.debug("=============receive message ========================" + message);
        // Taken before parsing, so the ST_502 entry records when the message arrived rather than
        // when processing began.
        long receiveTime = (new Date()).getTime();
        String body = null;

        try {
            // Assumes a TextMessage; any other message type raises ClassCastException, which the
            // JMSException handler below does not catch.
            body = ((TextMessage) message).getText();
            ESBHeader header = HeaderUtils.fillServiceHeader(message);
            // Appends ST_502 with the arrival time to the header's status list;
            // processResponseMessage later adds ST_505 and ST_999 to the same list.
            header.getStatusList().getStatusInfoList().add(new StatusInfo("ST_502", receiveTime));
            ServiceMessage serviceMessag = new ServiceMessage(header, body);
            try {
                processResponseMessage(serviceMessag);
            } catch (ESBException e) {
                ESBHeader esbHeader = null;
                if (serviceMessag != null) {
                    esbHeader = serviceMessag.getHeader();
                }
                // Records the failure, with the message header and this host's IP, in the ESB
                // exception log as well as the local error log.
                ESBLogService2.addExceptionLog(esbHeader, IPUtils.getSystemIP(), e, new Date());
                LOG.error(e.getMessage(), e);
            } catch (Exception e) {
                LOG.error(e.getMessage(), e);
            }
        } catch (JMSException e) {
            LOG.error(e.getMessage(), e);
        }
        LOG.debug("client recieved message:" + body);
    }

    /**
     * 处理回调消息，根据结果码调用回调处理类的callback或errorHandler
     *
     * @param response -服务请求所得到的回调消息
     * @throws ESBException 回调业务处理中抛出的异常
     */
    private static void processResponseMessage(ServiceMessage response)
            throws ESBException {
        String serviceCode = response.getHeader().getEsbServiceCode();
        int resultCode = response.getHeader().getResultCode();
        /**
         * 服务返回内容
         */
        String body = response.getBody();
        ESBServiceConfigNotFoundException standardException = null;
        // Configuration is checked before any handler runs; a missing service code or callback
        // process throws ESBServiceConfigNotFoundException, which onMessage records in the
        // exception log.
        if (ESBConfiguration.get(serviceCode) == null) {
            LOG.error("服务编码：[" + serviceCode + "]没有找到服务配置，请检查配置！");
            throw new ESBServiceConfigNotFoundException("服务编码：[" + serviceCode + "]没有找到服务配置，请检查配置！");
        }

        if (ESBConfiguration.get(serviceCode).getServiceProcessDefinition().getCallBackProcess() == null) {
            LOG.error("服务编码：[" + serviceCode + "]没有设置回调消息处理类，请检查配置！");
            standardException = new ESBServiceConfigNotFoundException(
                    "服务编码：[" + serviceCode + "]没有设置回调消息处理类，请检查配置！");
            throw standardException;
        }
        // Marks when handler dispatch starts; it becomes the ST_505 entry once the handler
        // returns.
        long processingTime = (new Date()).getTime();
        try {
            // Result code 1 passes the raw body to callback; 0 parses it as an error and calls
            // errorHandler; any other code calls neither but still writes the status log.
            if (resultCode == 1) {
                ESBConfiguration.get(serviceCode).getServiceProcessDefinition().getCallBackProcess().callback(body);
            } else if (resultCode == 0) {
                CommonExceptionInfo response1 = EXCEPTION_TRANS.toMessage(body);
                String businessId = response.getHeader().getBusinessId();
                String businessDesc1 = response.getHeader().getBusinessDesc1();
                String businessDesc2 = response.getHeader().getBusinessDesc2();
                String businessDesc3 = response.getHeader().getBusinessDesc3();
                ErrorResponse errorResponse = new ErrorResponse(response1, businessId,
                        businessDesc1, businessDesc2, businessDesc3);
                ESBConfiguration.get(serviceCode).getServiceProcessDefinition().getCallBackProcess()
                        .errorHandler(errorResponse);
            }
        } catch (ESBException e) {
            LOG.error(e.getMessage(), e);
            throw e;
        }

        // Reached only when no exception was thrown, so a failed message gets no ST_505, ST_999 or
        // status log entry.
        response.getHeader().getStatusList().getStatusInfoList().add(new StatusInfo("ST_505", processingTime));
        response.getHeader().getStatusList().getStatusInfoList().add(new StatusInfo("ST_999", (new Date()).getTime()));
        ESBLogService2.addstatusLog(response.getHeader());
    }
}
