/*
 * Loads the SSO XML once from the classpath when the class initializes and exposes the parsed
 * SSOConfig. After parsing, the urls of the entries with ids sourceAppUrl and targetAppUrl are
 * replaced by the ZooKeeper values under the same keys. Those two addresses therefore come from
 * ZooKeeper, not from the file.
 */
package com.brilarix.dpap.sso.config;

import com.brilarix.dpap.module.zookeeper.server.service.impl.ZooKeeperConfig;

import java.io.File;
import java.net.URL;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.apache.zookeeper.KeeperException;

/**
 * 单点登录xml配置文件读取器
 */
public final class SSOXmlConfigLoader {
	// 静态日志
	private static Logger log = LogManager.getLogger(SSOXmlConfigLoader.class);

	// 配置文件名
	private static final String SSO_XML = "sso-common.xml";
	
	private ZooKeeperConfig zooKeeperConfig;

	private SSOConfig ssoXml = null;

	private static SSOXmlConfigLoader instance;

	static {
		instance = new SSOXmlConfigLoader();
	}

	/**
	 * 无参构造函数
	 */
	private SSOXmlConfigLoader() {

		// Resolved through the class loader, so the file must sit at the root of the classpath.
		URL url = this.getClass().getClassLoader().getResource(SSO_XML);
		if (url == null) {
			log.error("未找到sso-common.xml配置文件");
		}
		ssoXml = loadFromXml(url);
		if(null == zooKeeperConfig){
			zooKeeperConfig = ZooKeeperConfig.getInstance();				
		}
		// getApplication throws when an id is absent, so both entries must exist in the XML or
		// class initialization fails.
		SSOApplicationConfig sourceConfig = ssoXml.getApplication("sourceAppUrl");
		SSOApplicationConfig targetConfig = ssoXml.getApplication("targetAppUrl");
		try {
			if(sourceConfig != null){
				sourceConfig.setUrl(zooKeeperConfig.getConfigInfo("sourceAppUrl"));
			}
			if(targetConfig != null){
				targetConfig.setUrl(zooKeeperConfig.getConfigInfo("targetAppUrl"));
			}
		} catch (KeeperException e) {
			e.printStackTrace();
		} catch (InterruptedException e) {
			e.printStackTrace();
		} 
	}

	public static SSOXmlConfigLoader getInstance() {
		return SSOXmlConfigLoader.instance;
	}

	public SSOConfig getSso() {
		return this.ssoXml;

	}

	/**
	 * 加载xml配置文件
	 * 
	 * @param file
	 *            文件实例
	 * @return 返回配置对象
	 */
	public static SSOConfig loadFromXml(File file) {
		// Each call builds a new JAXBContext, and a JAXB error returns null instead of
		// propagating.
		try {
			JAXBContext jc = JAXBContext.newInstance(SSOConfig.class);
			Unmarshaller u = jc.createUnmarshaller();
			return (SSOConfig) u.unmarshal(file);
		} catch (JAXBException e) {
			// The File variant logs parse errors. The URL variant below does the same.
			log.error("解析SSO.xml出错", e);
			return null;
		}
	}

	/**
	 * 加载xml配置文件
	 * 
	 * @param url
	 *            配置文件地址
	 * @return 返回配置对象
	 */
	public static SSOConfig loadFromXml(URL url) {
		try {
			JAXBContext jc = JAXBContext.newInstance(SSOConfig.class);
			Unmarshaller u = jc.createUnmarshaller();
			return (SSOConfig) u.unmarshal(url);
		} catch (JAXBException e) {
			log.error("解析SSO.xml出错", e);
			return null;
		}
	}
}
