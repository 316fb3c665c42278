package com.brilarix.dpap.module.common.server.service;

import com.alibaba.fastjson.JSONObject;
import com.brilarix.dpap.common.shared.domain.PaginationSupport;
import com.brilarix.dpap.module.common.shared.domain.ItemEntity;

/**
 * 商品
 */
public interface IItemInformationService {

	/**
	 * Saves the item of a DOP item message: the item fields of the message's XML
	 * (requestParams) fill those the item does not have yet.
	 */
	int insertItem(JSONObject json, ItemEntity item);

	long insertItem(ItemEntity item);

	int updateItem(ItemEntity item);

	/**
	 * A page (limit rows from start) of the items matching the filter's set fields
	 */
	PaginationSupport<ItemEntity> selectItem(ItemEntity item, int limit, int start);
}
