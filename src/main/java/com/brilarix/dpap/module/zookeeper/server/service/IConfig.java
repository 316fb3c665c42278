package com.brilarix.dpap.module.zookeeper.server.service;

import com.brilarix.dpap.module.zookeeper.shared.exception.ZkException;

/**
 * Configuration stored in ZooKeeper and addressed by node path. Failures surface as ZkException.
 */
public interface IConfig {
	/**
	 * 获取指定path的对象集合
	 * @param path
	 * @return
	 * @throws ZkException
	 */
	public Object getConfig(String path
			) throws ZkException;
	/**
	 * 为指定path添加对象
	 * @param parentNodePath
	 * @param parentZkChildrenPath
	 * @param addObject
	 * @throws ZkException
	 */
	public void addOrUpdateDataByNode(String parentNodePath,String parentZkChildrenPath,Object addObject)throws ZkException;
}
