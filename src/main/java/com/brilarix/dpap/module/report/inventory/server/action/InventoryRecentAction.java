/*
 * Serves the near-expiry shipping warning report. queryRecent uses one service call for the page
 * of rows and a second for the total count. exportInventoryRecent calls a separate export method
 * of the service with only the filter, converts the rows through changeData, and passes them with
 * the header array to baseCommonService.exportDetail to build an Excel stream. The filter in
 * inventoryRecentVo and the paging values must be set before either action. startTime and endTime
 * are only stored and returned here.
 */
package com.brilarix.dpap.module.report.inventory.server.action;

import com.brilarix.dpap.framework.exception.BusinessException;
import com.brilarix.dpap.framework.struts.action.AbstractAction;
import com.brilarix.dpap.module.report.common.server.service.IBaseCommonService;
import com.brilarix.dpap.module.report.inventory.server.service.IInventoryRecenService;
import com.brilarix.dpap.module.report.inventory.shared.domain.InventoryRecentEntity;
import com.brilarix.dpap.module.report.inventory.shared.vo.InventoryRecentVo;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class InventoryRecentAction  extends AbstractAction{
	private static final long serialVersionUID = 6435132055152652373L;
	
	protected IInventoryRecenService  inventoryRecenService;
    
	
	protected Long totalCount;
	private String startTime;
	private String endTime;
	protected InventoryRecentVo inventoryRecentVo;
	private InputStream excelStream;
	private  String execlName;
	protected IBaseCommonService baseCommonService;
	
	/**
	 * This is not a row count: pageSize - 1 is sent as the position argument, so a value of 1
	 * gives position 0.
	 */
	protected int pageSize;
	
	protected List<InventoryRecentEntity> InventoryRecentlist;

	public List<InventoryRecentEntity> getInventoryRecentlist() {
		return InventoryRecentlist;
	}

	public void setBaseCommonService(IBaseCommonService baseCommonService) {
		this.baseCommonService = baseCommonService;
	}



	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setInventoryRecentlist(List<InventoryRecentEntity> inventoryRecentlist) {
		InventoryRecentlist = inventoryRecentlist;
	}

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

	

	public void setInventoryRecenService(IInventoryRecenService inventoryRecenService) {
		this.inventoryRecenService = inventoryRecenService;
	}

	

	public InventoryRecentVo getInventoryRecentVo() {
		return inventoryRecentVo;
	}

	public void setInventoryRecentVo(InventoryRecentVo inventoryRecentVo) {
		this.inventoryRecentVo = inventoryRecentVo;
	}

	/**
	 * @描述：分页查询库存报表
	 */
	public String queryRecent() {
		try {
			// The rows and the total come from two separate calls with the same filter, so the
			// total does not depend on the page size. For example, 37 matches with a limit of 20
			// still report 37.
			List<InventoryRecentEntity> list = inventoryRecenService.queryRecent(inventoryRecentVo, limit, pageSize-1);
			
			int count = inventoryRecenService.queryRecentCount(inventoryRecentVo);
		    setInventoryRecentlist(list);
			// Concatenating with an empty string turns the int into text and parseLong reads it
			// back, e.g. 37 → "37" → 37L, the same value a plain widening would give.
			setTotalCount(Long.parseLong(count+""));
		} catch (Exception e) {
			//获取异常信息
			throw new BusinessException(e.getMessage());
		} 
		return returnSuccess();

	}
	
	
	/**
	 * @描述：导出数据
	 */
	public String exportInventoryRecent(){
		try {
			// The export has its own service method that takes only the filter, so no limit or
			// position is passed from here.
			List<InventoryRecentEntity> list = inventoryRecenService.exportInventor(inventoryRecentVo);
			// GBK bytes are reinterpreted as ISO-8859-1 chars, one per byte; the
			// UnsupportedEncodingException this can throw is an IOException, so the catch below
			// covers it.
			execlName = new String(new String(("发货近效期预警报表").getBytes("GBK"), "ISO8859_1")) ;
			excelStream = baseCommonService.exportDetail("发货近效期预警报表", getRowName, changeData(list));
		} catch (IOException e) {
			// The stack trace is printed before the message is rethrown inside a
			// BusinessException.
			e.printStackTrace();
			throw new BusinessException(e.getMessage());
		}		
		return returnSuccess();
	}
	
	/**
	 * 导出的列名
	 */
	private static String[] getRowName = { "所属仓库编码", "所属仓库名称","货主编码","货主名称", "库位", "货品编码", "货品条码","货品名称","数量","基本单位","生产日期","存货日期","失效期","近效期","距离近效期天数" };

	/**
	 * 对库存报表数据进行处理用来生成excel的数据源
	 * @param list
	 * @return
	 */
	private List<Object[]> changeData(List<InventoryRecentEntity> list) {
		// A single SimpleDateFormat is created per call and reused for every row, so it never
		// leaves the calling thread.
		List<Object[]> ob = new ArrayList<Object[]>();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		for (int i = 0; i < list.size(); i++) {
			InventoryRecentEntity inventory = list.get(i);
			// The length follows getRowName's 15 headers, so obj[0] to obj[14] line up with the
			// header order.
			Object[] obj = new Object[getRowName.length];
			obj[0] = inventory.getWarehouseCode();
			obj[1] = inventory.getWarehouseName();
			obj[2] = inventory.getCompanyCode();
			obj[3] = inventory.getCompanyName();
			obj[4] = inventory.getLocationCode();
			obj[5] = inventory.getItemCode();
			obj[6] = inventory.getItemBarCode();
			obj[7] = inventory.getItemName();
			// The quantity and the day count are placed as returned, not turned into strings as in
			// the other report exports here.
			obj[8] = inventory.getQuantityBU();
			obj[9] = inventory.getUnit();
			// The production and storage dates are formatted with no null check, so every entity
			// must carry both or format fails on this row.
			obj[10] = sdf.format(inventory.getProductDate());
			obj[11] = sdf.format(inventory.getStorageDate());
			// Invalid and warning dates may be absent: a null passes through as a null cell rather
			// than a yyyy-MM-dd string.
			obj[12] = inventory.getInvalidDate()==null?null:sdf.format(inventory.getInvalidDate());
			obj[13] = inventory.getWarnDate()==null?null:sdf.format(inventory.getWarnDate());
			obj[14] = inventory.getInvalidDateDay();
			ob.add(obj);
		} 
		
		return ob;
	}
}
