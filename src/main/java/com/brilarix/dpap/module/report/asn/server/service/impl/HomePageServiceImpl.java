/*
 * Serves dashboard statistics by turning a status into query parameters for IHomePageDao: either
 * the current hour's flag from currentFlag or a time window from period. Snapshot methods pass
 * only the flag, while the ...2 variants and the efficiency methods pass the window. Ranked lists
 * are cut into pages in memory by top, and initIoSummaryLineList merges four DAO lists into one
 * line per business date. No state is kept besides the injected DAO.
 */
package com.brilarix.dpap.module.report.asn.server.service.impl;

import com.brilarix.dpap.module.report.asn.server.dao.IHomePageDao;
import com.brilarix.dpap.module.report.asn.server.service.IHomePageService;
import com.brilarix.dpap.module.report.asn.shared.domain.StutasType;
import com.brilarix.dpap.module.report.asn.shared.vo.BussinessTimePeriodVo;
import com.brilarix.dpap.module.report.asn.shared.vo.CarrierSummaryVo;
import com.brilarix.dpap.module.report.asn.shared.vo.ClientOutSummaryVo;
import com.brilarix.dpap.module.report.asn.shared.vo.InSummaryVo;
import com.brilarix.dpap.module.report.asn.shared.vo.InventorySummaryVo;
import com.brilarix.dpap.module.report.asn.shared.vo.IoSummaryLineVo;
import com.brilarix.dpap.module.report.asn.shared.vo.KeeperEfficiencyVo;
import com.brilarix.dpap.module.report.asn.shared.vo.OutSummaryVo;
import com.brilarix.dpap.module.report.asn.shared.vo.WhEfficiencyVo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页统计。当日/当月的快照按当前小时的时间标识（yyyyMMddHH）查询；按时间段的查询取
 * [startTime, endTime)：day为今天，month为本月，流水线day为近7天。
 */
public class HomePageServiceImpl implements IHomePageService {

	/**
	 * Injected through setHomePageDao; every public method dereferences it, so it must be set
	 * before any call.
	 */
	private IHomePageDao homePageDao;

	@Override
	public InSummaryVo refreshInSummaryDate(String status) {
		return homePageDao.refreshInSummaryDate(status, currentFlag());
	}

	@Override
	public OutSummaryVo refreshOutSummaryDate(String status) {
		return homePageDao.refreshOutSummaryDate(status, currentFlag());
	}

	@Override
	public InventorySummaryVo refreshInvSummaryDate() {
		return homePageDao.refreshInvSummaryDate(currentFlag());
	}

	@Override
	public List<CarrierSummaryVo> initCarrierSummaryList(String status) {
		// equals is called on the constant, so a null status takes the day branch instead of
		// throwing.
		if (StutasType.MONTH.equals(status)) {
			return homePageDao.queryCarrierSummaryListByMonth(currentFlag());
		}
		return homePageDao.queryCarrierSummaryListByDay(currentFlag());
	}

	@Override
	public List<CarrierSummaryVo> initCarrierSummaryList2(String status) {
		if (StutasType.MONTH.equals(status)) {
			return homePageDao.queryCarrierSummaryListByMonth2(period(status));
		}
		return homePageDao.queryCarrierSummaryListByDay2(period(status));
	}

	@Override
	public List<ClientOutSummaryVo> initClientOutSummaryList(String status, int start, int limit) {
		if (StutasType.MONTH.equals(status)) {
			return top(homePageDao.queryClientOutSummaryListByMonth(currentFlag()), start, limit);
		}
		return top(homePageDao.queryClientOutSummaryListByDay(currentFlag()), start, limit);
	}

	@Override
	public List<ClientOutSummaryVo> initClientOutSummaryList2(String status, int start, int limit) {
		if (StutasType.MONTH.equals(status)) {
			return top(homePageDao.queryClientOutSummaryListByMonth2(period(status)), start, limit);
		}
		return top(homePageDao.queryClientOutSummaryListByDay2(period(status)), start, limit);
	}

	/**
	 * 入库与出库按业务日期合并：往日取日终快照，今天取当前小时的快照，按日期升序
	 */
	@Override
	public List<IoSummaryLineVo> initIoSummaryLineList(String status) {
		BussinessTimePeriodVo timeVo = period(status);
		// Any non-month status widens the window back six days: from today 00:00 minus six days to
		// tomorrow 00:00, seven days in all.
		if (!StutasType.MONTH.equals(status)) {
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(timeVo.getStartTime());
			calendar.add(Calendar.DAY_OF_MONTH, -6);
			timeVo.setStartTime(calendar.getTime());
		}
		Map<String, IoSummaryLineVo> lines = new LinkedHashMap<String, IoSummaryLineVo>();
		List<IoSummaryLineVo> in = new ArrayList<IoSummaryLineVo>(homePageDao.queryISummaryLineList(timeVo));
		// Rows from queryISummaryLineListSum follow the detail rows, so for a date returned by
		// both queries the later put keeps the ...Sum row.
		in.addAll(homePageDao.queryISummaryLineListSum(timeVo));
		for (IoSummaryLineVo vo : in) {
			lines.put(vo.getBusinessDate(), vo);
		}
		List<IoSummaryLineVo> out = new ArrayList<IoSummaryLineVo>(homePageDao.queryOSummaryLineList(timeVo));
		out.addAll(homePageDao.queryOSummaryLineListSum(timeVo));
		for (IoSummaryLineVo vo : out) {
			// An outbound row for a date already present only copies its outSummaryNum onto that
			// entry, changing the DAO's object; a date seen only outbound is added as it is, and a
			// later outbound row for the same date overwrites the earlier count.
			IoSummaryLineVo line = lines.get(vo.getBusinessDate());
			if (line == null) {
				lines.put(vo.getBusinessDate(), vo);
			} else {
				line.setOutSummaryNum(vo.getOutSummaryNum());
			}
		}
		List<IoSummaryLineVo> result = new ArrayList<IoSummaryLineVo>(lines.values());
		// The sort replaces the LinkedHashMap's insertion order and relies on IoSummaryLineVo's
		// own comparison.
		Collections.sort(result);
		return result;
	}

	@Override
	public List<WhEfficiencyVo> refreshEfficiencyDate(String status, int start, int limit) {
		return top(homePageDao.refreshEfficiencyDate(period(status)), start, limit);
	}

	@Override
	public List<KeeperEfficiencyVo> refreshKeeperEfficiencyDate(String status, int start, int limit) {
		return top(homePageDao.refreshKeeperEfficiencyDate(period(status)), start, limit);
	}

	/**
	 * 取第start条起的至多limit条（列表已按数量降序）
	 */
	private static <T> List<T> top(List<T> list, int start, int limit) {
		// Example: 7 rows with start 5 and limit 5 give rows 5 and 6; a start of 7 or more gives
		// an empty list; a negative start makes subList throw.
		if (start >= list.size()) {
			return new ArrayList<T>();
		}
		// Copied into a new list so the caller gets no subList view tied to the DAO's list.
		return new ArrayList<T>(list.subList(start, Math.min(start + limit, list.size())));
	}

	/**
	 * 当前小时的时间标识，同入库汇总的makeFlag
	 */
	private static String currentFlag() {
		try {
			// A new SimpleDateFormat per call avoids sharing a formatter, which is not
			// thread-safe, between concurrent requests.
			return InSummaryServiceImpl.makeFlag(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
		} catch (ParseException e) {
			// makeFlag's checked ParseException is rethrown unchecked, so callers need no throws
			// clause.
			throw new IllegalStateException(e);
		}
	}

	/**
	 * day：今天0点至明天0点；month：本月1日0点至下月1日0点；flag为当前小时的时间标识
	 */
	private static BussinessTimePeriodVo period(String status) {
		BussinessTimePeriodVo timeVo = new BussinessTimePeriodVo();
		Calendar calendar = Calendar.getInstance();
		// All time fields are cleared first so both bounds fall exactly on midnight.
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		if (StutasType.MONTH.equals(status)) {
			// Moving to the 1st before adding a month keeps the end on the next month's 1st; from
			// the 31st, adding a month alone would clamp to the target month's last day.
			calendar.set(Calendar.DAY_OF_MONTH, 1);
			timeVo.setStartTime(calendar.getTime());
			calendar.add(Calendar.MONTH, 1);
		} else {
			timeVo.setStartTime(calendar.getTime());
			calendar.add(Calendar.DAY_OF_MONTH, 1);
		}
		timeVo.setEndTime(calendar.getTime());
		// The window also carries the current hour's flag, so the DAO receives both in one
		// parameter object.
		timeVo.setFlag(currentFlag());
		return timeVo;
	}

	public void setHomePageDao(IHomePageDao homePageDao) {
		this.homePageDao = homePageDao;
	}
}
