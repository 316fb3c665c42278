/*
 * Root of the SSO XML, which indexes its application entries by id on the first lookup.
 */
package com.brilarix.dpap.sso.config;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "sso")
@XmlAccessorType(XmlAccessType.FIELD)
public class SSOConfig {
	@XmlElement(name = "application")
	private List<SSOApplicationConfig> applications;

	/**
	 * Filled lazily from applications; empty until the first getApplication call.
	 */
	private Map<String, SSOApplicationConfig> applicationMap = new HashMap<String, SSOApplicationConfig>();

	public SSOApplicationConfig getApplication(String appID) {
		// The map is built only once: after the first fill it is non-empty and the list is not
		// read again. A duplicate id throws, and so does a lookup of an id with no entry, so this
		// method returns a config or throws.
		if (applicationMap.size() == 0 && applications != null) {
			for (SSOApplicationConfig appConfig : applications) {
				String appId = appConfig.getId();
				if (applicationMap.containsKey(appId))
					throw new RuntimeException("应用ID重复！请检查sso.xml文件配置");
				applicationMap.put(appId, appConfig);
			}
		}
		SSOApplicationConfig appConfig = applicationMap.get(appID);
		if (appConfig == null)
			throw new RuntimeException("ID为" + appID
					+ "的配置信息不存在，请检查sso.xml配置与web.xml中ssoCurrentApp参数值否一致");

		return appConfig;
	}

	@Override
	public String toString() {
		return "SSOConfig [applications=" + applications
				+ ", applicationMap=" + applicationMap + "]";
	}

}
