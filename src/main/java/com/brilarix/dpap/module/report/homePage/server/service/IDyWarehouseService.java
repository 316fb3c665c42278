package com.brilarix.dpap.module.report.homePage.server.service;

import com.brilarix.dpap.module.report.homePage.share.vo.InOrOutDataEntry;
import com.brilarix.dpap.module.report.homePage.share.vo.UserEfficiencyEntry;
import com.brilarix.dpap.module.report.homePage.share.vo.WoreHoseTimeData;

import java.util.List;

/**
 * 单仓仓库概览
 */
public interface IDyWarehouseService {

	 /**
	  * 入港/出港运单量
	  * 入港计划量取上一天入港计划量（无容器+有容器）、
	  * ​入港实际量取上一天实际入港量、
	  * ​出港计划量取上一天出港计划量、
	  * ​出港实际量取上一天实际出港量--芜湖
	  * @return
	  */
	 InOrOutDataEntry queryInOrOutData(String warhouseCode);

	/**
	 * 系统各模块整体效率
	 *
	单仓仓库概览--单仓
	①：收货准时率：（上架入库单准时完成量/上架入库总量）--芜湖：100%
	②：收货合格率：（上架入库入库量/上架入库实收量）--芜湖：99%
	③：验收操作：平均时效－小时（（验收总完成时间-327776）/验收总完成量+1）--芜湖：1.162天
	④：IB操作：平均时效（小时）（（ib总完成时间））/上架入库总量）--芜湖：3.296天
	⑤：拣货合格率：（拣货合格量（非拣货异常的拣货量）/拣货量）--芜湖：99%
	⑥：拣货准时率：（拣货准时量（当天拣货完成）/拣货量）--芜湖：100%
	⑦：打板操作：平均时效－小时〖打板完成时间/（打板总量+1）〗--芜湖：0.832
	⑧：装车操作：平均时效－小时（装车总时间+6480）/（装车总量+1）〗--芜湖：2706
	暂时加上上面给的时间，以后的返回的数据改为真实的数据
	*
	 * @param startDate
	 * @param endDate
	 * @return
	 */
	List<UserEfficiencyEntry> queryUserEfficiency(String startDate,String endDate);
	
	/**
	 * 扩展库容利用率
	 * 取当前用户所在仓库的扩展库容利用率--芜湖：60%
	 * 每个百分比都要求带上百分号
	 * @param warhouseCode
	 * @return
	 */
	String queryExtendedInventory(String warhouseCode);

	/**
     * 当前库存利用率
     *取当前用户所在仓库的现库容利用率--芜湖：60%
     *每个百分比都要求带上百分号
     * @param warhouseCode
     * @return
     */
	String queryCurrentInventory(String warhouseCode);
	/**
	 * 饱和度
	 * 饱和度=各仓库出库总量/最大容量--出库总量取自取自系统扣除复检异常量之后的出港量+计划外出港量--芜湖：72%
	 * 每个百分比都要求带上百分号
	 * @param warhouseCode
	 * @return
	 */
	String querySaturation(String warhouseCode);
	
	/**
     * 周中转包裹吞吐曲线
     *近7日入港量变化趋势火—订单量：取近7日当前用户对应仓库累计入港+有容器入港--快递、城配（未解决单量数据准确性）
     *近7日入港量变化趋势火—吨数：取近7日当前用户对应仓库累计入港+有容器入港--快递、城配（未解决单量数据准确性）
     * @param warhouseCode
     * @return
     */
	List<WoreHoseTimeData> initAppusageData(String warhouseCode);


     /**
      * 入库单卸货量
      * 7日入库方式：（return + IB单）无容器+有容器卸货车数（同车次算一次）-快递、零担 --芜湖：83
	     		     每个车数都要求带上车数单位
	                                                    取昨天入库方式小时订单量
      * @param warhouseCode
      * @param date
      * @return
      */
	List<WoreHoseTimeData>initCustomerQuantity(String warhouseCode, String date);
	
	 /*
     * 出港订单趋势公用方法
     * @return
     */
	List<Long> initOutOrderTrend(String areaCode);
	
	/**
     * 入港单完成情况趋势
     * @return
     */
	List<Long>  initInOrderTrend(String areaCode);
	/**
	 * 入库量完成量比
	 * @param date
	 * @param areaCode
	 * @return
	 */
	List<Double> initInOrderFinished(String date, String areaCode);
	
	/**
	 * Takes the same (date, areaCode) arguments as initInOrderFinished. The date comes first here,
	 * unlike initCustomerQuantity, which takes (warhouseCode, date). All of these parameters are
	 * Strings, so a call with the arguments swapped still compiles.
	 */
	List<Double> initInOrderSum(String date, String areaCode);
	
	/**
	 * Same argument order as initInOrderFinished: the date first, then the areaCode.
	 */
	List<Double> initOutOrderFinished(String date, String areaCode);
	
	/**
	 * Takes the date, then the areaCode, like the three methods above. The interface fixes no
	 * format for the date String.
	 */
	List<Double> initOutOrderSum(String date, String areaCode);
	
}
