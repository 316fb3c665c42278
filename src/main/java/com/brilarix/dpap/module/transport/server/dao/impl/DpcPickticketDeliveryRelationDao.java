/*
 * MyBatis DAO for pick ticket to delivery order relations, in which both writes issue two
 * statements, one on the relation row and one on the pick ticket. Both go through the
 * Spring-managed SqlSession, so the pair is atomic only inside a surrounding transaction.
 */
package com.brilarix.dpap.module.transport.server.dao.impl;

import com.brilarix.dpap.module.transport.server.dao.IDpcPickticketDeliveryRelationDao;
import com.brilarix.dpap.module.transport.shared.domain.DpcPickticketDeliveryRelationEntity;

import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;
import org.springframework.stereotype.Repository;

/**
 * 发货单与配送单关系持久层
 */
@Repository
public class DpcPickticketDeliveryRelationDao extends SqlSessionDaoSupport implements IDpcPickticketDeliveryRelationDao {

	/**
	 * Statement ids are this prefix plus the statement name, so the mapper namespace must match
	 * it.
	 */
	private static final String NAMESPACE = "com.brilarix.dpap.module.transport.server.dao.IDpcPickticketDeliveryRelationDao.";

	/**
	 * The pick ticket also takes the delivery order's id as its transport id.
	 */
	@Override
	public int insertSelective(DpcPickticketDeliveryRelationEntity record) {
		int count = getSqlSession().insert(NAMESPACE + "insertSelective", record);
		// The row count of this update is neither checked nor returned; the caller sees only the
		// insert count.
		getSqlSession().update(NAMESPACE + "linkPickTicket", record);
		return count;
	}

	@Override
	public List<DpcPickticketDeliveryRelationEntity> selectListByDeleveryId(DpcPickticketDeliveryRelationEntity record) {
		return getSqlSession().selectList(NAMESPACE + "selectListByDeleveryId", record);
	}

	@Override
	public int deleteByPicktectId(Long picktectId) {
		// The unlink runs before the delete, and the result is the delete count alone.
		getSqlSession().update(NAMESPACE + "unlinkPickTicket", picktectId);
		return getSqlSession().delete(NAMESPACE + "deleteByPicktectId", picktectId);
	}
}
