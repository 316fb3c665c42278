/*
 * Process-wide holder of the token store and user store whose class names come from the SSO XML
 * config. getInstance creates both by reflection on its first successful call, starts the
 * background scanner over the token store, and returns the same instance for every app id
 * afterwards. Callers store a serialized token under its key, validate a presented token by
 * comparing it with the stored string, and remove it by key once used.
 */
package com.brilarix.dpap.sso;

import com.brilarix.dpap.sso.config.SSOApplicationConfig;
import com.brilarix.dpap.sso.config.SSOConfig;
import com.brilarix.dpap.sso.config.SSOXmlConfigLoader;
import com.brilarix.dpap.sso.domain.Token;
import com.brilarix.dpap.sso.util.TokenMarshal;
import com.brilarix.dpap.sso.util.TokenStoreScanner;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

/**
 * SSO管理服务({单例})
 */
public final class SSOManager {

	// 静态日志
	private static Logger log = LogManager.getLogger(SSOManager.class);

	// 实例
	private static final SSOManager ssoManagerInstance = new SSOManager();

	// 锁
	private static Object lock = new Object();

	/**
	 * 无参构造函数
	 */
	private SSOManager() {
	}

	// tokenstore对象
	@SuppressWarnings("rawtypes")
	private volatile ITokenStore cache;

	private volatile ISSOUserStore register;

	/**
	 * 获取用户注册器
	 */
	public ISSOUserStore getSSOUserStore() {
		return this.register;
	}

	/**
	 * 获取SSO管理服务实例
	 * 
	 * @return SSO管理服务实例
	 */
	public static SSOManager getInstance(String appId) {
		// 初始化SSO配置信息
		try {
			SSOXmlConfigLoader resource = SSOXmlConfigLoader.getInstance();
			SSOConfig ssoConfig = resource.getSso();
			SSOApplicationConfig currentApplicationConfig = ssoConfig
					.getApplication(appId);

			// Double-checked creation: the volatile field lets the unlocked null test see a fully
			// assigned store. Only the first app id that reaches this point decides which classes
			// are loaded.
			if (ssoManagerInstance.cache == null) {
				synchronized (lock) {
					if (ssoManagerInstance.cache == null) {
						String strCache = null;
						strCache = currentApplicationConfig.getSsoTokenStore();
						// With no ssoTokenStore attribute, neither a store nor a scanner is
						// created and cache stays null.
						if (strCache != null) {
							Class clazzCache = Class.forName(strCache);
							ssoManagerInstance.cache = (ITokenStore) clazzCache
									.newInstance();
							TokenStoreScanner scanner = TokenStoreScanner
									.getInstance();
							scanner.setTokenStore(ssoManagerInstance.cache);
							scanner.setStopFlag(false);
							scanner.start();
						}
					}
				}
			}

			if (ssoManagerInstance.register == null) {
				synchronized (lock) {
					if (ssoManagerInstance.register == null) {
						String strUserRegister = null;
						strUserRegister = currentApplicationConfig
								.getSsoUserStore();

						Class clazzUserRegister = Class.forName(strUserRegister);
						ssoManagerInstance.register = (ISSOUserStore) clazzUserRegister
								.newInstance();
					}
				}
			}
		} catch (Exception e) {
			// Any failure, including an unknown app id or class name, is only logged, and the
			// instance is still returned with whatever stores were set.
			log.error("", e);
		}
		return ssoManagerInstance;
	}

	/**
	 * 保存Token
	 * 
	 * @param key
	 *            key
	 * @param token
	 *            token
	 */
	public void store(String key, String token) {
		// The current time at storing is passed as the timeOut argument.
		cache.put(key, token, System.currentTimeMillis());
		log.debug("保存token: key=" + key);
	}

	/**
	 * 验证Token是否有效
	 * 
	 * @param tokenValue
	 *            tokenValue
	 * @return boolean
	 */
	@SuppressWarnings("unchecked")
	public boolean validate(String tokenValue) {
		if (tokenValue == null)
			return false;
		Token token = TokenMarshal.unMarshal(tokenValue);

		String cacheToken = (String) cache.get(token.getTokenKey());

		// Valid only if the whole presented string equals the one stored under its key; an unknown
		// key yields null and therefore false.
		boolean isEquals = tokenValue.equals(cacheToken);
		log.debug("token信息校验：key=" + token.getTokenKey() + " 校验结果：" + isEquals);
		return isEquals;
	}

	/**
	 * 删除Token
	 * 
	 * @param tokenKey
	 *            tokenKey
	 */
	public void remove(String tokenKey) {
		cache.remove(tokenKey);
	}

	public void remove(Token token) {
		cache.remove(token.getTokenKey());
	}
}
