package com.brilarix.dpap.module.common.server.dao;

import com.brilarix.dpap.module.common.shared.domain.ItemEntity;

import java.util.List;

/**
 * 商品
 */
public interface IItemInformationDao {

	String NAMESPACE = "com.brilarix.dpap.module.common.server.dao.ItemInformationMapper.";

	int insertItem(ItemEntity item);

	/**
	 * Updates the item found by owner, item code and warehouse
	 */
	int updateItem(ItemEntity item);

	List<ItemEntity> selectItem(ItemEntity item, int limit, int start);

	Long selectItemCount(ItemEntity item);
}
