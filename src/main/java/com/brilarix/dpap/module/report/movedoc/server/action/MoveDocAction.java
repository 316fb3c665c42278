/*
 * Serves the outbound detail report as a paged query for display and as a full export to Excel.
 * queryMove and exportMovedocInfo both call IMovedocService.queryMoveDocList with
 * moveReportParams. The query stores the page and its count in movedoclist and totalCount. The
 * export turns every row into an Object[] via changeData, translates the bill status with
 * changeState, and passes the rows and the getRowName headers to IBaseCommonService.exportDetail,
 * leaving excelStream and execlName for the download.
 */
package com.brilarix.dpap.module.report.movedoc.server.action;

import com.brilarix.dpap.framework.exception.BusinessException;
import com.brilarix.dpap.framework.struts.action.AbstractAction;
import com.brilarix.dpap.module.report.common.server.service.IBaseCommonService;
import com.brilarix.dpap.module.report.common.until.ResultTransfmEntity;
import com.brilarix.dpap.module.report.common.untils.DateUtil;
import com.brilarix.dpap.module.report.movedoc.server.service.IMovedocService;
import com.brilarix.dpap.module.report.movedoc.shared.domain.WmsMoveDocEntity;
import com.brilarix.dpap.module.report.movedoc.shared.vo.WmsMoveReportParams;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 出库明细报表
 */
public class MoveDocAction extends AbstractAction {

	private static final long serialVersionUID = 5850324719272444502L;
	protected Long totalCount; // 合计条数
	protected IMovedocService movedocService; 
	protected List<WmsMoveDocEntity> movedoclist;//报表查询结果展示
	protected WmsMoveReportParams moveReportParams;//传参
	protected IBaseCommonService baseCommonService;//导出excel
	private InputStream excelStream;
	private String execlName;
	protected  int pageSize;
	

	public Long getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(Long totalCount) {
		this.totalCount = totalCount;
	}



	public List<WmsMoveDocEntity> getMovedoclist() {
		return movedoclist;
	}

	public void setMovedoclist(List<WmsMoveDocEntity> movedoclist) {
		this.movedoclist = movedoclist;
	}

	public WmsMoveReportParams getMoveReportParams() {
		return moveReportParams;
	}

	public void setMoveReportParams(WmsMoveReportParams moveReportParams) {
		this.moveReportParams = moveReportParams;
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

	public void setMovedocService(IMovedocService movedocService) {
		this.movedocService = movedocService;
	}

	public void setBaseCommonService(IBaseCommonService baseCommonService) {
		this.baseCommonService = baseCommonService;
	}

	public String moveReport(){
				
		System.out.println("222222");
		
		return returnSuccess();
	}
	
	
	public String queryMove(){
		try {
			System.out.println("222222");
			System.out.println(limit+"-"+start+"-"+pageSize);
			// Sends the inherited limit and pageSize minus one, so pageSize 5 becomes 4 and an
			// unbound pageSize of 0 becomes -1. The row list and the count both come from this one
			// result.
			ResultTransfmEntity<WmsMoveDocEntity> resultTransfm=movedocService.queryMoveDocList(moveReportParams, limit, pageSize-1);
			setMovedoclist(resultTransfm.getList());
			setTotalCount(resultTransfm.getCount());
		} catch (Exception e) {
			throw new BusinessException(e.getMessage());
		}
		return returnSuccess();
	}
	
	//导出明细
	
	public String exportMovedocInfo(){
		
		try {
			// The export asks for 10000 with page argument 0 instead of the screen's paging
			// values, so its rows do not depend on which page is displayed.
			int level=10000;
			ResultTransfmEntity<WmsMoveDocEntity> resultTransfm=movedocService.queryMoveDocList(moveReportParams, level, 0);
			movedoclist=resultTransfm.getList();
			// The GBK bytes of the title are reread as ISO8859_1, one char per byte, so emitting
			// the name as ISO-8859-1 yields the original GBK bytes.
			execlName = new String(new String("出库明细报表".getBytes("GBK"),"ISO8859_1")); 
			excelStream =  baseCommonService.exportDetail("出库明细报表", getRowName, changeData(movedoclist));
		} catch (Exception e) {
			throw new BusinessException(e.getMessage());
		}
		
		return returnSuccess();
	}
	
	//导出数据组装
			private List<Object[]> changeData(List<WmsMoveDocEntity> list) {
				// Each row array is sized from getRowName and filled by fixed index, so the 21
				// positions here must stay aligned with the 21 headers, and a new column needs an
				// entry in both. A null list throws here and surfaces as a BusinessException from
				// the export.
				List<Object[]> ob = new ArrayList<Object[]>();
				for(int i=0;i<list.size();i++){
					WmsMoveDocEntity  movedoc = list.get(i);
						int colSize = getRowName.length;
						Object[] obj = new Object[colSize];
						obj[0] = movedoc.getWarehouseName();//仓库名称
						obj[1] = movedoc.getCompanyName();//货主名称
						obj[2] = movedoc.getPickCode();//发货单号
						obj[3] = movedoc.getOrderCode();//订单编号
						obj[4] = movedoc.getCarryName();//承运商
						// Creation and ship times keep the full timestamp down to seconds, unlike
						// the date-only time column in the efficiency export.
						obj[5] = DateUtil.dateToString(movedoc.getCreateTime(), "yyyy-MM-dd HH:mm:ss");//创建时间
						obj[6] = DateUtil.dateToString(movedoc.getShipTime(), "yyyy-MM-dd HH:mm:ss");//发运时间
						obj[7] = movedoc.getItemName();//货品名称
						obj[8] = movedoc.getItemCode();//货品编码
						obj[9] = movedoc.getItemBarCode();//货品条码
						obj[10] = String.valueOf(movedoc.getExceptionQuanlity());//期待数量
						obj[11] = String.valueOf(movedoc.getMoveQuanlity());//出库数量
						obj[12] = movedoc.getReceiveProvince();//收货省
						obj[13] = movedoc.getReceiveCity();//收货市
						obj[14] = movedoc.getReceiveArea();//收货区县
						obj[15] = movedoc.getReceiveAddress();//收货地址
						obj[16] = movedoc.getContacts();//联系人
						obj[17] = movedoc.getContactWay();//联系方式
						obj[18] = movedoc.getBillCode();//运单编号
						// Raw status codes are replaced by display text rather than exported as
						// stored.
						obj[19] = changeState(movedoc.getBillStatus());//单据状态
						obj[20] = movedoc.getRemarks();//备注
						
						
								
						ob.add(obj);
				}	
				return ob;
			}
			private static String[] getRowName = { "仓库名称","货主名称","发货单号",
				 "订单编号","承运商","创建时间","发运时间","货品名称","货品编码","货品条码","期待数量","出库数量","收货省",
				 "收货市","收货区县","收货地址","联系人","联系方式","运单编号","单据状态","备注"};
			//单据状态转化 
			
				private String changeState(String state){
					// Matching ignores case, so "open" and "OPEN" map alike. A null state fails
					// every equalsIgnoreCase check and, like any unknown code, falls through to
					// the fallback label.
					if("OPEN".equalsIgnoreCase(state)){
						return "打开";
					}else if("WORKING".equalsIgnoreCase(state)){
						return "工作中";
					}else if("FINISHED".equalsIgnoreCase(state)){
						return "完成";
					}else if("CANCELED".equalsIgnoreCase(state)){
						return "取消";
					}else{
						return "异常状态";
					}
					
				}
}
