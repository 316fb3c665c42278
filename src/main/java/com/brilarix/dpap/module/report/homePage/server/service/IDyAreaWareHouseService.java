package com.brilarix.dpap.module.report.homePage.server.service;

import com.brilarix.dpap.module.report.homePage.share.vo.AreaOrderNumEntry;
import com.brilarix.dpap.module.report.homePage.share.vo.AreaPercentEntry;
import com.brilarix.dpap.module.report.homePage.share.vo.AreaSaturationEntry;
import com.brilarix.dpap.module.report.homePage.share.vo.WoreHoseTimeData;

import java.util.List;

/**
 * 区域仓库概览
 */
public interface IDyAreaWareHouseService {

	 /**
	  * 3、转换率的空间规划是否合理
	  * >>转换率：出港单量/仓库总容量
	  * @return
	  */
	List<WoreHoseTimeData> queryOutRatio(String areaCode);

	/**
     * 中转饱和度 = 各仓库（针对平台管理员）或各区域（针对区域管理员）出港量/对应仓库最大容纳量--芜湖：72
     * 按照饱和度从高到低排序，每个百分比都要求带上百分号
     * @return
     */
	List<AreaSaturationEntry> queryAreaSaturation();

	/**
	 * 超占情况：
	 * “超占”的区域：各仓库（针对平台管理员）或各区域（针对区域管理员）超占商品/所有商品--芜湖：24
	 * ​“超占”的仓库：各仓库
	 * ​超占品类：超占商品所属的品类（二级）
	 * @return
	 */
	List<AreaPercentEntry> queryOverPro();

	/**
	 * 超占占比
	 * “超占”的区域：各仓库（针对平台管理员）或各区域（针对区域管理员）超占的商品数量--芜湖：24
	 * ​每个百分比都要求带上百分号
	 * @return
	 */
	List<AreaPercentEntry> queryAreaOverPro();
	
	/**
	 * 各中心出港订单量占比:各仓库（针对平台管理员）或各区域（针对区域管理员）出港订单量/所有订单量--芜湖：184167
	 * ​每个百分比都要求带上百分号
	 * @return
	 */
	List<AreaOrderNumEntry> queryAreaOutOrderNum();
	
	/**
	 * 各中心订单入港量占比:各仓库（针对平台管理员）或各区域（针对区域管理员）出港订单量/所有订单量--芜湖：184167
	 * ​每个百分比都要求带上百分号
	 * @return
	 */
	List<AreaOrderNumEntry> queryAreaInOrderNum();
}
