/*
 * Handles incoming service requests from the server request queue. It builds a ServiceMessage from
 * the text body and a header created by HeaderUtils, and stamps an ST_302 receive time. It presets
 * the result code to 0 and looks up the service configuration by the header's back service code.
 * The message then goes to that configuration's server process thread pool. A "failed" result
 * turns into a RuntimeException for the caller, while an unknown service code only logs a warning
 * and returns.
 */
package com.brilarix.dpap.esb.core.service.access.receive;

import com.brilarix.dpap.esb.core.service.configuration.entity.ESBConfiguration;
import com.brilarix.dpap.esb.core.service.configuration.entity.ServiceConfiguration;
import com.brilarix.dpap.esb.core.service.message.ServiceMessage;
import com.brilarix.dpap.esb.core.service.message.header.ESBHeader;
import com.brilarix.dpap.esb.core.service.message.header.StatusInfo;
import com.brilarix.dpap.esb.core.util.HeaderUtils;

import java.util.Date;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.TextMessage;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ServerListener implements MessageListener
{
    /**
     * 日志记录Log对象
     */
    private static final Log log = LogFactory.getLog(ServerListener.class);
    
    @Override
    public void onMessage(Message message)
    {
        log.debug("=============receive message ========================" + message);

        // Created before the try so the body and the header can be attached step by step.
        ServiceMessage serviceMessage = new ServiceMessage();
        
        try
        {              
            // Taken before reading the body, so ST_302 reflects arrival.
            long receive = (new Date()).getTime();
            
            // The cast assumes a TextMessage; anything else throws ClassCastException, which is
            // not caught here.
            String body = ((TextMessage)message).getText();
            serviceMessage.setBody(body);
            
            if (log.isDebugEnabled())
            {
                log.debug("server recieved body:" + body);
            }
            
            ESBHeader header = HeaderUtils.fillServiceHeader(message);
            
            header.getStatusList().getStatusInfoList().add(new StatusInfo("ST_302", receive));
            
            // The preset 0 is the value that ClientListener sends to errorHandler.
            header.setResultCode(0);
            
            // The lookup uses the back service code, not the ESB service code used on the sending
            // side.
            ServiceConfiguration serviceConfiguration = ESBConfiguration.get(header.getBackServiceCode());
            
            if (log.isDebugEnabled())
            {
                log.debug("server serviceCode:"+(header.getBackServiceCode()));
                log.debug("server configuration:"+serviceConfiguration);
                // Null-guarded, since the configuration may be missing at this point.
                log.debug("server ThreadPool:"+(serviceConfiguration == null ? null : serviceConfiguration.getServerProcessThreadPool()));
            }
            
            serviceMessage.setHeader(header);
            
            if(serviceConfiguration == null)
            {
                log.warn("\u6d88\u606f\u7684\u670d\u52a1\u7f16\u7801"+header.getBackServiceCode()+"\u6ca1\u6709\u627e\u5230\u5bf9\u5e94\u7684\u914d\u7f6e\u3002");
                // Returning normally counts the message as handled even though nothing processes
                // it.
                return;
            }
            
            // The thread pool's string result decides the outcome; any value but "failed",
            // including null, ends normally.
            String result = serviceConfiguration.getServerProcessThreadPool().process(serviceMessage);
            
            if("failed".equals(result))
            {
                // 抛出运行时异常，由事务性的消息队列回滚消息
                throw new RuntimeException();
            }
        }
        catch (JMSException e)
        {
            // Only JMSException is caught; the RuntimeException above and other runtime errors
            // propagate to the container.
            log.error(e);
        }
    }
    
}
