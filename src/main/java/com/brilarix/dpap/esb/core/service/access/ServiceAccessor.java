/*
 * Sends a request to a service asynchronously. The method validates the header and looks up the
 * service's configuration by its service code. It turns the request object into a string body with
 * the configured request converter. It then fills the header with a new request id, the exchange
 * pattern, a message format name, the source system and two timestamped status entries. The header
 * and body are wrapped in a ServiceMessage and handed to JMSSendExecutorService2 on the configured
 * request channel. Only the MQ access channel is supported; any other channel, and any failure
 * during the send, ends in ESBClientSendException.
 */
package com.brilarix.dpap.esb.core.service.access;

import com.brilarix.dpap.esb.core.data.IMessageTransform;
import com.brilarix.dpap.esb.core.exception.ESBClientSendException;
import com.brilarix.dpap.esb.core.exception.ESBConvertException;
import com.brilarix.dpap.esb.core.exception.ESBServiceConfigNotFoundException;
import com.brilarix.dpap.esb.core.service.access.send.JMSSendExecutorService2;
import com.brilarix.dpap.esb.core.service.configuration.entity.ESBConfiguration;
import com.brilarix.dpap.esb.core.service.configuration.entity.JmsChannel;
import com.brilarix.dpap.esb.core.service.configuration.entity.ServiceAccessDefinition;
import com.brilarix.dpap.esb.core.service.configuration.entity.ServiceConfiguration;
import com.brilarix.dpap.esb.core.service.message.ServiceMessage;
import com.brilarix.dpap.esb.core.service.message.header.ESBHeader;
import com.brilarix.dpap.esb.core.service.message.header.StatusInfo;

import java.util.Date;
import java.util.UUID;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 服务代理接入类
 * <p>
 * 接入类会根据配置文件进行消息的传输到EDS
 */
public class ServiceAccessor
{
    
    /**
     * 日志记录<code>Log</code>.
     */
    private static final Log log = LogFactory.getLog(ServiceAccessor.class);
    
    /**
     * 异步方式调用服务。
     * 
     * @param header 服务头信息，含esbServiceCode服务代码
     * @param request 服务请求参数，由配置的请求转换器转换为消息
     * @throws ESBClientSendException 发送异常
     * @throws ESBServiceConfigNotFoundException 服务配置未找到异常
     * @throws ESBConvertException 消息转换异常
     */
    public static void asynProcess(ESBHeader header, Object request)
            throws ESBClientSendException, ESBServiceConfigNotFoundException, ESBConvertException
    {
        // Validation runs before the configuration lookup and conversion, so a bad header fails
        // without touching configuration.
        header.validate();
        
        String serviceCode = header.getEsbServiceCode();
        
        if (log.isDebugEnabled())
        {
            log.debug("asynProcess serviceCode:[" + serviceCode + "]");
            // Reflection-based dumping of the request is costly, so it only happens when debug
            // logging is on.
            log.debug(ToStringBuilder.reflectionToString(request));
        }
        
        // Captured before lookup and conversion, so the first status entry marks the start of the
        // call; the second entry, stamped after conversion, spans the lookup and conversion time.
        long calledTime = (new Date()).getTime();
        
        // Every call gets a fresh random UUID, which becomes the header's request id, so two sends
        // of the same request still carry distinct ids.
        UUID uuid = UUID.randomUUID();
        String key = uuid.toString();
        
        // A missing configuration throws here, before any converter is used; the later repeated
        // ESBConfiguration.get calls rely on this check.
        ServiceConfiguration serviceConfiguration = ESBConfiguration.get(serviceCode);
        
        if (serviceConfiguration == null)
        {
            throw new ESBServiceConfigNotFoundException("\u6ca1\u6709\u627e\u5230\u670d\u52a1\u7f16\u7801\uff1a[" + serviceCode + "]\u5bf9\u5e94\u7684\u914d\u7f6e\uff01");
        }

        //请求数据类型转换 
        IMessageTransform reqConvertor = ESBConfiguration.get(serviceCode)
                .getServiceProcessDefinition().getReqConvertor();
        // The configured converter turns the request object into the string body; conversion
        // problems surface as ESBConvertException.
        String requestMsg = reqConvertor.fromMessage(request);
        
        //准备消息头
        header.setRequestId(key);
        // The exchange pattern comes from the service configuration, not from the caller.
        header.setExchangePattern(ESBConfiguration.get(serviceCode).getServiceExchangePattern());
        
        // 消息格式：1为XML，2为JSON，其他为自定义
        int messageFormat = ESBConfiguration.get(serviceCode).getServiceAccessDefinition().getServiceMessageFormat();
        // The "XML" default is always overwritten below; any format code other than the XML and
        // JSON constants, for example 3, becomes "CUSTOMER".
        String messageFormatStr = "XML";
        if (messageFormat == ServiceAccessDefinition.MESSAGE_FORMAT_XML)
        {
            messageFormatStr = "XML";
        }
        else if (messageFormat == ServiceAccessDefinition.MESSAGE_FORMAT_JSON)
        {
            messageFormatStr = "JSON";
        }
        else
        {
            messageFormatStr = "CUSTOMER";
        }
        
        header.setMessageFormat(messageFormatStr);
        
        // The source system is the process-wide ESBConfiguration.systemCode, whatever the caller
        // put in the header.
        header.setSourceSystem(ESBConfiguration.systemCode);
        // Both status entries are appended to the header's existing status list, not a new one.
        header.getStatusList().getStatusInfoList().add(new StatusInfo("ST_102", calledTime));
        
        header.getStatusList().getStatusInfoList().add(new StatusInfo("ST_105", (new Date()).getTime()));
        
        // The message is built only after every header field is set, because the header travels
        // with it.
        ServiceMessage serviceMessage = new ServiceMessage(header, requestMsg);
        
        //仅支持JMS传输通道（值为1）
        if (serviceConfiguration.getServiceAccessDefinition().getServiceAccessChannel() == ServiceAccessDefinition.ACCESS_CHANNEL_MQ)
        {
            // The cast relies on an MQ access definition holding a JmsChannel; it sits outside the
            // try, so a different channel type fails with ClassCastException rather than
            // ESBClientSendException.
            JmsChannel requestChannel = (JmsChannel) serviceConfiguration.getServiceAccessDefinition()
                    .getRequestChannel();
            try
            {
                JMSSendExecutorService2.sendMessage(requestChannel, serviceMessage);
            }
            catch (Exception e)
            {
                // Any exception from the send, checked or runtime, is replaced by
                // ESBClientSendException carrying only a fixed message.
                throw new ESBClientSendException("\u53d1\u9001\u6d88\u606f\u5931\u8d25!");
            }
        }
        else
        {
            // Any access channel value other than MQ is rejected here, after the header has
            // already been filled.
            throw new ESBClientSendException("\u6ca1\u6709\u627e\u5230\u4f20\u8f93\u6a21\u5f0f,\u8bf7\u8054\u7cfb\u7ba1\u7406\u5458.");
        }
    }
}
