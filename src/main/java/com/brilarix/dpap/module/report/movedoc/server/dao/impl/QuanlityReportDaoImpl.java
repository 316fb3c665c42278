/*
 * Stores and reads the quality and promptness report through mapped statements under the
 * IQuanlityReportDao interface's namespace. A paged query with a count serves the report list, and
 * batch methods insert promptness and base rows and later rewrite their ranks, multi-scores,
 * multi-ranks and relate ids. Several lookups pick one of a fixed set of statements from a type
 * string. Business-date state rows are inserted, read and updated per date, and rollback methods
 * delete a date's rows from the report, the state rows and each promptness type.
 */
package com.brilarix.dpap.module.report.movedoc.server.dao.impl;

import com.brilarix.dpap.module.report.movedoc.server.dao.IQuanlityReportDao;
import com.brilarix.dpap.module.report.movedoc.shared.domain.BusinessDateEntity;
import com.brilarix.dpap.module.report.movedoc.shared.domain.QualityPromptnessEntity;
import com.brilarix.dpap.module.report.movedoc.shared.domain.QuanlityReportBaseEntity;
import com.brilarix.dpap.module.report.movedoc.shared.domain.QuanlityReportEntity;
import com.brilarix.dpap.module.report.movedoc.shared.vo.MultRankVo;
import com.brilarix.dpap.module.report.movedoc.shared.vo.QualityBaseData;
import com.brilarix.dpap.module.report.movedoc.shared.vo.QualityPrompVo;
import com.brilarix.dpap.module.report.movedoc.shared.vo.QualityPromptBaseData;
import com.brilarix.dpap.module.report.movedoc.shared.vo.QuanlityReportParamsVo;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.session.RowBounds;
import org.mybatis.spring.support.SqlSessionDaoSupport;

public class QuanlityReportDaoImpl extends SqlSessionDaoSupport implements IQuanlityReportDao {

	/**
	 * Literal namespace naming the DAO interface rather than an entity class, so the mapped
	 * statements must be declared under exactly this name.
	 */
	private final static String NAMESPACE = "com.brilarix.dpap.module.report.movedoc.server.dao.IQuanlityReportDao.";

	@Override
	public List<QuanlityReportEntity> queryQuanlityReport(QuanlityReportParamsVo quanlityReportParams,int limit,int start) {
		// start is a zero-based page index: start=1, limit=15 skips 15 rows and returns up to 15.
		RowBounds rowBounds = new RowBounds(start*limit,limit);
		return this.getSqlSession().selectList(
				NAMESPACE + "queryQuanlityReport", quanlityReportParams,rowBounds);
	}

	@Override
	public long queryQuanlityReportCount(
			QuanlityReportParamsVo quanlityReportParams) {
		// The statement must yield a Long: an Integer result fails the cast, and a null result
		// fails unboxing to long.
		return (Long) this.getSqlSession().selectOne(NAMESPACE + "queryQuanlityReportCount", quanlityReportParams);
	}

	@Override
	public void insertQualityPromptness(
			List<QualityPromptnessEntity> baseList) {
		// Null or empty lists skip the database call, so the statement never runs against an empty
		// collection; otherwise the whole list goes to a single statement call.
		if( null != baseList && baseList.size()>0 ){
			this.getSqlSession().update(NAMESPACE + "insertQualityPromptness", baseList);
		}
	}

	@Override
	public void insertQuanlityReportBase(List<QuanlityReportBaseEntity> mainList) {
		if( null != mainList && mainList.size()>0 ){
			this.getSqlSession().update(NAMESPACE + "insertQuanlityReportBase", mainList);
		}
	}

	@Override
	public void batchUpdateRank(List<QualityPromptnessEntity> baseList) {
		if( null != baseList && baseList.size()>0 ){
			// Rank updates follow the same guard and are sent as one list in a single statement
			// call.
			this.getSqlSession().update(NAMESPACE + "batchUpdateRank", baseList);
		}
	}

	@Override
	public List<QualityPromptnessEntity> queryQualityPromptnessList(String type,QualityPrompVo qualityPrompVo){

		// Putting the literal first keeps a null type from throwing; any type outside these six,
		// null included, falls through to return null rather than an empty list.
		if("STORAGETYPE".equals(type)){
			return this.getSqlSession().selectList(
					NAMESPACE + "queryQualityPromptnessStorage", qualityPrompVo);
		}else if("MOVETYPE".equals(type)){
			return this.getSqlSession().selectList(
					NAMESPACE + "queryQualityPromptnessMove", qualityPrompVo);
		}else if("INVENTORYTYPE".equals(type)){
			return this.getSqlSession().selectList(
					NAMESPACE + "queryQualityPromptnessInventory", qualityPrompVo);
		}else if("DAMAGETYPE".equals(type)){
			return this.getSqlSession().selectList(
					NAMESPACE + "queryQualityPromptnessDamage", qualityPrompVo);
		}else if("DELIVERYTYPE".equals(type)){
			return this.getSqlSession().selectList(
					NAMESPACE + "queryQualityPromptnessDelivery", qualityPrompVo);
		}else if("RANKTYPE".equals(type)){
			return this.getSqlSession().selectList(
					NAMESPACE + "queryQualityPromptnessRank", qualityPrompVo);
		}
		return null;
	}

	@Override
	public List<QualityBaseData> queryQualityBaseData(
			QualityPrompVo qualityPrompVo) {
		return this.getSqlSession().selectList(NAMESPACE + "queryQualityBaseData", qualityPrompVo);
	}

	@Override
	public void batchUpdateMultiScore(List<QualityPromptnessEntity> baseList) {
		if( null != baseList && baseList.size()>0 ){
			this.getSqlSession().update(NAMESPACE + "batchUpdateMultiScore", baseList);
		}
	}

	@Override
	public void batchUpdateMultiRank(List<QualityPromptnessEntity> baseList) {
		if( null != baseList && baseList.size()>0 ){
			this.getSqlSession().update(NAMESPACE + "batchUpdateMultiRank", baseList);
		}
		
	}

	@Override
	public List<MultRankVo> queryTotalRank(Date businessDate,String type) {
		// Type and date are wrapped in the same parameter object the promptness queries use, so
		// queryTotalRank reads both as properties.
		QualityPrompVo vo = new QualityPrompVo(type, businessDate);
		return this.getSqlSession().selectList(NAMESPACE + "queryTotalRank", vo);
	}

	@Override
	public List<QualityPromptBaseData> queryQuaProBaseData(String type,Date businessDate) {
		
		// Only five types are recognised here; RANKTYPE, accepted by queryQualityPromptnessList,
		// returns null. The bare Date is the sole statement parameter.
		if("STORAGETYPE".equals(type)){
			return this.getSqlSession().selectList(
					NAMESPACE + "queryQuaProStoBaseData", businessDate);
		}else if("MOVETYPE".equals(type)){
			return this.getSqlSession().selectList(
					NAMESPACE + "queryQuaProMoveBaseData", businessDate);
		}else if("INVENTORYTYPE".equals(type)){
			return this.getSqlSession().selectList(
					NAMESPACE + "queryQuaProInvBaseData", businessDate);
		}else if("DAMAGETYPE".equals(type)){
			return this.getSqlSession().selectList(
					NAMESPACE + "queryQuaProDamBaseData", businessDate);
		}else if("DELIVERYTYPE".equals(type)){
			return this.getSqlSession().selectList(
					NAMESPACE + "queryQuaProDelBaseData", businessDate);
		}
		return null;
	}

	@Override
	public List<QualityPromptBaseData> queryAreaQuaProBaseData(String type,
			Date businessDate) {
		// Same dispatch as queryQuaProBaseData, using the Area statement family; unmatched types
		// return null.
		if("STORAGETYPE".equals(type)){
			return this.getSqlSession().selectList(
					NAMESPACE + "queryAreaQuaProStoBaseData", businessDate);
		}else if("MOVETYPE".equals(type)){
			return this.getSqlSession().selectList(
					NAMESPACE + "queryAreaQuaProMoveBaseData", businessDate);
		}else if("INVENTORYTYPE".equals(type)){
			return this.getSqlSession().selectList(
					NAMESPACE + "queryAreaQuaProInvBaseData", businessDate);
		}else if("DAMAGETYPE".equals(type)){
			return this.getSqlSession().selectList(
					NAMESPACE + "queryAreaQuaProDamBaseData", businessDate);
		}else if("DELIVERYTYPE".equals(type)){
			return this.getSqlSession().selectList(
					NAMESPACE + "queryAreaQuaProDelBaseData", businessDate);
		}
		return null;
	}

	@Override
	public List<QualityPromptBaseData> queryWholeQuaProBaseData(String type,
			Date businessDate) {
		// Same dispatch again, with the Whole statement family.
		if("STORAGETYPE".equals(type)){
			return this.getSqlSession().selectList(
					NAMESPACE + "queryWholeQuaProStoBaseData", businessDate);
		}else if("MOVETYPE".equals(type)){
			return this.getSqlSession().selectList(
					NAMESPACE + "queryWholeQuaProMoveBaseData", businessDate);
		}else if("INVENTORYTYPE".equals(type)){
			return this.getSqlSession().selectList(
					NAMESPACE + "queryWholeQuaProInvBaseData", businessDate);
		}else if("DAMAGETYPE".equals(type)){
			return this.getSqlSession().selectList(
					NAMESPACE + "queryWholeQuaProDamBaseData", businessDate);
		}else if("DELIVERYTYPE".equals(type)){
			return this.getSqlSession().selectList(
					NAMESPACE + "queryWholeQuaProDelBaseData", businessDate);
		}
		return null;
	}

	@Override
	public void batchUpdateRelateId(List<QualityPromptnessEntity> list) {
		// Null or empty lists are skipped; queryQualityPromByRelateId reads rows back by a
		// business date passed as a String, not a Date.
		if(list!=null && list.size()>0){
			this.getSqlSession().update(NAMESPACE+"batchUpdateRelateId", list);
		}
	}

	@Override
	public List<QualityPromptnessEntity> queryQualityPromByRelateId(
			String bussinessDate) {
		return this.getSqlSession().selectList(NAMESPACE+"queryQualityPromByRelateId", bussinessDate);
	}

	@Override
	public void insertBusinessDateState(BusinessDateEntity date) {
		this.getSqlSession().insert(NAMESPACE+"insertBusinessDateState", date);
		
	}

	@Override
	public List<BusinessDateEntity> queryBusinessStateByDate(Date bussinessDate) {
		// The result is a list, so several state rows may exist for one date.
		return this.getSqlSession().selectList(NAMESPACE+"queryBusinessStateByDate", bussinessDate);
	}

	@Override
	public void updateBusinessStateByDate(BusinessDateEntity busDate) {
		this.getSqlSession().update(NAMESPACE+"updateBusinessStateByDate", busDate);
	}

	@Override
	public void rollBackQuanlityBusinesState(String bussinessDate) {
		// Rollbacks take the business date as a String, unlike the Date-typed queries, so its
		// format must match what the statements compare against.
		this.getSqlSession().delete(NAMESPACE+"rollBackQuanlityBusinesState", bussinessDate);
		
	}

	@Override
	public void rollBackQuanlityReport(String bussinessDate) {
		this.getSqlSession().delete(NAMESPACE+"rollBackQuanlityReport", bussinessDate);
		
	}

	@Override
	public void rollBackQuanlityPromptness(String bussinessDate) {
		// Six separate deletes, one per promptness type including rank, all keyed by the same date
		// string; they succeed or fail together only if the caller runs them inside a transaction.
		this.getSqlSession().delete(NAMESPACE+"rollBackQuanlityReportStorage", bussinessDate);
		this.getSqlSession().delete(NAMESPACE+"rollBackQuanlityReportMove", bussinessDate);
		this.getSqlSession().delete(NAMESPACE+"rollBackQuanlityReportInventory", bussinessDate);
		this.getSqlSession().delete(NAMESPACE+"rollBackQuanlityReportDamage", bussinessDate);
		this.getSqlSession().delete(NAMESPACE+"rollBackQuanlityReportDelivery", bussinessDate);
		this.getSqlSession().delete(NAMESPACE+"rollBackQuanlityReportRank", bussinessDate);
		
	}

}
