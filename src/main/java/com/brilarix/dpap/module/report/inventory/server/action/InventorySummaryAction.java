/*
 * Serves the inventory summary report. queryInventorySum first asks the service for a count and
 * loads the page of rows only when that count is positive. exportInSummaryInfo loads rows with a
 * limit of 10000 from position 0, maps each summary to a five-cell row via changeData, and passes
 * the rows with the header array to baseCommonService.exportDetail to build an Excel stream. The
 * filter and paging values must be set before either action, and the outputs stay in fields read
 * through the getters.
 */
package com.brilarix.dpap.module.report.inventory.server.action;

import com.brilarix.dpap.framework.struts.action.AbstractAction;
import com.brilarix.dpap.module.report.common.server.service.IBaseCommonService;
import com.brilarix.dpap.module.report.inventory.server.service.IInventorySummaryService;
import com.brilarix.dpap.module.report.inventory.shared.domain.InventorySummaryEntity;
import com.brilarix.dpap.module.report.inventory.shared.vo.InventorySummaryEntityVo;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class InventorySummaryAction extends AbstractAction {
	/**
	 * 序列化ID
	 */
	private static final long serialVersionUID = 6435132055152652373L;
	protected Long totalCount;//总数

	protected IBaseCommonService baseCommonService;
	
	private InputStream excelStream;	//导出
	private  String execlName;
	
	/**
	 * This is not a row count: pageSize - 1 goes in the position argument where the export passes
	 * 0.
	 */
	protected int pageSize;
	
	protected InventorySummaryEntityVo inventorySummaryEntityVo;
	
	protected List<InventorySummaryEntity> listInventorySum;

	protected IInventorySummaryService inventorySummaryService;
	

	public Long getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(Long totalCount) {
		this.totalCount = totalCount;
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



	public InventorySummaryEntityVo getInventorySummaryEntityVo() {
		return inventorySummaryEntityVo;
	}

	public void setInventorySummaryEntityVo(
			InventorySummaryEntityVo inventorySummaryEntityVo) {
		this.inventorySummaryEntityVo = inventorySummaryEntityVo;
	}

	public List<InventorySummaryEntity> getListInventorySum() {
		return listInventorySum;
	}

	public void setListInventorySum(
			List<InventorySummaryEntity> listInventorySum) {
		this.listInventorySum = listInventorySum;
	}

	public void setBaseCommonService(IBaseCommonService baseCommonService) {
		this.baseCommonService = baseCommonService;
	}

	public void setInventorySummaryService(
			IInventorySummaryService inventorySummaryService) {
		this.inventorySummaryService = inventorySummaryService;
	}

	/**
	 * @描述：库存汇总报表
	 */
	public String queryInventorySum() {
		// The count query runs first, and its value becomes totalCount whether or not any rows are
		// loaded.
		totalCount = inventorySummaryService.queryInventorySumCount(inventorySummaryEntityVo);
		// With a count of zero the row query is skipped, so listInventorySum keeps whatever it
		// held before, which is null unless it was set earlier.
		if(this.totalCount>0){
			listInventorySum = inventorySummaryService.queryInventorySum(inventorySummaryEntityVo, limit, pageSize-1);
		}
		setTotalCount(totalCount);
		return returnSuccess();

	}

	/**
	 * @描述：导出数据
	 */
	public String exportInSummaryInfo(){
		try {
			int level = 10000;
			// The export reuses the paged query with 10000 as the row limit, from page index 0.
			listInventorySum = inventorySummaryService.queryInventorySum(inventorySummaryEntityVo, level, 0);
			// GBK bytes are read back one per char as ISO-8859-1; getBytes may throw
			// UnsupportedEncodingException, which the IOException catch covers.
			execlName = new String(new String(("库存汇总报表").getBytes("GBK"), "ISO8859_1")) ;
			excelStream = baseCommonService.exportDetail("库存汇总报表", getRowName, changeData(listInventorySum));
		} catch (IOException e) {
			// Unlike the actions that throw BusinessException, this wraps the whole IOException in
			// a RuntimeException, so the cause stays attached.
			throw new RuntimeException(e);
		}		
		return returnSuccess();
	}


	/**
	 * 对库存报表数据进行处理用来生成excel的数据源
	 * @param list
	 * @return
	 */
	private List<Object[]> changeData(List<InventorySummaryEntity> list) {
		// Builds one row per summary in header order: warehouse name, warehouse code, owner name,
		// owner code, then the total piece count as a string. The row length comes from
		// getRowName, so the two must change together.
		List<Object[]> ob = new ArrayList<Object[]>();
		for (int i = 0; i < list.size(); i++) {
			InventorySummaryEntity inventory = list.get(i);
			Object[] obj = new Object[getRowName.length];
			obj[0] = inventory.getWarehouseName();
			obj[1] = inventory.getWarehouseCode();
			obj[2] = inventory.getCompangyName();
			obj[3] = inventory.getCompangyCode();
			obj[4] = String.valueOf(inventory.getInventoryNum()); 
			ob.add(obj);
		}
		return ob;
	}
	/**
	 * 导出的列名
	 */
	private static String[] getRowName = { "仓库名称", "仓库编码", "货主名称","货主编码","库存总件数"};
}
