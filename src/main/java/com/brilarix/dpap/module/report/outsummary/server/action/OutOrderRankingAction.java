/*
 * Serves the daily outbound summary per company as a paged query and as an Excel export, using the
 * same IOutMoveSummaryService as the order summary. queryOutOrder counts the matches for
 * outOrderRankingEntityVo before it fetches a page. export0utOrderInfo fetches a fixed-size batch,
 * maps it through changeData into five string columns in the order of getRowName, and leaves the
 * stream and the encoded file name in fields.
 */
package com.brilarix.dpap.module.report.outsummary.server.action;

import com.brilarix.dpap.framework.exception.BusinessException;
import com.brilarix.dpap.framework.struts.action.AbstractAction;
import com.brilarix.dpap.module.report.common.server.service.IBaseCommonService;
import com.brilarix.dpap.module.report.common.untils.DateUtil;
import com.brilarix.dpap.module.report.outsummary.server.service.IOutMoveSummaryService;
import com.brilarix.dpap.module.report.outsummary.shared.domain.OutOrderRankingEntity;
import com.brilarix.dpap.module.report.outsummary.shared.vo.OutOrderRankingEntityVo;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class OutOrderRankingAction extends AbstractAction {

	private static final long serialVersionUID = 7237612177082570610L;

	protected Long totalCount;

	protected IBaseCommonService baseCommonService;

	private InputStream excelStream;

	private String execlName;

	/**
	 * Set through its setter; queryOutOrder passes it to the service reduced by one.
	 */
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

	protected OutOrderRankingEntityVo outOrderRankingEntityVo;

	public OutOrderRankingEntityVo getOutOrderRankingEntityVo() {
		return outOrderRankingEntityVo;
	}

	public void setOutOrderRankingEntityVo(OutOrderRankingEntityVo outOrderRankingEntityVo) {
		this.outOrderRankingEntityVo = outOrderRankingEntityVo;
	}

	protected List<OutOrderRankingEntity> outOrderList;

	// 服务层
	protected IOutMoveSummaryService outMoveSummaryService;

	public List<OutOrderRankingEntity> getOutOrderList() {
		return outOrderList;
	}

	public void setOutOrderList(List<OutOrderRankingEntity> outOrderList) {
		this.outOrderList = outOrderList;
	}

	public void setBaseCommonService(IBaseCommonService baseCommonService) {
		this.baseCommonService = baseCommonService;
	}

	public void setOutMoveSummaryService(IOutMoveSummaryService outMoveSummaryService) {
		this.outMoveSummaryService = outMoveSummaryService;
	}

	/**
	 * 货主相关的出库排名
	 */
	public String queryOutOrder() {
		totalCount = outMoveSummaryService.queryOutOrderCount(outOrderRankingEntityVo);
		// When the count is zero, the row query is skipped and outOrderList keeps whatever it held
		// before.
		if (totalCount > 0) {
			// Uses the same paging arguments as the order summary: the inherited limit, then
			// pageSize - 1, so 50 becomes 49.
			outOrderList = outMoveSummaryService.queryOutOrder(outOrderRankingEntityVo, limit, pageSize - 1);
		}
		setTotalCount(totalCount);
		return this.returnSuccess();
	}

	public String export0utOrderInfo() {
		try {
			int level = 10000;
			// A fixed 10000 goes where the paged query passes limit, from the first row.
			outOrderList = outMoveSummaryService.queryOutOrder(outOrderRankingEntityVo, level, 0);
			// The title's GBK bytes are carried one per char in an ISO8859_1 string, so the name
			// comes out as raw GBK when written as ISO-8859-1.
			execlName = new String(new String("出库订单日汇总报表".getBytes("GBK"), "ISO8859_1"));
			excelStream = this.baseCommonService.exportDetail("出库订单日汇总报表", OutOrderRankingAction.getRowName, this.changeData(outOrderList));
		} catch (IOException e) {
			e.printStackTrace();
			throw new BusinessException(e.getMessage());
		}
		return this.returnSuccess();
	}

	/**
	 * Only the company, the counts and the date are exported; each array has getRowName.length
	 * slots, filled by fixed index.
	 */
	private List<Object[]> changeData(List<OutOrderRankingEntity> list) {
		List<Object[]> ob = new ArrayList<Object[]>();
		for (int i = 0; i < list.size(); i++) {
			OutOrderRankingEntity outSummary = list.get(i);
			Object[] obj = new Object[OutOrderRankingAction.getRowName.length];
			obj[0] = outSummary.getCompanyName(); // 货主名称
			obj[1] = outSummary.getCompanyCode(); // 货主编码
			obj[2] = String.valueOf(outSummary.getFinishedOrderNum()) ; // 已完成总单数
			obj[3] = String.valueOf(outSummary.getFinishedOrderQuanlity()) ; // 已完成总件数
			// Dates are formatted to the second using the pattern given here, through DateUtil.
			obj[4] = DateUtil.dateToString(outSummary.getBusinessDate(),"yyyy-MM-dd HH:mm:ss") ;  // 日期
			ob.add(obj);
		}
		return ob;
	}
	/**
	 * Five headers that match indexes 0 to 4 in changeData; the two must change together.
	 */
	private static  String[] getRowName = {   //Excel导出字段
			 "货主名称", "货主编码", "已完成总单数", "已完成总件数" , "日期"
		};
}
