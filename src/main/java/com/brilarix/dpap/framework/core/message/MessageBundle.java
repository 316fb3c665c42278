package com.brilarix.dpap.framework.core.message;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.text.MessageFormat;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;

/**
 * <p>
 * 消息资源：读取各模块classpath下 message/*.properties (UTF-8)，
 * 键不存在时以键本身作为消息文本
 * </p>
 */
public final class MessageBundle {

	private static final Log LOG = LogFactory.getLog(MessageBundle.class);

	private static final String LOCATION = "classpath*:message/*.properties";

	private static final MessageBundle INSTANCE = new MessageBundle();

	private final Properties messages = new Properties();

	private MessageBundle() {
		try {
			// classpath*: gathers matching files from every classpath root; when two files define
			// the same key, the file loaded later wins because Properties.load overwrites.
			for (Resource resource : new PathMatchingResourcePatternResolver().getResources(LOCATION)) {
				Reader reader = new InputStreamReader(resource.getInputStream(), "UTF-8");
				try {
					messages.load(reader);
				} finally {
					reader.close();
				}
			}
		} catch (IOException e) {
			// The failure is only logged, so files read before it stay loaded and keys from the
			// rest fall back to the key text.
			LOG.error("load message files failed", e);
		}
	}

	public static MessageBundle getInstance() {
		return INSTANCE;
	}

	/**
	 * 取消息文本，有参数时按MessageFormat填入
	 */
	public String getMessage(String key, Object... args) {
		if (key == null) {
			return null;
		}
		String text = messages.getProperty(key, key);
		if (args == null || args.length == 0) {
			return text;
		}
		try {
			// Example: the pattern "Saved {0} rows" with argument 3 gives "Saved 3 rows"; a
			// malformed pattern returns the unformatted text.
			return MessageFormat.format(text, args);
		} catch (IllegalArgumentException e) {
			return text;
		}
	}
}
