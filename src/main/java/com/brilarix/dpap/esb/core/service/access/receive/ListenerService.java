/*
 * Manages two Spring JMS listener containers, one for client callbacks and one for server
 * requests, cached in static fields. The fields are filled from ApplicationUtil during class
 * initialisation, and each getter retries the lookup while its field is null. Setters replace the
 * cached instance. renew restarts each container that exists but is not running: the client
 * container is pointed at the response channel of the client access definition and the server
 * container at the request channel of the server access definition. Neither is started while its
 * process registry in ServiceConfigurationService is empty.
 */
package com.brilarix.dpap.esb.core.service.access.receive;

import com.brilarix.dpap.esb.core.exception.ESBInitializationException;
import com.brilarix.dpap.esb.core.service.configuration.ApplicationUtil;
import com.brilarix.dpap.esb.core.service.configuration.ServiceConfigurationService;
import com.brilarix.dpap.esb.core.service.configuration.entity.ESBConfiguration;
import com.brilarix.dpap.esb.core.service.configuration.entity.JmsChannel;

import javax.jms.JMSException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.jms.listener.DefaultMessageListenerContainer;

public class ListenerService
{
       
        /**
         * Logger <code>Log</code>.
         */
        private static final Log log = LogFactory.getLog(ListenerService.class);
        
        /**
         * Loading the class calls ApplicationUtil at once, so the containers must be obtainable by
         * then; a null here is looked up again on the next getter call.
         */
        private static DefaultMessageListenerContainer clientContainer = getClientContainer();
        
        private static DefaultMessageListenerContainer serverContainer = getServerContainer();
        
        /**
         * 
         * 简介: 重新创建JMS连接<br/>
         * @throws JMSException 
         * @throws ESBInitializationException 
         */
        public static void renew() throws JMSException, ESBInitializationException
        {
                // Calling the getter rather than reading the field refills a null cache before the
                // check.
                DefaultMessageListenerContainer tClientContainer = getClientContainer();
                
                // A running container is left alone, and a null one is skipped without error.
                if(tClientContainer != null && !tClientContainer.isRunning())
                {
                    //重建客户端监听
                    buildClientContainer(tClientContainer);
                }
                
                DefaultMessageListenerContainer tServerContainer = getServerContainer();
                
                if(tServerContainer != null && !tServerContainer.isRunning())
                {
                    //重建服务端监听
                    buildServerContainer(tServerContainer);
                }
        }
        
        /**
         * 
         * 简介: 重新创建客户端监听连接<br/>
         * @param container 容器
         */
        public static void buildClientContainer(DefaultMessageListenerContainer container)
        {
            // With no callback processes registered, the container is neither given a destination
            // nor started.
            if(ServiceConfigurationService.CALLBACK_PROCESSES.isEmpty()){
                log.error("client processes is empty! Client Listener is not start!");
                return;
            }
                
            //目标队列，异步情况下是"异步消息回调队列"
            String destinationName = ((JmsChannel) ESBConfiguration.getServiceClientAccessDefinition().getResponseChannel()).getDestinationName();
            // The destination must be set before start so that consumers attach to the callback
            // queue.
            container.setDestinationName(destinationName);
            //启动
            int concurrentConsumers = container.getConcurrentConsumers();
            
            // The consumer count is read only for this log line and is not changed here.
            log.info("Client Listener @ [" + destinationName + "], concurrentConsumers x " + concurrentConsumers);
            
            // start is called on the given container, whether or not it is the cached one.
            container.start();
        }
        
        /**
         * 
         * 简介: 重新创建服务端监听连接<br/>
         * @param container 容器
         */
        public static void buildServerContainer(DefaultMessageListenerContainer container)
        {
            // With no server processes registered, the server container stays stopped.
            if(ServiceConfigurationService.PROCESSES.isEmpty()){   
                log.error("server processes is empty! Server Listener is not start!");
                return;
                }
            //目标队列，服务端请求队列
            String destinationName = ((JmsChannel) ESBConfiguration.getServiceServerAccessDefinition().getRequestChannel()).getDestinationName();
            // The server listens on the request channel, while the client listens on the response
            // channel.
            container.setDestinationName(destinationName);
            //启动
            int concurrentConsumers = container.getConcurrentConsumers();
            
            log.info("Server Listener @ [" + destinationName + "], concurrentConsumers x " + concurrentConsumers);
            
            container.start();
        }
        
        /**
         * 
         * 简介: 获取客户端唯一实例容器<br/>
         * @return 客户端容器
         */
        public static DefaultMessageListenerContainer getClientContainer()
        {
            // Lazy lookup; once a container is cached, ApplicationUtil is not called again.
            if(clientContainer == null)
            {
                clientContainer = ApplicationUtil.getClientContainer();
            }
            
            return clientContainer;
        }
        /**
         * 
         * 简介: 设置客户端唯一实例容器<br/>
         *@param clientContainer 客户端
         */
        public static void setClientContainer(DefaultMessageListenerContainer clientContainer)
        {
            // Passing null makes the next getClientContainer call fetch from ApplicationUtil
            // again.
            ListenerService.clientContainer = clientContainer;
        }
        
        /**
         * 
         * 简介: 获取服务端唯一实例容器<br/>
         * @return 服务端容器
         */
        public static DefaultMessageListenerContainer getServerContainer()
        {
            // Same lazy rule as the client container.
            if(serverContainer == null)
            {
                serverContainer = ApplicationUtil.getServerContainer();
            }
            
            return serverContainer;
        }
        
        /**
         * 
         * 简介: 设置服务端唯一实例容器<br/>
         * @param serverContainer 服务端
         */
        public static void setServerContainer(DefaultMessageListenerContainer serverContainer)
        {
            // Passing null forces a fresh lookup on the next getServerContainer call.
            ListenerService.serverContainer = serverContainer;
        }
}
