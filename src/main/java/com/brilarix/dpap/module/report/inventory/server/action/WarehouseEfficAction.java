/*
 * Serves the national warehouse efficiency report. queryWarehouseEffic asks the service for a
 * count, loads a page of rows only when that count is positive, and otherwise sets totalCount to
 * zero. exportWarehouseEfficInfo loads rows with a limit of 10000, maps each one to name, code,
 * piece count and date via changeData, and builds an Excel stream through
 * baseCommonService.exportDetail. The filter in warehouseEfficEntityVo and the paging values must
 * be set before either action runs, and the outputs stay in fields read through the getters.
 */
package com.brilarix.dpap.module.report.inventory.server.action;

import com.brilarix.dpap.framework.struts.action.AbstractAction;
import com.brilarix.dpap.module.report.common.server.service.IBaseCommonService;
import com.brilarix.dpap.module.report.common.untils.DateUtil;
import com.brilarix.dpap.module.report.inventory.server.service.IWarehouseEfficService;
import com.brilarix.dpap.module.report.inventory.shared.domain.WarehouseEfficEntity;
import com.brilarix.dpap.module.report.inventory.shared.domain.WorkerEfficEntity;
import com.brilarix.dpap.module.report.inventory.shared.vo.WarehouseEfficEntityVo;
import com.brilarix.dpap.module.report.inventory.shared.vo.WorkerEfficEntityVo;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class WarehouseEfficAction extends AbstractAction {
	/**
	 * 序列化ID
	 */
	private static final long serialVersionUID = 6435132055152652373L;
	protected Long totalCount;//总数

	protected IBaseCommonService baseCommonService;
	
	private InputStream excelStream;	//导出
	private  String execlName;
	
	/**
	 * This is not a row count: pageSize - 1 fills the position argument, so a value of 1 gives 0,
	 * the export's start.
	 */
	protected int pageSize;

	protected IWarehouseEfficService warehouseEfficService;
	
	protected WarehouseEfficEntityVo warehouseEfficEntityVo;
	
	protected List<WarehouseEfficEntity> listWarehouseEffic;
	
	protected WorkerEfficEntityVo workerEfficEntityVo;

	protected List<WorkerEfficEntity> listWorkerEffic;
	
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




	public WarehouseEfficEntityVo getWarehouseEfficEntityVo() {
		return warehouseEfficEntityVo;
	}

	public void setWarehouseEfficEntityVo(WarehouseEfficEntityVo warehouseEfficEntityVo) {
		this.warehouseEfficEntityVo = warehouseEfficEntityVo;
	}

	public List<WarehouseEfficEntity> getListWarehouseEffic() {
		return listWarehouseEffic;
	}

	public void setListWarehouseEffic(
			List<WarehouseEfficEntity> listWarehouseEffic) {
		this.listWarehouseEffic = listWarehouseEffic;
	}

	public void setBaseCommonService(IBaseCommonService baseCommonService) {
		this.baseCommonService = baseCommonService;
	}

	public void setWarehouseEfficService(
			IWarehouseEfficService warehouseEfficService) {
		this.warehouseEfficService = warehouseEfficService;
	}

	/**
	 * @描述：全国仓库效率报表
	 */
	public String queryWarehouseEffic() {
		// The count query decides whether rows are loaded and is the reported total.
		totalCount = warehouseEfficService.queryWarehouseEfficSumCount(warehouseEfficEntityVo);
		if(this.totalCount>0){
			// limit is inherited from AbstractAction, and the position is pageSize - 1.
			listWarehouseEffic = warehouseEfficService.queryWarehouseEfficSum(warehouseEfficEntityVo, limit, pageSize-1);
			// The count is the reported total, so the grid can page past page 1.
			setTotalCount(totalCount);
		}else{
			// A count of zero or less sets the total to 0 explicitly, while listWarehouseEffic is
			// left as it was, which is null unless it was set earlier.
			setTotalCount(0l);
		}
		return returnSuccess();

	}

	/**
	 * @描述：导出数据
	 */
	public String exportWarehouseEfficInfo(){
		try {
			int level = 10000;
			// The export reuses the paged query with 10000 as the row limit, from page index 0.
			listWarehouseEffic = warehouseEfficService.queryWarehouseEfficSum(warehouseEfficEntityVo, level, 0);
			// GBK bytes are reinterpreted as ISO-8859-1, one char per byte; getBytes can throw
			// UnsupportedEncodingException, which the IOException catch handles.
			execlName = new String(new String(("全国仓库效率报表").getBytes("GBK"), "ISO8859_1")) ;
			excelStream = baseCommonService.exportDetail("全国仓库效率报表", getRowName, changeData(listWarehouseEffic));
		} catch (IOException e) {
			// The trace is printed, then the exception is rethrown wrapped so its cause stays
			// attached.
			e.printStackTrace();
			throw new RuntimeException(e);
		}		
		return returnSuccess();
	}


	/**
	 * 对仓库效率数据进行处理用来生成excel的数据源
	 * @param list
	 * @return
	 */
	private List<Object[]> changeData(List<WarehouseEfficEntity> list) {
		// Builds one row per entity, sized by getRowName: name, code, piece count as a string,
		// then the business date rendered by DateUtil in the yyyy-MM-dd pattern. Cell order must
		// match the header order.
		List<Object[]> ob = new ArrayList<Object[]>();
		for (int i = 0; i < list.size(); i++) {
			WarehouseEfficEntity warehouseEffic = list.get(i);
			Object[] obj = new Object[getRowName.length];
			obj[0] = warehouseEffic.getWarehouseName();
			obj[1] = warehouseEffic.getWarehouseCode();
			obj[2] = String.valueOf(warehouseEffic.getNumber());
			obj[3] = DateUtil.dateToString(warehouseEffic.getBusinessDate(), "yyyy-MM-dd");
			ob.add(obj);
		} 
		return ob;
	}
	/**
	 * 导出的列名
	 */
	private static String[] getRowName = { "仓库名称", "仓库编码", "操作件数","日期"};
}
