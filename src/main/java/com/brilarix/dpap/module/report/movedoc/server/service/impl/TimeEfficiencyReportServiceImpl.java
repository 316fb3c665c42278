/*
 * Turns pushed per-person efficiency records into stored rows and answers paged queries over them.
 * writeRestRequest parses the request entity's text as a JSON array of TimeUserEfficiencyReport
 * and splits each record into eight rows. Each row stands for one kind of work and takes that
 * kind's count as its workNum. saveTimeEfficienct fills the shared person, company, warehouse and
 * time fields before each DAO insert. queryEfficiency and queryCount read back a page and a total
 * through the same DAO, which must be set before any call.
 */
package com.brilarix.dpap.module.report.movedoc.server.service.impl;

import com.alibaba.fastjson.JSON;
import com.brilarix.dpap.module.report.movedoc.server.dao.TimeEfficiencyReportDao;
import com.brilarix.dpap.module.report.movedoc.server.service.TimeEfficiencyReportService;
import com.brilarix.dpap.module.report.movedoc.shared.domain.TimeEfficiencyReportEntity;
import com.brilarix.dpap.module.report.movedoc.shared.domain.TimeUserEfficiencyReport;
import com.brilarix.dpap.module.report.restful.server.service.impl.InterfaceRestfulServiceImpl;
import com.brilarix.dpap.module.report.restful.shared.domain.RequestParameterEntity;
import com.brilarix.dpap.module.report.restful.shared.domain.ResponseParameterEntity;
import com.brilarix.dpap.module.report.restful.shared.domain.TimeEfficiencyReportActionParams;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;

/**
 * Stores efficiency data pushed in through REST requests (020's write endpoint routes type
 * WMS_EFFICIENCY_TIME here, like the other pushed report types) and serves paged queries over the
 * stored rows.
 */
public class TimeEfficiencyReportServiceImpl extends InterfaceRestfulServiceImpl implements TimeEfficiencyReportService{
	
	/**
	 * Logs the type and operation of each handled request at info level.
	 */
	private Logger log = Logger.getLogger(TimeEfficiencyReportServiceImpl.class);
	
	private TimeEfficiencyReportDao timeEfficiencyReportDao;
	
	public void setTimeEfficiencyReportDao(
			TimeEfficiencyReportDao timeEfficiencyReportDao) {
		this.timeEfficiencyReportDao = timeEfficiencyReportDao;
	}

	// The write endpoint's entry: the pushed request as it comes in.
	public ResponseParameterEntity writeRestRequest(RequestParameterEntity parameter, HttpServletRequest request,
			HttpServletResponse response) {
		// The servlet request and response are ignored; the request is handled the same way as in
		// the single-argument form.
		return writeRestRequest(parameter);
	}

	/**
	 * Only type "WMS_EFFICIENCY_TIME" is handled, answering resultFlag true once its rows are saved.
	 * Any other type returns the untouched default response. operation is only logged. Any
	 * exception, including a null type or a null count field, sets resultFlag false with the
	 * message. Rows saved before the failure remain saved.
	 */
	@Override
	public ResponseParameterEntity writeRestRequest(RequestParameterEntity parameter) {
		ResponseParameterEntity responseEntity = new ResponseParameterEntity();
		try {
			String type = parameter.getType();
			if (type.equals("WMS_EFFICIENCY_TIME")) {
				log.info(type);
				String operation = parameter.getOperation();
				log.info(operation);
				List<TimeUserEfficiencyReport> list = null;
				Object obj = parameter.getRequestEntity();
				// A null request entity saves nothing but still reports resultFlag true, and so
				// does an empty array.
				if (null != obj) {
					// The entity's toString must give JSON array text; a JSON object or malformed
					// text makes parseArray throw, which the catch turns into resultFlag false.
					list = JSON.parseArray(obj.toString(), TimeUserEfficiencyReport.class); 
					// Each record gives eight rows, saved one at a time in the order below, so 3
					// records make 24 saveEfficiency calls. If a count getter returns null partway
					// through, that record's earlier rows stay saved and later records are not
					// processed.
					for(int i=0;i<list.size();i++){
						//收货
						TimeUserEfficiencyReport timeUserEfficiencyReport = list.get(i);
						TimeEfficiencyReportEntity timeEfficiencyA = new TimeEfficiencyReportEntity();
						timeEfficiencyA.setType("receive");
						// workNum is stored as the text form of the count, whatever type the
						// getter returns.
						timeEfficiencyA.setWorkNum(timeUserEfficiencyReport.getFbnum1().toString());
						this.saveTimeEfficienct(timeUserEfficiencyReport,timeEfficiencyA);
						//上架
						TimeEfficiencyReportEntity timeEfficiencyB = new TimeEfficiencyReportEntity();
						timeEfficiencyB.setType("putOn");
						timeEfficiencyB.setWorkNum(timeUserEfficiencyReport.getNum2().toString());
						this.saveTimeEfficienct(timeUserEfficiencyReport,timeEfficiencyB);
						//理货
						TimeEfficiencyReportEntity timeEfficiencyC = new TimeEfficiencyReportEntity();
						timeEfficiencyC.setType("putAway");
						timeEfficiencyC.setWorkNum(timeUserEfficiencyReport.getNum4().toString());
						this.saveTimeEfficienct(timeUserEfficiencyReport,timeEfficiencyC);
						//质检
						TimeEfficiencyReportEntity timeEfficiencyD = new TimeEfficiencyReportEntity();
						timeEfficiencyD.setType("check");
						timeEfficiencyD.setWorkNum(timeUserEfficiencyReport.getNumTemp11().toString());
						this.saveTimeEfficienct(timeUserEfficiencyReport,timeEfficiencyD);
						//纸质拣货
						TimeEfficiencyReportEntity timeEfficiencyE = new TimeEfficiencyReportEntity();
						timeEfficiencyE.setType("paperPick");
						timeEfficiencyE.setWorkNum(timeUserEfficiencyReport.getFbnum5().toString());
						this.saveTimeEfficienct(timeUserEfficiencyReport,timeEfficiencyE);
						//RF拣货
						TimeEfficiencyReportEntity timeEfficiencyF = new TimeEfficiencyReportEntity();
						timeEfficiencyF.setType("RFPick");
						timeEfficiencyF.setWorkNum(timeUserEfficiencyReport.getFbnum51().toString());
						this.saveTimeEfficienct(timeUserEfficiencyReport,timeEfficiencyF);
						//复核
						TimeEfficiencyReportEntity timeEfficiencyG = new TimeEfficiencyReportEntity();
						timeEfficiencyG.setType("doubleCheck");
						timeEfficiencyG.setWorkNum(timeUserEfficiencyReport.getFbnum6().toString());
						this.saveTimeEfficienct(timeUserEfficiencyReport,timeEfficiencyG);
						//发货
						TimeEfficiencyReportEntity timeEfficiencyH = new TimeEfficiencyReportEntity();
						timeEfficiencyH.setType("ship");
						timeEfficiencyH.setWorkNum(timeUserEfficiencyReport.getFbnum8().toString());
						this.saveTimeEfficienct(timeUserEfficiencyReport,timeEfficiencyH);
						
					}
				}
				responseEntity.setResultFlag(true);
			}
		} catch (Exception e) {
			e.printStackTrace();
			responseEntity.setResultFlag(false);
			responseEntity.setFailureReason(e.getMessage());	
		}
		return responseEntity;
	}
	
	/**
	 * Copies the fields shared by all eight rows of a record onto the typed row, with workId going
	 * to workCode, then inserts the row; the caller must set type and workNum first.
	 */
	public void saveTimeEfficienct(TimeUserEfficiencyReport timeUserEfficiencyReport,TimeEfficiencyReportEntity timeEfficiency){
		timeEfficiency.setCompanyCode(timeUserEfficiencyReport.getCompanyCode());
		timeEfficiency.setCompanyName(timeUserEfficiencyReport.getCompanyName());
		timeEfficiency.setWorkCode(timeUserEfficiencyReport.getWorkId());
		timeEfficiency.setWorkPerson(timeUserEfficiencyReport.getWorkPerson());
		timeEfficiency.setWarehouseCode(timeUserEfficiencyReport.getWarehouseCode());
		timeEfficiency.setWarehouseName(timeUserEfficiencyReport.getWarehouseName());
		timeEfficiency.setTimeStage(timeUserEfficiencyReport.getTimeStage());
		timeEfficiency.setDateFlag(timeUserEfficiencyReport.getDateFlag());
		//入库
		timeEfficiencyReportDao.saveEfficiency(timeEfficiency);
	}

	@Override
	public List<Map<String, String>> queryEfficiency(
			TimeEfficiencyReportActionParams timeEfficiencyReportActionParams,
			int limit, int start) {
		// Returns the DAO's rows as string maps without change; the total for paging comes from
		// queryCount with the same params.
		List<Map<String, String>> reportList =  timeEfficiencyReportDao.queryReturn(timeEfficiencyReportActionParams,
				limit, start);
		return reportList;
	}

	@Override
	public long queryCount(TimeEfficiencyReportActionParams timeEfficiencyReportActionParams) {
		return timeEfficiencyReportDao.queryCount(timeEfficiencyReportActionParams);
	}
	
 }
