/*
 * Static helper that builds a JAXBContext for one class and turns a JAXBException into a logged
 * error and a null result.
 */
package com.brilarix.dpap.module.sync.util;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * JAXBContext 初始化
 */
public final class JAXBContextUtil {

	private static final Log LOGGER = LogFactory.getLog(JAXBContextUtil.class);

	private JAXBContextUtil() {
	}

	/**
	 * 为给定的类创建JAXBContext,失败时返回null
	 */
	public static JAXBContext initContext(Class<?> clazz) {
		try {
			return JAXBContext.newInstance(clazz);
		} catch (JAXBException e) {
			LOGGER.error("初始化JAXBContext失败：" + clazz.getName(), e);
			// Callers must check for null before creating marshallers or unmarshallers from the
			// result.
			return null;
		}
	}
}
