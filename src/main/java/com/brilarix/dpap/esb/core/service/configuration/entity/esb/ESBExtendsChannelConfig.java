package com.brilarix.dpap.esb.core.service.configuration.entity.esb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**   
 * ESB扩展服务通道定义实体  
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "channel", propOrder = { "clientMQRequestURL", "clientMQResponseURL", "serverMQRequestURL", "serverMQResponseURL" })
public class ESBExtendsChannelConfig implements Serializable{
	
	// Changing this value makes instances serialized earlier fail to deserialize. The other
	// extension config classes use the same number, but each class checks only its own.
	private static final long serialVersionUID = 11082011L;
	
	// The XML element names differ from the field names: requestComOut fills clientMQRequestURL,
	// responseComIn fills clientMQResponseURL, requestComIn fills serverMQRequestURL and
	// responseComOut fills serverMQResponseURL. propOrder lists field names, so renaming a field
	// also needs a propOrder change.
	@XmlElement(name = "requestComOut", required = true)
	protected String clientMQRequestURL;
    @XmlElement(name = "responseComIn", required = true)
	protected String clientMQResponseURL;
    @XmlElement(name = "requestComIn", required = true)
	protected String serverMQRequestURL;
    @XmlElement(name = "responseComOut", required = true)
	protected String serverMQResponseURL;

	/**
	 * 获取客户端MQ请求地址。
	 * 
	 * @return possible object is {@link String }
	 */
	public String getClientMQRequestURL() {
		// required only shapes a generated schema. Unmarshalling without a schema leaves a missing
		// element's field null.
		return clientMQRequestURL;
	}

	/**
	 * 设置客户端MQ请求地址。
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setClientMQRequestURL(String value) {
		this.clientMQRequestURL = value;
	}

	/**
	 * 获取客户端MQ响应地址。
	 * 
	 * @return possible object is {@link String }
	 */
	public String getClientMQResponseURL() {
		return clientMQResponseURL;
	}

	/**
	 * 设置客户端MQ响应地址。
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setClientMQResponseURL(String value) {
		this.clientMQResponseURL = value;
	}

	/**
	 * 获取服务端MQ请求地址。
	 * 
	 * @return possible object is {@link String }
	 */
	public String getServerMQRequestURL() {
		return serverMQRequestURL;
	}

	/**
	 * 设置服务端MQ请求地址。
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setServerMQRequestURL(String value) {
		this.serverMQRequestURL = value;
	}

	/**
	 * 获取服务端MQ响应地址。
	 * 
	 * @return possible object is {@link String }
	 */
	public String getServerMQResponseURL() {
		return serverMQResponseURL;
	}

	/**
	 * 设置服务端MQ响应地址。
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setServerMQResponseURL(String value) {
		this.serverMQResponseURL = value;
	}

}
