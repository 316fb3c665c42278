/*
 * Builds and maintains a daily quality ranking report for warehouses, areas and the whole country,
 * with all persistence going through the injected report DAO. Base data arrives either through
 * writeRestRequest, which parses a JSON payload and passes it to batchInitBaseData, or through
 * createQuanlityData, which derives indicator rows from DAO queries for one rank type.
 * countTotalRank then ranks five indicators, turns each row's ranks into a weighted score, and
 * ranks those scores against the previous day. makeDataByBusDate runs these steps for one date,
 * guided by Y/N flags in a business-state row. Bulk writes are split into chunks of 1500 rows for
 * inserts and 2000 rows for updates.
 */
package com.brilarix.dpap.module.report.movedoc.server.service.impl;

import com.alibaba.fastjson.JSON;
import com.brilarix.dpap.module.report.movedoc.server.dao.IQuanlityReportDao;
import com.brilarix.dpap.module.report.movedoc.server.service.IQuanlityReportService;
import com.brilarix.dpap.module.report.movedoc.shared.domain.BusinessDateEntity;
import com.brilarix.dpap.module.report.movedoc.shared.domain.QualityPromptnessEntity;
import com.brilarix.dpap.module.report.movedoc.shared.domain.QualityRequestEntity;
import com.brilarix.dpap.module.report.movedoc.shared.domain.QuanlityReportBaseEntity;
import com.brilarix.dpap.module.report.movedoc.shared.domain.QuanlityReportEntity;
import com.brilarix.dpap.module.report.movedoc.shared.vo.MultRankVo;
import com.brilarix.dpap.module.report.movedoc.shared.vo.QualityBaseData;
import com.brilarix.dpap.module.report.movedoc.shared.vo.QualityPrompVo;
import com.brilarix.dpap.module.report.movedoc.shared.vo.QualityPromptBaseData;
import com.brilarix.dpap.module.report.movedoc.shared.vo.QuanlityReportParamsVo;
import com.brilarix.dpap.module.report.restful.server.service.impl.InterfaceRestfulServiceImpl;
import com.brilarix.dpap.module.report.restful.shared.domain.RequestParameterEntity;
import com.brilarix.dpap.module.report.restful.shared.domain.ResponseParameterEntity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * 品质排名报表服务
 */
public class QuanlityReportServiceImpl extends InterfaceRestfulServiceImpl  implements IQuanlityReportService{
	
	private Logger log = Logger.getLogger(QuanlityReportServiceImpl.class);

	/**
	 * 品质排名报表dao
	 */
	private IQuanlityReportDao quanlityDao;
	
	/**
	 * 获取品质排名报表dao
	 * 
	 * @return
	 */
	public IQuanlityReportDao getQuanlityDao() {
		return quanlityDao;
	}

	/**
	 * 设置品质排名报表dao
	 * @param quanlityDao
	 */
	public void setQuanlityDao(IQuanlityReportDao quanlityDao) {
		this.quanlityDao = quanlityDao;
	}

	/**
	 * 品质排名报表查询
	 * @param QuanlityReportParamsVo 查询条件
	 * @return 品质排名对象list
	 */
	@Override
	public List<QuanlityReportEntity> queryQuanlityReport(QuanlityReportParamsVo quanlityReportParams,int limit, int start) {
		List<QuanlityReportEntity> entitys = new ArrayList<QuanlityReportEntity>();
		// The empty list built on the line above is replaced, so the caller gets exactly the list
		// the DAO returns for this page of limit rows starting at start.
		entitys = quanlityDao.queryQuanlityReport(quanlityReportParams, limit, start);
		return entitys;

	}
	
	/**
	 * 品质排名报表查询的总记数
	 * @param QuanlityReportParamsVo 查询条件
	 * @return 品质排名报表总记数
	 */
	@Override
	public long queryQuanlityReportCount(QuanlityReportParamsVo quanlityReportParams) {
		return quanlityDao.queryQuanlityReportCount(quanlityReportParams);
	}
	
	/**
	 * 处理REST请求，初始化品质排名报表的基础数据
	 */
	@Transactional(rollbackFor={RuntimeException.class, Exception.class})
	public ResponseParameterEntity writeRestRequest(
			RequestParameterEntity parameter, HttpServletRequest request,
			HttpServletResponse response) {
		// 响应实体对象
		ResponseParameterEntity responseEntity = new ResponseParameterEntity();
		// Any exception in the block is caught here rather than allowed to propagate. The
		// rollbackFor setting on the annotation therefore never applies, so the catch block has to
		// mark the transaction for rollback itself.
		try {

			String type = parameter.getType();
			// 获取请求参数
			log.info(type);
			String operation = parameter.getOperation();
			// 获取请求参数
			log.info(operation);
			Object obj = parameter.getRequestEntity();
			QualityRequestEntity qualityRequest=null;
			List<QualityPromptnessEntity> baseList = null;
			List<QuanlityReportBaseEntity> mainList = null;
			if(null != obj){
				// The request entity is turned back into JSON text with toString and then parsed
				// again. The two nested lists are handled the same way, each becoming a typed list
				// only when present.
				qualityRequest = (QualityRequestEntity)JSON.parseObject(obj.toString(),QualityRequestEntity.class);
				if(null != qualityRequest.getQualityReqBaseList()){
					baseList = JSON.parseArray(qualityRequest.getQualityReqBaseList().toString(),QualityPromptnessEntity.class);
				}
				if(null != qualityRequest.getQualityReqMainList()){
					mainList = JSON.parseArray(qualityRequest.getQualityReqMainList().toString(),QuanlityReportBaseEntity.class);
				}
			}
			
			// Both lists must be present before any write happens. A payload that carries only one
			// of them is still answered with success, but nothing is stored.
			if(null != baseList && null != mainList){
				batchInitBaseData(baseList,mainList);
			}
			responseEntity.setResultFlag(true);
			responseEntity.setResponseEntity("请求成功");
		} catch (Exception e) {
			e.printStackTrace();
			// Without this, the caught exception would let the surrounding transaction commit any
			// inserts that ran before the failure. The check avoids asking for a transaction
			// status when none is active.
			if(TransactionSynchronizationManager.isActualTransactionActive()){
				TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			}
			// The caller receives a false flag together with the exception message instead of an
			// error being thrown back to it.
			responseEntity.setResultFlag(false);
			//设置失败原因
			responseEntity.setFailureReason(e.getMessage());
		}
		return responseEntity;
	}
	
	
	/**
	 * 初始化品质排名报表的基础数据
	 * @param baseList  品质基础数据
	 * @param mainList  品质排名报表基础数据 
	 */
	@Override
	@Transactional(rollbackFor={RuntimeException.class, Exception.class})
	public void batchInitBaseData(List<QualityPromptnessEntity> baseList,List<QuanlityReportBaseEntity> mainList){
		
		// The business date of the first main row stands for the whole batch. A business-state row
		// for that date is created only when the DAO finds none, so repeated pushes for one date
		// do not add more state rows.
		if(mainList!= null && mainList.size() > 0){
			Date date = mainList.get(0).getBusinessDate();
			List<BusinessDateEntity> list = quanlityDao.queryBusinessStateByDate(date);
			if(null == list || list.size() <= 0){
				BusinessDateEntity bus = new BusinessDateEntity();
				bus.setBussinessDate(date);
				quanlityDao.insertBusinessDateState(bus);
			}
		}
		//数据量较大时，截取子集分批插入
		if(baseList!= null && baseList.size() > 1500){
			
			// The loop counts chunks, not elements, and it exits through the break once the final
			// chunk is written. For 3200 rows, i=0 writes rows 0 to 1500 and i=1 writes 1500 to
			// 3000. At i=2, 4500 is at least 3200, so rows 3000 to 3200 are written and the loop
			// stops.
			for(int i=0; i<baseList.size();i++){
				List<QualityPromptnessEntity> temp = null;
				if((i+1)*1500 >= baseList.size()){
					temp = baseList.subList(1500*i,baseList.size());
					quanlityDao.insertQualityPromptness(temp);
					break;
				}else{
					temp = baseList.subList(1500*i,1500*(i+1));
					quanlityDao.insertQualityPromptness(temp);
				}
			}
			
		}else{
			if(null != baseList){
				quanlityDao.insertQualityPromptness(baseList);	
			}
			
		}
		
		//为空时不执行
		if(null != mainList && mainList.size() > 0){
			// Every pushed report row is tagged with rank type "1", the composite type. Only after
			// this are the rows inserted.
			for(QuanlityReportBaseEntity temp : mainList){
				temp.setRantType("1");
			}
		}
		
		if(null != mainList && mainList.size() > 1500){
			
			for(int i=0; i<mainList.size();i++){
				List<QuanlityReportBaseEntity> tempMain = null;
				if((i+1)*1500 >= mainList.size()){
					tempMain = mainList.subList(1500*i,mainList.size());
					quanlityDao.insertQuanlityReportBase(tempMain);
					break;
				}else{
					tempMain = mainList.subList(1500*i,1500*(i+1));
					quanlityDao.insertQuanlityReportBase(tempMain);
				}
			}
			
		}else{
			// Main lists of 1500 rows or fewer, including an empty list, are passed to the DAO in
			// a single call.
			quanlityDao.insertQuanlityReportBase(mainList);
		}
	}
	 
	
	/**
	 * 统计各指标的排名
	 * @param type 查询类型，RANKTYPE按日值排名，其他按累计值排名
	 * @param flag 区域或仓
	 * @param businessDate 业务时间
	 * @return 该指标排名集合
	 */
	@Override
	public List<QualityPromptnessEntity> countRank(String type,String flag,Date businessDate) {
		
		// The query filter combines flag and date, and the type argument selects which indicator
		// list comes back. The list order decides the ranks assigned below.
		QualityPrompVo qualityPrompVo = new QualityPrompVo(flag,businessDate);
		List<QualityPromptnessEntity> qualityPromptnessList = quanlityDao.queryQualityPromptnessList(type,qualityPrompVo);
		
		if(null != qualityPromptnessList && qualityPromptnessList.size() > 0){
			// RANKTYPE ranks on the day value, and every other type ranks on the accumulated
			// value. Both branches apply the same dense ranking to consecutive entries.
			if("RANKTYPE".equals(type)){
				for(int i=0; i<qualityPromptnessList.size();i++){
					QualityPromptnessEntity temp = qualityPromptnessList.get(i);
					// For example, values 0.98, 0.98, 0.95 and "-" in that order get ranks 1, 1, 2
					// and "-". A value that follows a "-" entry starts again at 1.
					if(i == 0){
						if("-".equals(temp.getDayValue())){
							temp.setRate("-");
						}else{
							temp.setRate("1");
						}
					}else{
						QualityPromptnessEntity temp2 = qualityPromptnessList.get(i-1);
						if("-".equals(temp.getDayValue())){
							temp.setRate("-");
						}else if("-".equals(temp2.getDayValue())){
							temp.setRate("1");
						}else if(temp2.getDayValue().equals(temp.getDayValue())){
							temp.setRate(temp2.getRate());
						}else{
							// The previous entry's rank is read back as a long, which works
							// because it was set to a number string in an earlier pass. An entry
							// right after "-" is handled by the branch above, so the rank read
							// here is never "-".
							temp.setRate(String.valueOf((Long.valueOf(temp2.getRate())+1)));
						}
					}
				}
			}else{
				for(int i=0; i<qualityPromptnessList.size();i++){
					QualityPromptnessEntity temp = qualityPromptnessList.get(i);
					if(i == 0){
						if("-".equals(temp.getAccumulatedValue())){
							temp.setRate("-");
						}else{
							temp.setRate("1");
						}
					}else{
						QualityPromptnessEntity temp2 = qualityPromptnessList.get(i-1);
						if("-".equals(temp.getAccumulatedValue())){
							temp.setRate("-");
						}else if("-".equals(temp2.getAccumulatedValue())){
							temp.setRate("1");
						}else if(temp2.getAccumulatedValue().equals(temp.getAccumulatedValue())){
							temp.setRate(temp2.getRate());
						}else{
							temp.setRate(String.valueOf((Long.valueOf(temp2.getRate())+1)));
						}
					}
				}
				
			}
		}
		
		return qualityPromptnessList;
	}
	
	/**
	 * 排名默认为-
	 * @param type 查询类型
	 * @param flag 仓，区域
	 * @param businessDate 业务时间
	 * @return List<QualityPromptnessEntity> 品质排名集合
	 */
	public List<QualityPromptnessEntity> countWholeRank(String type,String flag,Date businessDate){
		

		// Uses the same query as countRank, but every returned entry gets "-" as its rank and none
		// is ranked.
		QualityPrompVo qualityPrompVo = new QualityPrompVo(flag,businessDate);
		List<QualityPromptnessEntity> qualityPromptnessList = quanlityDao.queryQualityPromptnessList(type,qualityPrompVo);
		
		if(null != qualityPromptnessList && qualityPromptnessList.size() > 0){
			for(QualityPromptnessEntity temp: qualityPromptnessList){
				temp.setRate("-");
			}
		}
		
		return qualityPromptnessList;
	}
	
	/**
	 * 计算综合排名
	 * @param flag 仓，区域
	 * @param businessDate 业务时间
	 * @return List<QualityPromptnessEntity> 综合排名品质集合
	 */
	@Override
	public List<QualityPromptnessEntity> countMultipleRank(String flag,
			Date businessDate) {
		// Today's composite ranks come from countRank with RANKTYPE, which orders rows by day
		// value. countMutiScore stores each weighted score in the day value, and countTotalRank
		// calls it before this method.
		List<QualityPromptnessEntity> rankQualityPromptList = countRank("RANKTYPE",flag,businessDate);
		if(null != rankQualityPromptList && rankQualityPromptList.size() > 0){
			// Subtracting one day gives the date of the previous business day's ranks. These are
			// keyed by warehouse code and company code, in the same form expected from
			// getRelatKey.
			Map<String,String> multYDRankMap = multipleYesterdayRank(flag,addDate(businessDate,1,false));
			for(QualityPromptnessEntity rankQualityPrompt : rankQualityPromptList){
				String key = rankQualityPrompt.getRelatKey();
				String multYDRan = multYDRankMap.get(key) == null ? "-" : multYDRankMap.get(key);
				if("-".equals(multYDRan)){
					rankQualityPrompt.setAccumulatedValue("-");
					rankQualityPrompt.setTotalPercentage("-");
				}else{
					rankQualityPrompt.setAccumulatedValue(multYDRan);
					if("-".equals(rankQualityPrompt.getRate())){
						rankQualityPrompt.setTotalPercentage("-");
					}else{
						// The stored difference is yesterday's rank minus today's. A row ranked 5
						// yesterday and 3 today gets "2", and a row that fell from 3 to 5 gets
						// "-2".
						rankQualityPrompt.setTotalPercentage(String.valueOf((Long.valueOf(multYDRan)-Long.valueOf(rankQualityPrompt.getRate()))));
					}
				}
			}
		}
		return rankQualityPromptList;
	}
	
	/**
	 * 查询昨日综合排名
	 * @param flag 仓，区域
	 * @param businessDate 业务时间
	 * @return Map<String,String> 键为仓编码-公司编码，值为昨日排名
	 */
	public Map<String,String> multipleYesterdayRank(String flag,Date businessDate){

		QualityPrompVo qualityPrompVo = new QualityPrompVo(flag,businessDate);
		List<QualityBaseData> baseDataList = quanlityDao.queryQualityBaseData(qualityPrompVo);
		Map<String,String> baseDataMap = new HashMap<String,String>();
		if(null !=baseDataList && baseDataList.size() >0){
			for(QualityBaseData baseData : baseDataList){
				// A null code becomes an empty string. A row with warehouse "W1" and no company
				// code is therefore stored under the key "W1-".
				String key = (baseData.getWareHouseCode() ==null ? "" : baseData.getWareHouseCode())
						+"-" +(baseData.getCompanyCode() ==null ? "" : baseData.getCompanyCode());
				baseDataMap.put(key,baseData.getYesterdayRank());
			}
		} 
		
		return baseDataMap;
	}
	
	/**
	 * 时间减法
	 * @param date 日期
	 * @param day 天数
	 * @param flag 是否将时分秒清零
	 * @return 减法运算后的日期
	 */
	private Date addDate(Date date,int day,boolean flag){ 
        // Lowering the day field past the start of the month is allowed because Calendar is
        // lenient by default. Going back one day from the first of a month lands on the last day
        // of the previous month.
        Calendar calendar = Calendar.getInstance(); 
        calendar.setTime(date); 
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - day); 
        // When flag is true, the time of day is cut to midnight. countMultipleRank passes false,
        // so the time part of the business date is kept.
        if(flag){
        	calendar.set(Calendar.HOUR_OF_DAY, 0); 
    		calendar.set(Calendar.MINUTE, 0); 
    		calendar.set(Calendar.SECOND, 0); 
    		calendar.set(Calendar.MILLISECOND, 0); 
        }
        return calendar.getTime(); 
    }

	/**
	 * 计算并更新排名
	 * @param businessDate 业务日期
	 * @param type 综合，仓，区域，全国
	 */
	@Override
	public void countTotalRank(Date businessDate,String type){
		//计算日排名和累计排名
		List<QualityPromptnessEntity> totalQualityPromptness = new ArrayList<QualityPromptnessEntity>();
		// The five indicators are ranked one after another, and their results are collected so the
		// ranks can be written in 2000-row update chunks.
		totalQualityPromptness.addAll(countRank("STORAGETYPE",type,businessDate));
		totalQualityPromptness.addAll(countRank("MOVETYPE",type,businessDate));
		totalQualityPromptness.addAll(countRank("INVENTORYTYPE",type,businessDate));
		totalQualityPromptness.addAll(countRank("DAMAGETYPE",type,businessDate));
		totalQualityPromptness.addAll(countRank("DELIVERYTYPE",type,businessDate));
		
		if(null != totalQualityPromptness && totalQualityPromptness.size() > 2000){

			for(int i=0; i<totalQualityPromptness.size();i++){
				List<QualityPromptnessEntity> temp = null;
				if((i+1)*2000 >= totalQualityPromptness.size()){
					temp = totalQualityPromptness.subList(2000*i,totalQualityPromptness.size());
					quanlityDao.batchUpdateRank(temp);
					break;
				}else{
					temp = totalQualityPromptness.subList(2000*i,2000*(i+1));
					quanlityDao.batchUpdateRank(temp);
				}
			}
			
		}else{
			quanlityDao.batchUpdateRank(totalQualityPromptness);
		}
		
		//计算综合得分
		countMutiScore(businessDate,type);
			
			//计算综合排名
		totalQualityPromptness.clear();
		if(!"4".equals(type)){
			totalQualityPromptness.addAll(countMultipleRank(type,businessDate));
		}
			
		if(totalQualityPromptness.size() > 2000){

			for(int i=0; i<totalQualityPromptness.size();i++){
				List<QualityPromptnessEntity> temp = null;
				if((i+1)*2000 >= totalQualityPromptness.size()){
					temp = totalQualityPromptness.subList(2000*i,totalQualityPromptness.size());
					quanlityDao.batchUpdateMultiRank(temp);
					break;
				}else{
					temp = totalQualityPromptness.subList(2000*i,2000*(i+1));
					quanlityDao.batchUpdateMultiRank(temp);
				}
			}
			
		}else{
			quanlityDao.batchUpdateMultiRank(totalQualityPromptness);
		}
			
			
		
	}
	
	
	/**
	 * 计算综合得分
	 * @param businessDate 业务时间
	 * @param type 区域，仓
	 */
	public void countMutiScore(Date businessDate,String type){
		// Each returned row carries the five indicator ranks of one report row and the ID of its
		// composite indicator row.
		List<MultRankVo> multRankList = quanlityDao.queryTotalRank(businessDate,type);
		List<QualityPromptnessEntity> multQualityPromptList = new ArrayList<QualityPromptnessEntity>();;
		if(null != multRankList && multRankList.size() > 0){	
			for(MultRankVo multRank:multRankList){
				double dailyRankTemp = 0;
				String storageRank = multRank.getStorageRank();
				String moveRank = multRank.getMoveRank();
				String inventoryRank = multRank.getInventoryRank();
				String damageRank = multRank.getDamageRank();
				String deliveryRank = multRank.getDeliveryRank();
				String dailyRank ;
				// A row whose five ranks are all "-" gets "-" as its score rather than a number.
				if("-".equals(storageRank) && "-".equals(moveRank) && "-".equals(inventoryRank)
						  && "-".equals(damageRank) && "-".equals(deliveryRank)){
					dailyRank = "-";
				}else{
					// The weights are 0.1, 0.2, 0.3, 0.3 and 0.1, which add up to 1.0. A "-" rank
					// counts as rank 1 and a null rank adds nothing. Ranks 2, 1, 3, "-" and 4 give
					// 0.2+0.2+0.9+0.3+0.4 = 2.0, stored as "2.0000".
					if ("-".equals(storageRank)){
						dailyRankTemp= addMultiCalculation(dailyRankTemp,0.1,1);
					}else if (null != storageRank){
						dailyRankTemp = addMultiCalculation(dailyRankTemp,0.1,Double.valueOf(storageRank));
					}
					if ("-".equals(moveRank)){
						dailyRankTemp = addMultiCalculation(dailyRankTemp,0.2,1);
					}else if (null != moveRank){
						dailyRankTemp = addMultiCalculation(dailyRankTemp,0.2,Double.valueOf(moveRank));
					}
					if ("-".equals(inventoryRank)){
						dailyRankTemp = addMultiCalculation(dailyRankTemp,0.3,1);
					}else if (null != inventoryRank){
						dailyRankTemp = addMultiCalculation(dailyRankTemp,0.3,Double.valueOf(inventoryRank));
					}
					if ("-".equals(damageRank)){
						dailyRankTemp = addMultiCalculation(dailyRankTemp,0.3,1);
					}else if (null != damageRank){
						dailyRankTemp = addMultiCalculation(dailyRankTemp,0.3,Double.valueOf(damageRank));
					}
					if ("-".equals(deliveryRank)){
						dailyRankTemp = addMultiCalculation(dailyRankTemp,0.1,1);
					}else if (null != deliveryRank){
						dailyRankTemp = addMultiCalculation(dailyRankTemp,0.1,Double.valueOf(deliveryRank));
					}
					dailyRank = retainDecimal(dailyRankTemp);
				}
				
				// Each entity carries only an ID and the score in its day value, and this is what
				// the score update writes.
				QualityPromptnessEntity temp = new QualityPromptnessEntity();
				temp.setId(multRank.getRankId());
				temp.setDayValue(dailyRank);
				multQualityPromptList.add(temp);
			}
			
			batchUpdateQualityData(multQualityPromptList);
		}
	}
	
	
	/**
	 * 综合排名得分批量更新
	 * @param multQualityPromptList  品质数据集合
	 */
	private void batchUpdateQualityData(List<QualityPromptnessEntity> multQualityPromptList){
		if(null != multQualityPromptList && multQualityPromptList.size() > 2000){

			// Same chunking as the inserts but in steps of 2000. For 4500 rows, chunks 0 to 2000
			// and 2000 to 4000 are written, then 4000 to 4500 before the break.
			for(int i=0; i<multQualityPromptList.size();i++){
				List<QualityPromptnessEntity> temp = null;
				if((i+1)*2000 >= multQualityPromptList.size()){
					temp = multQualityPromptList.subList(2000*i,multQualityPromptList.size());
					quanlityDao.batchUpdateMultiScore(temp);
					break;
				}else{
					temp = multQualityPromptList.subList(2000*i,2000*(i+1));
					quanlityDao.batchUpdateMultiScore(temp);
				}
			}
			
		}else{
			quanlityDao.batchUpdateMultiScore(multQualityPromptList);
		}
	}
	
	/**
	 * 综合排名得分计算
	 * @param num1 综合排名得分
	 * @param num2 指标权重
	 * @param num3 每项指标的排名
	 * @return 计算后的得分
	 */
	public double addMultiCalculation(double num1, double num2, double num3){
		
		// new BigDecimal(double) keeps the exact binary value, so 0.1 is slightly more than one
		// tenth. Rounding to four places with HALF_UP after each step removes that noise: 0 + 0.2
		// × 3 gives 0.6.
		BigDecimal b1 = new BigDecimal(num1);
		BigDecimal b2 = new BigDecimal(num2);
		BigDecimal b3 = new BigDecimal(num3); 
		BigDecimal sum = b1.add(b2.multiply(b3));
		return sum.setScale(4,RoundingMode.HALF_UP).doubleValue();   
	}
	
	/**
	 * 保留4位小数
	 * @param num 数值
	 * @return 保留4位数后的数值
	 */
	public String retainDecimal(double num){
		BigDecimal big = new BigDecimal(num);   
		// The string keeps all four decimals, so 2.0 becomes "2.0000".
		return String.valueOf(big.setScale(4,RoundingMode.HALF_UP));
	}
		

	/**
	 *  createQuanlityData
	 *  注：品质排名报表数据生成预先处理 
	 * @param businessDate 业务时间
	 * @param rankType 排名类型（综合：1 仓：2 区域：3 全国：4）
	 */
	@Override
	public void createQuanlityData(Date businessDate,String rankType){
		// The caller-supplied list is filled by queryQuaProBaseData. It stays empty for rank types
		// other than 2, 3 and 4, and in that case nothing is written.
		List<QualityPromptBaseData> baseDataList = new ArrayList<QualityPromptBaseData>();
		queryQuaProBaseData(baseDataList,businessDate,rankType);
		Map<String,QuanlityReportBaseEntity> quaRepMap = new HashMap<String,QuanlityReportBaseEntity>();
		List<QuanlityReportBaseEntity> quaRepList = new ArrayList<QuanlityReportBaseEntity>(); 
		List<QualityPromptnessEntity> quaProList = new ArrayList<QualityPromptnessEntity>();
		if(baseDataList.size() > 0){
			for(QualityPromptBaseData tempBaseData : baseDataList){
				// One report row is built for each key of warehouse code, a dash and the yyyyMMdd
				// business date. All indicator rows with the same key attach to that one report
				// row.
				String key = tempBaseData.getWareHouseCode()+ "-"+dateToString(businessDate);
				QuanlityReportBaseEntity quanlityReport = null;
				if(null == quaRepMap.get(key)){
					quanlityReport = new QuanlityReportBaseEntity();
					quanlityReport.setBusinessDate(businessDate);
					quanlityReport.setWarehouseCode(tempBaseData.getWareHouseCode());
					quanlityReport.setWarehouseName(tempBaseData.getWareHouseName());
					//存储进品质表
					QualityPromptnessEntity qualityProRank = new QualityPromptnessEntity();
					// Its composite indicator row is created only once, when a key is first seen,
					// and is linked through the rank ID. For the national type "4", its rank,
					// accumulated value and difference start as "-" because that type skips
					// composite ranking.
					qualityProRank.setType("综合排名");
					qualityProRank.setRelationID(key+"-"+"综合排名");
					if("4".equals(rankType)){
						qualityProRank.setRate("-");
						qualityProRank.setAccumulatedValue("-");
						qualityProRank.setTotalPercentage("-");
						//全国数据的仓编码和名称特殊处理
						quanlityReport.setWarehouseCode("ALL");
						quanlityReport.setWarehouseName("全国");
					}
					quaProList.add(qualityProRank);
					//赋值
					quanlityReport.setRankID(key+"-"+"综合排名");
				}else{
					quanlityReport = quaRepMap.get(key);
				}
				//每条记录都要新建指标表
				QualityPromptnessEntity qualityPromptness = new QualityPromptnessEntity();
				qualityPromptness.setType(tempBaseData.getType());
				qualityPromptness.setIndexValue(tempBaseData.getIndexValue());
				qualityPromptness.setTodayActCount(tempBaseData.getTodayActCount());
				qualityPromptness.setTodayCount(tempBaseData.getTodayCount());
				qualityPromptness.setTotalActCount(tempBaseData.getTotalActCount());
				qualityPromptness.setTotalCount(tempBaseData.getTotalCount());
				//计算日值
				if(Double.compare(qualityPromptness.getTodayCount(), 0.0) == 0){
					qualityPromptness.setDayValue("-");
				}else{
					//日值
					qualityPromptness.setDayValue(calculationRate(qualityPromptness.getTodayActCount(),qualityPromptness.getTodayCount()));
				}
				//计算累计值,日与累计的差值
				if(Double.compare(qualityPromptness.getTotalCount(), 0.0) == 0){
					qualityPromptness.setAccumulatedValue("-");
					qualityPromptness.setTotalPercentage("-");
					qualityPromptness.setRate("-");
				}else{
					//累计值
					qualityPromptness.setAccumulatedValue(calculationRate(qualityPromptness.getTotalActCount(),qualityPromptness.getTotalCount()));
					//差值
					qualityPromptness.setTotalPercentage(calculationRate(qualityPromptness.getAccumulatedValue(),qualityPromptness.getIndexValue()));
				}
				//与品质表主键对应的关联字段
				if("入库及时率指标".equals(tempBaseData.getType())){
					quanlityReport.setStorageID(key+"-"+tempBaseData.getType());
				}else if("出库及时率指标".equals(tempBaseData.getType())){
					quanlityReport.setMoveID(key+"-"+tempBaseData.getType());
				}else if("库存差异率指标".equals(tempBaseData.getType())){
					quanlityReport.setInventoryID(key+"-"+tempBaseData.getType());
				}else if("库内破损率指标".equals(tempBaseData.getType())){
					quanlityReport.setDamageID(key+"-"+tempBaseData.getType());
				}else if("投递差错率指标".equals(tempBaseData.getType())){
					quanlityReport.setDeliveryID(key+"-"+tempBaseData.getType());
				}
 				// Putting the row back under the same key is harmless for rows already present,
 				// and it stores newly created ones.
 				quaRepMap.put(key, quanlityReport);
 				
 				qualityPromptness.setRelationID(key+"-"+tempBaseData.getType());
 				quaProList.add(qualityPromptness);
			}
			
			//集合存储进数据库
			batchInsertQuaPromp(quaProList);
			
			for(Map.Entry<String, QuanlityReportBaseEntity> entry : quaRepMap.entrySet()){
				QuanlityReportBaseEntity qrbEntity= entry.getValue();
				qrbEntity.setRantType(rankType);
				quaRepList.add(qrbEntity);
			}
			
			batchInsertQuaRepBase(quaRepList);
		}
	}
	
	/**
	 * 品质指标表批量插入数据库集合
	 * @param quaProList 品质指标集合
	 */
	private void batchInsertQuaPromp(List<QualityPromptnessEntity> quaProList) {
		// Chunked inserts in steps of 1500, following the same pattern as batchInitBaseData.
		if(null != quaProList && quaProList.size() > 1500){
			for(int i=0; i<quaProList.size();i++){
				List<QualityPromptnessEntity> temp = null;
				if((i+1)*1500 >= quaProList.size()){
					temp = quaProList.subList(1500*i,quaProList.size());
					quanlityDao.insertQualityPromptness(temp);
					break;
				}else{
					temp = quaProList.subList(1500*i,1500*(i+1));
					quanlityDao.insertQualityPromptness(temp);
				}
			}
		}else{
			quanlityDao.insertQualityPromptness(quaProList);
		}
	}
	

	/**
	 * 品质表批量插入数据库集合
	 * @param quaRepList 品质表集合
	 */
	private void batchInsertQuaRepBase(List<QuanlityReportBaseEntity> quaRepList) {
		// Report rows are inserted in chunks of 1500, the same way as the indicator rows.
		if(null != quaRepList && quaRepList.size() > 1500){
			for(int i=0; i<quaRepList.size();i++){
				List<QuanlityReportBaseEntity> tempMain = null;
				if((i+1)*1500 >= quaRepList.size()){
					tempMain = quaRepList.subList(1500*i,quaRepList.size());
					quanlityDao.insertQuanlityReportBase(tempMain);
					break;
				}else{
					tempMain = quaRepList.subList(1500*i,1500*(i+1));
					quanlityDao.insertQuanlityReportBase(tempMain);
				}
			}
		}else{
			quanlityDao.insertQuanlityReportBase(quaRepList);
		}
	}
	
	/**
	 * 日期格式化
	 * @param date 日期
	 * @return 格式化的日期
	 */
	public String dateToString(Date date){
		// A new formatter is made on each call because SimpleDateFormat keeps mutable state and is
		// not safe to share between threads.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		return sdf.format(date);
	}
	
	/**
	 * 字符串转化为日期
	 * @param str 字符串
	 * @return Date
	 */
	public Date stringToDate(String str){
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Date date = null;
		try {
			// A string that does not match yyyy-MM-dd prints the stack trace and returns null
			// instead of throwing.
			date = sdf.parse(str);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date;
	}
	
	
	/**
	 * 比率计算，结果为string字符串
	 * @param num1 被除数
	 * @param num2 除数
	 * @return 相除后保留4位数之后的数值
	 */
	public String calculationRate(double num1, double num2){
		// Both doubles are taken at their exact binary value, and the quotient is rounded to four
		// places with HALF_UP. A zero divisor throws ArithmeticException, which is why callers
		// test for zero first.
		BigDecimal b1 = new BigDecimal(num1);
		BigDecimal b2 = new BigDecimal(num2);
		BigDecimal resutl = b1.divide(b2,4,RoundingMode.HALF_UP);
		return resutl.toString();
	}
	
	/**
	 * 比率计算，结果为string字符串
	 * @param num1 被除数
	 * @param num2 除数
	 * @return 相除后保留4位数之后的数值
	 */
	public String calculationRate(String num1, String num2){
		BigDecimal b1 = new BigDecimal(num1);
		BigDecimal b2 = new BigDecimal(num2);
		BigDecimal resutl = b1.divide(b2,4,RoundingMode.HALF_UP);
		// divide has already set scale 4, so this setScale does not change the value. The result
		// always prints four decimals, for example "1.0556".
		return resutl.setScale(4, RoundingMode.HALF_UP).toString();
	}

	/**
	 * 补录品质排名报表信息
	 * @param businessDate 业务日期
	 */
	@Override
	@Transactional
	public void makeDataByBusDate(String businessDate){
		Date date = stringToDate(businessDate);
		BusinessDateEntity busDate =null;
		// Nothing happens when no state row exists for the date. When all four flags are "Y", the
		// method returns before doing any work.
		List<BusinessDateEntity> list = quanlityDao.queryBusinessStateByDate(date);
		if(null != list && list.size() > 0){
			busDate = list.get(0);
			if("Y".equals(busDate.getCreateWState()) && "Y".equals(busDate.getRankState())
					&& "Y".equals(busDate.getCreateAreaState()) && "Y".equals(busDate.getCreateWholeState())){
				return;
			}
			//综合排名只需计算，无需生成数据
			if("N".equals(busDate.getRankState())){
				countTotalRank(date,"1");
				busDate.setRankState("Y");
			}
			
			if("N".equals(busDate.getCreateWState())){
				createQuanlityData(date,"2");
				countTotalRank(date,"2");
				busDate.setCreateWState("Y");
			}
			
			if("N".equals(busDate.getCreateAreaState())){
				createQuanlityData(date,"3");
				countTotalRank(date,"3");
				busDate.setCreateAreaState("Y");
			}
			
			if("N".equals(busDate.getCreateWholeState())){
				createQuanlityData(date,"4");
				countTotalRank(date,"4");
				busDate.setCreateWholeState("Y");
			}
			
			// The flags changed above are saved in one update at the end. Because the method is
			// transactional, a failure in any step leaves every flag as it was.
			busDate.setBussinessDate(date);
			quanlityDao.updateBusinessStateByDate(busDate);
		}
	}
	
	/**
	 * 报表基础数据查询
	 * @param baseDataList 返回值
	 * @param businessDate 业务日期
	 * @param rankType 排名类型
	 */
	@Override
	public void queryQuaProBaseData(List<QualityPromptBaseData> baseDataList,Date businessDate,String rankType){
		// The five indicator queries run in a fixed order for warehouse (2), area (3) or national
		// (4) data. Any other rank type, including "1", leaves the list unchanged.
		if("2".equals(rankType)){
			baseDataList.addAll(quanlityDao.queryQuaProBaseData("STORAGETYPE",businessDate));
			baseDataList.addAll(quanlityDao.queryQuaProBaseData("MOVETYPE",businessDate));
			baseDataList.addAll(quanlityDao.queryQuaProBaseData("DAMAGETYPE",businessDate));
			baseDataList.addAll(quanlityDao.queryQuaProBaseData("INVENTORYTYPE",businessDate));
			baseDataList.addAll(quanlityDao.queryQuaProBaseData("DELIVERYTYPE",businessDate));
		}else if("3".equals(rankType)){
			baseDataList.addAll(quanlityDao.queryAreaQuaProBaseData("STORAGETYPE",businessDate));
			baseDataList.addAll(quanlityDao.queryAreaQuaProBaseData("MOVETYPE",businessDate));
			baseDataList.addAll(quanlityDao.queryAreaQuaProBaseData("DAMAGETYPE",businessDate));
			baseDataList.addAll(quanlityDao.queryAreaQuaProBaseData("INVENTORYTYPE",businessDate));
			baseDataList.addAll(quanlityDao.queryAreaQuaProBaseData("DELIVERYTYPE",businessDate));
		}else if("4".equals(rankType)){
			baseDataList.addAll(quanlityDao.queryWholeQuaProBaseData("STORAGETYPE",businessDate));
			baseDataList.addAll(quanlityDao.queryWholeQuaProBaseData("MOVETYPE",businessDate));
			baseDataList.addAll(quanlityDao.queryWholeQuaProBaseData("DAMAGETYPE",businessDate));
			baseDataList.addAll(quanlityDao.queryWholeQuaProBaseData("INVENTORYTYPE",businessDate));
			baseDataList.addAll(quanlityDao.queryWholeQuaProBaseData("DELIVERYTYPE",businessDate));
		}
	}

	
	/**
	 * 清理品质报表
	 * @param bussinessDate 业务日期
	 */
	@Override
	public void rollBackQuanlityReport(String bussinessDate) {
		// Indicator rows are cleared first, then report rows, then the business-state row for the
		// date.
		quanlityDao.rollBackQuanlityPromptness(bussinessDate);
		quanlityDao.rollBackQuanlityReport(bussinessDate);
		quanlityDao.rollBackQuanlityBusinesState(bussinessDate);
	}

}
