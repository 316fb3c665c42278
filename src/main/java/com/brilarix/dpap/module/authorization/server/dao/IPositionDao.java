package com.brilarix.dpap.module.authorization.server.dao;

import com.brilarix.dpap.module.authorization.shared.domain.PositionEntity;

import java.util.List;

/**
 * 岗位维护 dao
 */
public interface IPositionDao {
    /** 根据条件查询岗位信息
     * @param position
     * @param limit
     * @param start 
     * @return
     */
    List<PositionEntity> findPositions(PositionEntity position, int limit, int start);
    
    /** 根据条件查询岗位信息对应岗位数
     * @param position
     * @return
     */
    Long findPositionsNumbers(PositionEntity position);
}
