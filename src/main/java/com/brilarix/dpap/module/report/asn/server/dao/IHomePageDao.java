package com.brilarix.dpap.module.report.asn.server.dao;

import com.brilarix.dpap.module.report.asn.shared.vo.BussinessTimePeriodVo;
import com.brilarix.dpap.module.report.asn.shared.vo.CarrierSummaryVo;
import com.brilarix.dpap.module.report.asn.shared.vo.ClientOutSummaryVo;
import com.brilarix.dpap.module.report.asn.shared.vo.InSummaryVo;
import com.brilarix.dpap.module.report.asn.shared.vo.InventorySummaryVo;
import com.brilarix.dpap.module.report.asn.shared.vo.IoSummaryLineVo;
import com.brilarix.dpap.module.report.asn.shared.vo.KeeperEfficiencyVo;
import com.brilarix.dpap.module.report.asn.shared.vo.OutSummaryVo;
import com.brilarix.dpap.module.report.asn.shared.vo.WhEfficiencyVo;

import java.util.List;

/**
 * Read-only queries behind the home page reports. The status argument of the two refresh summary
 * methods must be exactly "day" or "month" in lowercase. In HomePageDaoImpl any other value, null
 * included, runs no query and yields null. Methods returning a single VO may return null when no
 * row matches, while the list methods get an empty list from MyBatis. The methods ending in 2 take
 * a BussinessTimePeriodVo instead of a plain date string and map to their own statements, so
 * changing one variant's SQL does not carry over to the other.
 */
public interface IHomePageDao {
	
	/**
	 * @Description 入库量统计
	 * @param status 汇总方式："day" 按日，"month" 按月
	 * @param timeFlag
	 * @return
	 */
	public InSummaryVo refreshInSummaryDate(String status, String timeFlag);

	/**
	 * @Description 提货量统计
	 * @param status 汇总方式："day" 按日，"month" 按月
	 * @param timeFlag
	 * @return
	 */
	public OutSummaryVo refreshOutSummaryDate(String status, String timeFlag);

	/**
	 * @Description 库存量统计
	 * @param EMS
	 * @return
	 */
	public InventorySummaryVo refreshInvSummaryDate(String EMS);

	/**
	 * @Description 按商品名称查入库量
	 * @param bussinessTimeVo
	 * @return
	 */
	public List<IoSummaryLineVo> queryISummaryLineList(
			BussinessTimePeriodVo bussinessTimeVo);

	/**
	 * @Description 按商品名称查出库量
	 * @param bussinessTimeVo
	 * @return
	 */
	public List<IoSummaryLineVo> queryOSummaryLineList(
			BussinessTimePeriodVo bussinessTimeVo);
	
	/**
	 * @Description 按商品名称查入库量 sum
	 * @param bussinessTimeVo
	 * @return
	 */
	public List<IoSummaryLineVo> queryISummaryLineListSum(
			BussinessTimePeriodVo bussinessTimeVo);

	/**
	 * @Description 按商品名称查出库量 sum
	 * @param bussinessTimeVo
	 * @return
	 */
	public List<IoSummaryLineVo> queryOSummaryLineListSum(
			BussinessTimePeriodVo bussinessTimeVo);
	
	/**
	 * @Description 查询终端配送按日统计
	 * @param dateTime
	 * @return
	 */
	public List<CarrierSummaryVo> queryCarrierSummaryListByDay(String dateTime);
	
	/**
	 * @Description 查询终端配送按月统计
	 * @param monthTime
	 * @return
	 */
	public List<CarrierSummaryVo> queryCarrierSummaryListByMonth(String monthTime);
	
	/**
	 * @Description 查询客户出库按日统计
	 * @param dateTime
	 * @return
	 */
	public List<ClientOutSummaryVo> queryClientOutSummaryListByDay(String dateTime);
	
	/**
	 * 
	 * @Description:仓库效率报表
	 * @param bussinessTimeVo
	 * @return
	 */
	public List<WhEfficiencyVo> refreshEfficiencyDate(BussinessTimePeriodVo bussinessTimeVo);
	
	/**
	 * 
	 * @Description:员工效率
	 * @param bussinessTimeVo
	 * @return
	 */
	public List<KeeperEfficiencyVo> refreshKeeperEfficiencyDate(BussinessTimePeriodVo bussinessTimeVo);

	/**
	 * @Description 查询客户出库按月统计
	 * @param dateTime
	 * @return
	 */
	public List<ClientOutSummaryVo> queryClientOutSummaryListByMonth(
			String dateTime);
	
	/**
	 * @Description 查询终端配送按日统计 -- 静态sum 
	 * @param bussinessTimeVo
	 * @return
	 */
	public List<CarrierSummaryVo> queryCarrierSummaryListByDay2(BussinessTimePeriodVo bussinessTimeVo);
	
	/**
	 * @Description 查询终端配送按月统计 -- 静态sum 
	 * @param bussinessTimeVo
	 * @return
	 */
	public List<CarrierSummaryVo> queryCarrierSummaryListByMonth2(BussinessTimePeriodVo bussinessTimeVo);
	
	/**
	 * @Description 查询客户出库按日统计 -- 静态sum 
	 * @param bussinessTimeVo
	 * @return
	 */
	public List<ClientOutSummaryVo> queryClientOutSummaryListByDay2(BussinessTimePeriodVo bussinessTimeVo);

	/**
	 * @Description 查询客户出库按月统计 -- 静态sum 
	 * @param bussinessTimeVo
	 * @return
	 */
	public List<ClientOutSummaryVo> queryClientOutSummaryListByMonth2(
			BussinessTimePeriodVo bussinessTimeVo);

}
