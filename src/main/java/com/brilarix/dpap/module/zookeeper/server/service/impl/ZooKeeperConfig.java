/*
 * Reads configuration out of ZooKeeper and writes JSON data back into it, through a single shared
 * instance that also acts as a Watcher whose process method ignores events. getConfig joins the
 * data of every direct child of a node into one brace-wrapped string, retries once on a fresh
 * connection if the session expired, then logs the result to a file and closes the connection.
 * getConfigInfo answers from the shared static map in ZookeeperPropertyPlaceholderConfigurer and
 * reloads all custom properties into it on a miss, while getConfigInfoForXml always reads one key
 * straight from a znode. The zkServer field is shared state: getConfig and getConfigInfoForXml
 * create it when null, but addOrUpdateDataByNode needs it set beforehand.
 */
package com.brilarix.dpap.module.zookeeper.server.service.impl;

import com.brilarix.dpap.module.zookeeper.server.service.IConfig;
import com.brilarix.dpap.module.zookeeper.server.service.ZkServerInitializing;
import com.brilarix.dpap.module.zookeeper.server.service.ZookeeperPropertyPlaceholderConfigurer;
import com.brilarix.dpap.module.zookeeper.shared.exception.ZkException;
import com.brilarix.dpap.module.zookeeper.shared.util.FileOperateUtil;
import com.brilarix.dpap.module.zookeeper.shared.util.JsonUtil;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.zookeeper.CreateMode;
import org.apache.zookeeper.KeeperException;
import org.apache.zookeeper.WatchedEvent;
import org.apache.zookeeper.Watcher;
import org.apache.zookeeper.ZooDefs;
import org.apache.zookeeper.ZooKeeper;
import org.apache.zookeeper.data.Stat;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ZooKeeperConfig implements IConfig, Watcher{
	/**
	 * Created eagerly and, with the private constructor, the only instance, so the zkServer field
	 * below is shared by every caller.
	 */
	private static ZooKeeperConfig instance = new ZooKeeperConfig();
	private ZooKeeperConfig(){};
	public static ZooKeeperConfig getInstance() {
		return instance;
	}
	//创建日志对象,输出信息
	private  Logger log = LoggerFactory.getLogger(ZooKeeperConfig.class);
	/**
	 * Connection holder reused across calls; getConfig replaces it after an expired session and
	 * closes it before returning.
	 */
	private ZkServerInitializing zkServer;
	

	public ZkServerInitializing getZkServer() {
		return zkServer;
	}
	public void setZkServer(ZkServerInitializing zkServer) {
		this.zkServer = zkServer;
	}
	/**
	 * getConfig 属性配置获取
	 * @param nodePath 父节点路径
	 * @info sJson 是所有子节点的数据信息 如：{子节点全路径：子节点数据； XXXXXX}
	 */
	@Override
	public Object getConfig(String nodePath) throws ZkException {
		String strdata = null;//zookeeper上的数据
		StringBuffer stb = new StringBuffer();
		StringBuffer logInfo = new StringBuffer();//日志信息
		stb.append("{");//拼接成Json结构的String字符串
		//zkServer未创建时先创建
		if (null == zkServer) {
			zkServer = new ZkServerInitializing();
		}
		
		ZooKeeper zk = zkServer.getZk();//连接zookeeper
		try {
			// Passing true sets a watch through the handle's default watcher as well as returning
			// the node's Stat.
			Stat stat = zk.exists(nodePath, true);//获取节点信息
			//如果节点不存在则抛异常
			if(stat == null) {
				//关闭ZK客户端连接
				zkServer.closeZK();
				// Closed here because throwing skips the close at the end of the method; a
				// RuntimeException is not caught by the handlers below, so it reaches the caller.
				throw new RuntimeException("Path【"+nodePath+"】 does not exists.");
			}
			//获取子节点名称
			List <String> childrenLists = zk.getChildren(nodePath, false);
			if (null != childrenLists && childrenLists.size() > 0) {
				//拼接返回下级所有子节点
				for (int i = 0; i < childrenLists.size(); i++) {//遍历每个子节点
					
					//取每个子节点数据中最外层花括号内的内容拼接在一起
					String nodeinfo = getRecurrenceChildrenInfo(zk,nodePath+"/"+childrenLists.get(i));
					
					// Each child's data must hold a '{' before a '}' or substring throws; for
					// example {"a":"1","b":"2"} contributes "a":"1","b":"2".
					String appendInfo = nodeinfo.substring(nodeinfo.indexOf("{")+1, nodeinfo.lastIndexOf("}"));
					// Commas go only between children, so one child gives {x} and two give {x,y}.
					if (i > 0 ) {stb.append(",");}
					stb.append(appendInfo);
					// Turns "a":"1" into a=1 for the log file; only the first colon of each
					// child's block is replaced.
					logInfo.append(appendInfo.replaceAll("\"","").replaceFirst(":","=")+"\r\n");
				}
			}
			// With no children the result is just "{}".
			stb.append("}");
			strdata =  stb.toString();
		} catch (KeeperException e) {
			log.info("[ZK_INFO]==zookeeper server SessionExpiredException will reconnect\r\n");
			if(e instanceof KeeperException.SessionExpiredException){//连接过期，重新建立连接
				// start again from "{": the failed attempt may have appended some children
				stb.setLength(1);
				logInfo.setLength(0);
				// Replaces the shared field, so later calls also use the new connection.
				zkServer = new ZkServerInitializing();
				// 连接zookeeper
				ZooKeeper newZk = zkServer.getZk();
				// Single retry: any failure here, including a missing path, is only logged,
				// leaving strdata null.
				try {
					Stat stat = newZk.exists(nodePath, true);//获取节点信息
					//如果节点不存在则抛异常
					if(stat == null) {
						throw new RuntimeException("Path【"+nodePath+"】 does not exists.");
					}
					//获取子节点名称
					List <String> childrenLists = newZk.getChildren(nodePath, false);
					if (null != childrenLists && childrenLists.size() > 0) {
						//拼接返回下级所有子节点
						for (int i = 0; i < childrenLists.size(); i++) {//遍历每个子节点
							
							//取每个子节点数据中最外层花括号内的内容拼接在一起
							String nodeinfo = getRecurrenceChildrenInfo(newZk,nodePath+"/"+childrenLists.get(i));
							
							String appendInfo = nodeinfo.substring(nodeinfo.indexOf("{")+1, nodeinfo.lastIndexOf("}"));
							if (i > 0 ) {stb.append(",");}
							stb.append(appendInfo);
							logInfo.append(appendInfo.replaceAll("\"","").replaceFirst(":","=")+"\r\n");
						}
					}
					stb.append("}");
					strdata =  stb.toString();//数据赋值
				} catch (Exception e1) {
					log.error("zookeeper server reclient Exception", e1);
				}
			}
		} catch (InterruptedException e) {
			log.error("zookeeper server exception",e);
		}

		// Runs on success and on failure alike, so the log entry may be empty.
		new FileOperateUtil().WriteFile("\r\n[SystemAutoStartDate]===" 
				+ FileOperateUtil.getFormatDate() + "\r\n" + logInfo.toString());
		//关闭ZK客户端连接
		zkServer.closeZK(); 

		// Null when a non-expiry KeeperException, an interrupt or a failed retry occurred.
		return strdata;
	}
	/**
	 * getConfigInfo 属性配置获取(优先从内存缓存中获取)
	 * @param nodePath 配置项的key
	 * @return String  配置项的值，未找到时为空字符串
	 * @throws KeeperException 
	 * @throws InterruptedException 
	 */
	public String getConfigInfo(String nodePath) throws KeeperException, InterruptedException {
		// Shared static cache. Once a key is present it is served from here; new values reach it
		// through RefreshPropertiesCacheUtil when ZkDataListener sees the watched znode change.
		Map<String, Object> ctxPropertiesForProMap = ZookeeperPropertyPlaceholderConfigurer.ctxPropertiesForProMap;
		//如果缓存中已存在，则直接获取，不会远程从Zookeeper获取，可以防止频繁操作zookeeper
		if (ctxPropertiesForProMap.containsKey(nodePath)) {
			log.info("[ZK_PROPERTIES_INFO]====从内存缓存中获取["+nodePath+"]信息====\r\n");
			// A hit never contacts ZooKeeper; the cast requires cached values to be Strings.
			return (String) ctxPropertiesForProMap.get(nodePath);
		} else {
			//获取zookeeper上的父节点zkPath
			String zkPath = ZookeeperPropertyPlaceholderConfigurer.getStringValue("parentNode");
			//重新设置子节点路径
			ZookeeperPropertyPlaceholderConfigurer.setZkChildrenPath(ZookeeperPropertyPlaceholderConfigurer.childrenPathOf(zkPath));
			
			Properties properties = new Properties();
			try {
				// One miss reloads every custom property and copies each into the cache,
				// overwriting existing entries.
				properties = ZookeeperPropertyPlaceholderConfigurer.getCustomProperties();
				
				//将获取到的配置信息放入缓存
				for (Object key : properties.keySet()) {
		            String keyStr = key.toString();
		            String value = properties.getProperty(keyStr);
		            ctxPropertiesForProMap.put(keyStr, value);
		        }
				if (!ctxPropertiesForProMap.containsKey(nodePath)) {
					// Missing keys and failures (below) both yield "" rather than null.
					return "";
				}
				log.info("[ZK_PROPERTIES_INFO]====提供重新从ZK上获取的系统配置信息====\r\n");
				return (String) ctxPropertiesForProMap.get(nodePath);
			} catch (Exception e) {
				log.error(e.getStackTrace().toString());
				return "";
			}
		}
	}
	
	
	/**
	 * getConfig 属性配置获取(生成XML的系统配置信息)
	 * @param nodePath 配置项的key
	 * @return String  要查找的zookeeper上的参数数值为String
	 * @throws KeeperException 
	 * @throws InterruptedException 
	 */
	public String getConfigInfoForXml(String nodePath) throws KeeperException, InterruptedException {	
		Properties p;
		log.info("[ZK_PROPERTIES_INFO]====从ZK获取系统配置信息生成XML文件====\r\n");
	
		//连接zookeeper服务
		if (null == zkServer) {
			zkServer = new ZkServerInitializing();
		}
		// 连接zookeeper
		ZooKeeper zk1 = zkServer.getZk();

		// Example: parentNode /cfg, zkChildrenPath app and key db.url give the znode
		// /cfg/app/db.url.
		String projectName = ZookeeperPropertyPlaceholderConfigurer.getStringValue("zkChildrenPath");
		String zkPath = ZookeeperPropertyPlaceholderConfigurer.getStringValue("parentNode");
		
		String ZKKey = zkPath+"/"+projectName+"/"+nodePath;
		// No cache and no close: each call reads the znode, parses its UTF-8 JSON data as
		// Properties and leaves the connection open.
		p = (Properties)JsonUtil.parseJson(new String(zk1.getData(ZKKey, true, null), java.nio.charset.StandardCharsets.UTF_8),Properties.class);
	
		//日志打印获取的值
		new FileOperateUtil().WriteFile("\r\n[APPGetInfoDate]===" + FileOperateUtil.getFormatDate() + "\r\n"
								+"Key="+nodePath+",value="+p.getProperty(nodePath));
		
		// Null when the parsed data lacks a property named exactly nodePath.
		return p.getProperty(nodePath);
	}
	
	
	/**
	 * getRecurrenceChildrenInfo 获取子节点的数据
	 * @param  fullPath 子节点全路径path: 如/DBConfig/Dialect
	 * @return String 子节点的数据值
	 * @throws KeeperException 
	 * @throws InterruptedException 
	 */
	public String getRecurrenceChildrenInfo(ZooKeeper zk,String fullPath) throws ZkException, KeeperException, InterruptedException {
		// Reads only this node's own data with a watch set; its children are not visited.
		byte[] data = zk.getData(fullPath,true,null);//nodePath节点数据获取
		String childrenInfo = new String(data, java.nio.charset.StandardCharsets.UTF_8);
		return childrenInfo;
	}
	
	//设置主要用于持久化数据到zookeeper上
	@Override
	public void addOrUpdateDataByNode(String nodePath, String zkChildrenPath, Object data) throws ZkException {
		// No lazy creation here; zkServer must already be set.
		ZooKeeper zk = zkServer.getZk();//连接zookeeper
		try {
			Stat stat = zk.exists(nodePath, true);//获取节点信息
			// Serialized once, so the same JSON goes to whichever node is written below.
			String strdata = JsonUtil.toJson(data);
			//如果节点不存在则创建非必须节点
			if(stat == null) {
				//创建非必须的持久化节点
				zk.create(nodePath, null, ZooDefs.Ids.OPEN_ACL_UNSAFE, CreateMode.PERSISTENT);
				//再判断子节点是否有值
				if (null != zkChildrenPath && !"".equals(zkChildrenPath)) {//设置默认子节点
					// zkChildrenPath is used as a full path on its own, not joined to nodePath;
					// the new parent itself holds no data.
					createChrilderNode(zk,zkChildrenPath,strdata);
				}
			} else { //父节点存在
				if (null != zkChildrenPath && !"".equals(zkChildrenPath)) {//创建子节点，并赋值
					createChrilderNode(zk,zkChildrenPath,strdata);
					// The child is created if missing, then written again; version -1 matches any
					// version, so existing data is overwritten.
					zk.setData(zkChildrenPath, strdata.getBytes("utf-8"), -1);//更新节点
					log.info("新建节点并写入成功!【"+zkChildrenPath+"】");
				} else {//更新父节点数值
					// Without a child path the parent's data is replaced instead.
					zk.setData(nodePath, strdata.getBytes("utf-8"), -1);
					log.info("数据更新成功！【"+nodePath+"】");
				}
			} 
		} catch (KeeperException e) {
			e.getStackTrace();
			// Failures are logged and not rethrown, so callers cannot tell a write failed.
			log.error("zookeeper server exception",e);
		} catch (InterruptedException e) {
			log.error("zookeeper server exception",e);
		} catch (UnsupportedEncodingException e) {
			log.error("字符转换异常!【"+nodePath+"】",e);
		}
	}
	
	
	//创建子节点
	private void createChrilderNode(ZooKeeper zk,String zkChildrenPath,String strdata) throws UnsupportedEncodingException, KeeperException, InterruptedException {
		//再判断子节点是否有值
		Stat cstat = zk.exists(zkChildrenPath, true);//获取节点信息
		//如果节点不存在则创建非必须节点
		if(cstat == null) {
			//创建非必须的持久化节点
			zk.create(zkChildrenPath, strdata.getBytes("utf-8"), ZooDefs.Ids.OPEN_ACL_UNSAFE, CreateMode.PERSISTENT);
			// OPEN_ACL_UNSAFE gives every client all permissions, and a PERSISTENT node outlives
			// the session that created it.
			log.info("新建节点并写入成功!【" + zkChildrenPath + "】");
		} 
	}
	
	
	/**
	 * Events delivered to this watcher are dropped.
	 */
	public void process(WatchedEvent event) {
	}

}
