/*
 * Serves the inventory report in two ways. queryInventory makes one service call that fills both
 * inventorylist and totalCount. exportInventoryInfo runs the same service query with a limit of
 * 10000, turns each entity into a row of cells through changeData, and passes the rows with the
 * header array getRowName to baseCommonService.exportDetail to build an Excel stream. The filter
 * in inventoryEntityVo and the paging values must be set before either action runs. The results
 * stay in fields and are read back through the getters.
 */
package com.brilarix.dpap.module.report.inventory.server.action;

import com.brilarix.dpap.framework.exception.BusinessException;
import com.brilarix.dpap.framework.struts.action.AbstractAction;
import com.brilarix.dpap.module.report.common.server.service.IBaseCommonService;
import com.brilarix.dpap.module.report.common.until.ResultTransfmEntity;
import com.brilarix.dpap.module.report.inventory.server.service.IInventoryService;
import com.brilarix.dpap.module.report.inventory.shared.domain.InventoryEntity;
import com.brilarix.dpap.module.report.inventory.shared.vo.InventoryEntityVo;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class InventoryAction extends AbstractAction {


	private static final long serialVersionUID = 7653622875818521136L;

	protected Long totalCount;
	
	protected IInventoryService inventoryService;
	
	protected IBaseCommonService baseCommonService;
	
	protected InventoryEntityVo inventoryEntityVo;//条件查询

	protected List<InventoryEntity> inventorylist;
	
	private InputStream excelStream;
	private  String execlName;
	
	/**
	 * This is not a row count: queryInventory passes pageSize - 1 in the argument where the export
	 * passes 0, so a value of 1 asks for the same start position as the export.
	 */
	protected int pageSize;

	
	public Long getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(Long totalCount) {
		this.totalCount = totalCount;
	}

	public InventoryEntityVo getInventoryEntityVo() {
		return inventoryEntityVo;
	}

	public void setInventoryEntityVo(InventoryEntityVo inventoryEntityVo) {
		this.inventoryEntityVo = inventoryEntityVo;
	}

	public List<InventoryEntity> getInventorylist() {
		return inventorylist;
	}

	public void setInventorylist(List<InventoryEntity> inventorylist) {
		this.inventorylist = inventorylist;
	}

	public InputStream getExcelStream() {
		return excelStream;
	}

	public void setExcelStream(InputStream excelStream) {
		this.excelStream = excelStream;
	}

	public String getExeclName() {
		return execlName;
	}

	public void setExeclName(String execlName) {
		this.execlName = execlName;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setInventoryService(IInventoryService inventoryService) {
		this.inventoryService = inventoryService;
	}
	
	public void setBaseCommonService(IBaseCommonService baseCommonService) {
		this.baseCommonService = baseCommonService;
	}

	/**
	 * @描述：分页查询库存报表
	 */
	public String queryInventory() {
		// Any failure, checked or unchecked, is rethrown as a BusinessException that carries only
		// the original message.
		try {
			// limit is inherited from AbstractAction; the service returns the page of rows and the
			// total together, so this one call fills both fields.
			ResultTransfmEntity<InventoryEntity> rt = inventoryService.queryInventory(inventoryEntityVo, limit, pageSize-1);
		    setInventorylist(rt.getList());
			setTotalCount(rt.getCount());
		} catch (Exception e) {
			//获取异常信息
			throw new BusinessException(e.getMessage());
		} 
		return returnSuccess();

	}
	
	
	/**
	 * @描述：导出数据
	 */
	public String exportInventoryInfo(){
		try {
			// 10000 goes in the limit argument and 0 in the position argument, the same slot where
			// queryInventory passes pageSize - 1.
			int level = 10000;
			ResultTransfmEntity<InventoryEntity> rt = inventoryService.queryInventory(inventoryEntityVo, level, 0);
			inventorylist = rt.getList();
			// The title's GBK bytes are read back as ISO-8859-1, one char per byte, so writing the
			// name out as ISO-8859-1 gives back the GBK bytes. getBytes can throw
			// UnsupportedEncodingException, an IOException, which the catch below handles.
			execlName = new String(new String(("库存报表").getBytes("GBK"), "ISO8859_1")) ;
			excelStream = baseCommonService.exportDetail("库存报表", getRowName, changeData(inventorylist));
		} catch (IOException e) {
			throw new BusinessException(e.getMessage());
		}		
		return returnSuccess();
	}
	
	
	/**
	 * Builds one Object[] per entity, sized from getRowName so each row has one cell per header.
	 * Index i must hold the value for header i, so adding or reordering a column means editing
	 * both together. Quantities are stored as strings, and an empty list gives an empty result.
	 */
	private List<Object[]> changeData(List<InventoryEntity> list) {
		List<Object[]> ob = new ArrayList<Object[]>();
		for (int i = 0; i < list.size(); i++) {
			InventoryEntity inventory = list.get(i);
			Object[] obj = new Object[getRowName.length];
			obj[0] = inventory.getWarehouseName();
			obj[1] = inventory.getCompanyName();
			obj[2] = inventory.getItemCode();
			obj[3] = inventory.getItemBarcode();
			obj[4] = inventory.getItemName();
			obj[5] = String.valueOf(inventory.getQuantityBU());
			obj[6] = String.valueOf(inventory.getAllocatedNum());
			obj[7] = inventory.getInventoryStatus();  
			ob.add(obj);
		}

		return ob;
	}
	
	/**
	 * These header texts are in column order, and that order fixes the cell index each value takes
	 * in changeData.
	 */
	private static String[] getRowName = { "仓库名称", "货主名称","货品代码","货品条码", "货品名称", "数量","拣货分配数量","库存状态" };

	
}
