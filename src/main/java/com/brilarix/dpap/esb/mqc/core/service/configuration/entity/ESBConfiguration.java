/*
 * Holds the process-wide ESB state in static fields: the system code, the completion flag, the map
 * from service code to ServiceConfiguration, and the shared client and server access definitions.
 * ServiceConfigurationService fills all of these and replaces the service map as a whole. get and
 * contains read whichever map is current at the time of the call.
 */
package com.brilarix.dpap.esb.mqc.core.service.configuration.entity;

import com.brilarix.dpap.esb.core.service.configuration.entity.ServiceAccessDefinition;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * ESB配置全局类
 */
public class ESBConfiguration {

	/**
	 * 服务返回模式（一对一）
	 */
	public static final int EXP_ONE_WAY = 1;
	
	/**
	 * 服务返回模式（请求应答模式）
	 */
	public static final int EXP_REQUEST_REPLY = 2;
	
	/**
	 * 服务返回模式（回调模式）
	 */
	public static final int EXP_REQUEST_CALLBACK = 3;
	
	/**
	 * 消息持久化（持久化）
	 */
	public static final int PERSISTENT = 0;
	
	/**
	 * 消息持久化（非持久化）
	 */
	public static final int NON_PERSISTENT = 1;
	
	/**
	 * 系统编码
	 */
	public static String systemCode;

	/**
	 * 标识配置是否完成
	 */
	public static boolean isComplete = false;
	
    /**
     * 服务配置
     */
    private static ConcurrentMap<String, ServiceConfiguration> serviceConfigurationMap = new ConcurrentHashMap<String, ServiceConfiguration>();
    
    /**
     * 服务客户端（C）访问配置
     */
    private static ServiceAccessDefinition serviceClientAccessDefinition;
    
    /**
     * 服务服务器端（S）访问配置
     */
    private static ServiceAccessDefinition serviceServerAccessDefinition;
    
    /**
     * 增加服务定义
     * @param serviceConfiguration 服务配置实体
     */
    public static void add(ServiceConfiguration serviceConfiguration) {
        // Puts into the current map, so an entry added here is lost when
        // setServiceConfigurationMap later replaces the map. An entry with the same code replaces
        // the old one.
        getServiceConfigurationMap().put(serviceConfiguration.getServiceCode(), serviceConfiguration);
    }
    
    /**
     * 获取服务定义
     * @param serviceCode 服务编码
     * @return 服务配置实体
     */
    public static ServiceConfiguration get(String serviceCode) {
        // Returns null for an unknown code; addProcess and addCallBackProcess check for that
        // before binding.
        return serviceConfigurationMap.get(serviceCode);
    }
    
    /**
	 * 判断服务是否定义
	 * @param serviceCode 服务编码
	 * @return 如果已定义，返回true，否则返回false
	 */
    public static boolean contains(String serviceCode) {
    	return serviceConfigurationMap.containsKey(serviceCode);
    }

    /**
     * 获取服务配置map
     * @return 服务配置map
     */
    public static ConcurrentMap<String, ServiceConfiguration> getServiceConfigurationMap() {
        return serviceConfigurationMap;
    }

    /**
     * 设置服务配置map
     * @param serviceConfigurationMap 服务配置map
     */
    public static void setServiceConfigurationMap(ConcurrentMap<String, ServiceConfiguration> serviceConfigurationMap) {
        // Stores the given reference without copying its entries, so later changes to the passed
        // map are seen here.
        ESBConfiguration.serviceConfigurationMap = serviceConfigurationMap;
    }

    /**
     * 获取客户端服务定义
     * @return 客户端服务定义
     */
    public static ServiceAccessDefinition getServiceClientAccessDefinition() {
		// Null until ServiceConfigurationService.initSystemConfiguration has run.
		// initServiceConfiguration reads this definition's channels without a null check.
		return serviceClientAccessDefinition;
	}

    /**
     * 设置服务客户端访问配置
     * @param serviceClientAccessDefinition 服务客户端访问配置
     */
	public static void setServiceClientAccessDefinition(
			ServiceAccessDefinition serviceClientAccessDefinition) {
		ESBConfiguration.serviceClientAccessDefinition = serviceClientAccessDefinition;
	}

	/**
	 * 获取服务服务器端访问配置
	 * @return 服务服务器端访问配置
	 */
	public static ServiceAccessDefinition getServiceServerAccessDefinition() {
		return serviceServerAccessDefinition;
	}

	/**
	 * 设置服务服务器端访问配置
	 * @param serviceServerAccessDefinition 服务服务器端访问配置
	 */
	public static void setServiceServerAccessDefinition(
			ServiceAccessDefinition serviceServerAccessDefinition) {
		ESBConfiguration.serviceServerAccessDefinition = serviceServerAccessDefinition;
	}

    
}
