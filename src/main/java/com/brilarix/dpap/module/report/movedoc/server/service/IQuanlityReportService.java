package com.brilarix.dpap.module.report.movedoc.server.service;

import com.brilarix.dpap.module.report.movedoc.shared.domain.QualityPromptnessEntity;
import com.brilarix.dpap.module.report.movedoc.shared.domain.QuanlityReportBaseEntity;
import com.brilarix.dpap.module.report.movedoc.shared.domain.QuanlityReportEntity;
import com.brilarix.dpap.module.report.movedoc.shared.vo.QualityPromptBaseData;
import com.brilarix.dpap.module.report.movedoc.shared.vo.QuanlityReportParamsVo;

import java.util.Date;
import java.util.List;

import org.springframework.transaction.annotation.Transactional;

/**
 * 业务说明:质量报告处理服务
 */
public interface IQuanlityReportService {
	/**
	 * 业务说明:按搜索条件查询质量报告信息
	 */
	public List<QuanlityReportEntity> queryQuanlityReport(QuanlityReportParamsVo queryParamsvo, int limit, int start); 
	/**
	 * 业务说明:按搜索条件查询质量报告信息总条数
	 */
	public long queryQuanlityReportCount(QuanlityReportParamsVo queryParamsvo);
	
	/**
	 * 业务说明:根据质量信息计算指定部门对应项的排名
	 */
	public List<QualityPromptnessEntity> countRank(String quanlityType, String deptCode, Date busDate);
	
	
	/**
	 * 业务说明:根据质量信息计算对应项的所有排名
	 */
	public List<QualityPromptnessEntity> countMultipleRank(String quanlityType, Date busDate);
	
	/**
	 * 业务说明:计算总排名
	 */
	public void countTotalRank(Date busDate, String deptCode);
	
	
	/**
	 * 业务说明:根据汇总好的各地点对应的时效质量数据，产出每个地点质量数据
	 */
	public void createQuanlityData(Date busDate, String deptCode);
	/**
	 * 业务说明:根据业务日期生成质量数据
	 */
	@Transactional(rollbackFor = {RuntimeException.class, Exception.class})
	public void makeDataByBusDate(String busDate);
	
	/**
	 * 业务说明:获取数据
	 */
	public void queryQuaProBaseData(List<QualityPromptBaseData> baseDataList, Date busDate, String deptCode);
	
	/**
	 * 业务说明:批量处理插入
	 */
	@Transactional(rollbackFor = {RuntimeException.class, Exception.class})
	public void batchInitBaseData(List<QualityPromptnessEntity> rankList, List<QuanlityReportBaseEntity> baseList);
	
	/**
	 * 业务说明:当任务出现异常时，回滚当天的数据
	 */
	public void rollBackQuanlityReport(String currentDay);
	
}
