package com.brilarix.dpap.module.report.secHomePage.server.service;

import com.brilarix.dpap.module.report.secHomePage.share.domain.DelEfficiencyEntity;
import com.brilarix.dpap.module.report.secHomePage.share.domain.DelLackNumEntity;
import com.brilarix.dpap.module.report.secHomePage.share.domain.DelNumSummaryEntity;
import com.brilarix.dpap.module.report.secHomePage.share.domain.DeliveryNumMapEntity;
import com.brilarix.dpap.module.report.secHomePage.share.domain.DeliveryStatusNumEntity;
import com.brilarix.dpap.module.report.secHomePage.share.domain.PeopleEfficiencyEntity;

import java.util.Date;
import java.util.List;

/**
 * 仓库实时首页查询
 */
public interface ISecHomePageService {
	
	
	/**
	 *获取主要出发仓出发情况
	 * @param date 
	 * @param unit
	 * @return
	 */
	public DeliveryStatusNumEntity queryMainDelStatusNum(Date date, String unit);

	
	
	
	/**
	 * 获取各区域一段出发量
	 * @param date
	 * @param unit
	 * @return
	 */
	public List<DeliveryStatusNumEntity> queryAreaDelStatusNum(Date date, String unit);



	/**
	 * 查询出发量的门店分布
	 * @param date
	 * @param unit
	 * @return
	 */
	public List<DeliveryNumMapEntity> queryDelNumMap(Date date, String unit);
	
	
	
	
	/**
	 * 查询一段出发量汇总数据
	 * @param date
	 * @return
	 */
	public DelNumSummaryEntity queryDelNumSummary(Date date);
	
	
	/**
	 * 查询单量运行趋势
	 * @param date
	 * @return
	 */
	public List<DelNumSummaryEntity> queryDelTrendList(Date date, String unit);



	/**
	 * 查询短缺率运行趋势
	 * @param date
	 * @return
	 */
	public List<DelLackNumEntity> queryDelLackNumTrendList(Date date);



	
	/**
	 * 查询各仓库人员效能
	 * @return
	 */
	public List<PeopleEfficiencyEntity> queryPeopleEffiList();
	
	
	
	/**
	 * 查询各仓库出发效能
	 * @param date
	 * @return
	 */
	public List<DelEfficiencyEntity> queryDelEfficiencyList(Date date);

}
