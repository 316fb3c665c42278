/*
 * Stores tokens in Redis through a pooled RedisClient. The client is the Spring bean named client,
 * unless one is passed to the second constructor. Each operation borrows a Jedis connection, runs
 * one command and hands the connection back, as broken after a JedisConnectionException and as
 * normal otherwise. put writes with a TTL taken from store.expired.time, converted from
 * milliseconds to seconds.
 */
package com.brilarix.dpap.sso.impl;

import com.brilarix.dpap.cache.redis.RedisClient;
import com.brilarix.dpap.sso.ITokenStore;
import com.brilarix.dpap.sso.config.SSOInfoConfig;
import com.brilarix.dpap.sso.util.StringUtil;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.springframework.web.context.ContextLoaderListener;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.exceptions.JedisConnectionException;
import redis.clients.jedis.exceptions.JedisException;

/**
 * 提供一个默认的ITokenStore接口实现
 * 这个实现是将token信息保存到中间件远程服务器
 */
public class TokenRedisCacheStore implements ITokenStore<String,String> {
	
	private static Logger log  = LogManager.getLogger(TokenRedisCacheStore.class);
	/** 缓存存活时间  单位：秒*/
	private int expiredTime = 5*60;
	private RedisClient redisClient;
	/**
	 * 构造创建
	 */
	public TokenRedisCacheStore(){
		init();
	}

	private void init(){
		// 缓存存活时间配置 （毫秒）
		SSOInfoConfig configInfo = SSOInfoConfig.getInstance();
		if(StringUtil.isDigital(configInfo.getSsoProperty("store.expired.time"))){
			expiredTime = Integer.parseInt(configInfo.getSsoProperty("store.expired.time"))/1000;	
		}
		// Needs a running Spring web application context; getCurrentWebApplicationContext returns
		// null outside one.
		redisClient=(RedisClient) (ContextLoaderListener.getCurrentWebApplicationContext()).getBean("client");
	}
	
	public void put(String key, String value,Long cacheTime) {
		Jedis j = null;
		// Set to false once a broken connection has been handed back, so finally does not return
		// it a second time.
		boolean borrowOrOprSuccess = true; // 没有异常时，代表borrow正常
		try {
			j = redisClient.getResource();
			// setex stores the value and its TTL in one command.
			j.setex(key, expiredTime, value);
			log.info("缓存插值成功！key="+key+",value="+value);
		} catch (JedisException e) {
			if (e instanceof JedisConnectionException) {
				borrowOrOprSuccess = false;
				if (j != null)
					redisClient.returnBrokenResource(j);
			}
			log.error(e.getMessage(), e);
			// Rethrown after logging; after any other JedisException the connection still goes
			// back as normal in finally.
			throw e;
		} finally {
			if (borrowOrOprSuccess)
				redisClient.returnResource(j);
		}
		
	}

	public String get(String k) {
		Jedis j = null;
		String re;
		boolean borrowOrOprSuccess = true; // 没有异常时，代表borrow正常
		try {
			j = redisClient.getResource();
			re=j.get(k);
		} catch (JedisConnectionException e) {
			borrowOrOprSuccess = false;
			if (j != null)
				redisClient.returnBrokenResource(j);
			throw e;
		} finally {
			if (borrowOrOprSuccess && j != null)
				redisClient.returnResource(j);
		}
		if (re != null) {
			// Blank text, or "nil" or "null" in any letter case, is rejected as a bad cached
			// value.
			if(StringUtils.isBlank(re)||StringUtils.equalsIgnoreCase(re, "nil")||StringUtils.equalsIgnoreCase(re, "null")){
			throw  new RuntimeException("从缓存中获取"+k+"的值有误，用户可以重新插值一次");		
			}else{
				log.info("缓存取值成功！key="+k+",value="+re);
				return re;
			}
		}else{
			// A missing key returns the key itself, e.g. get("abc") gives "abc", not null.
			return k;
		}
	
	}

	public void remove(String key) {

		Jedis j = null;
		boolean borrowOrOprSuccess = true; // 没有异常时，代表borrow正常
		try {
			j = redisClient.getResource();
			 j.del(key);
			log.info("删除缓存中key="+key+"的值");
		} catch (JedisException e) {	
			if (e instanceof JedisConnectionException) {
				borrowOrOprSuccess = false;
				if (j != null)
					redisClient.returnBrokenResource(j);
			}
			// Unlike put and get, remove logs the error and does not rethrow it.
			log.error(e.getMessage(), e);
		} finally {
			if (borrowOrOprSuccess)
				redisClient.returnResource(j);
		}
	}
	
	public void removeAll(Long timeLong) {
	}
	/**
	 * Skips init, so expiredTime stays at the 300-second default.
	 */
	public TokenRedisCacheStore(RedisClient redisClient){
		this.redisClient=redisClient;
	}

}
