/*
 * Points each Spring JMS listener container at its queue and starts it. renew collects every
 * DefaultMessageListenerContainer bean from the application context and passes them to
 * buildContainer. buildContainer picks the destination by the container's listener class: server
 * containers get the server access definition's request channel, and client containers get the
 * client access definition's response channel. A container is started only when its side has
 * configured processes and a non-empty destination name results.
 */
package com.brilarix.dpap.esb.mqc.core.service.access.receive;

import com.brilarix.dpap.esb.core.exception.ESBInitializationException;
import com.brilarix.dpap.esb.mqc.core.service.configuration.ApplicationUtil;
import com.brilarix.dpap.esb.mqc.core.service.configuration.ServiceConfigurationService;
import com.brilarix.dpap.esb.mqc.core.service.configuration.entity.ESBConfiguration;
import com.brilarix.dpap.esb.core.service.configuration.entity.JmsChannel;

import java.util.Iterator;
import java.util.Map;

import javax.jms.JMSException;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.jms.listener.DefaultMessageListenerContainer;

/**
 * <p>Description:ListenerService 启动监听 </p>
 *
 */
public class ListenerService {

    private static final Log log = LogFactory.getLog(ListenerService.class);

    /**
     * Resolved once when the class loads, so the application context must already be available
     * through ApplicationUtil before ListenerService is first used.
     */
    static ApplicationContext applicationContext = ApplicationUtil.getApplicationContext();

    public static void renew() throws JMSException, ESBInitializationException {
        Map<String, DefaultMessageListenerContainer> listenerContainerMap = applicationContext.getBeansOfType(DefaultMessageListenerContainer.class);
        buildContainer(listenerContainerMap);
    }

    public static void buildContainer(Map<String, DefaultMessageListenerContainer> listenerContainerMap) {
        Iterator entires = listenerContainerMap.entrySet().iterator();
        while (entires.hasNext()) {
            Map.Entry<String, DefaultMessageListenerContainer> entry = (Map.Entry<String, DefaultMessageListenerContainer>) entires.next();
            DefaultMessageListenerContainer container = entry.getValue();
            String destinationName = null;
            // Matching is on the exact listener class, so a container with any other listener,
            // including a subclass of either one, keeps a null destinationName and is not started.
            if (container.getMessageListener().getClass().equals(ServerListener.class)) {
                // Only this container is skipped; the other containers in the map are still built.
                if (ServiceConfigurationService.PROCESSES.isEmpty()) {
                    log.error("server processes is empty! Server Listener is not start!");
                    continue;
                }
                // The cast requires the configured request channel to be a JmsChannel.
                destinationName = ((JmsChannel) ESBConfiguration.getServiceServerAccessDefinition().getRequestChannel()).getDestinationName();
            } else if (container.getMessageListener().getClass().equals(ClientListener.class)) {
                if (ServiceConfigurationService.CALLBACK_PROCESSES.isEmpty()) {
                    log.error("client processes is empty! Client Listener is not start!");
                    continue;
                }
                destinationName = ((JmsChannel) ESBConfiguration.getServiceClientAccessDefinition().getResponseChannel()).getDestinationName();
            }
            if (StringUtils.isNotEmpty(destinationName)) {
                container.setDestinationName(destinationName);
                // The consumer count is read only for the log line; this method does not change
                // it.
                int concurrentConsumers = container.getConcurrentConsumers();
                log.info("Listener @ [" + destinationName + "], concurrentConsumers x " + concurrentConsumers);
                container.start();
            }
        }
    }

}
