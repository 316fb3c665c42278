/*
 * Groups the configuration of one system: its code, the queue addresses it uses as client and as
 * server, and the list of its per-service settings. Values are stored and returned as given, with
 * no checks.
 */
package com.brilarix.dpap.esb.core.service.configuration.entity.esb;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * ESB系统配置：本系统编码、客户端/服务端请求与响应队列、服务列表
 * </p>
 */
public class ESBSystemConfiguration implements Serializable {

	private static final long serialVersionUID = 28209851015460L;

	private String systemCode;

	private String clientMQRequestURL;

	private String clientMQResponseURL;

	private String serverMQRequestURL;

	private String serverMQResponseURL;

	/**
	 * The list is kept by reference, not copied, so changes a caller makes after setServiceList
	 * show through getServiceList. For Java serialization of this object, the list implementation
	 * passed in must itself be serializable.
	 */
	private List<ESBServiceConfiguration> serviceList;

	public String getSystemCode() {
		return systemCode;
	}

	public void setSystemCode(String systemCode) {
		this.systemCode = systemCode;
	}

	public String getClientMQRequestURL() {
		return clientMQRequestURL;
	}

	public void setClientMQRequestURL(String clientMQRequestURL) {
		this.clientMQRequestURL = clientMQRequestURL;
	}

	public String getClientMQResponseURL() {
		return clientMQResponseURL;
	}

	public void setClientMQResponseURL(String clientMQResponseURL) {
		this.clientMQResponseURL = clientMQResponseURL;
	}

	public String getServerMQRequestURL() {
		return serverMQRequestURL;
	}

	public void setServerMQRequestURL(String serverMQRequestURL) {
		this.serverMQRequestURL = serverMQRequestURL;
	}

	public String getServerMQResponseURL() {
		return serverMQResponseURL;
	}

	public void setServerMQResponseURL(String serverMQResponseURL) {
		this.serverMQResponseURL = serverMQResponseURL;
	}

	public List<ESBServiceConfiguration> getServiceList() {
		return serviceList;
	}

	public void setServiceList(List<ESBServiceConfiguration> serviceList) {
		this.serviceList = serviceList;
	}
}
