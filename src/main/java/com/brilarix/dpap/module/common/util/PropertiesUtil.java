/*
 * Loads a classpath resource, located through the current thread's context class loader, into the
 * framework Properties type and returns that object.
 */
package com.brilarix.dpap.module.common.util;

import com.brilarix.dpap.framework.shared.util.properties.Properties;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PropertiesUtil {
	private static final Log logger = LogFactory.getLog(PropertiesUtil.class);

	/**
	 * 获取配置文件中的参数
	 */
	public static Properties getProByFilePath(String filePath) {

		Properties properties = new Properties();
		InputStream fis = Thread.currentThread().getContextClassLoader()
				.getResourceAsStream(filePath);
		try {
			properties.load(fis);

		} catch (Exception e) {
			// Any exception from loading is logged at debug level only, and the caller still
			// receives the Properties object.
			logger.debug(e.toString());
		} finally {
			try {
				// getResourceAsStream returns null when the resource is not found, so close is
				// skipped in that case.
				if (fis != null) {
					fis.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		return properties;
	}

}
