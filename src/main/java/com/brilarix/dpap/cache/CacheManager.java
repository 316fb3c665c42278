/*
 * Keeps one process-wide map from cache ID to cache, so callers can fetch any registered cache by
 * its ID; CacheSupport beans add themselves through the package-private register.
 */
package com.brilarix.dpap.cache;

import com.brilarix.dpap.cache.base.ICache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * <p>
 * 缓存登记处：按缓存ID取缓存
 * </p>
 */
public final class CacheManager {

	private static final CacheManager INSTANCE = new CacheManager();

	private final Map<String, ICache<?, ?>> caches = new ConcurrentHashMap<String, ICache<?, ?>>();

	private CacheManager() {
	}

	public static CacheManager getInstance() {
		return INSTANCE;
	}

	void register(CacheSupport<?> cache) {
		// A second cache with the same ID replaces the first one in the map.
		caches.put(cache.getCacheId(), cache);
	}

	/**
	 * 未登记的ID返回null
	 */
	@SuppressWarnings("unchecked")
	public <K, V> ICache<K, V> getCache(String cacheId) {
		return (ICache<K, V>) caches.get(cacheId);
	}
}
