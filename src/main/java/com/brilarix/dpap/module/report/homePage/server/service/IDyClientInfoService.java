package com.brilarix.dpap.module.report.homePage.server.service;

import com.brilarix.dpap.module.report.homePage.share.domain.BaseClientInfoEntry;
import com.brilarix.dpap.module.report.homePage.share.vo.CityValueMap;
import com.brilarix.dpap.module.report.homePage.share.vo.CoolItemEfficiencyEntry;
import com.brilarix.dpap.module.report.homePage.share.vo.HotItemEfficiencyEntry;
import com.brilarix.dpap.module.report.homePage.share.vo.WoreHoseTimeData;
import com.brilarix.dpap.module.report.secHomePage.share.domain.DelNumSummaryEntity;

import java.util.Date;
import java.util.List;

/**
 * 客户概览
 */
public interface IDyClientInfoService {

	 /**
	  * 客户信息下拉列表
	  * @return
	  */
	List<String> queryClientInfo();
	 
	/**
	  * 客户基本数据：
	  * ①：发货总件数：特殊服座-------已完成
	  * ②：发货起数：特殊服座-------已完成
	  * ③：收货总件数
	  * ④：收货起数
	  * ⑤：时效合理占比：特殊服座分时效达标占比求平均
	  * @return
	  */
	BaseClientInfoEntry querybaseClientInfo(String clientCode);

	/**
	 * 近七天日期
	 * 近7日入港量变化趋势火——订单量：取近7日当前用户对应仓库累计无容器入港+有容器入港--快递、城配（未解决单量数据准确性）
	 * @return
	 */
	List<Double> inOrderTrendCountList(String clientCode);

	/**
	 * 近7日入港量变化趋势火——吨数：取近7日当前用户对应仓库累计入港+有容器入港--快递、城配（未解决单量数据准确性）
	 * @param clientCode
	 * @return
	 */
	List<Double> inOrderTrendNumList(String clientCode);

	/**
	 * 近七天出港订单量、吨数
	 * @param clientCode
	 * @return
	 */
	List<Double> outOrderTrendCountList(String clientCode);

	/**
	 * Takes the same clientCode as outOrderTrendCountList. The comment above that method covers
	 * both the outbound order count and the tonnage for the last seven days. Like
	 * inOrderTrendNumList, it returns a List<Double>. The interface does not fix the list length
	 * or the day order, so its values line up with the count series only by position.
	 */
	List<Double> outOrderTrendNumList(String clientCode);

	/**
	 * 1:周中转包裹吞吐曲线图填充
	 * @param clientCode
	 * @return
	 */
	List<WoreHoseTimeData> initWoreHoseTimeDate(String clientCode);

	/**
	 * 零担合作效率-按城市（前10条）
	 * @param clientCode
	 * @return
	 */
	List<CoolItemEfficiencyEntry> dyCoolEfficiencyList(String clientCode);

	/**
	 * 快递合作效率-按城市（前10条）
	 * @param clientCode
	 * @return
	 */
	List<HotItemEfficiencyEntry> dyHotEfficiencyList(String clientCode);

	/**
	 * 客户货源占比
	 * @param clientCode
	 * @param areaCode
	 * @return
	 */
	List<CityValueMap> cityProportionMapList(String clientCode, String areaCode);
	/**
	 * 详情-总交货天数排名
	 * @param clientCode
	 * @param delNumTime
	 * @return
	 */
	DelNumSummaryEntity queryDelNumSummary(String clientCode, Date delNumTime);

}
