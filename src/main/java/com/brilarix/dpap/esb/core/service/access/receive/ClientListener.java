/*
 * Handles reply messages on the asynchronous callback queue. onMessage reads the text body, builds
 * a header from the JMS message with HeaderUtils, and stamps an ST_502 receive time.
 * processResponseMessage then requires both a service configuration and a callback process for the
 * header's service code. It dispatches on the result code: 1 goes through the response converter
 * to callback, and 0 is parsed into CommonExceptionInfo and sent to errorHandler as an
 * ErrorResponse. After a normal finish it appends ST_505 and ST_999 entries and writes the status
 * log. ESBException failures go to the exception log via ESBLogService2, while other exceptions
 * are only written to the class logger.
 */
package com.brilarix.dpap.esb.core.service.access.receive;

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

/**
 * 
 * 类简介: 异步调用监听器，用于监听回调队列<br/>
 */
public class ClientListener implements MessageListener
{
    /**
     * 异常消息转换<code>IMessageTransform</code>.
     */
    public static final IMessageTransform<CommonExceptionInfo> EXCEPTION_TRANS = new CommonExceptionTrans();

    /**
     * 日志记录<code>Log</code>
     */
    private static final Log LOG = LogFactory.getLog(ClientListener.class);

    /**
     * Exceptions thrown during processing are caught here, so only a failed cast or header build
     * can escape to the listener container.
     */
    @Override
    public void onMessage(Message message)
    {
        LOG.debug("=============receive message ========================" + message);

        // Taken before the body is read, so ST_502 records arrival rather than processing time.
        long receiveTime = (new Date()).getTime();

        String body = null;
        try
        {
            // The cast assumes a TextMessage; another message type throws ClassCastException,
            // which no catch here handles.
            body = ((TextMessage)message).getText();

            // Service code, result code and business fields used later all come from the header
            // built here.
            ESBHeader header = HeaderUtils.fillServiceHeader(message);
            
            header.getStatusList().getStatusInfoList().add(new StatusInfo("ST_502", receiveTime));

            ServiceMessage serviceMessage = new ServiceMessage(header, body);
            
            try
            {
                processResponseMessage(serviceMessage);
            }
            catch (ESBException e)
            {
                ESBHeader esbHeader = null;
                if(serviceMessage != null)
                {
                	esbHeader = serviceMessage.getHeader();
                }
                
                // The exception log entry gets the header, this host's IP and the time of the
                // failure.
                ESBLogService2.addExceptionLog(esbHeader, IPUtils.getSystemIP(), e, new Date());
                LOG.error(e.getMessage(), e);
            }
            catch (Exception e)
            {
                
                // Exceptions other than ESBException go only to the error log and not to
                // ESBLogService2.
                LOG.error(e.getMessage(), e);
            }

        }
        catch (JMSException e)
        {
            // A JMSException from reading the body or building the header skips processing
            // entirely; body may still be null and is then logged as null below.
            LOG.error(e.getMessage(), e);
        }
        LOG.debug("client recieved message:" + body);
    }

    /**
     * 
     * 简介: 处理消息<br/>
     * @param message 消息
     * @throws ESBException ESB异常
     */
    private static void processResponseMessage(ServiceMessage message) throws ESBException
    {
        
        // Both the service code and the result code come from the header, not from the body.
        String serviceCode = message.getHeader().getEsbServiceCode();

        int resultCode = message.getHeader().getResultCode();

        String body = message.getBody();
        
        // Raised as ESBServiceConfigNotFoundException so that onMessage records it in the
        // exception log.
        if(ESBConfiguration.get(serviceCode) == null)
        {
            LOG.error("\u670d\u52a1\u7f16\u7801\uff1a[" + serviceCode + "]\u6ca1\u6709\u627e\u5230\u670d\u52a1\u914d\u7f6e\uff0c\u8bf7\u68c0\u67e5\u914d\u7f6e\uff01");
            throw new ESBServiceConfigNotFoundException(
                    "\u670d\u52a1\u7f16\u7801\uff1a[" + serviceCode + "]\u6ca1\u6709\u627e\u5230\u670d\u52a1\u914d\u7f6e\uff0c\u8bf7\u68c0\u67e5\u914d\u7f6e\uff01");
        }
        // The converter is fetched before the callback check, but it is used only when the result
        // code is 1.
        IMessageTransform resConvertor = ESBConfiguration.get(serviceCode)
                .getServiceProcessDefinition().getResConvertor();
        // The callback process is required whatever the result code, so a missing one fails even
        // for error replies.
        if(ESBConfiguration.get(serviceCode)
                .getServiceProcessDefinition().getCallBackProcess() == null)
        {
            LOG.error("\u670d\u52a1\u7f16\u7801\uff1a[" + serviceCode + "]\u6ca1\u6709\u8bbe\u7f6e\u56de\u8c03\u6d88\u606f\u5904\u7406\u7c7b\uff0c\u8bf7\u68c0\u67e5\u914d\u7f6e\uff01");
            throw new ESBServiceConfigNotFoundException(
                    "\u670d\u52a1\u7f16\u7801\uff1a[" + serviceCode + "]\u6ca1\u6709\u8bbe\u7f6e\u56de\u8c03\u6d88\u606f\u5904\u7406\u7c7b\uff0c\u8bf7\u68c0\u67e5\u914d\u7f6e\uff01");
        }

        // Taken after the configuration checks and before conversion; it becomes the ST_505 entry.
        long processingTime = (new Date()).getTime();
    
        // A result code other than 1 or 0, for example 2, calls neither handler yet still reaches
        // the status logging below; any exception skips the ST_505 and ST_999 entries and the
        // status log.
        try
        {
            // 结果码：1为成功，0为失败
            if(resultCode == 1)
            {
                // The configured response converter turns the body string into the object handed
                // to callback.
                Object response = resConvertor.toMessage(body);
                ESBConfiguration.get(serviceCode)
                        .getServiceProcessDefinition().getCallBackProcess().callback(response);
            }
            else if(resultCode == 0)
            {
            	// Failure bodies are always parsed with the shared CommonExceptionInfo converter,
            	// not the service's response converter.
            	CommonExceptionInfo response = EXCEPTION_TRANS.toMessage(body);
                String businessId = message.getHeader().getBusinessId();
                String businessDesc1 = message.getHeader().getBusinessDesc1();
                String businessDesc2 = message.getHeader().getBusinessDesc2();
                String businessDesc3 = message.getHeader().getBusinessDesc3();
				// The error handler receives the parsed exception info plus the business id and
				// three descriptions copied from the header.
				ErrorResponse errorResponse=new ErrorResponse(response, businessId, businessDesc1, businessDesc2, businessDesc3);
                ESBConfiguration.get(serviceCode)
                .getServiceProcessDefinition().getCallBackProcess().errorHandler(errorResponse);
            }
            
        }
        catch (ESBException e)
        {
            // This error is logged here and again by onMessage after the rethrow.
            LOG.error(e.getMessage(), e);
            // Rethrown; onMessage writes it to the exception log.
            throw e;
        }
        
        //更新log记录
        message.getHeader().getStatusList().getStatusInfoList().add(new StatusInfo("ST_505", processingTime));

        //更新结束时间
        message.getHeader().getStatusList().getStatusInfoList().add(new StatusInfo("ST_999", (new Date()).getTime()));
        
        //生成日志记录
        ESBLogService2.addstatusLog(message.getHeader());
    }

}
