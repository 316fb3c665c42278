package com.brilarix.dpap.module.report.movedoc.server.dao;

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

/**
 * 功能描述：网络考核报表接口
 *
 */
public interface IQuanlityReportDao {

	/**
	 * 网络考核报表查询接口
	 * @param bConObj 查询条件实体
	 * @param limit 分页参数
	 * @param start 分页参数
	 * @return 查询结果
	 */
	public List<QuanlityReportEntity> queryQuanlityReport(QuanlityReportParamsVo bConObj, int limit, int start);
	
	/**
	 * 网络考核报表查询接口
	 * @param bConObj 查询条件实体
	 * @return 查询结果总数
	 */
	public long queryQuanlityReportCount(QuanlityReportParamsVo bConObj);
	/**
	 * 插入快件质量效率任务数据
	 * @param proList
	 */
	public void insertQualityPromptness(List<QualityPromptnessEntity> proList);
	/**
	 * 插入网络考核基础数据
	 * @param baseList
	 */
	public void insertQuanlityReportBase(List<QuanlityReportBaseEntity> baseList);
	
	/**
	 * Batch update of ranks, one entry per entity in the list.
	 */
	public void batchUpdateRank(List<QualityPromptnessEntity> qualityList);
	/**
	 * Batch update of multi scores over the same kind of entity list.
	 */
	public void batchUpdateMultiScore(List<QualityPromptnessEntity> qualityList);
	/**
	 * Batch update of multi ranks over the same kind of entity list.
	 */
	public void batchUpdateMultiRank(List<QualityPromptnessEntity> qualityList);
	
	/**
	 *  查询快件质量-效率数据
	 * @param type
	 * @param vo
	 * @return
	 */
	public List<QualityPromptnessEntity> queryQualityPromptnessList(String type,QualityPrompVo vo);
	/**
	 * 查询质量效率基础数据
	 * @param vo
	 * @return
	 */
	public List<QualityBaseData> queryQualityBaseData(QualityPrompVo vo);
	/**
	 * 查询全网排名
	 * @param accountTime
	 * @return
	 */
	public List<MultRankVo> queryTotalRank(Date accountTime,String relateId);
	/**
	 * 查询总部考核基础数据
	 * @param deptCode
	 * @return
	 */
	public List<QualityPromptBaseData> queryQuaProBaseData(String deptCode, Date accountTime);
	
	/**
	 * 根据计算批次修改排名
	 * @param list
	 */
	public void batchUpdateRelateId(List<QualityPromptnessEntity> list);
	/**
	 * 根据排名批次查询效率质量数据
	 * @param relateId
	 * @return
	 */
	public List<QualityPromptnessEntity> queryQualityPromByRelateId(String relateId);
	/**
	 * Business date states are inserted, queried by date and updated as a set: these three
	 * methods.
	 */
	public void insertBusinessDateState(BusinessDateEntity queryDate);
	/**
	 * Returns a list, so callers must handle zero or several states for one date.
	 */
	public List<BusinessDateEntity> queryBusinessStateByDate(Date businessState);
	/**
	 * Updates the state stored for the date held in the entity.
	 */
	public void updateBusinessStateByDate(BusinessDateEntity entity);
	/**
	 * 查询区域考核基础数据
	 * @param areaCenterCode
	 * @param accountTime
	 * @return
	 */
	public List<QualityPromptBaseData> queryAreaQuaProBaseData(String areaCenterCode, Date accountTime);
	/**
	 * 查询全网考核基础数据
	 * @param string
	 * @param accountTime
	 * @return
	 */
	public List<QualityPromptBaseData> queryWholeQuaProBaseData(String string, Date accountTime);
	/**
	 * 回滚质量效率业务状态表
	 */
	public void rollBackQuanlityBusinesState(String batchId);
	/**
	 * 回滚网络基础考核表
	 * @param batchId
	 */
	public void rollBackQuanlityReport(String batchId);
	/**
	 * 回滚质量效率数据
	 * @param batchId
	 */
	public void rollBackQuanlityPromptness(String batchId);
	
}
