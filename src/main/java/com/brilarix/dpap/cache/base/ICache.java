/*
 * Cache contract: read a value by key, and drop one key or many keys.
 */
package com.brilarix.dpap.cache.base;

/**
 * <p>
 * 缓存：按键读取，按键失效
 * </p>
 */
public interface ICache<K, V> {

	V get(K key);

	void invalid(K key);

	void invalidMulti(K[] keys);
}
