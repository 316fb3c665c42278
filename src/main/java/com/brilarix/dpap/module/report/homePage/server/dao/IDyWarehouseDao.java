package com.brilarix.dpap.module.report.homePage.server.dao;

import com.brilarix.dpap.module.report.homePage.share.homePage.BussinessTimePeriodVo;
import com.brilarix.dpap.module.report.homePage.share.homePage.CommonRequestEntityVo;
import com.brilarix.dpap.module.report.homePage.share.homePage.InOutDataEntry;
import com.brilarix.dpap.module.report.homePage.share.homePage.TrendDateEntityVo;
import com.brilarix.dpap.module.report.homePage.share.vo.UserEfficiencyEntry;
import com.brilarix.dpap.module.report.homePage.share.vo.WoreHoseTimeData;

import java.util.List;

/**
 * Query contract for the warehouse dashboard. Its findInData and findOutData take a
 * CommonRequestEntityVo, unlike the same-named methods on IPageHomeDao, which take only a date
 * String. The two current-volume queries differ in type: queryExtendedInventory returns a String
 * and queryCurrentInventory a Double, so a caller cannot swap one for the other without
 * converting. Month-range queries (initCustomerQuantityMonth, refreshEfficiencyDate) take a
 * BussinessTimePeriodVo, and day queries take a CommonRequestEntityVo. Each completion query has a
 * matching "Unit" variant with the same parameter and return type. Keep the method names as the
 * guide, since several of the doc comments give the same description for different methods.
 */
public interface IDyWarehouseDao {
	
	/**
	 * <p>Description：: 大屏实时接口3：仓库单量-->入库分析 </p> 
	 * @return InOutDataEntry
	 */
	public InOutDataEntry findInData(CommonRequestEntityVo entry);
	
	/**
	 * <p>Description：数据演映接口4：仓库单量-->出库分析 </p> 
	 * @return InOutDataEntry
	 */
	public InOutDataEntry findOutData(CommonRequestEntityVo entry);
	
	/**
	 * <p>Description：实时接口12：仓库效率-->入出库效率 </p> 
	 * @return List<UserEfficiencyEntry>
	 */
	public List<UserEfficiencyEntry> refreshEfficiencyDate(BussinessTimePeriodVo vo);
	
	/**
	 * <p>Description：数据演映接口10：仓库效率-->当前货量</p> 
	 * @return String
	 */
	public String queryExtendedInventory(CommonRequestEntityVo entry);
	
	/**
	 * <p>Description：大屏实时接口2：仓库效率-->当前货量</p> 
	 * @param entry
	 * @return Double
	 */
	public Double queryCurrentInventory(CommonRequestEntityVo entry);
	
	/**
	 * <p>Description：入数据演映接口2：仓库单量-饱和度 </p> 
	 * @return CommonRequestEntityVo 
	 */
	public CommonRequestEntityVo querySaturation(String code);
	
	/**
	 * <p>Description: 数据演映接口 客户服务合同签约及使用情况by仓库编码 </p> 
	 * @param vo
	 * @return CommonRequestEntityVo   返回 实体VO  
	 */
	public CommonRequestEntityVo initAppusageData(CommonRequestEntityVo vo);
	
	/**
	 * <p>Description: 数据演映接口：入库、出库客户数量 按天 </p> 
	 * @param vo
	 * @return List<WoreHoseTimeData>   返回 实体的集合 
	 */
	public List<WoreHoseTimeData> initCustomerQuantityDay(CommonRequestEntityVo vo);
	
	/**
	 * <p>Description: 数据演映接口：入库、出库客户数量 按月 </p> 
	 * @param vo
	 * @return List<WoreHoseTimeData>   返回 实体的集合 
	 */
	public List<WoreHoseTimeData> initCustomerQuantityMonth(BussinessTimePeriodVo vo);
	
	
	/**
	 * <p>Description：数据演映接口：总运单数量 </p> 
	 * @param vo
	 * @return List<InOutDataEntry>   返回 InOutDataEntry集合  
	 */
	List<InOutDataEntry> initOutOrderTrend(TrendDateEntityVo vo);
	
	/**
	 * <p>Description：总运单量</p> 
	 * @param vo
	 * @return List<InOutDataEntry>   返回 InOutDataEntry集合  
	 */
	List<InOutDataEntry> initInOrderTrend(TrendDateEntityVo vo);
	
	/**
	 * <p>Description: 数据演映接口 运单量完成情况by日</p> 
	 * @param vo
	 * @return List<WoreHoseTimeData>   返回 实体的集合 
	 */
	List<WoreHoseTimeData> initInOrderSum(CommonRequestEntityVo vo);
	
	/**
	 * <p>Description: 数据演映接口 运单量完成情况by重量 </p> 
	 * @param vo
	 * @return List<WoreHoseTimeData>   返回 WoreHoseTimeData集合  
	 */
	List<WoreHoseTimeData> initInOrderSumUnit(CommonRequestEntityVo vo);
	
	/**
	 * <p>Description: 数据演映接口 运单量完成情况by日</p> 
	 * @param vo
	 * @return List<WoreHoseTimeData>   返回 实体的集合 
	 */
	List<WoreHoseTimeData> initInOrderFinished(CommonRequestEntityVo vo);
	
	/**
	 * <p>Description: 数据演映接口 运单量完成情况by重量 </p> 
	 * @param vo
	 * @return List<WoreHoseTimeData>   返回 WoreHoseTimeData集合  
	 */
	List<WoreHoseTimeData> initInOrderFinishedUnit(CommonRequestEntityVo vo);
	
	/**
	 * <p>Description: 数据演映接口 运单量完成情况by日</p> 
	 * @param vo
	 * @return List<WoreHoseTimeData>   返回 实体的集合 
	 */
	List<WoreHoseTimeData> initOutOrderFinished(CommonRequestEntityVo vo);
	
	/**
	 * <p>Description: 数据演映接口 运单量完成情况by重量 </p> 
	 * @param vo
	 * @return List<WoreHoseTimeData>   返回 WoreHoseTimeData集合  
	 */
	List<WoreHoseTimeData> initOutOrderFinishedUnit(CommonRequestEntityVo vo);
	
	/**
	 * <p>Description: 数据演映接口 运单量完成情况by体积</p> 
	 * @param vo
	 * @return List<WoreHoseTimeData>   返回 实体的集合 
	 */
	List<WoreHoseTimeData> initOutOrderSum(CommonRequestEntityVo vo);

	/**
	 * <p>Description: 数据演映接口 运单量完成情况by体积 </p> 
	 * @param vo
	 * @return List<WoreHoseTimeData>  返回 WoreHoseTimeData集合  
	 */
	List<WoreHoseTimeData> initOutOrderSumUnit(CommonRequestEntityVo vo);

}
