/*
 * Declares paged lookup, count, insert and update of users, each against a statement under
 * NAMESPACE.
 */
package com.brilarix.dpap.module.common.server.dao;

import com.brilarix.dpap.module.common.shared.domain.UumsUserEntity;

import java.util.List;

/**
 * UUMS 用户
 */
public interface IUumsUserDao {

	String NAMESPACE = "com.brilarix.dpap.module.common.server.dao.UumsUserMapper.";

	/**
	 * The parameter order is limit, then start.
	 */
	List<UumsUserEntity> selectByPrimaryKey(UumsUserEntity record, int limit, int start);

	Long selectCount(UumsUserEntity record);

	int insertUser(UumsUserEntity record);

	int updateUser(UumsUserEntity record);
}
