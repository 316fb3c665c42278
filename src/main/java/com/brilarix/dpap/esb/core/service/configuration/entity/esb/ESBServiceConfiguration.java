/*
 * Holds the settings of one service code as a plain bean: whether it acts as client or server, its
 * exchange pattern, message format, request and response convertor class names, own queue
 * addresses, access channel and persistence level. ESBSystemConfiguration keeps a list of these,
 * and nothing here checks, converts or loads any value.
 */
package com.brilarix.dpap.esb.core.service.configuration.entity.esb;

import java.io.Serializable;

/**
 * <p>
 * ESB服务配置：一个服务编码的客户端/服务端标识、交互模式、消息格式、转换类、队列、接入渠道与持久化级别
 * </p>
 */
public class ESBServiceConfiguration implements Serializable {

	/**
	 * A fixed id keeps serialized instances readable after the class is recompiled, as long as the
	 * fields stay compatible.
	 */
	private static final long serialVersionUID = 31027719514574L;

	private String serviceCode;

	private String clientOrServer;

	/**
	 * Primitive, so it reads 0 until set, unlike ESBHeader where the same field is a nullable
	 * Integer.
	 */
	private int exchangePattern;

	private String messageFormat;

	/**
	 * Kept only as a class-name string; this bean never loads or checks the class.
	 */
	private String requestConvertorClass;

	private String responseConvertorClass;

	/** 服务自己的请求/响应队列：ESBInitUtil不设置，服务使用系统的通道 */
	private String requestURL;

	private String responseURL;

	private int accessChannel;

	private int persistentLevel;

	public String getServiceCode() {
		return serviceCode;
	}

	public void setServiceCode(String serviceCode) {
		this.serviceCode = serviceCode;
	}

	public String getClientOrServer() {
		return clientOrServer;
	}

	public void setClientOrServer(String clientOrServer) {
		this.clientOrServer = clientOrServer;
	}

	public int getExchangePattern() {
		return exchangePattern;
	}

	public void setExchangePattern(int exchangePattern) {
		this.exchangePattern = exchangePattern;
	}

	public String getMessageFormat() {
		return messageFormat;
	}

	public void setMessageFormat(String messageFormat) {
		this.messageFormat = messageFormat;
	}

	public String getRequestConvertorClass() {
		return requestConvertorClass;
	}

	public void setRequestConvertorClass(String requestConvertorClass) {
		this.requestConvertorClass = requestConvertorClass;
	}

	public String getResponseConvertorClass() {
		return responseConvertorClass;
	}

	public void setResponseConvertorClass(String responseConvertorClass) {
		this.responseConvertorClass = responseConvertorClass;
	}

	public String getRequestURL() {
		return requestURL;
	}

	public String getResponseURL() {
		return responseURL;
	}

	public int getAccessChannel() {
		return accessChannel;
	}

	public void setAccessChannel(int accessChannel) {
		this.accessChannel = accessChannel;
	}

	public int getPersistentLevel() {
		return persistentLevel;
	}

	public void setPersistentLevel(int persistentLevel) {
		this.persistentLevel = persistentLevel;
	}
}
