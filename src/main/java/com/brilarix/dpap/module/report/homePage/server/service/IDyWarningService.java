package com.brilarix.dpap.module.report.homePage.server.service;

import com.brilarix.dpap.module.report.homePage.share.vo.LackOrderEntry;
import com.brilarix.dpap.module.report.homePage.share.vo.OverdueProportionEntry;
import com.brilarix.dpap.module.report.homePage.share.vo.TurnoverRateEntry;
import com.brilarix.dpap.module.report.homePage.share.vo.WarningDataEntry;
import com.brilarix.dpap.module.report.homePage.share.vo.WhDealPercentEntry;
import com.brilarix.dpap.module.report.homePage.share.vo.WhSaturationEntry;

import java.util.List;

/**
 * 智能预警服务
 */
public interface IDyWarningService {

	 /**
	  * 1、缺货风险商品
	  *商品名称：库位中的产品描述+产品代码(叉车)--芜湖：OPPO R17 6+128 黑色 手机(MQE82-B<RB2>3700)
	  *缺货数量：（1-车位可装数）--芜湖：长期
	  *​责任人：默认填写系统当前登录用户名--芜湖：芜湖
	  * @return
	  */
	 List<LackOrderEntry> queryLackOrder();
	 /**
	  * 2、停滞：周转、呆滞商品
	  *周转或呆滞：周转满足周转条件默认周转，否则：连续库龄>180天，呆滞   --芜湖：23
         * 呆滞占比=呆滞商品占总周转商品比--芜湖：0.605
         * 存储超期商品数：连续库龄>360天的商品数量
	  * @param areaCode
	  * @return
	  */
	 List<TurnoverRateEntry> queryTurnoverRate(String areaCode);
	 
	 /**
	  * 3、储存超期：快递储存超期订单比
	 快递订单超期率:出港单据仓储时长：今日出港-连续入库时间＞48小时/今日出港总单数--芜湖：0.44
	 整车超期订单:出港单据整车仓储时长：今日出港-连续入库时间＞72小时/今日出港整车订单--芜湖：52%
	  * @return
	  */
	 List<OverdueProportionEntry> queryOverdue();
	 /**
	  * 4、仓储饱和度：库存满载率
	 上下风：各仓库装车数--芜湖:22%
	 加速过道:各仓库装卸货车数--芜湖:400%
	 暂存满载:各仓库暂存货位占用率--芜湖:14.62%
	  * @return
	  */
	 List<WhSaturationEntry> queryWhSaturation();
	 
	 /**
	  * 5、单据处理占比
	 未体积：剩余已收货未体积单 -芜湖=0
	 未生成番号：无番号单（剩余=剩余入港-已定卡位+剩余卸货-已上卸货单+已生成ib）-芜湖:3
	 未到位：剩余未到位单（剩余单量-已卡位或已装车单）-芜湖=444
	 未装车：剩余未装车单（分批次装车>>当批次货柜数-已装车单）--芜湖:191
	  * @return
	  */
	 List<WhDealPercentEntry> queryWhDealPercent();
	 
	 /**
	  * 6、仓储数据现况：
	 未处理来单-默认待卸货单（可以获取实时数据）--芜湖:40
	 >>上午预卸货集合（10：00前）待卸货数量--芜湖：40
	 >>中午预卸货集合（12：00前）待卸货数量--芜湖：40
	 >>下午预卸货集合（18：00前）待卸货数量--芜湖：40
	 当日延时来单-默认上午预卸货集合以前的待卸货单（需获取实时数据）--芜湖：0
	 最先排队来单-默认待卸货单的排号（需获取实时数据）--芜湖：21
	 超时到单-默认到单超出4小时未摆渡车待卸货（需获取实时数据）--芜湖：3
	 预计完成上班时间--芜湖：16:00
	 车辆停靠-默认出港分批次装车且当批次未开始装车的：装车未及时--芜湖：3
	  * @return
	  */
	 List<WarningDataEntry> queryWarningData();
	
}
