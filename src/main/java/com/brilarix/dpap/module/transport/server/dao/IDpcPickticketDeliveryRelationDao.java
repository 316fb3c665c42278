/*
 * Persistence contract for relation rows between pick tickets and delivery orders: insert, list by
 * delivery id, and delete by pick ticket id.
 */
package com.brilarix.dpap.module.transport.server.dao;

import com.brilarix.dpap.module.transport.shared.domain.DpcPickticketDeliveryRelationEntity;

import java.util.List;

/**
 * 发货单与配送单关系持久层
 */
public interface IDpcPickticketDeliveryRelationDao {

	int insertSelective(DpcPickticketDeliveryRelationEntity record);

	List<DpcPickticketDeliveryRelationEntity> selectListByDeleveryId(DpcPickticketDeliveryRelationEntity record);

	int deleteByPicktectId(Long picktectId);
}
