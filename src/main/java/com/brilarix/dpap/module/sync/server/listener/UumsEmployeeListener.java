/*
 * Receives a batch of employee records, builds an entity for each one, and reports a per-record
 * result. process maps each MdmEmpInfo field by field, converting coded integers to booleans or
 * Y/N flags and date strings through SyncDateUtils. It saves the entity and then passes the raw
 * record to LogicalProcessing. Failures are caught per record, so the batch continues; counts,
 * per-record results and the system code from applicationUtil are returned. An empty or null
 * request throws EmployeeJMSException.
 */
package com.brilarix.dpap.module.sync.server.listener;

import com.brilarix.dpap.esb.core.exception.ESBBusinessException;
import com.brilarix.dpap.esb.core.process.IProcess;
import com.brilarix.dpap.esb.core.service.configuration.ApplicationUtil;
import com.brilarix.dpap.module.sync.business.domain.MdmEmpInfo;
import com.brilarix.dpap.module.sync.business.domain.SendMdmEmpProcessReult;
import com.brilarix.dpap.module.sync.business.domain.SendMdmEmpRequest;
import com.brilarix.dpap.module.sync.business.domain.SendMdmEmpResponse;
import com.brilarix.dpap.module.sync.business.exception.EmployeeJMSException;
import com.brilarix.dpap.module.sync.server.service.IUumsEmployeeService;
import com.brilarix.dpap.module.sync.server.shared.domain.UumsEmployeeEntity;
import com.brilarix.dpap.module.sync.util.SyncDateUtils;
import com.brilarix.dpap.module.sync.util.SyncUUIDUtils;

import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Needs both setters called before process runs, because process dereferences uumsEmployeeService
 * and applicationUtil.
 */
public class UumsEmployeeListener implements IProcess{
	/** applicationUtil：ESB渠道工具类 */
	private ApplicationUtil applicationUtil;

	/**
	 * @return applicationUtil
	 */
	public ApplicationUtil getApplicationUtil() {
		return applicationUtil;
	}

	/**
	 * @param applicationUtil the applicationUtil to set
	 */
	public void setApplicationUtil(ApplicationUtil applicationUtil) {
		this.applicationUtil = applicationUtil;
	}
	
	private static final Log logger = LogFactory.getLog(UumsEmployeeListener.class);
	
	/**
	 * Saves each entity and then runs LogicalProcessing on the matching raw record.
	 */
	private IUumsEmployeeService uumsEmployeeService;

	/**
	 * Unlike the department listener, this method writes no interface log row; it only builds and
	 * returns the response.
	 */
	public Object process(Object req) {
		logger.info("接收员工信息 开始");
		int successCount = 0;
		int failedCount = 0;
		SendMdmEmpResponse response = new SendMdmEmpResponse();
		// The cast precedes the null check, so input of another type throws ClassCastException.
		SendMdmEmpRequest request = (SendMdmEmpRequest) req;
		if(request != null && request.getEmployeeInfoList() != null 
				&& request.getEmployeeInfoList().size() != 0){
			//处理successCount，failedCount
			for (MdmEmpInfo employeeInfo : request.getEmployeeInfoList()) {
				// Each record has its own try, so a mapping, parse or service failure affects only
				// that record.
				try{
					//构建员工实体
		            UumsEmployeeEntity employeeEntity = new UumsEmployeeEntity();
					//id 主键设置UUID
		            employeeEntity.setId(SyncUUIDUtils.getUUID());
					employeeEntity.setEmpCode(employeeInfo.getEmpCode());
					employeeEntity.setEmpName(employeeInfo.getEmpName());
					// Only code 1 maps to true; any other value, including 0 or 2, gives false.
					employeeEntity.setGender(employeeInfo.getGender() == 1);
					employeeEntity.setPosition(employeeInfo.getPosition());
					employeeEntity.setBirthDate(employeeInfo.getBirthDate());
					// Status and active are derived separately. Status 1 gives true/"Y", status 0
					// gives false/"N", and status 2 gives false/"Y".
					employeeEntity.setStatus(employeeInfo.getStatus() == 1);
					employeeEntity.setInDate(employeeInfo.getInDate());
					employeeEntity.setOutDate(employeeInfo.getOutDate());
					employeeEntity.setOfferTel(employeeInfo.getOfficeTel());
					employeeEntity.setOfferAddress(employeeInfo.getOfficeAddress());
					employeeEntity.setOfferEmail(employeeInfo.getOfficeEmail());
					employeeEntity.setMobileNumber(employeeInfo.getMobile());
					employeeEntity.setHomeTel(employeeInfo.getHomeTel());
					employeeEntity.setHomeAddress(employeeInfo.getHomeAddress());
					employeeEntity.setPersonEmail(employeeInfo.getPersonalEmail());
					employeeEntity.setWorkExp(employeeInfo.getWorkexp());
					employeeEntity.setCreateUser(employeeInfo.getCreateUser());
					// Both dates are set to the current time here and then overwritten further
					// down by the parsed message dates; the later setter decides the stored value.
					employeeEntity.setCreateDate(new Date());
					employeeEntity.setModifyUser(employeeInfo.getModifyUser());
					employeeEntity.setModifyDate(new Date());
					//部门唯一编码
					employeeEntity.setUnifieldCode(employeeInfo.getDeptStandCode());
					employeeEntity.setDeptCode(employeeInfo.getDeptCode());
					//是否作废
					employeeEntity.setActive(employeeInfo.getStatus()==0?"N":"Y");
					//身份证
					employeeEntity.setIdentityCard(employeeInfo.getDocNumber());
					//岗位代码
					employeeEntity.setJobCode(employeeInfo.getJobCode());
					//岗位职责
					employeeEntity.setJobDuty(employeeInfo.getJobDuty());
					//岗位分组
					employeeEntity.setJobGroups(employeeInfo.getJobGroups());
					//岗位等级
					employeeEntity.setJobLevel(employeeInfo.getJobLevel());
					//岗位序列
					employeeEntity.setJobSequence(employeeInfo.getJobSequence());
					//是否临时员工
					employeeEntity.setIsTempEmp(employeeInfo.getIsTempEmp());

					//创建时间
					employeeEntity.setCreateDate(SyncDateUtils.parseDate(employeeInfo.getCreateDate()));
					//创建人
					employeeEntity.setCreateUser(employeeInfo.getCreateUser());
					//修改时间
					employeeEntity.setModifyDate(SyncDateUtils.parseDate(employeeInfo.getModifyDate()));
					//修改人
					employeeEntity.setModifyUser(employeeInfo.getModifyUser());
					//有效日开始
					employeeEntity.setBeginTime(SyncDateUtils.parseDate(employeeInfo.getBeginTime()));
					//有效日结束
					employeeEntity.setEndTime(SyncDateUtils.parseDate(employeeInfo.getEndTime()));
					//国籍
					employeeEntity.setNationality(employeeInfo.getNationality());
					//学历
					employeeEntity.setEducation(employeeInfo.getEducation());
					//毕业院校
					employeeEntity.setSchool(employeeInfo.getSchool());
					//婚否
					employeeEntity.setMarital(employeeInfo.getMarital());
					//个人特征
					employeeEntity.setCharacterRpr(employeeInfo.getCharacterRpr());
					// The save runs before LogicalProcessing. If either throws, the record is
					// reported failed even if the save already ran.
					uumsEmployeeService.saveSyncEmployee(employeeEntity);
					uumsEmployeeService.LogicalProcessing(employeeInfo);
					
					
					// 成功数量加1
					successCount++;
					// The running success count is written after each success, so the response
					// holds the final total once the loop ends.
					response.setSuccessCount(successCount);
					SendMdmEmpProcessReult detal = new SendMdmEmpProcessReult();
					detal.setEmployeeChangeId(employeeInfo.getEmployeeChangeId());
					detal.setResult(true);// 处理结果true 成功  false 失败
					detal.setEmpCode(employeeInfo.getEmpCode());
					response.getProcessResultList().add(detal);
					logger.info("工号："+employeeInfo.getEmpCode()+"   处理完成");
				}catch(Exception e){
					e.printStackTrace();
					logger.error("UUMS员工信息处理错误，工号："
							+   employeeInfo.getEmpCode()  
							+ "\n" + e.getMessage(), e);
					// 失败数量加1
					failedCount++;
					SendMdmEmpProcessReult detal = new SendMdmEmpProcessReult();
					detal.setEmployeeChangeId(employeeInfo.getEmployeeChangeId());
					detal.setResult(false);// 处理结果 true成功  false 失败
					detal.setEmpCode(employeeInfo.getEmpCode());
					// The reason carries the exception message, which can be null.
					detal.setReason(e.getMessage());
					response.getProcessResultList().add(detal);
				}
			}
			// 返回失败数量
			response.setFailedCount(failedCount);
			// 返回失败数量
			response.setFailedCount(failedCount);
			// 返回来源系统
			response.setSysName(applicationUtil.getComponentParams().getSystemCode());
			// The system code from applicationUtil is set just above; a missing component
			// configuration would throw after all records were processed.
			logger.info("接收员工信息结束");
			return response;
		}else{
			// Null, missing-list and empty-list requests all end here with an exception instead of
			// a response.
			logger.info("接收到的SendMdmEmpRequest对象为空");
			throw new EmployeeJMSException("接收到的SendMdmEmpRequest对象为空");
		}
	}

	public IUumsEmployeeService getUumsEmployeeService() {
		return uumsEmployeeService;
	}

	public void setUumsEmployeeService(IUumsEmployeeService uumsEmployeeService) {
		this.uumsEmployeeService = uumsEmployeeService;
	}

	/**
	 * Logs the failing request via its toString and returns null.
	 */
	public Object errorHandler(Object req) throws ESBBusinessException {
		logger.error(req+"处理发生异常");
		return null;
	}

}
