/*
 * Turns an MDM employee message into a user record and saves it through the common user service.
 * LogicalProcessing looks the user up by employee code and reuses the stored record when one
 * exists, so fields it does not set are kept. It then overwrites the synced fields and updates or
 * inserts depending on that lookup. Dates come from formatStrToDate, which shares one static
 * formatter.
 */
package com.brilarix.dpap.module.sync.server.service.impl;

import com.brilarix.dpap.common.shared.domain.PaginationSupport;
import com.brilarix.dpap.framework.exception.BusinessException;
import com.brilarix.dpap.module.common.server.service.IUumsUserService;
import com.brilarix.dpap.module.common.shared.domain.UumsUserEntity;
import com.brilarix.dpap.module.sync.business.domain.MdmEmpInfo;
import com.brilarix.dpap.module.sync.server.dao.IUumsEmployeeDao;
import com.brilarix.dpap.module.sync.server.service.IUumsEmployeeService;
import com.brilarix.dpap.module.sync.server.shared.domain.UumsEmployeeEntity;
import com.brilarix.dpap.module.sync.util.JsonMapper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

/**
 * UUMS员工信息 Service实现
 */
@Transactional
public class UumsEmployeeService implements IUumsEmployeeService {

    private IUumsEmployeeDao uumsEmployeeDao;
    
	@Autowired
    private IUumsUserService uumsUserService;
    
	/**
	 * A SimpleDateFormat keeps parse state inside the instance, so this shared static one is only
	 * used under a lock on itself.
	 */
	public static SimpleDateFormat ymd_hms = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @Override
    public void saveSyncEmployee(UumsEmployeeEntity employeeEntity) {
        uumsEmployeeDao.saveSyncEmployee(employeeEntity);
    }

    public IUumsEmployeeDao getUumsEmployeeDao() {
        return uumsEmployeeDao;
    }

    public void setUumsEmployeeDao(IUumsEmployeeDao uumsEmployeeDao) {
        this.uumsEmployeeDao = uumsEmployeeDao;
    }
    
	/**
	 * 逻辑处理
	 */
	@Override
	public void LogicalProcessing(MdmEmpInfo mdmEmp){
		// Any exception reaches the caller, which counts the employee as failed.
		try{
			JsonMapper json = new JsonMapper();
			UumsUserEntity entity = new UumsUserEntity();
			entity.setUserCode(mdmEmp.getEmpCode());
			// Asks for at most one row (limit 1, start 0) matching the user code; the same list
			// decides below whether to update or insert.
			PaginationSupport<UumsUserEntity> page = uumsUserService.selectByPrimaryKey(entity, 1, 0);
			List<UumsUserEntity> userList =page.getDatas();
			if(userList.size()!=0){
				entity = userList.get(0);
			}
			entity.setDiscriminator(UumsEmployeeService.class.getName());
			entity.setWarehouseCode(mdmEmp.getDeptStandCode());
			entity.setUserCode(mdmEmp.getEmpCode());
			entity.setUserName(mdmEmp.getEmpName());
			// Maps the MDM status to a text code: 0 gives ALTERATION, 1 gives NORMAL, 3 gives
			// DIMISSION, and anything else (for example 2) gives OTHER.
			entity.setStatus("0".equals(String.valueOf(mdmEmp.getStatus()))?"ALTERATION":
				"1".equals(String.valueOf(mdmEmp.getStatus()))?"NORMAL":
					"3".equals(String.valueOf(mdmEmp.getStatus()))?"DIMISSION":"OTHER");
			entity.setModifyUser(mdmEmp.getModifyUser());
			entity.setCreateUser(mdmEmp.getCreateUser());
			// An empty modify date becomes null, and an unparseable one also becomes null through
			// formatStrToDate.
			entity.setModifyDate(StringUtils.isEmpty(mdmEmp.getModifyDate())?null:formatStrToDate(mdmEmp.getModifyDate()));
			entity.setChangeId(mdmEmp.getEmployeeChangeId());
			// The whole incoming message is kept as JSON next to the mapped fields.
			entity.setJsonContent(json.toJson(mdmEmp));
			// The publish flag is set back to 0 on every sync, on both the update and the insert
			// path.
			entity.setBePublish(0);
			// A found user gets update stamps and an update; a new one gets creation stamps and an
			// insert.
			if(userList.size()>0){
				entity.setLastOperator("admin");
				entity.setUpdateTime(new Date());
				uumsUserService.updateUser(entity);
			}else{
				entity.setCreator("admin");
				entity.setCreatedTime(new Date());
				uumsUserService.insertUser(entity);
			}
		}catch(Exception e){
			// The original exception stays attached as the cause.
			throw new BusinessException(e.getMessage(), e);
		}
	}
	
	/**
	 * Parses "yyyy-MM-dd HH:mm:ss" text. Any failure, including null input, returns null instead
	 * of throwing.
	 */
	public static Date formatStrToDate(String str) {
		try {
			synchronized (ymd_hms) {
				return ymd_hms.parse(str);
			}
		} catch (Exception e) {
			return null;// 异常返回null
		}
	}

}
