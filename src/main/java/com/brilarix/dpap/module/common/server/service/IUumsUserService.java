/*
 * Service contract for user rows: a filtered page with its total, plus an insert and an update
 * that return row counts.
 */
package com.brilarix.dpap.module.common.server.service;

import com.brilarix.dpap.common.shared.domain.PaginationSupport;
import com.brilarix.dpap.module.common.shared.domain.UumsUserEntity;

/**
 * UUMS 用户
 */
public interface IUumsUserService {

	PaginationSupport<UumsUserEntity> selectByPrimaryKey(UumsUserEntity record, int limit, int start);

	int insertUser(UumsUserEntity record);

	int updateUser(UumsUserEntity record);
}
