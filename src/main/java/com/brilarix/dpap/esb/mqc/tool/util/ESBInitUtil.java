/*
 * Starts the MQC gateway side of the ESB from the XML file named by CONFIG_FILE. The file is
 * loaded and its component parameters are installed. Its first channel and its service list are
 * then turned into an ESBSystemConfiguration, the injected processors are registered by service
 * code, and ESBJMSAccessor.launch receives the built configuration. The two maps are set through
 * the setters before process is called; either may stay null, and then that kind of processor is
 * skipped. Component parameters must be installed before getSystemConfiguration runs, because it
 * reads the system code from them.
 */
package com.brilarix.dpap.esb.mqc.tool.util;

import com.brilarix.dpap.esb.mqc.core.process.ICallBackProcess;
import com.brilarix.dpap.esb.mqc.core.process.IProcess;
import com.brilarix.dpap.esb.mqc.core.service.configuration.ApplicationUtil;
import com.brilarix.dpap.esb.core.service.configuration.entity.esb.ESBExtendsChannelConfig;
import com.brilarix.dpap.esb.core.service.configuration.entity.esb.ESBExtendsConfig;
import com.brilarix.dpap.esb.core.service.configuration.entity.esb.ESBExtendsServiceConfig;
import com.brilarix.dpap.esb.core.service.configuration.entity.esb.ESBServiceConfiguration;
import com.brilarix.dpap.esb.core.service.configuration.entity.esb.ESBSystemConfiguration;
import com.brilarix.dpap.esb.core.util.ConfigLoader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * MQC网关ESB初始化帮助类：同esb.tool.util.ESBInitUtil，读取esb-mqc-extends-config.xml，注册esb.mqc的处理类并启动esb.mqc的监听
 */
public class ESBInitUtil {
	
	/** MQC网关ESB的配置文件 */
	public static final String CONFIG_FILE = "esb-mqc-extends-config.xml";
	
	/** 服务代码和服务请求处理类的键值对集合 */
	private Map<String,IProcess> processMap;
	/** 服务代码和服务回调处理类的键值对集合 */
	private Map<String,ICallBackProcess> callBackProcessMap;
	
	/**
	 * <p>
	 * 加载ESB配置信息并启动ESB
	 * </p>
	 * @throws Exception 捕获到的异常
	 */
	public void process() throws Exception{
		//加载ESB获取配置信息
		ESBExtendsConfig esbExtendsConfig = ConfigLoader.loadFromXml(CONFIG_FILE);
		//设置ESB系统组件属性
		ApplicationUtil.setComponentParams(esbExtendsConfig.getComponentParams());
		//获取系统配置信息
		ESBSystemConfiguration sysCfg = getSystemConfiguration(esbExtendsConfig);
		//迭代存在的请求类
		if(this.processMap != null){
			// Each entry is passed on unchanged; whether a key names a service in the XML file is
			// not checked here.
			Iterator<Map.Entry<String, IProcess>> processIter = processMap.entrySet().iterator();
			while(processIter.hasNext()){
				//获取服务代码及其服务请求处理类
				Map.Entry<String, IProcess> entry = processIter.next();
				String serviceCode = entry.getKey();
				IProcess process = entry.getValue();
				//以服务代码为键，服务请求处理类为值，将服务请求处理类保存到Map容器
				ESBJMSAccessor.addProcess(serviceCode, process);
			}
		}
		//迭代存在的回调处理类
		if(this.callBackProcessMap != null){
			// Handled the same way as the processor map, for callback processors.
			Iterator<Map.Entry<String, ICallBackProcess>> callBackIter = callBackProcessMap.entrySet().iterator();
			while(callBackIter.hasNext()){
				//获取服务代码及其服务回调处理类
				Map.Entry<String, ICallBackProcess> entry = callBackIter.next();
				String serviceCode = entry.getKey();
				ICallBackProcess process = entry.getValue();
				//以服务代码为键，服务回调处理类为值，将服务回调处理类保存到Map容器
				ESBJMSAccessor.addCallBackProcess(serviceCode, process);
			}
		}
		//启动ESB
		ESBJMSAccessor.launch(sysCfg);
	}
	
	// 以下为转化工具方法
	/**
	 * @param esbExtendsConfig ESB扩展配置
	 * @return ESBSystemConfiguration 系统配置对象
	 */
	private static ESBSystemConfiguration getSystemConfiguration(ESBExtendsConfig esbExtendsConfig){
		// Service entries are converted first. The system-level URLs are then taken from the first
		// channel only, and any further channels in the file are ignored.
		List<ESBServiceConfiguration> serviceConfiglist = getServiceConfiguration(esbExtendsConfig);
		// 只使用第一个通道
		ESBExtendsChannelConfig channelConfig = (ESBExtendsChannelConfig) esbExtendsConfig.getChannels().get(0);
		
		ESBSystemConfiguration systemConfiguration = new ESBSystemConfiguration();	
		// Depends on ApplicationUtil already holding this file's component parameters, which
		// process sets just before calling this method.
		systemConfiguration.setSystemCode(ApplicationUtil.getComponentParams().getSystemCode());
		systemConfiguration.setClientMQRequestURL(channelConfig.getClientMQRequestURL());
		systemConfiguration.setClientMQResponseURL(channelConfig.getClientMQResponseURL());
		systemConfiguration.setServerMQRequestURL(channelConfig.getServerMQRequestURL());
		systemConfiguration.setServerMQResponseURL(channelConfig.getServerMQResponseURL());
		systemConfiguration.setServiceList(serviceConfiglist);
		return systemConfiguration;
	}
	
	/**
	 * @param esbExtendsConfig ESB扩展配置
	 * @return List<ESBServiceConfiguration>
	 */
	private static List<ESBServiceConfiguration> getServiceConfiguration(ESBExtendsConfig esbExtendsConfig){
		// Builds one entry per service in file order. Every service gets access channel 1 whatever
		// the file says. Request and response URLs are not copied, so each service keeps whatever
		// ESBServiceConfiguration starts with for them.
		List<ESBServiceConfiguration> esbServiceConfigurations = new ArrayList<ESBServiceConfiguration>();
		for(ESBExtendsServiceConfig esbExtendsServiceConfig : esbExtendsConfig.getServices()){
			ESBServiceConfiguration config = new ESBServiceConfiguration();
			config.setServiceCode(esbExtendsServiceConfig.getServiceCode());
			config.setClientOrServer(esbExtendsServiceConfig.getClientOrServer());
			config.setExchangePattern(esbExtendsServiceConfig.getExchangePattern());
			config.setMessageFormat(esbExtendsServiceConfig.getMessageFormat());
			config.setRequestConvertorClass(esbExtendsServiceConfig.getRequestConvertorClass());
			config.setResponseConvertorClass(esbExtendsServiceConfig.getResponseConvertorClass());
			config.setAccessChannel(1);
			// Level 0 equals ServiceConfiguration.PERSISTENT, so every service from the file is
			// configured as persistent.
			config.setPersistentLevel(0);
			esbServiceConfigurations.add(config);
		}
		return esbServiceConfigurations;
	}

	/**
	 * @param processMap 服务请求处理类的键值对
	 */
	public void setProcessMap(Map<String, IProcess> processMap) {
		// The map is stored without copying and is read only when process runs, so changes made to
		// it before then take effect.
		this.processMap = processMap;
	}

	/**
	 * @param callBackProcessMap 服务回调处理类的键值对
	 */
	public void setCallBackProcessMap(Map<String, ICallBackProcess> callBackProcessMap) {
		this.callBackProcessMap = callBackProcessMap;
	}
	
}
