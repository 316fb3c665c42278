/*
 * Reads the dbSwitch key from config/dpap.properties on the classpath and caches it; a missing
 * file or key gives 1.
 */
package com.brilarix.dpap.framework.core.constant;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * <p>
 * 数据库开关：2 为达梦数据库（使用 _DM 语句与 JNDI 名），其余为默认数据库。
 * 取值为配置 config/dpap.properties 中的 dbSwitch
 * </p>
 */
public final class DBSwitch {

	private static final String CONFIG = "config/dpap.properties";

	private static volatile Integer dbSwitch;

	private DBSwitch() {
	}

	public static int getDbSwitch() {
		// Unsynchronized check, so concurrent first callers may each load the file before one
		// stores the value.
		if (dbSwitch == null) {
			Properties props = new Properties();
			InputStream in = DBSwitch.class.getClassLoader().getResourceAsStream(CONFIG);
			try {
				if (in != null) {
					props.load(in);
					in.close();
				}
			} catch (IOException e) {
				throw new IllegalStateException("cannot read " + CONFIG, e);
			}
			// A non-numeric value throws NumberFormatException and leaves the cache null, so each
			// call retries.
			dbSwitch = Integer.valueOf(props.getProperty("dbSwitch", "1").trim());
		}
		return dbSwitch;
	}
}
