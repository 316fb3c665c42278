/*
 * Declares the inventory report lookups, paged by limit and start, whose results come wrapped in
 * ResultTransfmEntity; the Cps variant also takes the request type as a string from its caller.
 */
package com.brilarix.dpap.module.report.inventory.server.service;

import com.brilarix.dpap.framework.service.IService;
import com.brilarix.dpap.module.report.common.until.ResultTransfmEntity;
import com.brilarix.dpap.module.report.inventory.shared.domain.InventoryEntity;
import com.brilarix.dpap.module.report.inventory.shared.vo.InventoryEntityVo;

public interface IInventoryService extends IService{
	public ResultTransfmEntity<InventoryEntity> queryInventory(InventoryEntityVo inventoryEntityVo,int limit, int start);

	public ResultTransfmEntity<InventoryEntity> queryInventoryCps(InventoryEntityVo inventoryEntityVo, int limit, int start,String type);

}
