/*
 * Fetches inventory report data from a remote endpoint, not a local DAO. Each query wraps the
 * filter vo, a report type and the paging values in a RequestParameterEntity. It then looks up URL
 * mappings by warehouse and company code through the inherited queryUrlList and sends the request
 * to the first mapping's address with the inherited callInterfaceBathQuery. Any failure is printed
 * and comes back as null.
 */
package com.brilarix.dpap.module.report.inventory.server.service.impl;

import com.brilarix.dpap.framework.exception.BusinessException;
import com.brilarix.dpap.module.report.common.server.service.impl.LocalClientInterServiceImpl;
import com.brilarix.dpap.module.report.common.shared.domain.UrlMapping;
import com.brilarix.dpap.module.report.common.until.ResultTransfmEntity;
import com.brilarix.dpap.module.report.inventory.server.service.IInventoryService;
import com.brilarix.dpap.module.report.inventory.shared.domain.InventoryEntity;
import com.brilarix.dpap.module.report.inventory.shared.vo.InventoryEntityVo;
import com.brilarix.dpap.module.report.restful.shared.domain.RequestParameterEntity;

import java.util.List;

public class InventoryServiceImpl extends LocalClientInterServiceImpl< InventoryEntity>  implements IInventoryService {
	@Override
	public ResultTransfmEntity<InventoryEntity> queryInventory(InventoryEntityVo inventoryEntityVo,int limit, int start) {
		// start and limit are copied into the request unchanged; here the type is fixed to
		// INVENTORY_REPORT, while queryInventoryCps takes it from its caller.
		RequestParameterEntity requestParameter = new RequestParameterEntity(); 
		requestParameter.setType("INVENTORY_REPORT");
		requestParameter.setRequestEntity(inventoryEntityVo);
		requestParameter.setStart(start);
		requestParameter.setLimit(limit);
		ResultTransfmEntity<InventoryEntity> inventoryList = null;
		List<UrlMapping> urlList = queryUrlList(inventoryEntityVo.getWarehouseCode(),inventoryEntityVo.getCompanyCode());
		try {
			// A null mapping list raises a BusinessException naming the warehouse and the owner,
			// but the catch below turns it into a null return like any other error. An empty list
			// fails at get(0) and ends the same way. Only the first mapping's address is ever
			// used.
			if(null==urlList){
				throw new BusinessException("该仓库"+inventoryEntityVo.getWarehouseName()+"该货主"+inventoryEntityVo.getCompanyName()+"未配置查询地址。");
			}
			inventoryList = callInterfaceBathQuery(requestParameter,urlList.get(0).getAddress());
		} catch (Exception e) {
			e.printStackTrace();
			
			return null;
		}
		return inventoryList;
	}
	@SuppressWarnings("rawtypes")
	public Class getClientClass() {
		return InventoryEntity.class;
	}
	@Override
	public ResultTransfmEntity<InventoryEntity> queryInventoryCps(InventoryEntityVo inventoryEntityVo, int limit, int start, String type) {
		RequestParameterEntity requestParameter = new RequestParameterEntity(); 
		// Identical to queryInventory, except that the request type comes from the caller.
		requestParameter.setType(type);
		requestParameter.setRequestEntity(inventoryEntityVo);
		requestParameter.setStart(start);
		requestParameter.setLimit(limit);
		ResultTransfmEntity<InventoryEntity> inventoryList = null;
		List<UrlMapping> urlList = queryUrlList(inventoryEntityVo.getWarehouseCode(),inventoryEntityVo.getCompanyCode());
		try {
			if(null==urlList){
				throw new BusinessException("该仓库"+inventoryEntityVo.getWarehouseName()+"该货主"+inventoryEntityVo.getCompanyName()+"未配置查询地址。");
			}
			inventoryList = callInterfaceBathQuery(requestParameter,urlList.get(0).getAddress());
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return inventoryList;
	}
	
}
