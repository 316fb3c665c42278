/*
 * Passes position queries straight to the DAO: one page of matches and the total count for the
 * same filter entity.
 */
package com.brilarix.dpap.module.authorization.server.service.impl;

import com.brilarix.dpap.module.authorization.server.dao.IPositionDao;
import com.brilarix.dpap.module.authorization.server.service.IPositionService;
import com.brilarix.dpap.module.authorization.shared.domain.PositionEntity;

import java.util.List;

/**
 * 岗位查询：分页列表与总数取同一条件。
 */
public class PositionService implements IPositionService {

	private IPositionDao positionDao;

	public void setPositionDao(IPositionDao positionDao) {
		this.positionDao = positionDao;
	}

	@Override
	public List<PositionEntity> findPositions(PositionEntity position, int limit, int start) {
		return positionDao.findPositions(position, limit, start);
	}

	@Override
	public Long findPositionsNumbers(PositionEntity position) {
		return positionDao.findPositionsNumbers(position);
	}
}
