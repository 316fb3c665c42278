/*
 * Serves the in/out trend report grid and its spreadsheet export. queryInOutInfo asks the service
 * for a row count and, when it is positive, fetches one page of merged rows into listInOut, using
 * the limit inherited from AbstractAction. exportInOutTrendInfo fetches up to 50000 rows and turns
 * each into a string row ordered like getRowName. baseCommonService then builds excelStream from
 * those rows, and execlName names the file. Both read their filter from inOutTrendEntityVo, which
 * the service updates with a time flag before querying.
 */
package com.brilarix.dpap.module.report.inOutTrend.server.action;

import com.brilarix.dpap.framework.struts.action.AbstractAction;
import com.brilarix.dpap.module.report.common.server.service.IBaseCommonService;
import com.brilarix.dpap.module.report.common.untils.DateUtil;
import com.brilarix.dpap.module.report.inOutTrend.server.service.IInOutTrendService;
import com.brilarix.dpap.module.report.inOutTrend.share.domain.InOutTrendEntity;
import com.brilarix.dpap.module.report.inOutTrend.share.vo.InOutTrendEntityVo;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class InOutTrendAction extends AbstractAction {

	private static final long serialVersionUID = -6963342813467514309L;
	//查询返回的结果总数
	protected Long totalCount;

	protected IBaseCommonService baseCommonService;
	
	private InputStream excelStream;
	
	private String execlName;
	
	/**
	 * One-based page number from the request.
	 */
	protected int pageSize;

	protected IInOutTrendService inOutTrendServiceImpl;

	protected InOutTrendEntityVo inOutTrendEntityVo;

	protected List<InOutTrendEntity> listInOut;
	
	/**
	 * The count decides whether to query and is the reported total. pageSize arrives one-based
	 * and is passed on as a zero-based page index.
	 */
	public String queryInOutInfo() {
		totalCount=inOutTrendServiceImpl.queryInOutInfoCount(inOutTrendEntityVo);
		if(totalCount>0){
			// Example: pageSize 3 with limit 20 asks for page index 2, which is rows 40 to 59 of
			// the merged list.
			listInOut=inOutTrendServiceImpl.queryInOutInfo(inOutTrendEntityVo,limit,pageSize-1);
			setTotalCount(totalCount);
		}else{
			// listInOut is not assigned on this path, so it keeps whatever value it already held.
			setTotalCount(0l);
		}
		return returnSuccess();
	}
	
	public String exportInOutTrendInfo() {
		
		try {
			// Export reads the first block of up to 50000 merged rows (page index 0), whichever
			// grid page is shown.
			int level=50000;
			listInOut=inOutTrendServiceImpl.queryInOutInfo(inOutTrendEntityVo,level,0);
			// Each GBK byte of the report title becomes one ISO8859_1 char, so writing this name
			// back out as Latin-1 bytes reproduces the GBK encoding.
			execlName=new String(new String("出入库趋势报表".getBytes("GBK"), "ISO8859_1"));
			excelStream= baseCommonService.exportDetail("出入库趋势报表", getRowName, changeData(listInOut));
		} catch (IOException e) {
			e.printStackTrace();
			// getBytes can throw UnsupportedEncodingException, which is an IOException; any such
			// failure is rethrown unchecked, so no success result is returned without a stream.
			throw new RuntimeException(e);
			
		}
		return returnSuccess();
	}
	
	private List<Object[]> changeData(List<InOutTrendEntity> list) {
	List<Object[]> ob = new ArrayList<Object[]>();
	for (int i = 0; i < list.size(); i++) {
		InOutTrendEntity inOutTrend = list.get(i);
		// The array is sized from the header count and slots 0 to 8 are filled in header order, so
		// a change to getRowName must be matched here.
		Object[] obj = new Object[getRowName.length];
		obj[0] = inOutTrend.getWarehouseName();
		obj[1] = inOutTrend.getWarehouseCode();
		obj[2] = inOutTrend.getCompanyName();
		obj[3] = inOutTrend.getCompanyCode();
		obj[4] = String.valueOf(inOutTrend.getInOrderNum());
		obj[5] = String.valueOf(inOutTrend.getInOrderQuanlity());
		obj[6] = String.valueOf(inOutTrend.getOutOrderNum());
		obj[7] = String.valueOf(inOutTrend.getOutOrderQuanlity());
		obj[8] = DateUtil.dateToString(inOutTrend.getBusinessDate(),"yyyy-MM-dd HH:mm:ss");
		ob.add(obj);
	}
	return ob;
}
	
	/**
	 * Column titles for the export; index i titles obj[i] in changeData.
	 */
	private static String[] getRowName = { "仓库名称", "仓库编码", "货主名称", "货主编码",
		"入库完成总单数", "入库完成总件数", "出库完成总单数", "出库完成总件数", "日期" };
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
	public InOutTrendEntityVo getInOutTrendEntityVo() {
		return inOutTrendEntityVo;
	}
	public void setInOutTrendEntityVo(InOutTrendEntityVo inOutTrendEntityVo) {
		this.inOutTrendEntityVo = inOutTrendEntityVo;
	}
	public List<InOutTrendEntity> getListInOut() {
		return listInOut;
	}
	public void setListInOut(List<InOutTrendEntity> listInOut) {
		this.listInOut = listInOut;
	}

	public void setBaseCommonService(IBaseCommonService baseCommonService) {
		this.baseCommonService = baseCommonService;
	}

	public void setInOutTrendServiceImpl(
			IInOutTrendService inOutTrendServiceImpl) {
		this.inOutTrendServiceImpl = inOutTrendServiceImpl;
	}
}
