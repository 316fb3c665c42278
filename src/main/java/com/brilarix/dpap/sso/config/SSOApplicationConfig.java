/*
 * JAXB binding for one application element of the SSO XML. Because of FIELD access, each field is
 * read from the attribute of the same name, and a missing attribute leaves its field null.
 * ssoTokenStore and ssoUserStore hold class names that SSOManager instantiates by reflection. The
 * loader overwrites url for two entries with values from ZooKeeper.
 */
package com.brilarix.dpap.sso.config;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public class SSOApplicationConfig {

	@XmlAttribute(name = "id")
	private String id;

	@XmlAttribute(name = "url")
	private String url;

	@XmlAttribute(name = "homePage")
	private String homePage;

	@XmlAttribute(name = "ssoTokenStore")
	private String ssoTokenStore;

	@XmlAttribute(name = "ssoUserStore")
	private String ssoUserStore;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getHomePage() {
		return homePage;
	}

	public void setHomePage(String homePage) {
		this.homePage = homePage;
	}

	public String getSsoTokenStore() {
		return ssoTokenStore;
	}

	public void setSsoTokenStore(String ssoTokenStore) {
		this.ssoTokenStore = ssoTokenStore;
	}

	public String getSsoUserStore() {
		return ssoUserStore;
	}

	public void setSsoUserStore(String ssoUserStore) {
		this.ssoUserStore = ssoUserStore;
	}

	@Override
	public String toString() {
		return "SSOApplicationConfig [id=" + id + ", url=" + url
				+ ", homePage=" + homePage + ", ssoTokenStore=" + ssoTokenStore
				+ ", ssoUserStore=" + ssoUserStore + "]";
	}

}
