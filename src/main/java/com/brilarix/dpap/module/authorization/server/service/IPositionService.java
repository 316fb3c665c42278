package com.brilarix.dpap.module.authorization.server.service;

import com.brilarix.dpap.module.authorization.shared.domain.PositionEntity;

import java.util.List;

/**
 * Paged position lookup. findPositionsNumbers takes the same filter entity, giving the total for
 * paging.
 */
public interface IPositionService {
	/**
	 * 查询职位列表
	 * @param position
	 * @param limit
	 * @param start
	 * @return
	 */
	public List<PositionEntity> findPositions(PositionEntity position,int limit, int start);
	
	/** 
	 * 查询职位总数
	 * @param position
	 * @return
	 */
	public Long findPositionsNumbers(PositionEntity position);
}
