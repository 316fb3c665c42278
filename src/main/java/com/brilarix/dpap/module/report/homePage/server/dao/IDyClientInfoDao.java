package com.brilarix.dpap.module.report.homePage.server.dao;

import com.brilarix.dpap.module.report.homePage.share.domain.BaseClientInfoEntry;
import com.brilarix.dpap.module.report.homePage.share.homePage.BussinessTimePeriodVo;
import com.brilarix.dpap.module.report.homePage.share.homePage.CommonRequestEntityVo;
import com.brilarix.dpap.module.report.homePage.share.homePage.InOutDataEntry;
import com.brilarix.dpap.module.report.homePage.share.homePage.TrendDateEntityVo;
import com.brilarix.dpap.module.report.homePage.share.vo.CityValueMap;
import com.brilarix.dpap.module.report.homePage.share.vo.CoolItemEfficiencyEntry;
import com.brilarix.dpap.module.report.homePage.share.vo.HotItemEfficiencyEntry;
import com.brilarix.dpap.module.report.secHomePage.share.domain.DelNumSummaryEntity;
import com.brilarix.dpap.module.report.secHomePage.share.vo.WarehouseQueryVo;

import java.util.List;

/**
 * Query contract for the client dashboard panels. Day queries take a CommonRequestEntityVo or a
 * plain String, while the month variant (cityProportionMapMonth) takes a BussinessTimePeriodVo
 * instead. Callers must pick the method that matches the period rather than reuse one parameter
 * object. The trend methods all share TrendDateEntityVo and return InOutDataEntry lists, so in and
 * out results can be handled the same way. The sorting accuracy queries take WarehouseQueryVo from
 * the secHomePage package: queryMinuDelNum returns a single summary, queryDelNumList a list.
 */
public interface IDyClientInfoDao {
	
	/**
	 * <p>Description: 数据演映： 热销、冷销品top版块 top10 </p> 
	 * @param param 
	 * @return List<String>    
	 */
	public List<String> queryClientInfo(String param);
	
	/**
	 * <p>Description: 根据传入客户层级去查询客户（客户类型）信息基本信息列表 </p> 
	 * @param vo
	 * @return List<BaseClientInfoEntry>   返回 list  
	 */
	List<BaseClientInfoEntry> querybaseClientInfo(CommonRequestEntityVo vo);
	
	/**
	 * <p>Description: 客户入库订单量同期Y接口数据 </p> 
	 * @param vo
	 * @return List<InOutDataEntry>    
	 */
	List<InOutDataEntry> inOrderTrendCountList(TrendDateEntityVo vo);
    
	/**
	 * 返回客户编码
	 * @param param
	 * @return
	 */
	public List<String> queryClientCode(String param);
	/**
	 * 超2h入库运单数 接口 X-Y-W-returnTime
	 * @param vo
	 * @return List<InOutDataEntry>
	 */
	public List<InOutDataEntry> inOrderTrendNumList(TrendDateEntityVo vo);
	
	/**
	 * 客户出库订单量同期接口 出库订单量求积累值，其余全部取当天值
	 * @param vo
	 * @return List<InOutDataEntry>
	 */
	public List<InOutDataEntry> outOrderTrendCountList(TrendDateEntityVo vo);
	
	/**
	 * 超2h出库运单数 接口
	 * @param vo
	 * @return List<InOutDataEntry>
	 */
	public List<InOutDataEntry> outOrderTrendNumList(TrendDateEntityVo vo);
	
	/**
	 * <p>Description: 客户入库/货 ：查找最新的一天</p>
	 */
	CommonRequestEntityVo initWoreHoseTimeDate(CommonRequestEntityVo vo);
	
	/**
	 * <p>Description：客户冷销运单分析</p>
	 * @param entry
	 * @return List<CoolItemEfficiencyEntry>
	 */
	public List<CoolItemEfficiencyEntry> dyCoolEfficiencyList(CommonRequestEntityVo entry);
	
	/**
	 * <p>Description：客户热销运单分析</p>
	 */
	public List<HotItemEfficiencyEntry> dyHotEfficiencyList(CommonRequestEntityVo entry);
	
	
	 /**
	  * <p>Description：城市占比(按天)</p>
	  */
	 public List<CityValueMap> cityProportionMapDay(CommonRequestEntityVo vo);
	 
	 /**
	  * <p>Description：城市占比(按月)</p>
	  */
	 public List<CityValueMap> cityProportionMapMonth(BussinessTimePeriodVo vo);

	 /**
	  * <p>Description：分拣准确率-top10</p>
	  * @param vo
	  * @return DelNumSummaryEntity
	  */
	DelNumSummaryEntity queryMinuDelNum(WarehouseQueryVo vo);

	/**
	 * <p>Description：分拣准确率-分拣准确率分析轮询</p>
	 */
	List<DelNumSummaryEntity> queryDelNumList(WarehouseQueryVo vo);
}
