/*
 * Keeps tokens in process memory. Values go in one static map and each key's put time in another,
 * and every instance shares both maps. removeAll drops the entries whose put time is at least
 * expiredTime older than the time it is given.
 */
package com.brilarix.dpap.sso.impl;

import com.brilarix.dpap.sso.ITokenStore;
import com.brilarix.dpap.sso.config.SSOInfoConfig;
import com.brilarix.dpap.sso.util.StringUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 提供一个默认的ITokenStore接口实现
 * 这个实现是将token信息保存到Map中
 */
public class TokenMapStore implements ITokenStore {
	
	/**
	 * Each call is synchronized on its own map, but a put or remove that touches both maps is not
	 * atomic as a pair.
	 */
	private static final Map cacheMap = Collections.synchronizedMap(new HashMap());
	private static final Map<Object, Long> tokenTimeMap = Collections.synchronizedMap(new HashMap<Object, Long>());
	private long expiredTime = 3*60*1000L;
	/**
	 * 初始化
	 */
	public TokenMapStore() {
		// 缓存存活时间配置 （毫秒）
		SSOInfoConfig configInfo = SSOInfoConfig.getInstance();
		if(StringUtil.isDigital(configInfo.getSsoProperty("store.expired.time"))){
			expiredTime = Long.parseLong(configInfo.getSsoProperty("store.expired.time"));	
		}
	}

	public void put(Object key, Object value,Long cacheTime) {
		cacheMap.put(key, value);
		tokenTimeMap.put(key, cacheTime);
	}

	public Object get(Object key) {
		return this.cacheMap.get(key);
	}

	
	public boolean exists(String key) {
		// Checks only the value map, not the time map.
		return cacheMap.containsKey(key);
	}
	
	public void remove(Object key) {
		cacheMap.remove(key);
		tokenTimeMap.remove(key);
	}

	public void removeAll(Long cacheTime) {
		long exTime = cacheTime - expiredTime;
		Object[] keys = new Object[0];
		
		// A snapshot of the keys lets the loop remove entries without iterating the live key set.
		keys = tokenTimeMap.keySet().toArray(keys);
		
		Long time = null;
		for(Object key:keys){
			time = this.tokenTimeMap.get(key);
			// Example: cacheTime 500000 with expiredTime 180000 gives exTime 320000, so a key put
			// at 320000 is removed and one put at 320001 stays.
			if(time != null && time <= exTime){
				cacheMap.remove(key);
				tokenTimeMap.remove(key);
			}
		}
	}

}
