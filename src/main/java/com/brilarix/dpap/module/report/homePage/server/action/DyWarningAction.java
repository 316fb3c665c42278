/*
 * Loads the indicator lists for the dynamic sorting warning page. initDyWarningData fills every
 * list plus the summary from secHomePageService, and turnoverRateUnitChange reloads only the
 * turnover rate list for the period in chooseUnit. Both services are injected through setters and
 * used without null checks, so they must be set first. Each query has its own try block, so a
 * failure is printed and leaves that field with the value it held just before the call, while the
 * other queries still run and SUCCESS is returned.
 */
package com.brilarix.dpap.module.report.homePage.server.action;

import com.brilarix.dpap.framework.struts.action.AbstractAction;
import com.brilarix.dpap.module.report.homePage.server.service.IDyWarningService;
import com.brilarix.dpap.module.report.homePage.share.vo.LackOrderEntry;
import com.brilarix.dpap.module.report.homePage.share.vo.OverdueProportionEntry;
import com.brilarix.dpap.module.report.homePage.share.vo.TurnoverRateEntry;
import com.brilarix.dpap.module.report.homePage.share.vo.WarningDataEntry;
import com.brilarix.dpap.module.report.homePage.share.vo.WhDealPercentEntry;
import com.brilarix.dpap.module.report.homePage.share.vo.WhSaturationEntry;
import com.brilarix.dpap.module.report.secHomePage.server.service.ISecHomePageService;
import com.brilarix.dpap.module.report.secHomePage.share.domain.DelNumSummaryEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 动态分拣预警指标页面
 *
 */
public class DyWarningAction extends AbstractAction{

	private static final long serialVersionUID = 1L;
	//漏单
	private List<LackOrderEntry> lackOrderList;
	//库存周转率
	private List<TurnoverRateEntry> turnoverRateList;
	//延误占比
	private List<OverdueProportionEntry> overdueProList;
	//仓库饱和度
	private List<WhSaturationEntry> whSaturationList;
	//筛选框值（月或者日）
	private String chooseUnit;
	//仓库达标率
	private List<WhDealPercentEntry> whDealPercentList;
	//预警指标数据
	private List<WarningDataEntry> warningDataList;
	//预警指标更多信息
	private List<WarningDataEntry> warningMoreDataList;
	//领提取-----页面右上方“领提取”显示数据
	private DelNumSummaryEntity delNumSummary;
	//二级首页服务接口
	private ISecHomePageService secHomePageService;
	//动态分拣预警指标页面接口
	private IDyWarningService dyWarningService;
	
	/**
	 * 初始化动态分拣预警指标页面
	 * @return
	 */
	public String initDyWarningData(){
		//漏单
		lackOrderList=new ArrayList<LackOrderEntry>();
		try {
			// Replaces the empty list set above; a thrown exception leaves the empty list in
			// place, while a null result leaves null.
			lackOrderList=dyWarningService.queryLackOrder();
		} catch (Exception e) {
			e.printStackTrace();
		}
		//库存周转率
		turnoverRateList=new ArrayList<TurnoverRateEntry>();
		try {
			// Month is the initial period; turnoverRateUnitChange reloads the list with
			// chooseUnit.
			turnoverRateList=dyWarningService.queryTurnoverRate("月");
		} catch (Exception e) {
			e.printStackTrace();
		}
		//延误占比
		overdueProList=new ArrayList<OverdueProportionEntry>();
		try {
			overdueProList=dyWarningService.queryOverdue();
		} catch (Exception e) {
			e.printStackTrace();
		}
		//仓库饱和度
		whSaturationList=new ArrayList<WhSaturationEntry>();
		try {
			whSaturationList=dyWarningService.queryWhSaturation();
		} catch (Exception e) {
			e.printStackTrace();
		}
		//仓库达标率
		whDealPercentList=new ArrayList<WhDealPercentEntry>();
		try {
			// warningDataList is created only after this query returns, so if the query throws,
			// warningDataList keeps its previous value, which is null on a fresh action.
			whDealPercentList=dyWarningService.queryWhDealPercent();
			warningDataList=new ArrayList<WarningDataEntry>();
			// Copies the name, today's value and monthly average from each rate entry, in the same
			// order, into a parallel list. A null result throws here and leaves the new list
			// empty; a failure partway through keeps only the rows copied so far.
			for(WhDealPercentEntry whDealPercent:whDealPercentList){
				WarningDataEntry warningData=new WarningDataEntry();
				warningData.setWareHouseName(whDealPercent.getWareHouseName());
				warningData.setTodayData(whDealPercent.getTodayData());
				warningData.setMonthAverageData(whDealPercent.getMonthAverageData());
				warningDataList.add(warningData);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		//预警指标更多信息
		warningMoreDataList=new ArrayList<WarningDataEntry>();
		try {
			// These entries share the WarningDataEntry type with warningDataList, but they come
			// straight from the service rather than being copied from the rate entries.
			warningMoreDataList=dyWarningService.queryWarningData();
		} catch (Exception e) {
			e.printStackTrace();
		}
		//领提取-----页面右上方“领提取”显示数据
		try {
			// new Date() requests the summary as of the current moment; delNumSummary is not reset
			// beforehand, so a failure keeps its old value.
			delNumSummary=secHomePageService.queryDelNumSummary(new Date());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return SUCCESS;
	}
	/**
	 * 库存周转率按月或日变更
	 * @return
	 */
	public String turnoverRateUnitChange(){
		//库存周转率
		turnoverRateList=new ArrayList<TurnoverRateEntry>();
		try {
			// chooseUnit must be set through its setter first; there is no month default here, so
			// a null unit is passed to the service as is.
			turnoverRateList=dyWarningService.queryTurnoverRate(chooseUnit);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return SUCCESS;
	}
	public List<LackOrderEntry> getLackOrderList() {
		return lackOrderList;
	}

	public void setLackOrderList(List<LackOrderEntry> lackOrderList) {
		this.lackOrderList = lackOrderList;
	}

	public List<TurnoverRateEntry> getTurnoverRateList() {
		return turnoverRateList;
	}

	public void setTurnoverRateList(List<TurnoverRateEntry> turnoverRateList) {
		this.turnoverRateList = turnoverRateList;
	}

	public List<OverdueProportionEntry> getOverdueProList() {
		return overdueProList;
	}

	public void setOverdueProList(List<OverdueProportionEntry> overdueProList) {
		this.overdueProList = overdueProList;
	}

	public List<WhSaturationEntry> getWhSaturationList() {
		return whSaturationList;
	}

	public void setWhSaturationList(List<WhSaturationEntry> whSaturationList) {
		this.whSaturationList = whSaturationList;
	}

	public String getChooseUnit() {
		return chooseUnit;
	}

	public void setChooseUnit(String chooseUnit) {
		this.chooseUnit = chooseUnit;
	}
	public List<WhDealPercentEntry> getWhDealPercentList() {
		return whDealPercentList;
	}
	public void setWhDealPercentList(List<WhDealPercentEntry> whDealPercentList) {
		this.whDealPercentList = whDealPercentList;
	}
	public List<WarningDataEntry> getWarningDataList() {
		return warningDataList;
	}
	public void setWarningDataList(List<WarningDataEntry> warningDataList) {
		this.warningDataList = warningDataList;
	}
	public List<WarningDataEntry> getWarningMoreDataList() {
		return warningMoreDataList;
	}
	public void setWarningMoreDataList(List<WarningDataEntry> warningMoreDataList) {
		this.warningMoreDataList = warningMoreDataList;
	}
	public void setDyWarningService(IDyWarningService dyWarningService) {
		this.dyWarningService = dyWarningService;
	}
	public DelNumSummaryEntity getDelNumSummary() {
		return delNumSummary;
	}
	public void setDelNumSummary(DelNumSummaryEntity delNumSummary) {
		this.delNumSummary = delNumSummary;
	}
	public void setSecHomePageService(ISecHomePageService secHomePageService) {
		this.secHomePageService = secHomePageService;
	}
}
