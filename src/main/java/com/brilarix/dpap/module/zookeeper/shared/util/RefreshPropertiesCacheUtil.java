/*
 * Rebuilds the shared property cache. It loads local system-config.properties first. When isFromZk
 * is "1", it merges properties from the ZooKeeper children of parentNode over them. It then copies
 * the result into ZookeeperPropertyPlaceholderConfigurer.ctxPropertiesForProMap. Errors reading
 * the local file reach the caller, while errors fetching ZooKeeper properties are only logged.
 */
package com.brilarix.dpap.module.zookeeper.shared.util;

import com.brilarix.dpap.module.zookeeper.server.service.ZookeeperPropertyPlaceholderConfigurer;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Map;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *@function 刷新缓存类
 */
public class RefreshPropertiesCacheUtil {
	private static Logger log=LoggerFactory.getLogger(RefreshPropertiesCacheUtil.class);
	/**是否从ZK中获取属性值*/
	public final static String IS_FROM_ZK_FLAG="1";


   /**
	 * 刷新属性缓存
	 */
	public static void refreshCache() throws FileNotFoundException, IOException {
		Properties prop = new Properties();
		try (FileInputStream in = new FileInputStream(ZookeeperPropertyPlaceholderConfigurer.filePath+"system-config.properties")) {
			prop.load(in);
		}

		//刷新ZK缓存
		String zkPath=ZookeeperPropertyPlaceholderConfigurer.getStringValue("parentNode");
		String flag=ZookeeperPropertyPlaceholderConfigurer.getStringValue("isFromZk");
		if(flag.equals(IS_FROM_ZK_FLAG)){
			log.info("[ZK_PROPERTIES_INFO]====从ZK获取多个系统配置信息刷新原配置===="+"\r\n");
			String zkCP = ZookeeperPropertyPlaceholderConfigurer.childrenPathOf(zkPath);
			log.info("[ZK_PATH_INFO]====" + zkCP +"\r\n");
			ZookeeperPropertyPlaceholderConfigurer.setZkChildrenPath(zkCP);
			Properties properties = new Properties();
			try {
				properties = ZookeeperPropertyPlaceholderConfigurer.getCustomProperties();
				// putAll lets a ZooKeeper value replace a local one with the same key; if the
				// fetch fails, only the local values are used.
				prop.putAll(properties);
			} catch (Exception e) {
				log.error(e.getStackTrace().toString());
			}
		}


		Map<String,Object> ctxPropertiesForProMap=ZookeeperPropertyPlaceholderConfigurer.ctxPropertiesForProMap;
		// Entries go into the existing map, so cached keys missing from this load keep their old
		// values.
		for (Object key : prop.keySet()) {  //遍历配置
			String keyStr=key.toString();
			String value=prop.getProperty(keyStr);
			ctxPropertiesForProMap.put(keyStr, value);
		}
		//刷新
		ZookeeperPropertyPlaceholderConfigurer.ctxPropertiesForProMap=ctxPropertiesForProMap;
	}





}
