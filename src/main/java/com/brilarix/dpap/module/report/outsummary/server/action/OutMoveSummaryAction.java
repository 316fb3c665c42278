/*
 * Serves the outbound order summary report, both as a paged query and as an Excel export. The
 * injected IOutMoveSummaryService supplies the count and the rows for the criteria in
 * outMoveSummaryVo. The export flattens the rows through changeData into string arrays in the
 * column order of getRowName. It then hands them to IBaseCommonService and leaves the file stream
 * and the encoded file name in fields for the response.
 */
package com.brilarix.dpap.module.report.outsummary.server.action;

import com.brilarix.dpap.framework.exception.BusinessException;
import com.brilarix.dpap.framework.struts.action.AbstractAction;
import com.brilarix.dpap.module.report.common.server.service.IBaseCommonService;
import com.brilarix.dpap.module.report.common.untils.DateUtil;
import com.brilarix.dpap.module.report.outsummary.server.service.IOutMoveSummaryService;
import com.brilarix.dpap.module.report.outsummary.shared.domain.OutSummaryEntity;
import com.brilarix.dpap.module.report.outsummary.shared.vo.OutMoveSummaryVo;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class OutMoveSummaryAction extends AbstractAction {

	private static final long serialVersionUID = 7237612177082570610L;

	/**
	 * Set by queryOutSummary from the count query and read back through its getter.
	 */
	protected Long totalCount;

	protected IBaseCommonService baseCommonService;

	private InputStream excelStream;

	private String execlName;
	
	protected int pageSize;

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

	// 出库/移库订单信息查询
	protected OutMoveSummaryVo outMoveSummaryVo;

	public OutMoveSummaryVo getOutMoveSummaryVo() {
		return outMoveSummaryVo;
	}

	public void setOutMoveSummaryVo(OutMoveSummaryVo outMoveSummaryVo) {
		this.outMoveSummaryVo = outMoveSummaryVo;
	}

	protected List<OutSummaryEntity> listOutSummary;

	// 服务层
	protected IOutMoveSummaryService outMoveSummaryService;

	public List<OutSummaryEntity> getListOutSummary() {
		return listOutSummary;
	}

	public void setListOutSummary(List<OutSummaryEntity> listOutSummary) {
		this.listOutSummary = listOutSummary;
	}

	public void setBaseCommonService(IBaseCommonService baseCommonService) {
		this.baseCommonService = baseCommonService;
	}

	public void setOutMoveSummaryService(IOutMoveSummaryService outMoveSummaryService) {
		this.outMoveSummaryService = outMoveSummaryService;
	}

	/**
	 * 出库/移库订单信息查询
	 */
	public String queryOutSummary() {
		// Counting first lets the row query be skipped when nothing matches. If the count comes
		// back null, unboxing it in the comparison throws NullPointerException.
		totalCount = outMoveSummaryService.queryOutSummaryCount(outMoveSummaryVo);
		if (totalCount > 0) {
			// limit is inherited from AbstractAction; the third argument is pageSize minus one, so
			// a page size of 20 passes 19.
			listOutSummary = outMoveSummaryService.queryOutSummary(outMoveSummaryVo, limit, pageSize - 1);
		}
		setTotalCount(totalCount);
		return this.returnSuccess();
	}

	public String exportOutSummaryInfo() {
		try {
			int level = 10000;
			// The export passes a fixed 10000 in the argument the paged query fills with limit, from the first row.
			listOutSummary = outMoveSummaryService.queryOutSummary(outMoveSummaryVo, level, 0);
			// The GBK bytes are re-read as ISO8859_1, one char per byte, so writing the name out
			// as ISO-8859-1 gives back the original GBK bytes.
			execlName = new String(new String("出库订单汇总报表".getBytes("GBK"), "ISO8859_1"));
			excelStream = this.baseCommonService.exportDetail("出库订单汇总报表", OutMoveSummaryAction.getRowName, this.changeData(listOutSummary));
		} catch (IOException e) {
			e.printStackTrace();
			throw new BusinessException(e.getMessage());
		}
		return this.returnSuccess();
	}

	/**
	 * Builds one Object[] per entity, sized from getRowName so each index lines up with a header;
	 * an empty list gives no data rows.
	 */
	private List<Object[]> changeData(List<OutSummaryEntity> list) {
		List<Object[]> ob = new ArrayList<Object[]>();
		for (int i = 0; i < list.size(); i++) {
			OutSummaryEntity outSummary = list.get(i);
			Object[] obj = new Object[OutMoveSummaryAction.getRowName.length];
			obj[0] = outSummary.getWarehouseName(); // 仓库名称
			obj[1] = outSummary.getWarehouseCode(); // 仓库编码
			obj[2] = outSummary.getCompanyName() ; // 货主名称
			obj[3] = outSummary.getCompanyCode() ; // 货主编码
			// If a count getter returns a boxed number that is null, String.valueOf writes the
			// text "null" into the cell.
			obj[4] = String.valueOf(outSummary.getOutOrderNum()) ; // 出库单总单数
			obj[5] = String.valueOf(outSummary.getOutOrderQuanlity()) ; //出库单总件数 
			obj[6] = String.valueOf(outSummary.getFinishedOrderNum()) ; // 已完成总单数
			obj[7] = String.valueOf(outSummary.getFinishedOrderQuanlity()) ; // 已完成总件数
			obj[8] = DateUtil.dateToString(outSummary.getBusinessDate(),"yyyy-MM-dd HH:mm:ss") ;  // 日期
			ob.add(obj);
		}
		return ob;
	}
	/**
	 * The header order here must match the indexes filled in changeData; adding a column means
	 * adding both a header and an index.
	 */
	private static  String[] getRowName = {   //Excel导出字段
			"仓库名称", "仓库编码", "货主名称", "货主编码", "出库单总单数" , "出库单总件数"
		  ,  "已完成总单数", "已完成总件数" ,"日期"
		};
}
