/*
 * Declares the inventory summary service: batched storage of summary entities, plus a count query
 * and a paged query over the same InventorySummaryEntityVo filter, so callers can size pages
 * before fetching them.
 */
package com.brilarix.dpap.module.report.inventory.server.service;

import com.brilarix.dpap.module.report.inventory.shared.domain.InventorySummaryEntity;
import com.brilarix.dpap.module.report.inventory.shared.vo.InventorySummaryEntityVo;

import java.util.List;

public interface IInventorySummaryService {
	public void storeInventorySummaryList(List<InventorySummaryEntity> inventorySummaryList);

	public Long queryInventorySumCount(InventorySummaryEntityVo inventorySummaryEntityVo);

	public List<InventorySummaryEntity> queryInventorySum(InventorySummaryEntityVo inventorySummaryEntityVo, int limit, int pageSize);

}
