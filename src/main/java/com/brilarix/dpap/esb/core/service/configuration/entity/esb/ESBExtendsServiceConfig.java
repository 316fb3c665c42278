package com.brilarix.dpap.esb.core.service.configuration.entity.esb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**   
 * ESB扩展服务规则配置CXF接口配置实体  
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "service", propOrder = { "serviceCode", "clientOrServer",
		"exchangePattern", "messageFormat", "requestConvertorClass",
		"responseConvertorClass" })
public class ESBExtendsServiceConfig implements Serializable {
	
	// Changing this value breaks deserialization of instances serialized earlier.
	private static final long serialVersionUID = 11082011L;
	
   /**
    * 服务编号
    */
	@XmlElement(required = true)
	protected String serviceCode;
	
	/**
	 * 服务客户端（C/S）标示
	 */
	@XmlElement(required = true)
	protected String clientOrServer;
	
	/**
	 * 服务返回模式
	 */
	@XmlElement(required = true)
	protected int exchangePattern;
	
	/**
	 * 消息格式
	 */
	@XmlElement(required = true)
	protected String messageFormat;
	
	/**
	 * xml转java类
	 */
	@XmlElement(required = true)
	protected String requestConvertorClass;
	
	/**
	 * java类转xml
	 */
	@XmlElement(required = true)
	protected String responseConvertorClass;

	/**
	 * 获取服务编号。
	 * 
	 * @return possible object is {@link String }
	 */
	public String getServiceCode() {
		// Element names here equal the field names and propOrder repeats them. Renaming a field
		// therefore changes the XML it reads and must be mirrored in propOrder.
		return serviceCode;
	}

	/**
	 * 设置服务编号。
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setServiceCode(String value) {
		this.serviceCode = value;
	}

	/**
	 * 获取服务客户端（C/S）标示。
	 * 
	 * @return possible object is {@link String }
	 */
	public String getClientOrServer() {
		// Expected to hold ServiceConfiguration's CONFIG_C ("C") or CONFIG_S ("S").
		return clientOrServer;
	}

	/**
	 * 设置服务客户端（C/S）标示。
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setClientOrServer(String value) {
		this.clientOrServer = value;
	}

	/**
	 * 获取服务返回模式。
	 * 
	 * @return possible object is {@link int }
	 */
	public int getExchangePattern() {
		// A missing exchangePattern element leaves 0, which is none of the exchange pattern
		// constants.
		return exchangePattern;
	}

	/**
	 * 设置服务返回模式。
	 * 
	 * @param value
	 *            allowed object is {@link int }
	 */
	public void setExchangePattern(int value) {
		this.exchangePattern = value;
	}

	/**
	 * 获取消息格式。
	 * 
	 * @return possible object is {@link String }
	 */
	public String getMessageFormat() {
		// Held as text, unlike the int code in ServiceAccessDefinition. That class defines "XML",
		// "JSON" and "CUSTOMER" as string constants for the formats.
		return messageFormat;
	}

	/**
	 * 设置消息格式。
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setMessageFormat(String value) {
		this.messageFormat = value;
	}

	/**
	 * 获取xml转java类。
	 * 
	 * @return possible object is {@link String }
	 */
	public String getRequestConvertorClass() {
		// A class name as text. Nothing here checks that the class exists or can be loaded.
		return requestConvertorClass;
	}

	/**
	 * 设置xml转java类。
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setRequestConvertorClass(String value) {
		this.requestConvertorClass = value;
	}

	/**
	 * 获取java类转xml。
	 * 
	 * @return possible object is {@link String }
	 */
	public String getResponseConvertorClass() {
		return responseConvertorClass;
	}

	/**
	 * 设置java类转xml。
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setResponseConvertorClass(String value) {
		this.responseConvertorClass = value;
	}

}
