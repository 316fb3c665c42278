package com.brilarix.dpap.module.sync.server.dao;

import com.brilarix.dpap.module.sync.server.shared.domain.UumsUserEntity;

/**
 * uums用户操作持久层.
 * @FileName: IUumsUserDao.java
 */

public interface IUumsUserDao {
	/**
	 * 保存uums用户.
	 * @Title: mergeIntoUser 
	 * @param user
	 * @return void 
	 */
	void mergeIntoUser(UumsUserEntity user);
	/**
	 * 停用uums用户.
	 * @Title: cancelUser 
	 * @param user
	 * @return void 
	 */
	void cancelUser(UumsUserEntity user);

}
