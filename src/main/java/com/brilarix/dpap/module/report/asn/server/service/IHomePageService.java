/*
 * Contract for the dashboard statistics, each method returning one summary card or list for the
 * day or the month.
 */
package com.brilarix.dpap.module.report.asn.server.service;

import com.brilarix.dpap.module.report.asn.shared.vo.CarrierSummaryVo;
import com.brilarix.dpap.module.report.asn.shared.vo.ClientOutSummaryVo;
import com.brilarix.dpap.module.report.asn.shared.vo.InSummaryVo;
import com.brilarix.dpap.module.report.asn.shared.vo.InventorySummaryVo;
import com.brilarix.dpap.module.report.asn.shared.vo.IoSummaryLineVo;
import com.brilarix.dpap.module.report.asn.shared.vo.KeeperEfficiencyVo;
import com.brilarix.dpap.module.report.asn.shared.vo.OutSummaryVo;
import com.brilarix.dpap.module.report.asn.shared.vo.WhEfficiencyVo;

import java.util.List;

/**
 * 首页统计服务；status为"day"（当日）或"month"（当月）
 */
public interface IHomePageService {

	/**
	 * HomePageServiceImpl answers with one inbound snapshot keyed by the current hour's time flag.
	 */
	InSummaryVo refreshInSummaryDate(String status);

	OutSummaryVo refreshOutSummaryDate(String status);

	InventorySummaryVo refreshInvSummaryDate();

	/**
	 * HomePageServiceImpl treats any status other than the month value, null included, as day.
	 */
	List<CarrierSummaryVo> initCarrierSummaryList(String status);

	/**
	 * 按业务时间段的静态汇总（当前小时尚无数据时用）
	 */
	List<CarrierSummaryVo> initCarrierSummaryList2(String status);

	/**
	 * start is a zero-based row offset and limit the maximum rows returned; a start past the end
	 * yields an empty list.
	 */
	List<ClientOutSummaryVo> initClientOutSummaryList(String status, int start, int limit);

	/**
	 * Same paging as initClientOutSummaryList, but the data is queried by a time window instead of
	 * the current hour's flag.
	 */
	List<ClientOutSummaryVo> initClientOutSummaryList2(String status, int start, int limit);

	List<IoSummaryLineVo> initIoSummaryLineList(String status);

	List<WhEfficiencyVo> refreshEfficiencyDate(String status, int start, int limit);

	List<KeeperEfficiencyVo> refreshKeeperEfficiencyDate(String status, int start, int limit);
}
