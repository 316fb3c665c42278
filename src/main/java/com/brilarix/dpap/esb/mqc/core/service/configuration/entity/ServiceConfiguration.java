/*
 * Holds what the ESB needs for one service: its code, persistence level, exchange pattern, access
 * definition and process definition, plus the server-side thread pool. The process definition
 * carries the convertors and processors. ServiceConfigurationService builds one per service with
 * the no-argument constructor and setters. addProcess and setProcessWithMap later reach the
 * processors through getServiceProcessDefinition. The exchange-pattern constants here are the ones
 * initServiceConfiguration checks: 3 for one-way and 2 for callback.
 */
package com.brilarix.dpap.esb.mqc.core.service.configuration.entity;

import com.brilarix.dpap.esb.core.service.configuration.entity.ServiceAccessDefinition;
import com.brilarix.dpap.esb.mqc.core.service.access.ServerProcessThreadPool;

/**
 * ESB服务配置实体
 */
public class ServiceConfiguration {

	/**
	 * 服务返回模式（一对一）
	 */
	public static final int EXP_ONE_WAY = 3;
	
	/**
	 * 服务返回模式（回调模式）
	 */
	public static final int EXP_REQUEST_CALLBACK = 2;
	
	/**
	 * 消息持久化（持久化）
	 */
	public static final int PERSISTENT = 0;
	
	/**
	 * 消息持久化（非持久化）
	 */
	public static final int NON_PERSISTENT = 1;
	
	/**
	 * 客户端服务标识
	 */
	public static final String CONFIG_C = "C";
	
	/**
	 * 提供服务标识
	 */
	public static final String CONFIG_S = "S";
	
    /**
     * 服务处理线程池（服务端）
     */
	private ServerProcessThreadPool serverProcessThreadPool;
	
    /**
     * 服务编号
     */
    private String serviceCode; 
    
    /**
     * 服务客户端（C）/提供服务标示（S）
     */
    private String clientOrServer; 
    
    /**
     * 消息持久化（0-持久化/1-非持久化）
     */
    private int persistentLevel = PERSISTENT; 
    
    /**
     * 服务返回模式（1-一对一/2-请求应答模式/3-回调模式）
     */
    private int serviceExchangePattern; 
    
    /**
     * 服务访问定义
     */
    private ServiceAccessDefinition serviceAccessDefinition; 
    
    /**
     * 服务执行定义
     */
    private ServiceProcessDefinition serviceProcessDefinition; 
    
    
	/**
	 * Sets five fields; the thread pool and the client-or-server marker stay null until their
	 * setters run.
	 */
	public ServiceConfiguration(String serviceCode, int persistentLevel,
			int serviceExchangePattern,
			ServiceAccessDefinition serviceAccessDefinition,
			ServiceProcessDefinition serviceProcessDefinition) {
		this.serviceCode = serviceCode;
		this.persistentLevel = persistentLevel;
		this.serviceExchangePattern = serviceExchangePattern;
		this.serviceAccessDefinition = serviceAccessDefinition;
		this.serviceProcessDefinition = serviceProcessDefinition;
	}
    
    /**
     * Leaves persistentLevel at PERSISTENT (0) and every reference field null until the setters
     * fill them.
     */
    public ServiceConfiguration() { 
    }
    
    /**
     * 获取服务编号
     * @return 服务编号
     */
    public String getServiceCode() {
        return serviceCode;
    }

    /**
     * 设置服务编号
     * @param serviceCode 服务编号
     */
    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    /**
     * 获取消息持久化（0-持久化/1-非持久化）
     * @return 消息持久化（0-持久化/1-非持久化）
     */
    public int getPersistentLevel() {
        return persistentLevel;
    }

    /**
     * 设置消息持久化（0-持久化/1-非持久化）
     * @param persistentLevel 消息持久化（0-持久化/1-非持久化）
     */
    public void setPersistentLevel(int persistentLevel) {
        this.persistentLevel = persistentLevel;
    }

    /**
     * 获取服务返回模式
     * @return 服务返回模式
     */
	public int getServiceExchangePattern() {
        // Returns the value as stored; nothing in this class checks it against the constants
        // above.
        return serviceExchangePattern;
    }

    /**
     * 设置服务返回模式（1-一对一/2-请求应答模式/3-回调模式）
     * @param serviceExchangePattern 服务返回模式
     */
    public void setServiceExchangePattern(int serviceExchangePattern) {
        this.serviceExchangePattern = serviceExchangePattern;
    }

    /**
     * 获取服务访问定义
     * @return 服务访问定义
     */ 
    public ServiceAccessDefinition getServiceAccessDefinition() {
        return serviceAccessDefinition;
    }

    /**
     * 设置服务访问定义
     * @param serviceAccessDefinition 服务访问定义
     */
    public void setServiceAccessDefinition(ServiceAccessDefinition serviceAccessDefinition) {
        this.serviceAccessDefinition = serviceAccessDefinition;
    }

    /**
     * 获取服务执行定义
     * @return 服务执行定义
     */
    public ServiceProcessDefinition getServiceProcessDefinition() {
        // addProcess, addCallBackProcess and setProcessWithMap call methods on this result without
        // a null check, so any configuration stored in ESBConfiguration needs a process
        // definition.
        return serviceProcessDefinition;
    }

    /**
     * 设置服务执行定义
     * @param serviceProcessDefinition 服务执行定义
     */
    public void setServiceProcessDefinition(ServiceProcessDefinition serviceProcessDefinition) {
        this.serviceProcessDefinition = serviceProcessDefinition;
    }

	/**
	 * 获取服务处理线程池（服务端）
	 * @return 服务处理线程池（服务端）
	 */
	public ServerProcessThreadPool getServerProcessThreadPool() {
		// The instance returned is shared by every service configured in the same build.
		return serverProcessThreadPool;
	}

	/**
	 * 设置服务处理线程池（服务端）
	 * @param serverProcessThreadPool 服务处理线程池（服务端）
	 */
	public void setServerProcessThreadPool(
			ServerProcessThreadPool serverProcessThreadPool) {
		this.serverProcessThreadPool = serverProcessThreadPool;
	}
	
	/**
	 * 获取服务客户端（C）/提供服务标示（S）
	 * @return 服务客户端（C）/提供服务标示（S）
	 */
	public String getClientOrServer() {
		return clientOrServer;
	}

	/**
	 * 设置服务客户端（C）/提供服务标示（S）
	 * @param clientOrServer 服务客户端（C）/提供服务标示（S）
	 */
	public void setClientOrServer(String clientOrServer) {
		this.clientOrServer = clientOrServer;
	}
    
}
