/*
 * Serves a worker-efficiency report, with the filter in workerEfficEntityVo and the paging values
 * limit and pageSize filled in before an action method runs. queryWorkerEffic counts the matching
 * rows and, only when there are some, loads one page into listWorkerEffic, exposing both through
 * getters. exportWorkerEfficInfo reuses the same filter to load up to 10000 rows and turns each
 * into a six-column text row via changeData. The common service then builds a spreadsheet stream,
 * leaving excelStream and execlName ready for the download. Both services must be injected through
 * their setters before either action method runs.
 */
package com.brilarix.dpap.module.report.inventory.server.action;

import com.brilarix.dpap.framework.struts.action.AbstractAction;
import com.brilarix.dpap.module.report.common.server.service.IBaseCommonService;
import com.brilarix.dpap.module.report.common.untils.DateUtil;
import com.brilarix.dpap.module.report.inventory.server.service.IWorkerEfficService;
import com.brilarix.dpap.module.report.inventory.shared.domain.WorkerEfficEntity;
import com.brilarix.dpap.module.report.inventory.shared.vo.WorkerEfficEntityVo;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 人员效率
 */
public class WorkerEfficAction extends AbstractAction{
	
	private static final long serialVersionUID = 6435132055152652373L;
	
	/**
	 * 总条数
	 */
	protected Long totalCount;

	/**
	 * service注入
	 */
	protected  IBaseCommonService baseCommonService;
	
	/**
	 * 
	 * 导出文件流
	 */
	private InputStream excelStream; //excel文件流
	
	/**
	 * 导出文件名
	 */
	private String execlName;
	
	/**
	 * 每页条数
	 */
	protected int pageSize;
	
	/**
	 * 人员效率service注入
	 */
	protected IWorkerEfficService workerEfficService;
	
	/**
	 * 人员效率传值对象
	 */
	protected WorkerEfficEntityVo workerEfficEntityVo;
	
	/**
	 * 人员效率实体
	 */
	protected List<WorkerEfficEntity> listWorkerEffic;
	
	/**
	 * 查询
	 */
	public String queryWorkerEffic(){
		// The count runs first with the same filter object, and the page query is skipped when it
		// finds no rows, leaving listWorkerEffic unchanged.
		totalCount = workerEfficService.queryWorkerEfficCount(workerEfficEntityVo);
		if(totalCount > 0){
			// Here limit, inherited from AbstractAction, is the number of rows per page and
			// pageSize - 1 is the zero-based page index, so the DAO skips (pageSize - 1) * limit
			// rows; limit 20 with pageSize 3 skips 40 rows and returns rows 41 to 60.
			listWorkerEffic =  workerEfficService.queryWorkerEffic(workerEfficEntityVo,limit, pageSize-1);
			this.setTotalCount(totalCount);
		}else{
			this.setTotalCount(totalCount);
		}
		return returnSuccess();
	}
	
	/**
	 * 导出文件
	 * @return
	 */
	public String exportWorkerEfficInfo(){
		try{
			int level = 10000; // 查询条数设为一万条
			// Exports the first block of up to 10000 rows (page index 0), whichever grid page is
			// shown.
			listWorkerEffic = workerEfficService.queryWorkerEffic(workerEfficEntityVo,level, 0);
			String str = "全国人员效率报表";
			// Encoding to GBK and decoding as ISO8859_1 maps each GBK byte to one char, so a
			// Latin-1 header writes the original GBK bytes back out.
			execlName = new String(new String(str.getBytes("GBK"), "ISO8859_1")); //这里是导出文件的名称
			// The sheet title, the six headers in getRowName and the converted rows are passed
			// together, and the header and row cells line up by index.
			excelStream = baseCommonService.exportDetail(str, getRowName, changeData(listWorkerEffic));
		}catch(IOException e){
			// The error is printed and passed on, so no download runs without a stream.
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		return returnSuccess();
	}
	
	/**
	 * 数据替换
	 * 
	 * @param list
	 * @return
	 */
	private List<Object[]> changeData(List<WorkerEfficEntity> list){
		List<Object[]> ob = new ArrayList<Object[]>();
		Object[] obj = null;
		for(int i = 0; i < list.size(); i++){
			WorkerEfficEntity workerEffic = list.get(i);
			// Each row is sized from getRowName (six slots) and filled in header order, so adding
			// a column means changing both; an empty list gives an empty result.
			obj = new Object[getRowName.length];
			obj[0] = workerEffic.getWarehouseName();
			obj[1] = workerEffic.getWarehouseCode();
			obj[2] = workerEffic.getWorkerName();
			obj[3] = workerEffic.getWorkerCode();
			// The count and the date are turned into strings so every cell is text, with dates in
			// the yyyy-MM-dd pattern.
			obj[4] = String.valueOf(workerEffic.getNumber());
			obj[5] = DateUtil.dateToString(workerEffic.getBusinessDate(), "yyyy-MM-dd");
			ob.add(obj);
		}
		return ob;
	}
	
	/**
	 * 每列对应的名称
	 */
	private static String[] getRowName = new String[] {"仓库名称","仓库编码","姓名","工号","操作件数","日期"};
	
	public Long getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(Long totalCount) {
		this.totalCount = totalCount;
	}

	/**
	 * 下载方法
	 */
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

	/**
	 * 每页显示条数
	 */
	public int getPageSize() {
		return pageSize;
	}
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
	
	/**
	 * 公共的service
	 * @param baseCommonService
	 */
	public void setBaseCommonService(IBaseCommonService baseCommonService) {
		this.baseCommonService = baseCommonService;
	}
	
	/**
	 * 人员效率传值对象
	 */
	public WorkerEfficEntityVo getWorkerEfficEntityVo() {
		return workerEfficEntityVo;
	}

	public void setWorkerEfficEntityVo(WorkerEfficEntityVo workerEfficEntityVo) {
		this.workerEfficEntityVo = workerEfficEntityVo;
	}

	public List<WorkerEfficEntity> getListWorkerEffic() {
		return listWorkerEffic;
	}

	public void setListWorkerEffic(List<WorkerEfficEntity> listWorkerEffic) {
		this.listWorkerEffic = listWorkerEffic;
	}

	public void setWorkerEfficService(IWorkerEfficService workerEfficService) {
		this.workerEfficService = workerEfficService;
	}

}
