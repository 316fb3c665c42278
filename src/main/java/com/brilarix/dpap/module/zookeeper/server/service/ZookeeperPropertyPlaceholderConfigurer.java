/*
 * Feeds Spring placeholder resolution with local properties, optionally overridden by settings
 * read as JSON from a ZooKeeper node. processProperties copies the incoming properties into the
 * static ctxPropertiesMap and reads parentNode, isFromZk and zkChildrenPath from that copy. When
 * isFromZk is "1", it reads the node through ZooKeeperConfig, merges the values over the local
 * ones and registers a ZkDataListener watch. It then lets Spring resolve placeholders and keeps
 * the merged set in ctxPropertiesForProMap. The static fields and getters are shared state, and
 * they are only populated once processProperties has run.
 */
package com.brilarix.dpap.module.zookeeper.server.service;

import com.brilarix.dpap.module.zookeeper.server.service.impl.ZkDataListener;
import com.brilarix.dpap.module.zookeeper.server.service.impl.ZooKeeperConfig;
import com.brilarix.dpap.module.zookeeper.shared.exception.ZkException;
import com.brilarix.dpap.module.zookeeper.shared.util.JsonUtil;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.beans.factory.config.PropertyPlaceholderConfigurer;
import org.springframework.context.EnvironmentAware;
import org.springframework.core.env.Environment;

public class ZookeeperPropertyPlaceholderConfigurer extends PropertyPlaceholderConfigurer implements EnvironmentAware{
	private static Logger log = LoggerFactory.getLogger(ZookeeperPropertyPlaceholderConfigurer.class);

	/**
	 * ZooKeeper parent node taken from the parentNode property; read by getData when no children
	 * path is set.
	 */
	public static String zkPath;

	/**
	 * Full children path built by childrenPathOf, or "" when none is configured; getData reads it
	 * in preference to zkPath whenever it is non-empty.
	 */
	public static String zkChildrenPath;

	public String propertiesPath;

	/**
	 * Set from the global.config.path environment property; null when that property is absent.
	 */
	public static String filePath;

	public static String targetName;

	public static String saveXMLPath;
	
	/**
	 * isFromZk must equal this exactly to read from ZooKeeper; any other value, or a missing key
	 * (read as ""), keeps only the local properties.
	 */
	public static final String IS_FROM_ZK_FLAG="1";

	/**
	 * Snapshot of the properties as passed in, taken before any ZooKeeper values are merged; the
	 * static getters below read it, so they need processProperties to have run first.
	 */
	private static Map<String, Object> ctxPropertiesMap;
	
	/**
	 * Merged local and ZooKeeper properties, replaced on every processProperties call.
	 */
	public static Map<String, Object> ctxPropertiesForProMap;
	
	public String getPropertiesPath() {
		return propertiesPath;
	}

	public void setPropertiesPath(String propertiesPath) {
		this.propertiesPath = propertiesPath;
	}

	public String getZkChildrenPath() {
		return zkChildrenPath;
	}
	public static void setZkChildrenPath(String zkChildrenPath) {
		ZookeeperPropertyPlaceholderConfigurer.zkChildrenPath = zkChildrenPath;
	}
	public static String getZkPath() {
		return zkPath;
	}

	public static void setZkPath(String zkPath) {
		ZookeeperPropertyPlaceholderConfigurer.zkPath = zkPath;
	}

	@Override
	public void setEnvironment(Environment env) {
		String str = env.getProperty("global.config.path");
		filePath = str;
		log.info("[DPAP-CONFIG-INFO]global.config.path:" + filePath);
	}

	@Override
	protected void processProperties(
			ConfigurableListableBeanFactory beanFactoryToProcess,
			Properties zkprops) throws BeansException {
		// A fresh map on each call, so keys from an earlier run do not linger.
		ctxPropertiesMap = new HashMap<String, Object>();
		for (Object key : zkprops.keySet()) {
			String keyStr = key.toString();
			String value = zkprops.getProperty(keyStr);
			ctxPropertiesMap.put(keyStr, value);
		}
		//获取ZK父路径节点
		zkPath = getStringValue("parentNode");
		//获取是否从ZK获取标志
		String flag = getStringValue("isFromZk");
		
		// flag is never null because getStringValue returns "" for a missing key.
		if(flag.equals(IS_FROM_ZK_FLAG)){
			log.info("[ZK_PROPERTIES_INFO]====从ZK获取多个系统配置信息====\r\n");
			if(null != zkprops){
				// With parentNode "/app" and zkChildrenPath "dev" this is "/app/dev"; otherwise
				// "", and getData falls back to zkPath.
				String zkCP = childrenPathOf(zkPath);
				log.info("[ZK_PATH_INFO]====" + zkCP + "\r\n");
				setZkChildrenPath(zkCP);
			}
			// 读取ZK中的自定义属性配置
			Properties properties = new Properties();
			// If reading or parsing fails, the error is only logged and startup continues with
			// whatever zkprops holds at that point.
			try {
				properties = getCustomProperties();
				// ZooKeeper values override local keys with the same name: local db.url=a and
				// ZooKeeper db.url=b leave b.
				zkprops.putAll(properties);
				//重新装载一份从ZK里面获得的数据
				setProperties(zkprops);
				// 监听默认配置节点(zkNode)：数据变化时刷新属性缓存(ZkDataListener.process)
				ZkDataListener zkDataListener = new ZkDataListener();
				// zkint must be set before readData, because readData(null) takes the node path
				// and the connection from it.
				zkDataListener.setZkint(new ZkServerInitializing());
				// The null path makes readData use the default node; the returned data is
				// discarded, and the call only serves to register the watch.
				zkDataListener.readData(null);
			} catch (Exception e) {
				log.error(e.getMessage(), e);
			}
		}else{
			log.info("[ZK_PROPERTIES_INFO]====从本地获取多个系统配置信息====\r\n");
		}
		// Placeholders are resolved against the merged zkprops, so bean definitions see the
		// ZooKeeper values.
		super.processProperties(beanFactoryToProcess, zkprops);
		Map<String, String> ctxPropertiesForProMapTEP = new HashMap<String, String>(); 
		for (Object key : zkprops.keySet()) {
			String keyStr = key.toString();
			String value = zkprops.getProperty(keyStr);
			ctxPropertiesForProMapTEP.put(keyStr, value);
		}
		ComparatorHashMap(ctxPropertiesForProMapTEP);
	}
	/**
	 * 获取自定制配置信息
	 * @return
	 * @throws Exception
	 */
	public static Properties getCustomProperties() throws Exception{
		// A null result from getConfig makes toString throw; processProperties catches and logs
		// that.
		String zkInfo = getData().toString();
		log.info("[ZK_PROPERTIES_INFO]"+zkInfo+"\r\n");
		Properties p = (Properties)JsonUtil.parseJson(zkInfo,Properties.class);
		return p;
	}	
	
	/**
	 * Sorts the entries by value with String.compareTo, ascending and lexicographic, so "10" sorts
	 * before "9", then rebuilds ctxPropertiesForProMap from them.
	 */
	public void ComparatorHashMap(Map<String, String> map)     
	{     
	    List<Map.Entry<String, String>> list =new ArrayList<Map.Entry<String, String>>(map.entrySet());     
	     
	    Collections.sort(list,new Comparator<Map.Entry<String, String>>() {     
	        //按值升序排序     
	        public int compare(Map.Entry<String, String> o1,Map.Entry<String, String> o2) {     
	            return o1.getValue().compareTo(o2.getValue());
	        }     
	    });     
	    ctxPropertiesForProMap = new HashMap<String, Object>();
	    for(Map.Entry<String, String> mapping:list){     
	    	ctxPropertiesForProMap.put(mapping.getKey(), mapping.getValue());
	    } 
	    return;     
	}
	
	
	/**
	 * Example: with zkChildrenPath "/app/dev" the node "/app/dev" is read, not "/app".
	 */
	private static Object getData() throws Exception {
		//子节点路径不为空时优先读取子节点
		if(StringUtils.isNotEmpty(zkChildrenPath)){
			return ZooKeeperConfig.getInstance().getConfig(zkChildrenPath);
		}			
		else
			return ZooKeeperConfig.getInstance().getConfig(zkPath);
	}	
	
	/**
	 * Logs a ZkException instead of rethrowing it, so a caller cannot tell whether the write
	 * failed.
	 */
	private void addOrUpdateDataByNode(String zkPath, String zkChildrenPath,Object data) {
		try {
			ZooKeeperConfig.getInstance().addOrUpdateDataByNode(zkPath, zkChildrenPath, data);
		} catch (ZkException e) {
			log.error("创建或修改节点【"+zkPath+"】数据失败!",e);
		}
	}

	
	/**
	 * Appends content as UTF-8 to the end of the file, creating the file first if it is missing.
	 */
	public void WriteLog(String fileName,String content){
		try{
			File checkfile = new File(fileName);
			if(!checkfile.exists()){
				checkfile.createNewFile();
				}
			RandomAccessFile randomFile = new RandomAccessFile(fileName, "rw");
			try {
			long fileLength = randomFile.length();
            // Seeking to the current length makes each write an append rather than an overwrite.
            randomFile.seek(fileLength);
            String propertiesFile = new String(content.getBytes("utf-8"), "utf-8");
            randomFile.write(propertiesFile.getBytes("utf-8"));
			} finally {
            randomFile.close();
			}
		}catch(IOException e){
			log.error("[ERROR]===写入ZK属性文件更新错误\r\n");
		}
	}
    
	/**
	 * The children path under the parent node: parentNode "/app" and zkChildrenPath "dev" give
	 * "/app/dev". Without a zkChildrenPath it is "", and getData reads the parent node itself.
	 */
	public static String childrenPathOf(String zkPath) {
		String zkCP = getStringValue("zkChildrenPath");
		return StringUtils.isNotEmpty(zkCP) ? zkPath+"/"+zkCP : "";
	}

	/**
	 * 获取字符串类型
	 * 
	 * @param name
	 * @return
	 */
	public static String getStringValue(String name) {

		// A missing key yields "" rather than null.
		if (ctxPropertiesMap.containsKey(name))
			return (String) ctxPropertiesMap.get(name);
		else
			return "";
	}

	/**
	 * 获取Integer类型
	 * 
	 * @param name
	 * @return
	 */
	public static Integer getIntValue(String name) {
		// A missing key passes null to Integer.valueOf, which throws NumberFormatException; a
		// non-numeric value does the same.
		return Integer.valueOf((String) ctxPropertiesMap.get(name));
	}

	/**
	 * 获取Boolean类型
	 * 
	 * @param name
	 * @return
	 */
	public static Boolean getBooleanValue(String name) {
		// A missing key or any value other than "true" (case ignored) gives false.
		return Boolean.valueOf((String) ctxPropertiesMap.get(name));
	}
	
	/**
	 * 获取配置对象
	 * @param name
	 * @return
	 */
	public static Object getContextProperty(String name) {
		// Returns the raw pre-ZooKeeper value, or null when the key is missing.
		return ctxPropertiesMap.get(name);
	}
	
	
}
