/*
 * Receives a batch of role changes from the ESB process framework and turns each RoleInfo into a
 * UumsRoleEntity. Each entity goes to the role service: change type "3" goes to cancel, and every
 * other type goes to mergeRole. Each role is handled in its own try block, so one failure is
 * recorded and the remaining roles still run. The per-role outcomes and the success and failure
 * counts come back as a SyncRoleResponse. The service must be injected through the setter before
 * process is called.
 */
package com.brilarix.dpap.module.sync.server.listener;

import com.brilarix.dpap.esb.core.exception.ESBBusinessException;
import com.brilarix.dpap.esb.core.process.IProcess;
import com.brilarix.dpap.module.sync.business.domain.RoleInfo;
import com.brilarix.dpap.module.sync.business.domain.SendRoleInfoProcessReult;
import com.brilarix.dpap.module.sync.business.domain.SyncRoleRequest;
import com.brilarix.dpap.module.sync.business.domain.SyncRoleResponse;
import com.brilarix.dpap.module.sync.business.exception.RoleJMSException;
import com.brilarix.dpap.module.sync.server.service.IUumsRoleService;
import com.brilarix.dpap.module.sync.server.shared.domain.UumsRoleEntity;
import com.brilarix.dpap.module.sync.util.SyncUUIDUtils;

import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class UumsRoleListener implements IProcess {

	private static final Log logger = LogFactory
			.getLog(UumsRoleListener.class);
	private IUumsRoleService uumsRoleService;

	/* (non-Javadoc)
	 * @see com.brilarix.dpap.esb.core.process.IProcess#process(java.lang.Object)
	 */
	@SuppressWarnings("unused")
	@Override
	public Object process(Object req) {
		logger.info("接收角色信息开始");
		SyncRoleRequest request = (SyncRoleRequest)req;
		// A null request, a null role list or an empty role list is rejected with a
		// RoleJMSException before any role is touched, so no response is built for it.
		if(request == null || request.getRoleInfo() == null || request.getRoleInfo().size()==0){
			logger.info("接收到的SyncRoleRequest对象为空");
			throw new RoleJMSException("接收到的SyncRoleRequest对象为空");
		}
		SyncRoleResponse res=new SyncRoleResponse();
		// Details are appended to the list the new response already holds, and that same list is
		// set back on the response after the loop.
		List<SendRoleInfoProcessReult> responseDetailList=res.getProcessResult();
		int successCount=0;
		int failCount=0;
		List<RoleInfo> roleList = request.getRoleInfo();
		for(RoleInfo role : roleList) {
			try {
				UumsRoleEntity ro = new UumsRoleEntity();
				ro.setCreateDate(new Date());
				ro.setCreateUser("UUMS");
				// The cancel path keeps the incoming role id on the entity; the merge path below
				// overwrites it.
				ro.setId(role.getRoleId());
				ro.setModifyDate(role.getChangeDate());
				ro.setModifyUser("UUMS");
				ro.setRoleCode(role.getRoleBasCode());
				ro.setRoleName(role.getRoleName());
				// A null change type throws here, and the catch below counts it as a failure
				// instead of ending the batch: with change types "1", null and "3", the first is
				// merged, the second fails and the third is cancelled, giving successCount 2 and
				// failCount 1.
				if(role.getChangeType().equals("3")) {
					ro.setActive("N");
					uumsRoleService.cancel(ro);
				} else  {
					// Every merge receives a newly generated id, so the incoming roleId is not the
					// id passed to mergeRole.
					ro.setId(SyncUUIDUtils.getUUID());
					ro.setActive("Y");
					uumsRoleService.mergeRole(ro);
				}

				successCount+=1;
				responseDetailList.add(getResponseDetail(role,true,null));
			}catch(Exception e) {
				failCount+=1;
				logger.error("处理角色:" + role.getRoleBasCode() + ",报错:", e);
				responseDetailList.add(getResponseDetail(role,false,e.getMessage()));
			}
		}
		res.setProcessResult(responseDetailList);
		res.setSuccessCount(successCount);
		res.setFailedCount(failCount);
		logger.info("接收角色信息结束");
		return res;
	}

	/**
	 * @description 组装返回的消息
	 * @param role
	 * @param result 是否成功
	 * @param reason 失败原因
	 * @return SendRoleInfoProcessReult
	 */
	private SendRoleInfoProcessReult getResponseDetail(RoleInfo role,boolean result, String reason) {
		// Copies the identifying fields of the incoming role so the sender can match each result
		// to what it sent; the reason is set only for failures, so successful entries leave it
		// unset.
		SendRoleInfoProcessReult sendRoleInfoProcessReult = new SendRoleInfoProcessReult();
		sendRoleInfoProcessReult.setChangeType(role.getChangeType());
		sendRoleInfoProcessReult.setRoleBasCode(role.getRoleBasCode());
		sendRoleInfoProcessReult.setRoleId(role.getRoleId());
		sendRoleInfoProcessReult.setRoleName(role.getRoleName());
		sendRoleInfoProcessReult.setResult(result);
		if(!result){
			sendRoleInfoProcessReult.setReason(reason);
		}
		return sendRoleInfoProcessReult;
	}

	/**
	 * @return the uumsRoleService:IUumsRoleService
	 */
	public IUumsRoleService getUumsRoleService() {
		return uumsRoleService;
	}

	/**
	 * @param uumsRoleService
	 *            the uumsRoleService to set
	 */
	public void setUumsRoleService(IUumsRoleService uumsRoleService) {
		this.uumsRoleService = uumsRoleService;
	}

	/* (non-Javadoc)
	 * @see com.brilarix.dpap.esb.core.process.IProcess#errorHandler(java.lang.Object)
	 */
	@Override
	public Object errorHandler(Object req) throws ESBBusinessException {
		// Only logs the request's string form and returns null, so no response object is produced
		// on this path.
		logger.error(req+"处理发生异常");
		return null;
	}
}
