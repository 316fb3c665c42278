/*
 * Stores items through MyBatis: insert, update, a filtered page of items and a count for the same
 * filter, each passing the ItemEntity as the statement parameter.
 */
package com.brilarix.dpap.module.common.server.dao.impl;

import com.brilarix.dpap.module.common.server.dao.IItemInformationDao;
import com.brilarix.dpap.module.common.shared.domain.ItemEntity;

import java.util.List;

import org.apache.ibatis.session.RowBounds;
import org.mybatis.spring.support.SqlSessionDaoSupport;
import org.springframework.stereotype.Repository;

@Repository
public class ItemInformationDao extends SqlSessionDaoSupport implements IItemInformationDao {

	@Override
	public int insertItem(ItemEntity item) {
		return getSqlSession().insert(NAMESPACE + "insertItem", item);
	}

	@Override
	public int updateItem(ItemEntity item) {
		return getSqlSession().update(NAMESPACE + "updateItem", item);
	}

	@Override
	public List<ItemEntity> selectItem(ItemEntity item, int limit, int start) {
		// Arguments arrive as limit, start, but RowBounds takes the offset first: limit 20 with
		// start 40 gives rows 41 to 60.
		return getSqlSession().selectList(NAMESPACE + "selectItem", item, new RowBounds(start, limit));
	}

	@Override
	public Long selectItemCount(ItemEntity item) {
		return getSqlSession().selectOne(NAMESPACE + "selectItemCount", item);
	}
}
