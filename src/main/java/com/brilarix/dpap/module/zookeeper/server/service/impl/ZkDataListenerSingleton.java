/*
 * Eagerly built sole instance behind a private constructor, returned by getInstance; holds no
 * state.
 */
package com.brilarix.dpap.module.zookeeper.server.service.impl;

/**
 * 单例模式
 *
 */

public class ZkDataListenerSingleton {

	private ZkDataListenerSingleton() {

	}

	private static ZkDataListenerSingleton instance = new ZkDataListenerSingleton();


	public static ZkDataListenerSingleton getInstance() {
		return instance;
	}
}
