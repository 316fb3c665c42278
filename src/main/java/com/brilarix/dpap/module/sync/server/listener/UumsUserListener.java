/*
 * Receives a batch of user account changes and builds a UumsUserEntity for each UserInfo, passing
 * it with that user's role list to the user service. Change type "3" deactivates the account
 * through cancelUser; every other type goes to updateUser with a freshly generated id. Each user
 * runs in its own try block and adds one success or failure detail, keyed by account change id and
 * employee code, to the SyncUserInfoResponse. An outer catch turns a missing request, or anything
 * escaping the loop, into one failed detail in the returned response instead of a thrown error.
 * The service must be set through the setter before process runs.
 */
package com.brilarix.dpap.module.sync.server.listener;

import com.brilarix.dpap.common.shared.util.CryptoUtil;
import com.brilarix.dpap.esb.core.exception.ESBBusinessException;
import com.brilarix.dpap.esb.core.process.IProcess;
import com.brilarix.dpap.module.sync.business.domain.SendUserInfoProcessReult;
import com.brilarix.dpap.module.sync.business.domain.SyncUserInfoRequest;
import com.brilarix.dpap.module.sync.business.domain.SyncUserInfoResponse;
import com.brilarix.dpap.module.sync.business.domain.UserInfo;
import com.brilarix.dpap.module.sync.business.exception.UserJMSException;
import com.brilarix.dpap.module.sync.server.service.IUumsUserService;
import com.brilarix.dpap.module.sync.server.shared.domain.UumsEmployeeEntity;
import com.brilarix.dpap.module.sync.server.shared.domain.UumsUserEntity;
import com.brilarix.dpap.module.sync.util.SyncUUIDUtils;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UumsUserListener implements IProcess{

	private static final Logger logger=LoggerFactory.getLogger(UumsUserListener.class);
	private IUumsUserService uumsUserService;

	@SuppressWarnings("unused")
	@Override
	public Object process(Object req) {
		logger.info("接收用户信息");
		int successCount = 0;
		int failedCount = 0;
		SyncUserInfoResponse response = new SyncUserInfoResponse();
		SyncUserInfoRequest request = (SyncUserInfoRequest) req;
		try {
			// A null request or null user list throws, and the outer catch handles it; an empty
			// list passes and yields a response with no details.
			if (request != null && request.getUserInfo()!=null) {
				for (UserInfo userInfo : request.getUserInfo()) {

					try{
						UumsUserEntity userEntity = new UumsUserEntity();
						// The employee code serves both as the account's user name and as its
						// employee code.
						userEntity.setUserName(userInfo.getEmpCode());
						UumsEmployeeEntity emp = new UumsEmployeeEntity();
						emp.setEmpCode(userInfo.getEmpCode());
						userEntity.setEmpCode(userInfo.getEmpCode());

						// The stored password is whatever CryptoUtil.digestByMD5 returns for the
						// incoming password, not the incoming value itself.
						userEntity.setPassword(CryptoUtil.digestByMD5(userInfo
								.getDesPassword()));
						userEntity.setLastLogin(new Date());
						// The creating and modifying user come from the incoming userName, while
						// every timestamp on the entity is the current time.
						userEntity.setCreateUser(userInfo.getUserName());
						userEntity.setCreateDate(new Date());
						userEntity.setModifyUser(userInfo.getUserName());
						userEntity.setModifyDate(new Date());
						//判断是否是离职状态
						userEntity.setActive(userInfo.isIsActive()?"Y":"N");

						//删除用户处理
						if("3".equals(userInfo.getChangeType())){
							// Change type "3" forces the flag to N even when the incoming user is
							// active, and stamps an end time; because the equals is null-safe, a
							// null change type goes to the update branch.
							userEntity.setActive("N");
							userEntity.setEndTime(new Date());
							uumsUserService.cancelUser(userEntity,userInfo.getRoleInfo());
						}else{
							//处理合并逻辑
							userEntity.setId(SyncUUIDUtils.getUUID());
							// The id is generated here, so every updateUser call receives a new id
							// and a begin time of now.
							userEntity.setBeginTime(new Date());
							uumsUserService.updateUser(userEntity,userInfo.getRoleInfo());
						}

						successCount += 1;
						SendUserInfoProcessReult detal = new SendUserInfoProcessReult();
						detal.setAccountChangeId(userInfo.getAccountChangeId());
						detal.setResult(true);
						detal.setEmpCode(userInfo.getEmpCode());
						detal.setChangeType(userInfo.getChangeType());
						response.getProcessResult().add(detal);
						// Counts are written to the response after each success or failure, so the
						// totals are current even if control later reaches the outer catch.
						response.setSuccessCount(successCount);
						logger.info("工号：" + userInfo.getEmpCode() + "   处理完成");
					}catch(Exception e) {
						// A failure of one user is recorded with its message, and the loop
						// continues with the next user.
						logger.error("UUMS员工信息处理错误，工号：" + userInfo.getEmpCode() + "\n" + e.getMessage(), e);
						failedCount += 1;
						SendUserInfoProcessReult detal = new SendUserInfoProcessReult();
						detal.setAccountChangeId(userInfo.getAccountChangeId());
						detal.setResult(false);
						detal.setEmpCode(userInfo.getEmpCode());
						detal.setChangeType(userInfo.getChangeType());
						detal.setReason(e.getMessage());
						response.getProcessResult().add(detal);
						response.setFailedCount(failedCount);
					}
				}
			} else {
				logger.info("接收到的SyncUserInfoRequest对象为空");
				throw new UserJMSException("接收到的SyncUserInfoRequest对象为空");
			}
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e.getMessage(),e);
			// This entry belongs to the whole request, so it has no account change id or employee
			// code; the counts stay at the values reached before the exception.
			SendUserInfoProcessReult detal = new SendUserInfoProcessReult();
			detal.setAccountChangeId(null);
			detal.setResult(false);
			detal.setReason(e.getMessage());
			response.setSuccessCount(successCount);
			response.getProcessResult().add(detal);
			response.setFailedCount(failedCount);
		}
		logger.info("接收用户结束");
		return response;
	}

	@Override
	public Object errorHandler(Object req) throws ESBBusinessException {
		// Only logs the request's string form and returns null.
		logger.error(req+"处理发生异常");
		return null;
	}

	/**
	 * @return the uumsUserService:IUumsUserService
	 */
	public IUumsUserService getUumsUserService() {
		return uumsUserService;
	}

	/**
	 * @param uumsUserService
	 *            the uumsUserService to set
	 */
	public void setUumsUserService(IUumsUserService uumsUserService) {
		this.uumsUserService = uumsUserService;
	}

}
