/*
 * Receives REST requests and routes them by type. For WMS_EFFICIENCY, writeRestRequest parses a
 * JSON array of efficiency rows. It updates each row the count query already finds, and
 * batch-inserts the rest in one call. Any other type is parsed as a list of timing records and
 * saved in one batch. Every exception is caught and turned into a failure response carrying its
 * message. The DAO arrives through setMovedocRestfulDao and every data method delegates to it.
 */
package com.brilarix.dpap.module.report.restful.server.service.impl;

import com.alibaba.fastjson.JSON;
import com.brilarix.dpap.module.report.movedoc.shared.domain.WmsMoveDocEntity;
import com.brilarix.dpap.module.report.restful.server.dao.IMovedocRestfulDao;
import com.brilarix.dpap.module.report.restful.server.service.IMovedocRestfulService;
import com.brilarix.dpap.module.report.restful.shared.domain.InOutRecordEntity;
import com.brilarix.dpap.module.report.restful.shared.domain.RequestParameterEntity;
import com.brilarix.dpap.module.report.restful.shared.domain.ResponseParameterEntity;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;

/**
 * 分拣入库操作耗时记录
 * 
 * 
 */
public class MovedocRestfulServiceImpl extends InterfaceRestfulServiceImpl implements IMovedocRestfulService {
	
	private Logger log = Logger.getLogger(MovedocRestfulServiceImpl.class);

	/**
	 * Must be injected before use. Without it, the first DAO call throws a NullPointerException
	 * that writeRestRequest reports as a failed response.
	 */
	public IMovedocRestfulDao movedocRestfulDao;
	
	public ResponseParameterEntity writeRestRequest(
			RequestParameterEntity parameter, HttpServletRequest request,
			HttpServletResponse response) {
		
		ResponseParameterEntity responseEntity = new ResponseParameterEntity();
		try {			
			// 接口类型
			String type = parameter.getType();
			// A null type throws NullPointerException here, which the catch below turns into a
			// failure response.
			if(type.equals("WMS_EFFICIENCY")){
				log.info(type);
				// 操作（增加、修改、删除，等）
				String operation = parameter.getOperation();
				log.info(operation);
				List<WmsMoveDocEntity> list = null;
				// 请求实体（Json格式）
				Object obj = parameter.getRequestEntity();
				if(null!=obj){
					// Parses the toString() text of the entity, so requestEntity must print as a
					// JSON array. The other branch serializes the object with toJSONString
					// instead.
					list = JSON.parseArray(obj.toString(),WmsMoveDocEntity.class);
					List<WmsMoveDocEntity> movedocList = new ArrayList<WmsMoveDocEntity>();
					// Issues one count query per row, plus an update for each match. For example,
					// 100 rows with 30 matches cost 100 counts, 30 updates and one batch insert.
					for (int i = 0; i < list.size(); i++) {
						WmsMoveDocEntity wmsMoveDocEntity = list.get(i);
						long flag = this.queryNowDatePerson(wmsMoveDocEntity);
						if(flag > 0){
							this.update(wmsMoveDocEntity);
						}else{
							movedocList.add(wmsMoveDocEntity);
						}
					}
					// Skips the batch insert when every row was an update, so the insert statement
					// never receives an empty list.
					if(movedocList.size() > 0){
						this.saveEfficiency(movedocList);
					}
				}
				// Success is also reported when requestEntity is null and nothing was written.
				responseEntity.setResultFlag(true);
				responseEntity.setResponseEntity("请求成功");
			}else{
				log.info(type);
				// 操作（增加、修改、删除，等）
				String operation = parameter.getOperation();
				log.info(operation);
				// 请求实体（Json格式）
				Object obj = parameter.getRequestEntity();
				List<InOutRecordEntity> list = null;
				if(null!=obj){
					list = JSON.parseArray(JSON.toJSONString(obj),InOutRecordEntity.class);
					this.save(list);
				}
				responseEntity.setResultFlag(true);
				responseEntity.setResponseEntity("请求成功");
			}
		}catch (Exception e) {
			// This method rolls nothing back, so updates made before a failure in the loop stay as
			// they were written.
			e.printStackTrace();
			responseEntity.setResultFlag(false);
			// The reason is the exception message, which can be null, for example for a
			// NullPointerException.
			responseEntity.setFailureReason(e.getMessage());
		}
		return responseEntity;
	}

	@Override
	public void save(List<InOutRecordEntity> list) {
		movedocRestfulDao.save(list);
	}

	public void setMovedocRestfulDao(IMovedocRestfulDao movedocRestfulDao) {
		this.movedocRestfulDao = movedocRestfulDao;
	}

	@Override
	public void saveEfficiency(List<WmsMoveDocEntity> list) {
		movedocRestfulDao.saveEfficienvy(list);
	}

	@Override
	public void update(WmsMoveDocEntity wmsMoveDocEntity) {
		movedocRestfulDao.update(wmsMoveDocEntity);
	}

	@Override
	public long queryNowDatePerson(WmsMoveDocEntity wmsMoveDocEntity) {
		return movedocRestfulDao.queryNowDatePerson(wmsMoveDocEntity);
	}
	
}
