package com.brilarix.dpap.module.zookeeper.server.service;

import com.brilarix.dpap.module.zookeeper.shared.exception.ZkException;

import org.apache.zookeeper.Watcher;

/**
 * zookeeper接口
 *
 */
public interface IZkDataListener extends Watcher{

	/**
	 * 插入修改节点数据
	 * @param zkPath 节点名称
	 * @param obj 数据
	 * @return
	 */
	public boolean addOrUpdateDataByNode(String zkPath,Object obj) throws ZkException;
	/**
	 * 删除节点数据
	 * @param zkPath
	 * @return
	 */
	public boolean deleteNode(String zkPath) throws ZkException;
	
	
	/**
	 * 读取节点数据
	 * @param zkPath
	 * @return
	 */
	public Object readData(String zkPath) throws ZkException;

	/**
	 * 创建节点
	 * @param zkPath
	 * @return
	 */
	public boolean createNode(String zkPath) throws ZkException;
}
