package com.brilarix.dpap.module.report.homePage.server.service;

import com.brilarix.dpap.module.report.homePage.share.vo.IndustryDataEntry;

import java.util.List;

/**
 * 行业概览
 */
public interface IDyIndustryService {

	/**
	 * 客户占比:3D饼状图，非饼状图形式，显示效果为按上级区域汇总为柱形高度值
	 * 3D饼中心显示中心选中区域当前运营时间占比
	 * @return
	 */
	List<IndustryDataEntry> queryClinetRatio();

	/**
	 * 二、各中心分板块出入票量-出港票量
	 * 出港动力、零担、快递、打围
	 */
	List<IndustryDataEntry> queryOutOrderNum(String areaCode);
	
	/**
	 * 二、各中心分板块出入票量-入港票量
	 * 入港动力、零担、快递、打围
	 * @param areaCode
	 * @return
	 */
	List<IndustryDataEntry> queryInOrderNum(String areaCode);
	
	/**
	 * 三、各中心总出港（按出港品类、按出港资源包状态）
	 * 出港资源包状态分类/总库存--芜湖：36
	 * 取二级数据的数量
	 * 7大分析占比超过5%的品类，其它占比5%以下单独一个+"七大品类"
	 * 每个百分比都要求带上百分号
	 * @return
	 */
	List<IndustryDataEntry> queryHoseout();
	
	/**
	 * 4、动房零担合作效率-四级分拨中心（前10条）
	 * 相同的品类汇总：case when num(时间内) > 0 then【nums = dp* 1000 + num
	 * 取分类时间内提货总时间
	 * 取分类时间内总吨数
	 * 每个百分比都要求带上百分号
	 * @return
	 */
	List<IndustryDataEntry> queryDpPersent();

	/**
	 * 动房快递合作效率-四级分拨中心（前10条）（nw、nc、dc、bc、od、xa：处于下风；lys、ys、XX：处于上风）
	 */
	List<IndustryDataEntry> queryEfficiencyRang(String areaCode);
}
