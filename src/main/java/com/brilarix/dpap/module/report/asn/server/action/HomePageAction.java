/*
 * Serves a home-page dashboard: each public action method reads the request-bound status string,
 * asks the injected IHomePageService for one summary or list, stores it in a field, and returns
 * SUCCESS so the result can render that field through its getter. The service must be injected
 * through setHomePageService before any action runs. initData loads the in, out and inventory
 * totals with a fixed "day" period, while the refresh and query methods pass whatever status the
 * page sends. Each report has its own field, so one request fills only the fields its method sets.
 */
package com.brilarix.dpap.module.report.asn.server.action;

import com.brilarix.dpap.framework.struts.action.AbstractAction;
import com.brilarix.dpap.module.report.asn.server.service.IHomePageService;
import com.brilarix.dpap.module.report.asn.shared.vo.CarrierSummaryVo;
import com.brilarix.dpap.module.report.asn.shared.vo.ClientOutSummaryVo;
import com.brilarix.dpap.module.report.asn.shared.vo.InSummaryVo;
import com.brilarix.dpap.module.report.asn.shared.vo.InventorySummaryVo;
import com.brilarix.dpap.module.report.asn.shared.vo.IoSummaryLineVo;
import com.brilarix.dpap.module.report.asn.shared.vo.KeeperEfficiencyVo;
import com.brilarix.dpap.module.report.asn.shared.vo.OutSummaryVo;
import com.brilarix.dpap.module.report.asn.shared.vo.WhEfficiencyVo;
import com.opensymphony.xwork2.util.logging.Logger;
import com.opensymphony.xwork2.util.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 
 * 日汇总统计表
 * 
 */
public class HomePageAction extends AbstractAction {

	/**
	 * Shared by every instance of the action and used to record the status each query received.
	 */
	private static Logger logger = LoggerFactory.getLogger(HomePageAction.class);

	private static final long serialVersionUID = 1L;

	// 声明一个service
	private IHomePageService homePageService;

	// 声明一个承运商统计list
	public List<CarrierSummaryVo> carrierSummaryList;

	// 声明一个客户出库统计list
	public List<ClientOutSummaryVo> clientOutSummaryList;

	// 声明一个出入流水统计list
	public List<IoSummaryLineVo> ioSummaryLineList;

	// 声明一个库存总量统计表
	public InventorySummaryVo inventorySummary;

	// 声明一个出库汇总统计表
	public OutSummaryVo outSummary;

	// 声明一个入库汇总统计表
	public InSummaryVo inSummary;

	// 人员绩效
	public List<KeeperEfficiencyVo> keeperEfficiencyList;

	// 仓库效率
	public List<WhEfficiencyVo> whEfficiencyList;
	
	// 用来保存查询的时间
	public String status;

	/**
	 * 初始化页面
	 * 
	 * @return
	 */
	public String initData() {
		// The page's first load ignores status: the in and out summaries get the fixed period
		// "day", and the inventory summary takes no period at all.
		inSummary = homePageService.refreshInSummaryDate("day");
		outSummary = homePageService.refreshOutSummaryDate("day");
		inventorySummary = homePageService.refreshInvSummaryDate();
		return SUCCESS;
	}

	/**
	 * 查询承运商总单数及总件数的日汇总
	 * 
	 * @return
	 */
	public String initCarrierSummaryList() {
		logger.error("承运商参数：" + status);
		// A second service query runs only when the first returns an empty list; the service must
		// return a non-null list, since isEmpty is called on it directly.
		carrierSummaryList = homePageService.initCarrierSummaryList(status);
		if (carrierSummaryList.isEmpty()) {
			logger.error("承运商结果：" + carrierSummaryList.size());
			carrierSummaryList = homePageService.initCarrierSummaryList2(status);
		}
		// The total given to the grid is the number of rows actually returned, for example 4
		// carriers gives 4, so the count comes from the list itself rather than a separate count
		// query.
		setTotalCount((long) carrierSummaryList.size());
		return SUCCESS;
	}

	/**
	 * 客户的出库日汇总
	 * 
	 * @return
	 */
	public String initClientOutSummaryList() {
		// The main query and its fallback get the same fixed arguments, 0 and 10, along with
		// status; the fallback runs only when the first result is empty.
		clientOutSummaryList = homePageService.initClientOutSummaryList(status, 0, 10);
		if (clientOutSummaryList.isEmpty()) {
			clientOutSummaryList = homePageService.initClientOutSummaryList2(status, 0, 10);
		}
		setTotalCount((long) clientOutSummaryList.size());

		return SUCCESS;
	}

	/**
	 * 出入库流水日汇总
	 * 
	 * @return
	 */
	public String initIoSummaryLineList() {
		// Unlike the carrier and client lists, this query has no fallback and sets no total count.
		ioSummaryLineList = homePageService.initIoSummaryLineList(status);

		return SUCCESS;
	}

	/**
	 * 刷新入库汇总统计表
	 * 
	 * @return
	 */
	public String refreshInSummaryDate() {
		logger.error("入库状态" + status);
		// status is passed straight through in the same slot that initData fills with "day", so
		// the page chooses the period on refresh.
		inSummary = homePageService.refreshInSummaryDate(status);
		return SUCCESS;
	}

	/**
	 * 刷新出库汇总统计表
	 * 
	 * @return
	 */
	public String refreshOutSummaryDate() {
		logger.error("出库状态" + status);
		outSummary = homePageService.refreshOutSummaryDate(status);
		return SUCCESS;
	}

	/**
	 * 刷新库存总统计表
	 * 
	 * @return
	 */
	public String refreshInvSummaryDate() {
		inventorySummary = homePageService.refreshInvSummaryDate();
		return SUCCESS;
	}

	/**
	 * 查询仓库效率
	 * 
	 * @return
	 */
	public String queryWhEfficiencyList() {
		whEfficiencyList = new ArrayList<WhEfficiencyVo>();
		logger.error("仓库效率" + status);
		// The fixed arguments here are 0 and 3, against 0 and 10 for the keeper list below, with
		// the same status in front.
		whEfficiencyList = homePageService
				.refreshEfficiencyDate(status, 0, 3);

		return SUCCESS;
	}

	/**
	 * 查询人员效率
	 * 
	 * @return
	 */
	public String queryKeeperEfficiencyList() {
		keeperEfficiencyList = new ArrayList<KeeperEfficiencyVo>();
		logger.error("人员效率" + status);
		keeperEfficiencyList = homePageService
				.refreshKeeperEfficiencyDate(status,0,10);

		return SUCCESS;
	}

	/**
	 * Injection point for the service; every action method dereferences homePageService without a
	 * null check.
	 */
	public void setHomePageService(IHomePageService homePageService) {
		this.homePageService = homePageService;
	}

	public List<CarrierSummaryVo> getCarrierSummaryList() {
		return carrierSummaryList;
	}

	public void setCarrierSummaryList(List<CarrierSummaryVo> carrierSummaryList) {
		this.carrierSummaryList = carrierSummaryList;
	}

	public List<ClientOutSummaryVo> getClientOutSummaryList() {
		return clientOutSummaryList;
	}

	public void setClientOutSummaryList(
			List<ClientOutSummaryVo> clientOutSummaryList) {
		this.clientOutSummaryList = clientOutSummaryList;
	}

	public List<IoSummaryLineVo> getIoSummaryLineList() {
		return ioSummaryLineList;
	}

	public void setIoSummaryLineList(List<IoSummaryLineVo> ioSummaryLineList) {
		this.ioSummaryLineList = ioSummaryLineList;
	}

	public InventorySummaryVo getInventorySummary() {
		return inventorySummary;
	}

	public void setInventorySummary(InventorySummaryVo inventorySummary) {
		this.inventorySummary = inventorySummary;
	}

	public OutSummaryVo getOutSummary() {
		return outSummary;
	}

	public void setOutSummary(OutSummaryVo outSummary) {
		this.outSummary = outSummary;
	}

	public InSummaryVo getInSummary() {
		return inSummary;
	}

	public void setInSummary(InSummaryVo inSummary) {
		this.inSummary = inSummary;
	}
	public IHomePageService getHomePageService() {
		return homePageService;
	}

	public List<KeeperEfficiencyVo> getKeeperEfficiencyList() {
		return keeperEfficiencyList;
	}

	public void setKeeperEfficiencyList(
			List<KeeperEfficiencyVo> keeperEfficiencyList) {
		this.keeperEfficiencyList = keeperEfficiencyList;
	}

	public List<WhEfficiencyVo> getWhEfficiencyList() {
		return whEfficiencyList;
	}

	public void setWhEfficiencyList(List<WhEfficiencyVo> whEfficiencyList) {
		this.whEfficiencyList = whEfficiencyList;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
