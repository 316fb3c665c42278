/*
 * Backs the inbound detail report: queryAsnDetail fills one page of InDetailEntity rows and a
 * total for the grid, and exportAsnInfo runs the same filter with a large row count and turns the
 * rows into a spreadsheet stream. Request parameters reach inDetailEntityVo, limit and pageSize
 * through the setters, and both services are injected the same way before either action runs.
 * changeData turns rows into cells whose order is tied to the getRowName header array, and
 * changeState maps the stored bill status to its display text.
 */
package com.brilarix.dpap.module.report.asn.server.action;

import com.brilarix.dpap.framework.exception.BusinessException;
import com.brilarix.dpap.framework.struts.action.AbstractAction;
import com.brilarix.dpap.module.report.asn.server.service.IInDetailService;
import com.brilarix.dpap.module.report.asn.shared.domain.InDetailEntity;
import com.brilarix.dpap.module.report.asn.shared.vo.InDetailEntityVo;
import com.brilarix.dpap.module.report.common.server.service.IBaseCommonService;
import com.brilarix.dpap.module.report.common.until.ResultTransfmEntity;
import com.brilarix.dpap.module.report.common.untils.DateUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 入库明细报表Action
 *
 */
public class InDetailAction extends AbstractAction {

	private static final long serialVersionUID = -7623059133672287439L;
	//每页条数
	protected int limit;
	//开始条
	protected int start;
	//查询返回的数据总条数
	protected Long totalCount;
	//查询结果列表
	protected List<InDetailEntity> inDetaillist;
	//页面参数封装实体类
	protected InDetailEntityVo inDetailEntityVo;
	protected IInDetailService inDetailService;
	protected IBaseCommonService baseCommonService;
	//导出
	private InputStream excelStream;
	private String execlName;
	//页码
	protected int pageSize;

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

	public List<InDetailEntity> getInDetaillist() {
		return inDetaillist;
	}

	public void setInDetaillist(List<InDetailEntity> inDetaillist) {
		this.inDetaillist = inDetaillist;
	}

	public InDetailEntityVo getInDetailEntityVo() {
		return inDetailEntityVo;
	}

	public void setInDetailEntityVo(InDetailEntityVo inDetailEntityVo) {
		this.inDetailEntityVo = inDetailEntityVo;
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

	public void setInDetailService(IInDetailService inDetailService) {
		this.inDetailService = inDetailService;
	}

	public void setBaseCommonService(IBaseCommonService baseCommonService) {
		this.baseCommonService = baseCommonService;
	}

	/**
	 * 入库信息
	 * （列表查询操作）
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public String queryAsnDetail(){
		try {
			// pageSize holds the page number, so it is lowered by one before the call, for example
			// page 1 becomes 0; start is not passed. Any exception is rethrown as a
			// BusinessException that carries only the message.
			ResultTransfmEntity<InDetailEntity> inDetailt = inDetailService
					.queryInDetailList(inDetailEntityVo, limit, pageSize -1);
			
			setInDetaillist(inDetailt.getList());
			setTotalCount(inDetailt.getCount());
		} catch (Exception e) {
			throw new BusinessException(e.getMessage());
		}
		return returnSuccess();
	}
	/**
	 * 查询数据（导出查询所有条件）
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public String exportAsnInfo() {
		try{
			
			// Passed in the limit slot with page 0, so the export goes through the same service
			// method and filter as the grid query.
			int level = 10000;
			ResultTransfmEntity<InDetailEntity> resultTransfm = inDetailService
					.queryInDetailList(inDetailEntityVo,level, 0);
			inDetaillist = resultTransfm.getList();
			// The GBK bytes of the title are rewrapped one byte per char as ISO-8859-1, so the
			// Chinese name survives where only Latin-1 text is carried, such as an HTTP header.
			execlName=new String(new String("入库明细报表".getBytes("GBK"), "ISO8859_1"));
			excelStream = baseCommonService.exportDetail("入库明细报表",
					getRowName, changeData(inDetaillist));
		} catch (IOException e) {
			e.printStackTrace();
			throw new BusinessException(e.getMessage());
		}
		return returnSuccess();
	}
	
	private List<Object[]> changeData(List<InDetailEntity> list) {
		List<Object[]> ob = new ArrayList<Object[]>();
		for (int i = 0; i < list.size(); i++) {
			InDetailEntity inDetail = list.get(i);
			// The array is sized from the header array; the 15 indices below, 0 to 14, must follow
			// getRowName's order or cells land under the wrong headers.
			Object[] obj = new Object[getRowName.length];
			obj[0] = inDetail.getWarehouseName();
			obj[1] = inDetail.getCompanyName();
			obj[2] = inDetail.getAsnCode();
			obj[3] = inDetail.getItemName();
			obj[4] = inDetail.getItemCode();
			obj[5] = inDetail.getItemBarcode();
			obj[6] = inDetail.getItemModel();
			obj[7] = inDetail.getPackageUnit();
			obj[8] = String.valueOf(inDetail.getExceptionNum());
			obj[9] = String.valueOf(inDetail.getReceivedNum());
			obj[10] =String.valueOf(inDetail.getPutawayNum());
			obj[11] = inDetail.getBillType();
			obj[12] = changeState(inDetail.getBillStatus());
			// Both timestamps use a pattern with seconds, the same format as the summary report's
			// date column.
			obj[13] = DateUtil.dateToString(inDetail.getCreateTime(),"yyyy-MM-dd HH:mm:ss");
			obj[14] = DateUtil.dateToString(inDetail.getLastTime(),"yyyy-MM-dd HH:mm:ss");
			ob.add(obj);
		}
		return ob;
	}
	
	private static String[] getRowName = { 
		"仓库名称",
		"货主名称",  
		"收货单号",
		"货品名称", 
		"货品编码",
		"货品条码",
		"货品规格",
		"包装名称", 
		"应收数量",  
		"实收数量",
		"上架数量",
		"单据类型",  
		"单据状态",
		"创建时间",
		"最后修改时间"
	};
	
	//将数据库中的单据状态转换成中文显示
	private String changeState(String state) {
		// Matching ignores case, so "open" and "OPEN" both give 打开; a null or unknown status falls
		// through to 异常状态, because equalsIgnoreCase on a constant returns false for null.
		if("OPEN".equalsIgnoreCase(state)){
			return "打开";
		}
		if("ACTIVE".equalsIgnoreCase(state)){
			return "生效";
		}
		if("RECEIVING".equalsIgnoreCase(state)){
			return "部分收货";
		}
		if("RECEIVED".equalsIgnoreCase(state)){
			return "收货完成";
		}
		if("CANCELED".equalsIgnoreCase(state)){
			return "取消";
		}else{
			return "异常状态";
		}
	}
}
