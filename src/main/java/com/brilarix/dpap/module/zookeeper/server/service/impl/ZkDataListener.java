/*
 * Stores objects as UTF-8 JSON in persistent ZooKeeper nodes and watches the default node for
 * changes. Every public operation falls back to zkint.getNode() when the path is null or empty.
 * readData, addOrUpdateDataByNode and deleteNode each take their connection from zkint.getZk().
 * createNode uses whatever connection the field already holds. readData registers this object as
 * watcher, and process answers a data change by rereading and refreshing the properties cache.
 * ZooKeeper errors are logged and reported as false or null rather than thrown, so setZkint must
 * be called before any operation.
 */
package com.brilarix.dpap.module.zookeeper.server.service.impl;

import com.brilarix.dpap.module.zookeeper.server.service.IZkDataListener;
import com.brilarix.dpap.module.zookeeper.server.service.ZkServerInitializing;
import com.brilarix.dpap.module.zookeeper.shared.exception.ZkException;
import com.brilarix.dpap.module.zookeeper.shared.util.JsonUtil;
import com.brilarix.dpap.module.zookeeper.shared.util.RefreshPropertiesCacheUtil;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.apache.zookeeper.CreateMode;
import org.apache.zookeeper.KeeperException;
import org.apache.zookeeper.WatchedEvent;
import org.apache.zookeeper.Watcher;
import org.apache.zookeeper.ZooDefs;
import org.apache.zookeeper.ZooKeeper;
import org.apache.zookeeper.data.Stat;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * zookeeper事件监听和实现
 * 
 */
public class ZkDataListener implements IZkDataListener {
	private static Logger log = LoggerFactory.getLogger(ZkDataListener.class);

	/**
	 * Supplies the default node path and the connection; must be set before any operation.
	 */
	private ZkServerInitializing zkint;

	/**
	 * Connection used by the last call; createNode uses it as is, so an earlier call or
	 * setZookeeper must have set it.
	 */
	private ZooKeeper zookeeper;

	public ZooKeeper getZookeeper() {
		return zookeeper;
	}

	public void setZookeeper(ZooKeeper zookeeper) {
		this.zookeeper = zookeeper;
	}

	public ZkServerInitializing getZkint() {
		return zkint;
	}

	public void setZkint(ZkServerInitializing zkint) {
		this.zkint = zkint;
	}

	@Override
	public void process(WatchedEvent event) {
		// Only data changes trigger a reload. Creation, deletion and session events are ignored.
		// The node reread is zkint's default node, not the event path: rereading re-arms the
		// watch, then the settings are refreshed from ZooKeeper.
		if (event.getType() == Watcher.Event.EventType.NodeDataChanged) {
			try {
				readData(zkint.getNode());
				// This runs even when the reread found nothing, because readData reports ZooKeeper
				// errors as null and throws nothing.
				RefreshPropertiesCacheUtil.refreshCache();
			} catch (ZkException e) {
				log.error("zookeeper server exception", e);
			} catch (IOException e) {
				log.error("refresh properties exception", e);
			}
		}
	}

	@Override
	public boolean addOrUpdateDataByNode(String znode, Object obj)
			throws ZkException {
		// Takes the current connection from zkint on every call because delete closes the one it
		// used.
		this.zookeeper = zkint.getZk();
		Stat stat = null;
		boolean flag = false;
		// A null or empty path writes to zkint's default node.
		if (znode != null && !"".equals(znode)) {
			flag = addOrUpdateDataByNode(znode, obj, stat);
		} else {
			flag = addOrUpdateDataByNode(zkint.getNode(), obj, stat);
		}
		return flag;
	}
	
	
	/**
	 * Checks whether the node exists, then either creates it as persistent with an open ACL or
	 * overwrites its data; returns true only when a write went through.
	 */
	private boolean addOrUpdateDataByNode(String znode, Object obj,
			Stat stat) {
		boolean flag = false;
		try {
			// false here sets no watch, so writes made through this method do not re-arm any
			// watcher.
			stat = zookeeper.exists(znode, false);
			String data = JsonUtil.toJson(obj);
			if (stat == null) {
				try {
					// A missing parent node or a node created after the exists check raises
					// KeeperException, which is logged below and gives false.
					zookeeper.create(znode, data.getBytes("utf-8"),
							ZooDefs.Ids.OPEN_ACL_UNSAFE, CreateMode.PERSISTENT);
					flag = true;
					log.info("新建节点并写入成功!【" + znode + "】");
				} catch (UnsupportedEncodingException e) {
					log.error("字符转换异常!【" + znode + "】", e);
				}
			} else {
				// Version -1 matches any version, so the last writer wins.
				zookeeper.setData(znode, data.getBytes("utf-8"), -1);
				flag = true;
				log.info("数据更新成功！【" + znode + "】");
			}
		} catch (KeeperException e) {
			log.error("zookeeper server exception", e);
		} catch (InterruptedException e) {
			log.error("zookeeper server exception", e);
		} catch (UnsupportedEncodingException e) {
			log.error("字符转换异常!【" + znode + "】", e);
		}

		return flag;
	}

	@Override
	public boolean deleteNode(String znode) throws ZkException {
		if (znode != null && !"".equals(znode)) {
			return deleteNodes(znode);
		} else {
			return deleteNodes(zkint.getNode());
		}
	}

	/**
	 * Deletes only a node that exists; a node with children makes delete throw KeeperException,
	 * logged as false.
	 */
	private boolean deleteNodes(String znode) {
		this.zookeeper = zkint.getZk();
		boolean flag = false;
		try {
			// true registers the connection's default watcher, not this listener.
			Stat stat = zookeeper.exists(znode, true);
			if (stat != null) {
				zookeeper.delete(znode, -1);
				flag = true;
				log.info("节点删除成功!【" + znode + "】");
			}
		} catch (KeeperException e) {
			log.error("zookeeper server exception", e);
		} catch (InterruptedException e) {
			log.error("zookeeper server exception", e);
		}
		// The connection is closed whether or not the delete succeeded.
		close(zookeeper);
		return flag;
	}

	@Override
	public Object readData(String znode) throws ZkException {
		if (znode != null && !"".equals(znode)) {
			return readDataes(znode);
		} else {
			return readDataes(zkint.getNode());
		}
	}

	/**
	 * 读取节点数据
	 * 
	 * @param znode
	 * @return
	 */
	private Object readDataes(String znode) {
		this.zookeeper = zkint.getZk();
		Object obj = null;
		try {
			// Passing this watches the path even when the node is missing; the later NodeCreated
			// event is ignored by process.
			Stat stat = zookeeper.exists(znode, this);
			if (stat != null) {
				// Passing this re-arms the watch on this listener, since a ZooKeeper watch fires
				// only once. The connection stays open: closing it would drop the watch.
				String str = new String(zookeeper.getData(znode, this, null), "utf-8");
				// Returns null when the node is absent or any error occurs.
				obj = JsonUtil.parseJson(str, Map.class);
			}
		} catch (KeeperException e) {
			log.error("zookeeper server exception", e);
		} catch (InterruptedException e) {
			// Restores the interrupt flag so callers can still see the interruption.
			Thread.currentThread().interrupt();
			log.error("zookeeper server exception", e);
		} catch (UnsupportedEncodingException e) {
			log.error("字符转换异常!【" + znode + "】", e);
		}
		return obj;
	}

	@Override
	public boolean createNode(String znode) throws ZkException {
		// Creates an empty persistent node; returns false if it already exists or the call fails.
		boolean flag = false;
		try {
			Stat stat = zookeeper.exists(znode, true);
			if (stat == null) {
				zookeeper.create(znode, null, ZooDefs.Ids.OPEN_ACL_UNSAFE,
						CreateMode.PERSISTENT);
				flag = true;
				log.info("新建节点并写入成功!【" + znode + "】");
			}
		} catch (KeeperException e) {
			log.error("新建节点失败!【" + znode + "】", e);
			flag = false;
		} catch (InterruptedException e) {
			log.error("新建节点失败!【" + znode + "】", e);
			flag = false;
		}
		return flag;
	}

	/**
	 * 关闭zk连接
	 * 
	 * @param zookeeper
	 */
	private void close(ZooKeeper zookeeper) {
		try {
			// A null connection is skipped, and an interrupt while closing is only logged.
			if (zookeeper != null) {
				zookeeper.close();
			}
		} catch (InterruptedException e) {
			log.error("zookeeper server close excetption", e);
		}
	}
}
