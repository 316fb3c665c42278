/*
 * Receives reply messages for asynchronous client calls and routes each one to the service's
 * configured callback handler. onMessage reads the text body, rebuilds the ESBHeader from the JMS
 * message, stamps ST_502 with the receive time and passes a ServiceMessage to
 * processResponseMessage. That method requires a service configuration and a callback process for
 * the header's service code, then branches on the header's result code: 1 converts the body with
 * the configured response converter and calls callback, while 0 converts it into
 * CommonExceptionInfo and calls errorHandler. Status entries ST_505 and ST_999 are logged around
 * the dispatch.
 */
package com.brilarix.dpap.esb.mqc.core.service.access.receive;

import com.brilarix.dpap.esb.core.data.IMessageTransform;
import com.brilarix.dpap.esb.core.exception.ESBException;
import com.brilarix.dpap.esb.core.exception.ESBServiceConfigNotFoundException;
import com.brilarix.dpap.esb.mqc.core.log.ESBLogService2;
import com.brilarix.dpap.esb.core.process.ErrorResponse;
import com.brilarix.dpap.esb.mqc.core.service.configuration.entity.ESBConfiguration;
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

/**
 * 客户端接收listener:
 * 构造消息头和消息体,按结果码转换响应报文,
 * 交给配置的回调处理类处理,异常时记录异常日志.
 * 
 */
public class ClientListener implements MessageListener {
	
	/**
	 * Shared converter for the error branch, used whatever response converter the service itself
	 * configures.
	 */
	public static final IMessageTransform<CommonExceptionInfo> EXCEPTION_TRANS = new CommonExceptionTrans();

	private static final Log LOG = LogFactory.getLog(ClientListener.class);

	@Override
	public void onMessage(Message message) {
		
		LOG.debug("=============receive message ========================" + message);

        // Taken before reading the body or building the header, so ST_502 reflects arrival rather
        // than the end of parsing.
        long receiveTime = new Date().getTime();
        String body = null;
		try {
			body = ((TextMessage) message).getText();
			
			//构造消息头
			ESBHeader header = HeaderUtils.fillServiceHeader(message);
			
			//添加状态信息
			header.getStatusList().getStatusInfoList().add(new StatusInfo("ST_502", receiveTime));

            ServiceMessage serviceMessage = new ServiceMessage(header, body);
            
            try {
                processResponseMessage(serviceMessage);
            } catch (ESBException e) {
            	// An ESBException from processResponseMessage, such as a missing configuration or
            	// callback process, is written to the exception log with this host's IP; other
            	// exceptions are only logged, and neither is rethrown, so onMessage returns
            	// normally.
            	ESBHeader esbHeader = null;
                if (serviceMessage != null) {
                    esbHeader = serviceMessage.getHeader();
                }
                ESBLogService2.addExceptionLog(esbHeader, IPUtils.getSystemIP(), e, new Date());
                LOG.error(e.getMessage(), e);
            } catch (Exception e) {
            	LOG.error(e.getMessage(), e);
            }
		} catch (JMSException e1) {
			// A JMS failure while reading the body or header is only logged; if getText failed,
			// body is still null in the final debug line.
			LOG.error(e1);
		}
		LOG.debug("client recieved message:" + body);
	}
	
    private static void processResponseMessage(ServiceMessage message) throws ESBException {
        /**
         * 调用消息接收配置中的转换类
         */
        String serviceCode = message.getHeader().getEsbServiceCode();
        int resultCode = message.getHeader().getResultCode();
        String body = message.getBody();
        if (ESBConfiguration.get(serviceCode) == null) {
            LOG.error("服务编码："+"[" + serviceCode +"]"+"没有找到服务配置，请检查配置！");
            throw new ESBServiceConfigNotFoundException("服务编码："+"[" + serviceCode +"]"+"没有找到服务配置，请检查配置！");
        }
        // The response converter is fetched before the callback check but is used only when the
        // result code is 1.
        IMessageTransform resConvertor = ESBConfiguration.get(serviceCode).getServiceProcessDefinition().getResConvertor();
        if (ESBConfiguration.get(serviceCode).getServiceProcessDefinition().getCallBackProcess() == null){
            LOG.error("服务编码："+"[" + serviceCode +"]"+"没有设置回调消息处理类，请检查配置！");
            throw new ESBServiceConfigNotFoundException("服务编码："+"[" + serviceCode +"]"+"没有设置回调消息处理类，请检查配置！");
        }
        
        long processingTime = new Date().getTime();
        try {
            message.getHeader().getStatusList().getStatusInfoList().add(new StatusInfo("ST_505", processingTime));
            ESBLogService2.addstatusLog(message.getHeader());
            // Result codes other than 1 and 0 reach neither handler, yet the ST_505 and ST_999
            // status entries are still logged.
            if (resultCode == 1) {
                /**
                 *  向业务系统回传执行结果
                 */
                Object response = resConvertor.toMessage(body);
                /**
                 * 调用配置在接收消息的回调处理类中的回调来处理真正的业务
                 */
                ESBConfiguration.get(serviceCode).getServiceProcessDefinition().getCallBackProcess().callback(response);
            } else if (resultCode == 0) {
                CommonExceptionInfo response = EXCEPTION_TRANS.toMessage(body);
                String businessId = message.getHeader().getBusinessId();
                String businessDesc1 = message.getHeader().getBusinessDesc1();
                String businessDesc2 = message.getHeader().getBusinessDesc2();
                String businessDesc3 = message.getHeader().getBusinessDesc3();
                ErrorResponse errorResponse = new ErrorResponse(
                        response, businessId, businessDesc1, businessDesc2, businessDesc3);
                ESBConfiguration.get(serviceCode).getServiceProcessDefinition().getCallBackProcess().errorHandler(errorResponse);
            }
        } catch (ESBException e) {
            // An ESBException from conversion or a handler is logged here and rethrown, so ST_999
            // is not recorded for that message.
            LOG.error(e.getMessage(), e);
            throw e;
        }
        
        message.getHeader().getStatusList().getStatusInfoList().add(new StatusInfo("ST_999", new Date().getTime()));
        ESBLogService2.addstatusLog(message.getHeader());
    }
}
