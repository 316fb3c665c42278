/*
 * Keeps tokens in a database through the shared TokenDao singleton. The constructor points the DAO
 * at the data source and schema named in the SSO configuration, and every operation then delegates
 * to it.
 */
package com.brilarix.dpap.sso.impl;

import com.brilarix.dpap.sso.ITokenStore;
import com.brilarix.dpap.sso.config.SSOInfoConfig;
import com.brilarix.dpap.sso.impl.dao.TokenDao;
import com.brilarix.dpap.sso.util.StringUtil;

import javax.naming.NamingException;

/**
 * 提供一个默认的ITokenStore接口实现
 * 这个实现是将token信息保存到数据库中
 */
public class TokenDatabaseStore implements ITokenStore<String,String> {
	/**
	 * Milliseconds: 3*60*1000 = 180000, replaced only when store.expired.time is all digits.
	 */
	private long expiredTime = 3*60*1000L;
	/**
	 * 初始化
	 */
	public TokenDatabaseStore() throws NamingException {
		// 缓存存活时间配置 （毫秒）
		SSOInfoConfig configInfo = SSOInfoConfig.getInstance();
		if(StringUtil.isDigital(configInfo.getSsoProperty("store.expired.time"))){
			expiredTime = Long.parseLong(configInfo.getSsoProperty("store.expired.time"));	
		}
		// 初始化 token dao
		
		TokenDao tokenDao = TokenDao.getInstance();
		// The DAO is one shared instance, so each new store overwrites its data source and schema.
		tokenDao.setDataSource(configInfo.getSsoProperty("DATASOURCE_NAME"));
		// tokendao 使用的schema名称
		tokenDao.setSchema(configInfo.getSsoProperty("DATABASE_SCHEMA"));
	}

	public String get(String key) {
		return TokenDao.getInstance().getById(key);
	}
	
	public void remove(String key) {
		TokenDao.getInstance().deleteById(key);
	}

	public void put(String key, String value, Long cacheTime) {
		TokenDao.getInstance().insert(key, value, cacheTime);
	}
	
	public void removeAll(Long timeLong) {
		// Example: timeLong 1000000 with the default 180000 passes the cutoff 820000 to the DAO.
		long time = timeLong - expiredTime;
		TokenDao.getInstance().deleteAllByCacheTime(time);
	}

}
