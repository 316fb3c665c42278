/*
 * Read-through cache with string keys: get serves from an in-memory map, and on a miss asks the
 * subclass's doGet and keeps a non-null result. invalid drops entries so the next get reloads
 * them. Spring calls afterPropertiesSet, which registers the instance with CacheManager under
 * getCacheId().
 */
package com.brilarix.dpap.cache;

import com.brilarix.dpap.cache.base.ICache;
import com.brilarix.dpap.framework.exception.BusinessException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.beans.factory.InitializingBean;

/**
 * <p>
 * 读穿缓存基类：未命中时由子类 doGet 加载并保存，失效后下次读取重新加载。
 * 作为Spring bean初始化时以 getCacheId() 登记到 CacheManager
 * </p>
 */
public abstract class CacheSupport<V> implements ICache<String, V>, InitializingBean {

	private final Map<String, V> store = new ConcurrentHashMap<String, V>();

	public abstract String getCacheId();

	public abstract V doGet(String key) throws BusinessException;

	@Override
	public V get(String key) {
		if (key == null) {
			return null;
		}
		V value = store.get(key);
		if (value == null) {
			// A BusinessException from doGet is not caught here and passes straight out of get to
			// the caller.
			value = doGet(key);
			if (value != null) {
				// Null results are not stored, so a key that loads null goes to doGet again on
				// every read.
				store.put(key, value);
			}
		}
		return value;
	}

	@Override
	public void invalid(String key) {
		if (key != null) {
			store.remove(key);
		}
	}

	@Override
	public void invalidMulti(String[] keys) {
		if (keys != null) {
			for (String key : keys) {
				invalid(key);
			}
		}
	}

	@Override
	public void afterPropertiesSet() {
		CacheManager.getInstance().register(this);
	}
}
