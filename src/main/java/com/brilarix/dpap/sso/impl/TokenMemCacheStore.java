/*
 * Stores tokens on one or more Redis servers listed in configuration. Writes go to every server
 * currently believed reachable, and reads come from the first such server. The constructor parses
 * the server list, builds one Jedis client per server, then starts a CacheServerMonitor thread and
 * spins until its first scan has run, so the per-server isServerValide flags and the
 * hasServerValide summary are set before any operation. The monitor refreshes those flags every
 * monitorInterval milliseconds until it is stopped, and put, get and remove only read them.
 */
package com.brilarix.dpap.sso.impl;

import com.brilarix.dpap.sso.ITokenStore;
import com.brilarix.dpap.sso.config.SSOInfoConfig;
import com.brilarix.dpap.sso.util.StringUtil;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.exceptions.JedisConnectionException;
import redis.clients.jedis.exceptions.JedisDataException;

/**
 * 提供一个默认的ITokenStore接口实现
 * 这个实现是将token信息保存到中间件远程服务器
 */
public class TokenMemCacheStore implements ITokenStore<String,String> {
	
	private static Logger log  = LogManager.getLogger(TokenMemCacheStore.class);
	/** 主机IP */
	private String[] serverHost;
	/**
	 * Per-server password; when it is null or blank, auth is skipped.
	 */
	private String[] password;
	/** 主机端口 */
	private int[] serverPort;
	/** 默认端口 */
	private int defaultPort = 6379;
	/** 缓存存活时间  单位：秒*/
	private int expiredTime = 5*60;
	/** 连接服务器时间超时  单位：毫秒*/
	private int defaultTimeOut = 3000;
	/** server扫描间隔 单位：毫秒*/
	private int monitorInterval = 20*1000;
	/** server是否可用状态标识*/
	private boolean[] isServerValide;
	/** 是否至少存在一台可用中央缓存服务器*/
	private boolean hasServerValide = false;
	/** 中央缓存服务器连接池*/
	private Jedis [] cacheClients ;
	/** server是否停止标识 */
	private volatile boolean scanStopFlag = false;
	/** server是否已经停止 */
	private boolean isServerStop = false;
	
	
	/**
	 * 构造创建
	 */
	public TokenMemCacheStore(){
		// Throws RuntimeException on a missing or badly formatted server list, and does not return
		// until the first server scan has finished.
		init();
	}
	/**
	 * 停止server扫描线程
	 */
	public void stopServerScanThread(){
		// The monitor checks this flag only at the top of its loop, so it stops after finishing
		// its current scan and sleep.
		this.scanStopFlag = true;
	}
	
	public boolean isServerStop(){
		return isServerStop;
	}
	
	/**
	 * 初始化
	 */
	private void init(){
		// 缓存存活时间配置 （毫秒）
		SSOInfoConfig configInfo = SSOInfoConfig.getInstance();
		if(StringUtil.isDigital(configInfo.getSsoProperty("store.expired.time"))){
			// The setting is in milliseconds but the field is in seconds, with integer division:
			// 180000 becomes 180, and 1500 becomes 1.
			expiredTime = Integer.parseInt(configInfo.getSsoProperty("store.expired.time"))/1000;	
		}
		if(StringUtil.isDigital(configInfo.getSsoProperty("TokenMemCacheStore.connection.timeout"))){
			defaultTimeOut = Integer.parseInt(configInfo.getSsoProperty("TokenMemCacheStore.connection.timeout"));	
		}
		if (StringUtil.isDigital(configInfo.getSsoProperty("TokenMemCacheStore.monitorInterval"))) {
			monitorInterval = Integer.parseInt(configInfo.getSsoProperty("TokenMemCacheStore.monitorInterval"));
		}
		// Entries are host:port:password separated by |; for example "hostA:6380:|hostB::pw" gives
		// hostA on 6380 with no password and hostB on the default 6379 with password pw.
		String serverInfo = SSOInfoConfig.getInstance()
		.getSsoProperty("MemeryCacheServer");
		if (null == serverInfo || serverInfo.trim().length() == 0) {
			throw new RuntimeException("您采用的是中央缓存方式存储Token信息，请配置中央缓存服务器！");
		}
		String[] srvs = serverInfo.split("\\|");
		int srvCount = srvs.length;
		// split drops trailing empty strings, so a value of just "|" yields no entries and ends up
		// here.
		if (srvCount == 0) {
			throw new RuntimeException("您采用的是中央缓存方式存储Token信息，请配置中央缓存服务器！");
		}
		serverHost = new String[srvCount];
		serverPort = new int[srvCount];
		password = new String[srvCount];
		isServerValide = new boolean[srvCount];
		for (int i = 0; i < srvCount; i++) {
			String srv[] = StringUtil.split(srvs[i], ':');
			// Each entry must split into exactly three parts, so the password field is required
			// even when it is empty.
			if (srv.length != 3) {
				throw new RuntimeException("请检查MemeryCacheServer配置的格式是否为host:port:password");
			}
			String host = srv[0].trim();
			String port = srv[1].trim();
			String pasw = srv[2].trim();
			if (host.length() == 0) {
				throw new RuntimeException("MemeryCacheServer配置host信息不能为空！");
			}
			// An empty port passes this check and falls back to defaultPort below.
			if(StringUtil.containsNonDigital(port)){
				throw new RuntimeException("请检查MemeryCacheServer配置port信息是否为数字！");
			}
			
			serverHost[i] = host;
			serverPort[i] = port.length() == 0 ? defaultPort : Integer
					.parseInt(port);
			password[i] = pasw;
		}
		// One Jedis per server for put, get and remove, reused; every operation connects and
		// disconnects around its own command.
		this.cacheClients = new Jedis[this.serverHost.length];
		int size = this.serverHost.length;
		for(int i=0;i<size;i++){
			cacheClients[i] = new Jedis(this.serverHost[i],this.serverPort[i],defaultTimeOut);
		}
		// 初始化后立即扫描缓存服务器可用状态
		CacheServerMonitor monitor = new CacheServerMonitor();
		// Busy-waits on the volatile firstCheck flag; hasServerValide is written before that flag,
		// so the first scan's result is visible once the loop ends.
		monitor.start();
		while(!monitor.getFirstCheck()){
			// 等待首次扫描完成
		}
	}
	
	public void put(String key, String value,Long cacheTime) {
		// Reflects the monitor's latest scan; false when no server answered it.
		if(!hasServerValide){
			throw new RuntimeException("所有缓存服务器均不可用，请检查缓存服务器是否正常启动，配置是否正确！");
		}
		int size = this.serverHost.length;
		// Writes go to every server marked valid with the same expiry, so any of them can answer
		// get; a failure on one is logged and the loop moves on, and the put fails when none stored it.
		boolean stored = false;
		for(int i=0;i<size;i++){
			if(isServerValide[i]){
				Jedis cacheClient = cacheClients[i];
				try {
					// The password is trimmed before auth, the same way the monitor does it.
					if (this.password[i] != null && this.password[i].trim().length() > 0) {
						cacheClient.auth(this.password[i].trim());
					}
					cacheClient.connect();
					cacheClient.set(key, value);
					// The TTL is set by a second command after set, in seconds taken from
					// expiredTime.
					cacheClient.expire(key, this.expiredTime);
					stored = true;
				} catch (JedisConnectionException e) {
					log.error("访问缓存服务器出错，请检查缓存服务器是否启动或者配置是否正确:[host:"+this.serverHost[i]+",port:"+this.serverPort[i]+"]", e);
				} catch (JedisDataException e) {
					log.error("密码和缓存服务器实际密码不符！"+e);
				} finally {
					cacheClient.disconnect();
				}
			}
		}
		if(!stored){
			throw new RuntimeException("所有缓存服务器均不可用，请检查缓存服务器是否正常启动，配置是否正确！");
		}
	}

	public String get(String k) {
		if(!hasServerValide){
			throw new RuntimeException("所有缓存服务器均不可用，请检查缓存服务器是否正常启动，配置是否正确！");
		}
		int size = this.serverHost.length;
		for(int i=0;i<size;i++){
			// The first valid server to answer decides the result, including null for a missing
			// key; only an exception moves on to the next server.
			if(isServerValide[i]){
				Jedis cacheClient = cacheClients[i];
				try {
					if (this.password[i] != null && this.password[i].trim().length() > 0) {
						cacheClient.auth(this.password[i].trim());
					}
					cacheClient.connect();
					return cacheClient.get(k);
				} catch (JedisConnectionException e) {
					log.error("访问缓存服务器出错，请检查缓存服务器是否启动或者配置是否正确:[host:"+this.serverHost[i]+",port:"+this.serverPort[i]+"]", e);
				} catch (JedisDataException e) {
					log.error("密码和缓存服务器实际密码不符！"+e);
				} finally {
					cacheClient.disconnect();
				}
			}
		}
		// When no server answers, null is returned as for a missing key.
		return null;
	}

	public void remove(String key) {
		if(!hasServerValide){
			throw new RuntimeException("所有缓存服务器均不可用，请检查缓存服务器是否正常启动，配置是否正确！");
		}
		int size = this.serverHost.length;
		// Deletes on every valid server; failures are logged, never thrown, so a key can survive
		// on a server that failed.
		for(int i=0;i<size;i++){
			if(isServerValide[i]){
				Jedis cacheClient = cacheClients[i];
				try {
					if (this.password[i] != null && this.password[i].trim().length() > 0) {
						cacheClient.auth(this.password[i].trim());
					}
					cacheClient.connect();
					cacheClient.del(key);
				} catch (JedisConnectionException e) {
					log.error("访问缓存服务器出错，请检查缓存服务器是否启动或者配置是否正确:[host:"+this.serverHost[i]+",port:"+this.serverPort[i]+"]", e);
				} catch (JedisDataException e) {
					log.error("密码和缓存服务器实际密码不符！"+e);
				} finally {
					cacheClient.disconnect();
				}
			}
		}
	}
	
	/**
	 * Does nothing; entries leave the cache through the expiry set in put.
	 */
	public void removeAll(Long timeLong) {
	}
	
	
	/**
	 * Background scan every monitorInterval ms; a successful connect marks a server valid, and a
	 * failed check logs and clears the mark.
	 */
	protected class CacheServerMonitor extends Thread{
		
		/**
		 * volatile so the constructor's spin loop, on another thread, sees the change.
		 */
		private volatile boolean firstCheck = false;
		public void run(){
			while(!scanStopFlag){
				int size =serverHost.length;
				for(int i=0;i<size;i++){
					// Each check opens a new client, separate from the cacheClients that put, get
					// and remove use.
					Jedis cacheClient = new Jedis(serverHost[i],serverPort[i],defaultTimeOut);
					try {
						if (password[i] != null && password[i].trim().length() > 0) {
							cacheClient.auth(password[i].trim());
						}
						cacheClient.connect();
						// A server counts as valid once connect, and auth when a password is set,
						// have succeeded.
						isServerValide[i]=true;
					} catch (JedisConnectionException e) {
						isServerValide[i]=false;
						log.warn("访问缓存服务器出错，请检查缓存服务器是否启动或者配置是否正确:[host:"+serverHost[i]+",port:"+serverPort[i]+"]", e);
					} catch (JedisDataException e) {
						isServerValide[i]=false;
						log.error("密码和缓存服务器实际密码不符！"+e);
					} finally {
						cacheClient.disconnect();
					}
				}
				int size1 =serverHost.length;
				boolean anyValide = false;
				for(int i=0;i<size1;i++){
					if(isServerValide[i]){
						anyValide = true;
						break;
					}
				}
				// Recomputed from this scan alone, so the summary turns false as soon as every
				// server fails one check.
				hasServerValide = anyValide;
				firstCheck = true;
				try {
					Thread.sleep(monitorInterval);
				} catch (InterruptedException e) {
					log.error("",e);
					// Restores the interrupt status and leaves the loop, which ends scanning the
					// same way stopServerScanThread does.
					Thread.currentThread().interrupt();
					break;
				}
			}
			// Reached after either exit path, the stop flag or an interrupt.
			isServerStop = true;
		}
		
		public boolean getFirstCheck(){
			return firstCheck;
		}
	}

}
