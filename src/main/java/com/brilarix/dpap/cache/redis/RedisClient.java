/*
 * Wraps a Jedis connection pool built with default pool settings and the default Jedis timeout.
 * Callers borrow a connection with getResource and give it back with returnResource, or with
 * returnBrokenResource if it failed.
 */
package com.brilarix.dpap.cache.redis;

import org.apache.commons.pool2.impl.GenericObjectPoolConfig;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;
import redis.clients.jedis.Protocol;

/**
 * <p>
 * Redis客户端：Jedis连接池，Spring bean "client"
 * </p>
 */
public class RedisClient {

	private final JedisPool pool;

	public RedisClient(String host, int port, String password) {
		this.pool = new JedisPool(new GenericObjectPoolConfig(), host, port, Protocol.DEFAULT_TIMEOUT,
				password == null || password.isEmpty() ? null : password);
	}

	public Jedis getResource() {
		return pool.getResource();
	}

	@SuppressWarnings("deprecation")
	public void returnResource(Jedis jedis) {
		pool.returnResource(jedis);
	}

	@SuppressWarnings("deprecation")
	public void returnBrokenResource(Jedis jedis) {
		pool.returnBrokenResource(jedis);
	}

	public void destroy() {
		pool.destroy();
	}
}
