/*
 * Runs the home-page report queries through MyBatis: each method builds a statement ID by
 * appending a statement name to path and passes its argument to the SqlSession that
 * SqlSessionDaoSupport supplies. The two summary methods pick a day or month statement from status
 * and read a single row. The other methods return lists, with either a date string or a
 * BussinessTimePeriodVo as the statement parameter. No state is kept beyond the constant
 * namespace, so the methods can be called in any order.
 */
package com.brilarix.dpap.module.report.asn.server.dao.impl;

import com.brilarix.dpap.module.report.asn.server.dao.IHomePageDao;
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

import org.mybatis.spring.support.SqlSessionDaoSupport;

public class HomePageDaoImpl extends SqlSessionDaoSupport implements IHomePageDao {
	/**
	 * The namespace is this class's fully qualified name, so the mapper XML namespace must equal
	 * it exactly; moving or renaming the class breaks every statement lookup below.
	 */
	public static final String path=HomePageDaoImpl.class.getName();
	
	@Override
	public InSummaryVo refreshInSummaryDate(String status, String timeFlag) {
		// Stays null unless status is exactly "day" or "month". The match is case-sensitive and a
		// null status matches neither, so any other value returns null without querying the
		// database.
		InSummaryVo inSummaryVo = null;
		//如果为日汇总
		if("day".equals(status)){
			//查询条件制单时间
			inSummaryVo=this.getSqlSession().selectOne(path+".refreshInSummaryDateByDay", timeFlag);
		}else if("month".equals(status)){
			// timeFlag goes to either statement unchanged; only the statement ID differs, so its
			// format must suit the statement that is picked.
			inSummaryVo=this.getSqlSession().selectOne(path+".refreshInSummaryDateByMonth", timeFlag);
		}
		// selectOne also gives null when the statement finds no row, so the caller cannot tell an
		// empty period from an unknown status by the result alone. More than one row makes MyBatis
		// throw instead.
		return inSummaryVo;
	}

	@Override
	public OutSummaryVo refreshOutSummaryDate(String status,
			String timeFlag) {
		// Same dispatch as refreshInSummaryDate: for example, "month" runs
		// refreshOutSummaryDateByMonth, while "Day" matches no branch and returns null.
		OutSummaryVo outSummaryVo = null;
		//如果为日汇总
		if("day".equals(status)){
			 outSummaryVo = this.getSqlSession().selectOne(path+".refreshOutSummaryDateByDay", timeFlag);
		}else if("month".equals(status)){
			outSummaryVo = this.getSqlSession().selectOne(path+".refreshOutSummaryDateByMonth", timeFlag);
		}
		return outSummaryVo;
	}
	
	public InventorySummaryVo refreshInvSummaryDate(String EMS){
		// There is no day or month choice here: EMS is the only statement parameter, and the one
		// refreshInvSummaryDate statement always runs.
		InventorySummaryVo invSummaryVo = this.getSqlSession()
			.selectOne(path+".refreshInvSummaryDate", EMS);
		return invSummaryVo;
	}

	public List<IoSummaryLineVo> queryISummaryLineList(
			BussinessTimePeriodVo bussinessTimeVo) {
		// selectList gives an empty list rather than null when no row matches, and the same holds
		// for every list method in this class.
		List<IoSummaryLineVo> lineVo = this.getSqlSession()
		.selectList(path+".queryISummaryLineList", bussinessTimeVo);
		return lineVo;
	}
	
	public List<IoSummaryLineVo> queryOSummaryLineList(
			BussinessTimePeriodVo bussinessTimeVo) {
		
		List<IoSummaryLineVo> lineVo = this.getSqlSession()
				.selectList(path+".queryOSummaryLineList", bussinessTimeVo);
			return lineVo;
	}
	
	public List<IoSummaryLineVo> queryISummaryLineListSum(
			BussinessTimePeriodVo bussinessTimeVo) {
		// Takes the same period object as queryISummaryLineList and differs only in statement ID,
		// so the difference in what comes back is defined entirely in the mapper.
		List<IoSummaryLineVo> lineVo = this.getSqlSession()
		.selectList(path+".queryISummaryLineListSum", bussinessTimeVo);
		return lineVo;
	}
	
	public List<IoSummaryLineVo> queryOSummaryLineListSum(
			BussinessTimePeriodVo bussinessTimeVo) {
		
		List<IoSummaryLineVo> lineVo = this.getSqlSession()
				.selectList(path+".queryOSummaryLineListSum", bussinessTimeVo);
			return lineVo;
	}
	
	/**
	 * @Description 查询终端配送按日统计
	 * @param dateTime
	 * @return
	 */
	public List<CarrierSummaryVo> queryCarrierSummaryListByDay(String dateTime) {
		
		List<CarrierSummaryVo> summaryVo = this.getSqlSession()
				.selectList(path+".queryCarrierSummaryListByDay", dateTime);
		return summaryVo;
	}
	
	/**
	 * @Description 查询终端配送按月统计
	 * @param dateTime
	 * @return
	 */
	public List<CarrierSummaryVo> queryCarrierSummaryListByMonth(String dateTime) {
		List<CarrierSummaryVo> summaryVo = this.getSqlSession()
				.selectList(path+".queryCarrierSummaryListByMonth", dateTime);
		return summaryVo;
	}
	
	/**
	 * @Description 查询客户出库按日统计
	 * @param dateTime
	 * @return
	 */
	public List<ClientOutSummaryVo> queryClientOutSummaryListByDay(String dateTime) {
		// The statement ID is queryClientOutSummaryList, without the ByDay suffix the method name
		// carries, so the mapper entry must keep that name.
		List<ClientOutSummaryVo> summaryVo = this.getSqlSession()
				.selectList(path+".queryClientOutSummaryList", dateTime);
		return summaryVo;
	}
	
	/**
	 * @Description 查询客户出库按月统计
	 * @param dateTime
	 * @return
	 */
	public List<ClientOutSummaryVo> queryClientOutSummaryListByMonth(String dateTime) {
		List<ClientOutSummaryVo> summaryVo = this.getSqlSession()
				.selectList(path+".queryClientOutSummaryListByMonth", dateTime);
		return summaryVo;
	}
	
	public List<WhEfficiencyVo> refreshEfficiencyDate(BussinessTimePeriodVo bussinessTimeVo){
		List<WhEfficiencyVo> whEfficiencyVoList = this.getSqlSession()
				.selectList(path+".refreshEfficiencyDate", bussinessTimeVo);
		return whEfficiencyVoList;
	}
	

	@Override
	public List<KeeperEfficiencyVo> refreshKeeperEfficiencyDate(BussinessTimePeriodVo bussinessTimeVo) {
		List<KeeperEfficiencyVo> keeperEfficiencyVoList = this.getSqlSession()
				.selectList(path+".refreshKeeperEfficiencyDate", bussinessTimeVo);
		return keeperEfficiencyVoList;
	}

	@Override
	public List<CarrierSummaryVo> queryCarrierSummaryListByDay2(
			BussinessTimePeriodVo bussinessTimeVo) {
		// Unlike queryCarrierSummaryListByDay, this passes a BussinessTimePeriodVo, so the
		// statement reads its values from that object's properties rather than from a single
		// string.
		List<CarrierSummaryVo> summaryVo = this.getSqlSession()
				.selectList(path+".queryCarrierSummaryListByDay2", bussinessTimeVo);
		return summaryVo;
	}

	@Override
	public List<CarrierSummaryVo> queryCarrierSummaryListByMonth2(
			BussinessTimePeriodVo bussinessTimeVo) {
		List<CarrierSummaryVo> summaryVo = this.getSqlSession()
				.selectList(path+".queryCarrierSummaryListByMonth2", bussinessTimeVo);
		return summaryVo;
	}

	@Override
	public List<ClientOutSummaryVo> queryClientOutSummaryListByDay2(
			BussinessTimePeriodVo bussinessTimeVo) {
		// The statement ID queryClientOutSummaryList2 also drops the ByDay part of the method
		// name.
		List<ClientOutSummaryVo> summaryVo = this.getSqlSession()
				.selectList(path+".queryClientOutSummaryList2", bussinessTimeVo);
		return summaryVo;
	}

	@Override
	public List<ClientOutSummaryVo> queryClientOutSummaryListByMonth2(
			BussinessTimePeriodVo bussinessTimeVo) {
		// Month counterpart of the call above; the period object is passed through unchanged.
		List<ClientOutSummaryVo> summaryVo = this.getSqlSession()
				.selectList(path+".queryClientOutSummaryListByMonth2", bussinessTimeVo);
		return summaryVo;
	}
}
