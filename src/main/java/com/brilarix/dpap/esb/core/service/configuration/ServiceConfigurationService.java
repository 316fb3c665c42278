/*
 * Turns an ESBSystemConfiguration for this system into the static ESBConfiguration store. It first
 * builds shared client and server JMS access definitions, then one ServiceConfiguration per listed
 * service, with its channels, numeric message format, convertor instances and a thread pool that
 * every service shares. Processors and callback processors registered through addProcess and
 * addCallBackProcess are kept in static maps. They are attached at once when the service is
 * already configured, and are applied to all services at the end of initialization. Initialization
 * runs at most once while the completion flag is set and ends by renewing the listeners;
 * sendRequest4GetConfig sends the JMS text message that asks for this configuration.
 */
package com.brilarix.dpap.esb.core.service.configuration;

import com.brilarix.dpap.esb.core.data.IMessageTransform;
import com.brilarix.dpap.esb.core.exception.ESBIllegalArgumentException;
import com.brilarix.dpap.esb.core.exception.ESBInitializationException;
import com.brilarix.dpap.esb.core.process.ICallBackProcess;
import com.brilarix.dpap.esb.core.process.IProcess;
import com.brilarix.dpap.esb.core.service.access.ServerProcessThreadPool;
import com.brilarix.dpap.esb.core.service.access.receive.ListenerService;
import com.brilarix.dpap.esb.core.service.configuration.entity.ESBConfiguration;
import com.brilarix.dpap.esb.core.service.configuration.entity.JmsChannel;
import com.brilarix.dpap.esb.core.service.configuration.entity.ServiceAccessDefinition;
import com.brilarix.dpap.esb.core.service.configuration.entity.ServiceChannel;
import com.brilarix.dpap.esb.core.service.configuration.entity.ServiceConfiguration;
import com.brilarix.dpap.esb.core.service.configuration.entity.ServiceProcessDefinition;
import com.brilarix.dpap.esb.core.service.configuration.entity.esb.ESBServiceConfiguration;
import com.brilarix.dpap.esb.core.service.configuration.entity.esb.ESBSystemConfiguration;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Session;
import javax.jms.TextMessage;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.jms.core.JmsTemplate;
import org.springframework.jms.core.MessageCreator;

/**
 * <p/>
 * 功能说明：ESB服务配置
 * <p/>
 */
public class ServiceConfigurationService {

	/**
	 * Registry of processors by service code, filled by addProcess at any time and read by
	 * setProcessWithMap during initialization; a second registration for the same code replaces
	 * the first.
	 */
	public final static Map<String, IProcess> PROCESSES = new HashMap<String, IProcess>();

	/**
	 * Callback counterpart of PROCESSES, filled by addCallBackProcess and applied by
	 * setProcessWithMap in the same way.
	 */
	public final static Map<String, ICallBackProcess> CALLBACK_PROCESSES = new HashMap<String, ICallBackProcess>();

	private static final Log log = LogFactory.getLog(ServiceConfigurationService.class);

	/**
	 * Resolved once when the class is initialized, so each service definition built here carries
	 * the same system code.
	 */
	private static String systemCode = ApplicationUtil.getComponentParams().getSystemCode();

	/**
	 * Template used only by sendRequest4GetConfig, also fetched once at class initialization.
	 */
	private static JmsTemplate jmsTemplate = ApplicationUtil.getDefaultJmsTemplate();

	/**
	 * 请求服务配置信息一次
	 *
	 * @throws ESBInitializationException
	 */
	public static void requestCfgOnce(ESBSystemConfiguration sysCfg) throws ESBInitializationException {
		// Delegates straight to the synchronized conversion, so repeat calls after success only
		// log a warning.
		ServiceConfigurationService.esbConfig2ServiceConfig(sysCfg);
	}

	@SuppressWarnings("unchecked")
	public synchronized static void esbConfig2ServiceConfig( ESBSystemConfiguration sysCfg) throws ESBInitializationException {
		// Checked inside the synchronized method, so of two concurrent callers only the first
		// builds the configuration and the second returns here.
		if (ESBConfiguration.isComplete) {
			log.warn("ESB服务配置信息已经初始化，不能重复初始化。如果一定要更改，请联系ESB管理员。");
			return;
		}

		// Built locally and published in one call further down, so the store never holds a
		// half-filled map.
		ConcurrentMap<String, ServiceConfiguration> serviceConfigurationMap = new ConcurrentHashMap<String, ServiceConfiguration>();
		ESBConfiguration.systemCode = systemCode; //每台服务器关联的系统是唯一的

		//1构建系统配置信息：client&server配置
		String clientMqRequestURL = sysCfg.getClientMQRequestURL();
		// The four system-wide destination names become the shared access definitions that
		// per-service URLs are later compared against.
		String clientMqResponseURL = sysCfg.getClientMQResponseURL();

		String serverMqRequestURL = sysCfg.getServerMQRequestURL();
		String serverMqResponseURL = sysCfg.getServerMQResponseURL();

		//初始化getServiceClientAccessDefinition、getServiceServerAccessDefinition配置信息
		initSystemConfiguration(clientMqRequestURL, clientMqResponseURL, serverMqRequestURL, serverMqResponseURL);

		//2构造ESBConfiguration
		List<ESBServiceConfiguration> serviceList = sysCfg.getServiceList();

		// One pool is created from the component parameters and handed to every service
		// configuration, so all services share its threads and queue.
		int corePoolSize = ApplicationUtil.getComponentParams().getCorePoolSize();
		int maxPoolSize = ApplicationUtil.getComponentParams().getMaxPoolSize();
		int threadBufferSize = ApplicationUtil.getComponentParams().getBufferQueueSize();
		//初始化线程池
		ServerProcessThreadPool serverProcessThreadPool = new ServerProcessThreadPool(corePoolSize, maxPoolSize, threadBufferSize);

		// Services are processed in list order; if two entries share a service code, the later put
		// replaces the earlier one.
		Iterator<ESBServiceConfiguration> iterator = serviceList.iterator();
		while (iterator.hasNext()) {
			ESBServiceConfiguration svcCfg = iterator.next();

			String serviceCode = svcCfg.getServiceCode();
			int accessChannel = svcCfg.getAccessChannel();
			int exchangePattern = svcCfg.getExchangePattern();
			int persistentLevel = svcCfg.getPersistentLevel();
			// 消息格式：1=XML，2=JSON，99=其他
			int messageFormat;
			// Maps the text format to the stored code, for example "JSON" gives 2; the match is
			// case-sensitive, so "json" or null falls through to 99.
			if ("XML".equals(svcCfg.getMessageFormat())) {
				messageFormat = 1;
			} else if ("JSON".equals(svcCfg.getMessageFormat())) {
				messageFormat = 2;
			} else {
				messageFormat = 99;
			}

			String clientOrServer = svcCfg.getClientOrServer();
			String requestURL = svcCfg.getRequestURL();
			String responseURL = svcCfg.getResponseURL();
			String reqConvertorClass = svcCfg.getRequestConvertorClass();
			String resConvertorClass = svcCfg.getResponseConvertorClass();


			// ConcurrentHashMap rejects null keys, so a service with a null code fails with
			// NullPointerException here.
			serviceConfigurationMap.put(serviceCode,
					initServiceConfiguration(serviceCode, clientOrServer, accessChannel, exchangePattern, persistentLevel,
							messageFormat, requestURL, responseURL, reqConvertorClass, resConvertorClass,
							serverProcessThreadPool));
		}

		//设置公共存储
		ESBConfiguration.setServiceConfigurationMap(serviceConfigurationMap);
		//设置service->process映射关系
		setProcessWithMap();
		//设置配置完成标志
		ESBConfiguration.isComplete = true;
		// The completion flag is already true here; if the listener renewal below fails, it is
		// cleared again so that a repeat call can run the initialization once more.
		try {
			// Runs only after the map, the processors and the completion flag are in place.
			ListenerService.renew();
		} catch (JMSException e) {
			ESBConfiguration.isComplete = false;
			log.error("启动/重启 监听失败！", e);
			throw new ESBInitializationException(e.getMessage(), e);
		}
	}

	private static void initSystemConfiguration(String clientMqRequestURL, String clientMqResponseURL, String serverMqRequestURL, String serverMqResponseURL)
			throws ESBInitializationException {
		ServiceAccessDefinition serviceClientAccessDefinition = new ServiceAccessDefinition();
		ServiceAccessDefinition serviceServerAccessDefinition = new ServiceAccessDefinition();

		// Client request and server response channels get "false", while client response and
		// server request channels get "true".
		JmsChannel clientRequestChannel = new JmsChannel(clientMqRequestURL, "false");
		JmsChannel clientResponseChannel = new JmsChannel(clientMqResponseURL, "true");
		JmsChannel serverRequestChannel = new JmsChannel(serverMqRequestURL, "true");
		JmsChannel serverResponseChannel = new JmsChannel(serverMqResponseURL, "false");

		serviceClientAccessDefinition.setRequestChannel(clientRequestChannel);
		serviceClientAccessDefinition.setResponseChannel(clientResponseChannel);

		serviceServerAccessDefinition.setRequestChannel(serverRequestChannel);
		serviceServerAccessDefinition.setResponseChannel(serverResponseChannel);

		//ESB的公共存储中
		ESBConfiguration.setServiceClientAccessDefinition(serviceClientAccessDefinition);
		// Both shared definitions must be stored before initServiceConfiguration runs, because it
		// reads their destination names and compares against their identity.
		ESBConfiguration.setServiceServerAccessDefinition(serviceServerAccessDefinition);
	}

	/**
	 * Builds one service's configuration: its access definition, which may be shared or its own,
	 * then its process definition with convertor instances according to the exchange pattern, then
	 * the shared pool.
	 */
	private static ServiceConfiguration initServiceConfiguration(String serviceCode, String clientOrServer, int accessChannel, int exchangePattern,
																 int persistentLevel, int messageFormat, String requestURL, String responseURL, String reqConvertorClass,
																 String resConvertorClass, ServerProcessThreadPool serverProcessThreadPool) throws ESBInitializationException {
		ServiceConfiguration serviceConfiguration = new ServiceConfiguration();

		serviceConfiguration.setServiceCode(serviceCode);
		serviceConfiguration.setPersistentLevel(persistentLevel);
		serviceConfiguration.setServiceExchangePattern(exchangePattern);

		// Stays a fresh empty definition when the access channel is not MQ, so such services get
		// no request or response channel.
		ServiceAccessDefinition accessDefinition = new ServiceAccessDefinition();
		ServiceChannel requestChannel = null;
		ServiceChannel responseChannel = null;

		// These casts hold because initSystemConfiguration always stores JmsChannel instances.
		String csysRequestURL = ((JmsChannel) ESBConfiguration.getServiceClientAccessDefinition().getRequestChannel()).getDestinationName();
		String csysResponseURL = ((JmsChannel) ESBConfiguration.getServiceClientAccessDefinition().getResponseChannel()).getDestinationName();
		String ssysRequestURL = ((JmsChannel) ESBConfiguration.getServiceServerAccessDefinition().getRequestChannel()).getDestinationName();
		String ssysResponseURL = ((JmsChannel) ESBConfiguration.getServiceServerAccessDefinition().getResponseChannel()).getDestinationName();

		// 接入渠道 1：MQ
		if (accessChannel == ServiceAccessDefinition.ACCESS_CHANNEL_MQ) {
			// With no per-service URLs, the service uses the channels of the shared system-wide
			// definition; it gets its own definition object below, so its code and format are its own.
			if (requestURL == null && responseURL == null) {
				// A role other than "C" or "S" (case-insensitive), including null, leaves the
				// fresh empty definition in place.
				if (clientOrServer != null && clientOrServer.equalsIgnoreCase("C"))
					accessDefinition = ESBConfiguration.getServiceClientAccessDefinition();
				else if (clientOrServer != null && clientOrServer.equalsIgnoreCase("S"))
					accessDefinition = ESBConfiguration.getServiceServerAccessDefinition();
			} else if (clientOrServer != null && clientOrServer.equalsIgnoreCase("C") && csysRequestURL.equals(requestURL) && csysResponseURL.equals(responseURL))
				accessDefinition = ESBConfiguration.getServiceClientAccessDefinition();
			else if (clientOrServer != null && clientOrServer.equalsIgnoreCase("S") && ssysRequestURL.equals(requestURL) && ssysResponseURL.equals(responseURL))
				accessDefinition = ESBConfiguration.getServiceServerAccessDefinition();
			else {
				// Reached when the per-service URLs differ from the system ones, for example a
				// client whose request URL is "Q.A" while the system client request queue is
				// "Q.B". The service then gets its own channels with the same flags as the shared
				// ones for its role.
				if (clientOrServer != null && clientOrServer.equalsIgnoreCase("C")) {
					requestChannel = new JmsChannel(requestURL, "false");
					responseChannel = new JmsChannel(responseURL, "true");
				} else if (clientOrServer != null && clientOrServer.equalsIgnoreCase("S")) {
					requestChannel = new JmsChannel(requestURL, "true");
					responseChannel = new JmsChannel(responseURL, "false");
				}
				// If the role is neither "C" nor "S", both channels set here are null.
				accessDefinition.setRequestChannel(requestChannel);
				accessDefinition.setResponseChannel(responseChannel);
			}
		}

		// Identity comparison: a service that matched a shared definition receives a copy holding
		// the same channel objects. The setters below then change only the copy and never the
		// shared client or server definition.
		if (accessDefinition == ESBConfiguration.getServiceClientAccessDefinition()
				|| accessDefinition == ESBConfiguration.getServiceServerAccessDefinition()) {
			accessDefinition = new ServiceAccessDefinition(null, 0, null, null, 0,
					accessDefinition.getRequestChannel(), accessDefinition.getResponseChannel());
		}
		accessDefinition.setServiceAccessChannel(accessChannel);
		accessDefinition.setServiceCode(serviceCode);
		accessDefinition.setServiceMessageFormat(messageFormat);
		// Uses the class-level system code, not any code carried by sysCfg.
		accessDefinition.setSystemCode(systemCode);
		serviceConfiguration.setServiceAccessDefinition(accessDefinition);

		ServiceProcessDefinition processDefinition = new ServiceProcessDefinition();
		processDefinition.setServiceCode(serviceCode);
		Class reqConvertorClazz = null;
		Class resConvertorClazz = null;
		// 交互模式 3：单向请求，2：请求回调
		if (exchangePattern == ServiceConfiguration.EXP_ONE_WAY) {
			if (reqConvertorClass == null) {
				throw new ESBIllegalArgumentException("单向请求模式，请求转换类不能为空");
			}
			try {
				reqConvertorClazz = Class.forName(reqConvertorClass);
				// newInstance needs an accessible no-argument constructor; a class that does not
				// implement IMessageTransform fails with ClassCastException, which none of the
				// handlers below catch.
				processDefinition.setReqConvertor((IMessageTransform) reqConvertorClazz.newInstance());
			} catch (InstantiationException e) {
				// Each reflective failure is logged and rethrown as ESBInitializationException,
				// which stops the whole initialization before the map is published.
				log.error(e.getMessage(), e);
				throw new ESBInitializationException(e.getMessage(), e);
			} catch (IllegalAccessException e) {
				log.error(e.getMessage(), e);
				throw new ESBInitializationException(e.getMessage(), e);
			} catch (ClassNotFoundException e) {
				log.error(e.getMessage(), e);
				throw new ESBInitializationException(e.getMessage(), e);
			}
		} else if (exchangePattern == ServiceConfiguration.EXP_REQUEST_CALLBACK) {
			// Both names are checked before any class is loaded, so a missing response convertor
			// fails even when the request convertor is valid.
			if (reqConvertorClass == null || resConvertorClass == null) {
				throw new ESBIllegalArgumentException("请求回调模式，请求转换类、响应转换类不能为空");
			}
			try {
				reqConvertorClazz = Class.forName(reqConvertorClass);
				resConvertorClazz = Class.forName(resConvertorClass);

				// Both classes are resolved before either is instantiated, so a missing response
				// class fails before any instance exists.
				processDefinition.setReqConvertor((IMessageTransform) reqConvertorClazz.newInstance());
				processDefinition.setResConvertor((IMessageTransform) resConvertorClazz.newInstance());
			} catch (InstantiationException e) {
				log.error(e.getMessage(), e);
				throw new ESBInitializationException(e.getMessage(), e);
			} catch (IllegalAccessException e) {
				log.error(e.getMessage(), e);
				throw new ESBInitializationException(e.getMessage(), e);
			} catch (ClassNotFoundException e) {
				log.error(e.getMessage(), e);
				throw new ESBInitializationException(e.getMessage(), e);
			}
		}
		serviceConfiguration.setServiceProcessDefinition(processDefinition);
		// Every service receives the same pool object created by the caller.
		serviceConfiguration.setServerProcessThreadPool(serverProcessThreadPool);

		return serviceConfiguration;
	}



	/**
	 * Add a IProcess to IProcess Map
	 *
	 * @param serviceCode the service code
	 * @param process     the IProcess for the service
	 */
	public static void addProcess(String serviceCode, IProcess process) throws ESBInitializationException {
		log.info("addProcess..." + serviceCode);
		// Both branches record the processor in PROCESSES; the first also attaches it at once to
		// an already configured service. For an unknown service, attachment waits until
		// setProcessWithMap runs.
		if (ESBConfiguration.get(serviceCode) != null) {
			ESBConfiguration.get(serviceCode).getServiceProcessDefinition().setProcessor(process);
			PROCESSES.put(serviceCode, process);
		} else {
			PROCESSES.put(serviceCode, process);
		}
	}

	/**
	 * Add a ICallBackProcess to ICallBackProcess Map
	 *
	 * @param serviceCode the service code
	 * @param process     the ICallBackProcess for the service
	 */
	public static void addCallBackProcess(String serviceCode, ICallBackProcess process) throws ESBInitializationException  {

		log.info("addCallBackProcess start..." + serviceCode);
		// Same pattern as addProcess: always recorded, attached immediately only when the service
		// is already configured.
		if (ESBConfiguration.get(serviceCode) != null) {
			ESBConfiguration.get(serviceCode).getServiceProcessDefinition().setCallBackProcess(process);
			CALLBACK_PROCESSES.put(serviceCode, process);
		} else {
			CALLBACK_PROCESSES.put(serviceCode, process);
		}
	}

	/**
	 * 设置执行的process
	 *
	 * @throws ESBInitializationException
	 */
	private static void setProcessWithMap() throws ESBInitializationException {
		// Processors are applied before callback processors, and the first service code with no
		// configuration aborts with an exception, leaving the entries processed so far attached.
		Iterator<Map.Entry<String, IProcess>> processIiter = PROCESSES.entrySet().iterator();
		Iterator<Map.Entry<String, ICallBackProcess>> cbProcessIter = CALLBACK_PROCESSES.entrySet().iterator();
		StringBuffer processesStr = new StringBuffer("add processor:serviceCode[");
		while (processIiter.hasNext()) {
			Map.Entry<String, IProcess> entry = processIiter.next();
			String serviceCode = entry.getKey();
			processesStr.append(serviceCode).append(",");
			IProcess process = entry.getValue();

			//必须保证：服务编码对应的service先被加载
			if (!ESBConfiguration.contains(serviceCode)) {
				String msg = "服务[" + serviceCode + "]没有配置,请先在[esb-extends-config.xml]文件配置该服务";
				log.error(msg);
				throw new ESBInitializationException(msg);
			}

			ESBConfiguration.get(serviceCode).getServiceProcessDefinition().setProcessor(process);
		}

		// The substring covers the whole buffer, so the trailing comma stays; codes A and B log as
		// "add processor:serviceCode[A,B,]".
		log.info(processesStr.substring(0, processesStr.length()).toString() + "]");

		StringBuffer cbProcessesStr = new StringBuffer("add callback processor:serviceCode[");
		while (cbProcessIter.hasNext()) {
			Map.Entry<String, ICallBackProcess> entry = cbProcessIter.next();
			String serviceCode = entry.getKey();
			cbProcessesStr.append(serviceCode).append(",");
			ICallBackProcess callBackProcess = entry.getValue();

			// Same check as for plain processors, so a registered callback for an unconfigured
			// service also fails initialization.
			if (!ESBConfiguration.contains(serviceCode)) {
				String msg = "服务[" + serviceCode + "]没有配置,请先在[esb-extends-config.xml]文件配置该服务";
				log.error(msg);
				throw new ESBInitializationException(msg);
			}
			ESBConfiguration.get(serviceCode).getServiceProcessDefinition().setCallBackProcess(callBackProcess);
		}

		log.info(cbProcessesStr.substring(0, cbProcessesStr.length()).toString() + "]");
	}

	/**
	 * @param systemCode  this system's code
	 * @param destination get configuration request queue
	 * @throws ESBInitializationException
	 */
	public static void sendRequest4GetConfig(final String systemCode, String destination) throws ESBInitializationException {
		try {
			// The system code travels twice, once as the SYSTEMCODE string property and once in
			// the body; for code "SYS1" the body reads "SYSTEMCODE:SYS1".
			jmsTemplate.send(destination, new MessageCreator(){
				public Message createMessage(Session session) throws JMSException {
					TextMessage message = session.createTextMessage();
					message.setStringProperty("SYSTEMCODE", systemCode);
					message.setText("SYSTEMCODE:" + systemCode);
					return message;
				}
			});
		} catch (Exception e) {
			// Any failure, including one from the template itself, is logged with the destination
			// and system code and wrapped as ESBInitializationException.
			log.error("发送请求[获取ESB配置信息]到" + destination + "失败！系统编码：[" + systemCode + "]。请检查系统配置！", e);
			throw new ESBInitializationException(e.getMessage(), e);
		}
	}
}
