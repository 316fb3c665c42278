/*
 * Singleton property holder for SSO settings. When the class loads, it copies a fixed set of keys
 * from ZooKeeper into an in-memory Properties object. Other code reads them through
 * getSsoProperty, for example the current app id used by the forward filter, and can add keys at
 * run time through setSsoProperty.
 */
package com.brilarix.dpap.sso.config;

import com.brilarix.dpap.module.zookeeper.server.service.impl.ZooKeeperConfig;

import java.util.Properties;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

/**
 * 单点登录初始化加载配置信息
 */
public final class SSOInfoConfig {
	// 唯一实例
	private static SSOInfoConfig inst = new SSOInfoConfig();
	// 日志
	private Logger log = LogManager.getLogger(getClass());
	// 配置键值对
	private Properties property = null;
	
	private ZooKeeperConfig zooKeeperConfig;

	// 私有构造函数
	private SSOInfoConfig() {
		init(null);
	}

	/**
	 * 初始化方法
	 * 
	 * @param configFile
	 *            未使用，配置信息从zookeeper读取
	 */
	public void init(String configFile) {
		// Each call starts from a fresh Properties object, so calling init again drops any keys
		// added through setSsoProperty.
		property = new Properties();
		try {
			
			//从zookeeper上获取配置信息并放置在内存中
			if(null == zooKeeperConfig){
				zooKeeperConfig = ZooKeeperConfig.getInstance();				
			}
			// Properties rejects null values, so a key missing in ZooKeeper throws here. The catch
			// logs it, every key after it stays unset, and getSsoProperty returns null for those
			// keys.
			property.setProperty("TokenStoreScanner.scannerInterval", zooKeeperConfig.getConfigInfo("TokenStoreScanner.scannerInterval"));  
			property.setProperty("store.expired.time", zooKeeperConfig.getConfigInfo("store.expired.time"));  
			property.setProperty("TokenMemCacheStore.monitorInterval", zooKeeperConfig.getConfigInfo("TokenMemCacheStore.monitorInterval"));  
			property.setProperty("_CUR_APP_ID", zooKeeperConfig.getConfigInfo("_CUR_APP_ID"));  
			property.setProperty("LOGED_IN_USER_ID", zooKeeperConfig.getConfigInfo("LOGED_IN_USER_ID"));  
			property.setProperty("DATASOURCE_NAME", zooKeeperConfig.getConfigInfo("DATASOURCE_NAME"));  
			property.setProperty("DATABASE_SCHEMA", zooKeeperConfig.getConfigInfo("DATABASE_SCHEMA"));  
			property.setProperty("TokenMemCacheStore.connection.timeout", zooKeeperConfig.getConfigInfo("TokenMemCacheStore.connection.timeout"));  
			property.setProperty("MemeryCacheServer", zooKeeperConfig.getConfigInfo("MemeryCacheServer"));  
			} catch (Exception e) {
			log.warn("", e);
		}
	}

	/**
	 * 获得实例
	 * 
	 * @return SsoInfoConfig 对象
	 */
	public static SSOInfoConfig getInstance() {
		return inst;
	}

	/**
	 * 获取配置参数
	 * 
	 * @param key
	 *            key值
	 * @return 配置参数
	 */
	public String getSsoProperty(String key) {
		return property.getProperty(key);
	}

	/**
	 * 缓存保存配置参数，如果重复，则输出警告
	 * 
	 * @param key
	 *            key值
	 * @param value
	 *            value
	 */
	public void setSsoProperty(String key, String value) {
		// A null or blank key or value is silently ignored.
		if (key == null || key.trim().length() == 0 || value == null
				|| value.trim().length() == 0) {
			return;
		}
		// An existing key is logged but still overwritten by the put below.
		if (property.containsKey(key)) {
			// 返回警告
			log.warn("key:" + key + " exist allready, you can not replace it!");
		}
		// 保存配置信息
		property.put(key, value);
	}
}
