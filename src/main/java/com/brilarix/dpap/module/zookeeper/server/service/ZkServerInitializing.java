/*
 * Opens a ZooKeeper client in the constructor and blocks until the session reports SyncConnected
 * or the session timeout elapses. The instance is its own Watcher: process counts down the latch
 * that connect created, which ends the wait. getZk returns the current client and connects again
 * when there is none or its state is no longer alive, for example after closeZK.
 */
package com.brilarix.dpap.module.zookeeper.server.service;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang.StringUtils;
import org.apache.zookeeper.WatchedEvent;
import org.apache.zookeeper.Watcher;
import org.apache.zookeeper.ZooKeeper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * ZooKeeper客户端连接。连接串、会话超时与默认节点取自本地配置
 * zkServers、zkSessionTimeout、zkNode
 * </p>
 */
public class ZkServerInitializing implements Watcher {
	private static Logger log = LoggerFactory.getLogger(ZkServerInitializing.class);

	private static final int DEFAULT_TIMEOUT = 5000;

	private ZooKeeper zk;

	private CountDownLatch connected;

	public ZkServerInitializing() {
		connect();
	}

	private void connect() {
		String servers = ZookeeperPropertyPlaceholderConfigurer.getStringValue("zkServers");
		String timeout = ZookeeperPropertyPlaceholderConfigurer.getStringValue("zkSessionTimeout");
		// A blank timeout falls back to 5000 ms; " 3000 " is trimmed to 3000, and a non-numeric
		// value throws NumberFormatException.
		int sessionTimeout = StringUtils.isBlank(timeout) ? DEFAULT_TIMEOUT : Integer.parseInt(timeout.trim());
		connected = new CountDownLatch(1);
		try {
			zk = new ZooKeeper(servers, sessionTimeout, this);
			// A timeout is only logged; the client is kept and returned even though it has not
			// connected yet.
			if (!connected.await(sessionTimeout, TimeUnit.MILLISECONDS)) {
				log.error("[ZK_INFO]connect to " + servers + " timed out");
			}
		} catch (IOException e) {
			throw new IllegalStateException("cannot connect to zookeeper " + servers, e);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	/**
	 * 当前连接；已关闭时重新连接
	 */
	public ZooKeeper getZk() {
		if (zk == null || !zk.getState().isAlive()) {
			connect();
		}
		return zk;
	}

	public void closeZK() {
		if (zk != null) {
			try {
				zk.close();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
	}

	/**
	 * 默认节点
	 */
	public String getNode() {
		return ZookeeperPropertyPlaceholderConfigurer.getStringValue("zkNode");
	}

	@Override
	public void process(WatchedEvent event) {
		if (event.getState() == Event.KeeperState.SyncConnected) {
			connected.countDown();
		}
	}
}
