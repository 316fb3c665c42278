/*
 * Serves the per-person efficiency report as a paged query for display and as a full export to
 * Excel. Both paths call IMovedocService.queryEfficiencyList with wmsPersonEfficiencyParams. The
 * query stores the page and its count in movedoclist and totalCount. The export flattens the rows
 * with changeData and hands them, with the getRowName headers, to IBaseCommonService.exportDetail,
 * leaving excelStream and execlName for the download. Failures on both paths are rethrown as
 * BusinessException, keeping only the message.
 */
package com.brilarix.dpap.module.report.movedoc.server.action;

import com.brilarix.dpap.framework.exception.BusinessException;
import com.brilarix.dpap.framework.struts.action.AbstractAction;
import com.brilarix.dpap.module.report.common.server.service.IBaseCommonService;
import com.brilarix.dpap.module.report.common.until.ResultTransfmEntity;
import com.brilarix.dpap.module.report.common.untils.DateUtil;
import com.brilarix.dpap.module.report.movedoc.server.service.IMovedocService;
import com.brilarix.dpap.module.report.movedoc.shared.domain.WmsMoveDocEntity;
import com.brilarix.dpap.module.report.restful.shared.domain.WmsPersonEfficiencyEntity;
import com.brilarix.dpap.module.report.restful.shared.domain.WmsPersonEfficiencyParams;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 人员详细效率
 */
public class EfficiencyAction extends AbstractAction {

	private static final long serialVersionUID = 1L;
	protected Long totalCount; // 合计条数
	protected IMovedocService movedocService; 
	protected List<WmsMoveDocEntity> movedoclist;//查询结果展示
	protected List<WmsPersonEfficiencyEntity> efficiencylist;
	protected WmsPersonEfficiencyParams wmsPersonEfficiencyParams;//传参
	protected IBaseCommonService baseCommonService;//导出excel
	private InputStream excelStream;
	private String execlName;
	protected  int pageSize;
	
	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public Long getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(Long totalCount) {
		this.totalCount = totalCount;
	}

	public void setMovedocService(IMovedocService movedocService) {
		this.movedocService = movedocService;
	}

	public List<WmsMoveDocEntity> getMovedoclist() {
		return movedoclist;
	}

	public void setMovedoclist(List<WmsMoveDocEntity> movedoclist) {
		this.movedoclist = movedoclist;
	}

	public WmsPersonEfficiencyParams getWmsPersonEfficiencyParams() {
		return wmsPersonEfficiencyParams;
	}

	public void setWmsPersonEfficiencyParams(WmsPersonEfficiencyParams wmsPersonEfficiencyParams) {
		this.wmsPersonEfficiencyParams = wmsPersonEfficiencyParams;
	}

	

	public void setBaseCommonService(IBaseCommonService baseCommonService) {
		this.baseCommonService = baseCommonService;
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

	public String moveReport(){
		
		
		return returnSuccess();
	}
	public List<WmsPersonEfficiencyEntity> getEfficiencylist(){
		return efficiencylist;
	}
	public void setEfficiencylist(List<WmsPersonEfficiencyEntity> efficiencylist){
		this.efficiencylist=efficiencylist;
	}
	public String queryEfficiency(){
		try {
			 // Both the row page and the total come from one result object, so no separate count
			 // query runs. The paging arguments are the inherited limit and pageSize minus one, as
			 // in the other report actions.
			 ResultTransfmEntity<WmsMoveDocEntity> resultTransfm=movedocService.queryEfficiencyList(wmsPersonEfficiencyParams, limit, pageSize-1);
			setMovedoclist(resultTransfm.getList());
			setTotalCount(resultTransfm.getCount());
		} catch (Exception e) {
			throw new BusinessException(e.getMessage());
		}
		return returnSuccess();
	}
	
	//导出明细
	
	public String exportEfficiencyInfo(){
		
		try {
			// Passes 10000 in place of limit and 0 in place of the page argument, so the export is
			// bounded by what the service returns for those values rather than by the screen's
			// paging.
			int level=10000;
			ResultTransfmEntity<WmsMoveDocEntity> resultTransfm= movedocService.queryEfficiencyList(wmsPersonEfficiencyParams, level, 0);
			movedoclist=resultTransfm.getList();
			// Encoding the title as GBK and reading those bytes as ISO8859_1 gives one char per
			// byte, so writing the name back out as ISO-8859-1 reproduces the GBK bytes.
			execlName = new String(new String("人员效率报表".getBytes("GBK"),"ISO8859_1")); 
			excelStream =  baseCommonService.exportDetail("人员效率报表", getRowName, changeData(movedoclist));
		} catch (Exception e) {
			throw new BusinessException(e.getMessage());
		}
		
		return returnSuccess();
	}
	
	//数据组装
	private List<Object[]> changeData(List<WmsMoveDocEntity> list) {
		// Builds one Object[] per entity, sized from getRowName (17 headers), and index i fills
		// the column under header i. Adding or moving a column means changing both this mapping
		// and getRowName, or values land under the wrong header or overflow the array. A null list
		// throws here, and the caller reports it as a BusinessException.
		List<Object[]> ob = new ArrayList<Object[]>();
		for(int i=0;i<list.size();i++){
			WmsMoveDocEntity  movedoc = list.get(i);
				int colSize = getRowName.length;
				Object[] obj = new Object[colSize];
				
				obj[0] = movedoc.getCompanyName();//货主名称
				obj[1] = movedoc.getWorkPerson();//作业人姓名
				obj[2] = movedoc.getWorkId();//作业人工号
				obj[3] = movedoc.getNum1();//收货票数
				obj[4] = movedoc.getFbnum1();//收货件数
				obj[5] = movedoc.getNum2();//上架件数
				obj[6] = movedoc.getNum3();//补货件数
				obj[7] = movedoc.getNum4();//移位件数
				obj[8] = movedoc.getNum5();//拣货票数
				obj[9] = movedoc.getFbnum5();//拣货件数
				obj[10] = movedoc.getNum6();//复核票数
				obj[11] = movedoc.getFbnum6();//复核件数
				obj[12] = movedoc.getNum7();//包装票数
				obj[13] = movedoc.getFbnum7();//包装件数
				obj[14] = movedoc.getNum8();//发运票数
				obj[15] = movedoc.getFbnum8();//发运件数
				// Only the date part is kept, so rows from the same day show the same time value.
				obj[16] = DateUtil.dateToString(movedoc.getCreateTime(), "yyyy-MM-dd");//作业时间
				
						
				ob.add(obj);
		}	
		return ob;
	}
	
	private static String[] getRowName = { "货主名称","作业人姓名","作业人工号",
		 "收货票数","收货件数","上架件数","补货件数","移位件数","拣货票数",
		 "拣货件数","复核票数","复核件数","包装票数","包装件数","发运票数","发运件数","作业时间"};
}
