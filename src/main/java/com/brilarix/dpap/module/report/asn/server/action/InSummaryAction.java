/*
 * Backs the inbound order summary report: queryInSummary counts matching rows first and loads a
 * page only when that count is positive, while exportInSummaryInfo loads up to a fixed row count
 * for the same filter and builds a spreadsheet stream. Filters arrive in inStorageEntityVo and
 * paging in limit and pageSize, and both services are injected through setters. changeData maps
 * each SummaryInstorageEnyity to nine cells whose order must match getRowName.
 */
package com.brilarix.dpap.module.report.asn.server.action;

import com.brilarix.dpap.framework.struts.action.AbstractAction;
import com.brilarix.dpap.module.report.asn.server.service.IInSummaryService;
import com.brilarix.dpap.module.report.asn.shared.domain.SummaryInstorageEnyity;
import com.brilarix.dpap.module.report.asn.shared.vo.InStorageEntityVo;
import com.brilarix.dpap.module.report.common.server.service.IBaseCommonService;
import com.brilarix.dpap.module.report.common.untils.DateUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 入库订单汇总报表Action
 *
 */
public class InSummaryAction extends AbstractAction{

	private static final long serialVersionUID = 354302985783508817L;
	
	protected IInSummaryService inSummaryServiceImpl;
	
	protected IBaseCommonService baseCommonService;
	//每页条数
	protected int limit;
	//开始条
	protected int start;
	//查询返回的数据总条数
	protected Long totalCount;
	//导出
	private InputStream excelStream;
	private String execlName;
	//页码
	protected int pageSize;
	//实体类
	protected InStorageEntityVo inStorageEntityVo;
	//数据库返回的list
	protected List<SummaryInstorageEnyity> listInSummary;
	
	public int getLimit() {
		return limit;
	}
	public void setLimit(int limit) {
		this.limit = limit;
	}
	public int getStart() {
		return start;
	}
	public void setStart(int start) {
		this.start = start;
	}
	public Long getTotalCount() {
		return totalCount;
	}
	@Override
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
	public InStorageEntityVo getInStorageEntityVo() {
		return inStorageEntityVo;
	}
	public void setInStorageEntityVo(InStorageEntityVo inStorageEntityVo) {
		this.inStorageEntityVo = inStorageEntityVo;
	}
	public List<SummaryInstorageEnyity> getListInSummary() {
		return listInSummary;
	}
	public void setListInSummary(List<SummaryInstorageEnyity> listInSummary) {
		this.listInSummary = listInSummary;
	}
	public void setInSummaryServiceImpl(IInSummaryService inSummaryServiceImpl) {
		this.inSummaryServiceImpl = inSummaryServiceImpl;
	}
	public void setBaseCommonService(IBaseCommonService baseCommonService) {
		this.baseCommonService = baseCommonService;
	}
	/**
	 * 入库汇总信息
	 * （列表查询操作）
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public String queryInSummary(){
		// The count must be non-null, because it is unboxed in the comparison below; at 0 the list
		// query is skipped and listInSummary keeps whatever it already held, which is null on a
		// fresh action.
		totalCount = inSummaryServiceImpl.queryInSummaryCount(inStorageEntityVo);
		if(totalCount>0){
			// pageSize is the page number, lowered by one as in the detail report, so page 3
			// becomes 2.
			listInSummary = inSummaryServiceImpl.queryInSummary(inStorageEntityVo, limit, pageSize-1);
		}
		setTotalCount(totalCount);
		return returnSuccess();
	}
	
	/**
	 * 查询数据（导出查询所有条件）
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public String exportInSummaryInfo(){
		try {
			// 50000 goes in the limit slot with page 0, and no count call comes first, so an empty
			// result reaches changeData as an empty list and yields no data rows.
			int level = 50000;
			listInSummary = inSummaryServiceImpl.queryInSummary(inStorageEntityVo, level, 0);
			execlName=new String(new String("入库订单汇总报表".getBytes("GBK"), "ISO8859_1"));
			excelStream = baseCommonService.exportDetail("入库订单汇总报表",
					getRowName, changeData(listInSummary));
		} catch (IOException e) {
			// The checked exception can come from the GBK title conversion or from the export. It
			// is wrapped in an unchecked RuntimeException here, whereas the detail report throws
			// BusinessException.
			throw new RuntimeException(e);
		}
		return returnSuccess();
	}
	
	/**
	 * 导出
	 * @param list
	 * @return
	 */
	 private List<Object[]> changeData(List<SummaryInstorageEnyity> list) {
		 List<Object[]> ob = new ArrayList<Object[]>();
	 	 for(int i = 0; i < list.size(); i++) {
	 		 SummaryInstorageEnyity inSummary = list.get(i);
	 		 // Nine cells per row in getRowName's order; the order and completed counts are turned
	 		 // into strings with String.valueOf.
	 		 Object[] obj = new Object[getRowName.length];
	 		 obj[0] = inSummary.getWarehouseName();
	 		 obj[1] = inSummary.getWarehouseCode();
	 		 obj[2] = inSummary.getCompanyName();
	 		 obj[3] = inSummary.getCompanyCode();
	 		 obj[4] = String.valueOf(inSummary.getInOrderNum());
	 		 obj[5] = String.valueOf(inSummary.getInOrderQuanlity());
	 		 obj[6] = String.valueOf(inSummary.getFinishedOrderNum());
	 		 obj[7] = String.valueOf(inSummary.getFinishedOrderQuanlity());
	 		 obj[8] = DateUtil.dateToString(inSummary.getBusinessDate(),"yyyy-MM-dd HH:mm:ss");
	 		 ob.add(obj);
	 	 }
	 	 return ob;
	 }
	  
	 /**
	  * The header order is the column contract for changeData, so adding a column means growing
	  * this array and filling the matching index there.
	  */
	 private static String[] getRowName = { 
		  "仓库名称",
		  "仓库编码", 
		  "货主名称",
		  "货主编码",
		  "入库单总单数",  
		  "入库单总件数",
		  "已完成总单数",
		  "已完成总件数", 
		  "日期"  
	 };
}
