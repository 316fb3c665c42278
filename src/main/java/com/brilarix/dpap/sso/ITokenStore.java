package com.brilarix.dpap.sso;

/**
 * Token存储服务
 */
public interface ITokenStore<K, V> {

	/**
	 * 存入数据
	 * 
	 * @param key
	 *            key
	 * @param value
	 *            value
	 * @param timeOut
	 *            时间
	 */
	public void put(K key, V value, Long timeOut);

	/**
	 * 获取数据
	 * 
	 * @param key
	 *            key
	 */
	public V get(K key);

	/**
	 * 移除数据
	 * 
	 * @param key
	 *            key
	 */
	public void remove(K key);

	/**
	 * 移除所有指定时间前的数据
	 * 
	 * @param time
	 */
	public void removeAll(Long time);
}
