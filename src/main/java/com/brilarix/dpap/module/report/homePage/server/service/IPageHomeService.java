package com.brilarix.dpap.module.report.homePage.server.service;

import com.brilarix.dpap.module.report.homePage.share.homePage.CommonRequestEntityVo;
import com.brilarix.dpap.module.report.homePage.share.homePage.InOutDataEntry;
import com.brilarix.dpap.module.report.homePage.share.vo.WholeCountryMapEntry;

import java.util.List;

/**
 * 首页公用接口
 *
 */
public interface IPageHomeService {
	
	/**
	 * 1：今日卸货任务(完成量，总量)
	 * @return
	 */
	InOutDataEntry findInData();
	
	
	/**
	 * 1：今日装车任务(完成量，总量)
	 * @return
	 */
	InOutDataEntry findOutData();
	
    /**
     * 0入港单完成情况
     *入港订单完成情况
     * @return
     */
	List<Long> inOrderTrendDate();
	
	
	
    /**
     * 1入港单完成情况
     *出港订单完成情况
     * @return
     */
	List<Long> outOrderTrendDate();
	
	/**
	 * 2、出港集货分运数据---总表数据 集货量先不用管，以后会加上集货单
	 */
	List<String> initShareCarrierData();
	
	/**
	 * 2、出港集货分运数据---百分比
	 * >>球体大小按照各区域出港订单量大小等比展现
	 * >>用户选中时，判断层级，层级几级，展现出他的下一级（例如XX区域层级为3级（包含负责仓库）则展现2级区域的相关信息）；若层级为负责仓库则无弹出信息
	 * @return
	 */
	String initShareCarrier();
	
	
	/**
	 * 3、各中心扩展库容利用率
	  * 7日存储超期商品：连续库龄>180天的商品件数
	  * 当日日期
	  * 近7天库容利用率，饱和度
	 * @return
	 */
	List<String> initInventoryDate();
	
	/**
	  * 4、各仓库仓储数据情况（周转率/滞留率）
		>>查询本月内滞留的商品（判定规则：时间范围内周转数/该商品月初之前存量+本月内入库的商品情况）--芜湖：3
		>>超出正常周转【存储超期订单数>0】的商品 --芜湖：181
		>>哪个品类占比最多 --芜湖：食品 44%
		>>存储时间超期的商品个数 --芜湖：180
		>>存储时间最长的品类 --芜湖：食品 80%
	  * @return
	  */
	 CommonRequestEntityVo initWoreHoseTimeDate();
	 
	 /**
	  * 5、仓库饱和度（在架）取当前仓库--芜湖：0.62
	  * @return
	  */
	 Double initInventoryPercent();
	 
	 /**
	  * 12日仓储工作情况表头
	  * @return
	  */
	List<String> invDataStoreTitle();
	
	/**
	 * 仓库下拉列表
	 * @return
	 */
	List<String> queryWarehouse();


	/**
	 * 11、6-17日中转信息:区域出港周转占比
	 快递：快递总量--芜湖：328658
	 零担：零担总量--芜湖：75332
	 围配：围配总量--芜湖：59968
	 国际件：国际件总量--芜湖：90618
	 周转包裹：周转包裹总量--芜湖：44639
	 * @param startDate
	 * @param endDate
	 * @param warehouseCode
	 * @return
	 */
	List<WholeCountryMapEntry> wholeCountryMap(String startDate,String endDate,String warehouseCode);
}
