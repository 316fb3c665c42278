/*
 * User service that builds a page from two DAO calls with the same filter, rows first and then the
 * total. Inserts and updates pass straight to the DAO and return its row counts.
 */
package com.brilarix.dpap.module.common.server.service.impl;

import com.brilarix.dpap.common.shared.domain.PaginationSupport;
import com.brilarix.dpap.module.common.server.dao.IUumsUserDao;
import com.brilarix.dpap.module.common.server.service.IUumsUserService;
import com.brilarix.dpap.module.common.shared.domain.UumsUserEntity;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Named apart from 023's own user service bean ("uumsUserService").
 */
@Service("commonUumsUserService")
public class UumsUserService implements IUumsUserService {

	@Autowired
	private IUumsUserDao uumsUserDao;

	@Override
	public PaginationSupport<UumsUserEntity> selectByPrimaryKey(UumsUserEntity record, int limit, int start) {
		PaginationSupport<UumsUserEntity> page = new PaginationSupport<UumsUserEntity>();
		// The rows are paged by limit and start but the count is not: limit 10 with start 0 and 23
		// matches gives 10 rows and a total of 23.
		page.setDatas(uumsUserDao.selectByPrimaryKey(record, limit, start));
		page.setTotalCount(uumsUserDao.selectCount(record));
		return page;
	}

	@Override
	public int insertUser(UumsUserEntity record) {
		return uumsUserDao.insertUser(record);
	}

	@Override
	public int updateUser(UumsUserEntity record) {
		return uumsUserDao.updateUser(record);
	}
}
