/*
 * Merges every classpath resource with a given name into one ESBExtendsConfig through JAXB. The
 * first resource with componentParams becomes the result, and the services of all resources
 * replace its own list. Parse or read failures, and no resource with componentParams, end in
 * ESBInitializationException naming the file.
 */
package com.brilarix.dpap.esb.core.util;

import com.brilarix.dpap.esb.core.exception.ESBInitializationException;
import com.brilarix.dpap.esb.core.service.configuration.entity.esb.ESBExtendsConfig;
import com.brilarix.dpap.esb.core.service.configuration.entity.esb.ESBExtendsServiceConfig;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 读取ESB扩展配置（XML，根元素esbConfig）。
 */
public class ConfigLoader {

	private static final Log LOGGER = LogFactory.getLog(ConfigLoader.class);

	/** ESB的配置文件 */
	public static final String ESB_CONFIG_FILE = "esb-extends-config.xml";

	public static ESBExtendsConfig loadFromXml() throws ESBInitializationException {
		return loadFromXml(ESB_CONFIG_FILE);
	}

	/**
	 * 读取类路径上所有同名的配置文件：通道与组件参数取自带有componentParams的那一个，
	 * 各文件的服务合在一起（测试可另放一个只含测试服务的同名文件）。
	 */
	public static ESBExtendsConfig loadFromXml(String fileName) throws ESBInitializationException {
		ESBExtendsConfig config = null;
		List<ESBExtendsServiceConfig> services = new ArrayList<ESBExtendsServiceConfig>();
		try {
			JAXBContext context = JAXBContext.newInstance(ESBExtendsConfig.class);
			ClassLoader loader = Thread.currentThread().getContextClassLoader();
			// Resources are visited in the order the class loader lists them. Example: if a.xml
			// has componentParams with services s1,s2 and a test copy listed after it has t1, the
			// result is a.xml's settings with services s1,s2,t1. With the test copy first, the
			// order is t1,s1,s2.
			for (URL url : Collections.list(loader.getResources(fileName))) {
				LOGGER.info("load ESB config from " + url);
				ESBExtendsConfig part = (ESBExtendsConfig) context.createUnmarshaller().unmarshal(url);
				if (part.getServices() != null) {
					services.addAll(part.getServices());
				}
				// Later resources that also have componentParams contribute only their services;
				// their other settings are dropped.
				if (config == null && part.getComponentParams() != null) {
					config = part;
				}
			}
		} catch (JAXBException e) {
			throw new ESBInitializationException("[" + fileName + "]: " + e.getMessage(), e);
		} catch (IOException e) {
			throw new ESBInitializationException("[" + fileName + "]: " + e.getMessage(), e);
		}
		if (config == null) {
			throw new ESBInitializationException("[" + fileName + "] with componentParams not found on the classpath");
		}
		config.setServices(services);
		return config;
	}

}
