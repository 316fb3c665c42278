/*
 * Reads, updates, syncs and deletes warehouse records through a name-injected DAO. Page queries
 * wrap the DAO list, and counts come from a separate query. saveSyncWarehouse maps an MDM org
 * message onto a warehouse, finding any existing one by code. Creation fields are filled only for
 * new records, while shared fields are overwritten in both cases. Sync methods return -1 for
 * missing input and otherwise return the DAO's int result.
 */
package com.brilarix.dpap.module.sync.server.service.impl;

import com.brilarix.dpap.common.shared.domain.PaginationSupport;
import com.brilarix.dpap.module.sync.business.domain.MdmOrgInfo;
import com.brilarix.dpap.module.sync.business.exception.DeptJMSException;
import com.brilarix.dpap.module.sync.server.dao.IUumsWarehouseDao;
import com.brilarix.dpap.module.sync.server.service.IUumsWarehouseService;
import com.brilarix.dpap.module.common.shared.domain.UumsWarehouseEntity;
import com.brilarix.dpap.module.sync.util.JsonMapper;
import com.brilarix.dpap.module.sync.util.SyncDateUtils;

import java.sql.Timestamp;
import java.text.ParseException;

import javax.annotation.Resource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

/**
 * 仓库
 */
@Service("uumsWarehouseService")
public class UumsWarehouseImplService implements IUumsWarehouseService {
    /**
     * Injected by bean name; setUumsWarehouseDao can replace it.
     */
    @Resource(name="uumsWarehouseDao")
	private IUumsWarehouseDao uumsWarehouseDao;
    private Log logger=LogFactory.getLog(UumsWarehouseImplService.class);
    
	@Override
	public PaginationSupport<UumsWarehouseEntity> selectByPrimaryKey(
			UumsWarehouseEntity entity, int limit, int start) {
		// Only the data list is filled; the total is fetched separately through
		// selectWarehouseCount.
		PaginationSupport<UumsWarehouseEntity> page = new PaginationSupport<UumsWarehouseEntity>();
		page.setDatas(uumsWarehouseDao.selectByPrimaryKey(entity,limit,start));
		return page;
	}

	/**
	 * 仓库信息修改
	 */
	@Override
	public int uumsWarehouseUpdate(UumsWarehouseEntity entity) {
		try{
			
			// The update time is always set to now, whatever the caller passed.
			Timestamp updateTime = new Timestamp(System.currentTimeMillis());
			entity.setUpdateTime(updateTime);
			int i = uumsWarehouseDao.updateUumsWarehouse(entity);
			return i;
		}catch(Exception e){
			// The new exception carries only the original message, with a module prefix.
			throw new DeptJMSException("仓库信息管理："+"仓库信息修改操作异常：" + e.getMessage());
		}
	}

	public void setUumsWarehouseDao(IUumsWarehouseDao uumsWarehouseDao) {
		this.uumsWarehouseDao = uumsWarehouseDao;
	}

	@Override
	public Long selectWarehouseCount(UumsWarehouseEntity entity) {
		return uumsWarehouseDao.selectWarehouseCount(entity);
	}
	
	// 以下是同步来的仓库信息管理
	@Override
	public int saveSyncWarehouse(MdmOrgInfo entity) {
    	// A null message returns -1 without touching the DAO.
    	if(null == entity){
    		return -1;
    	}
    	// 根据code查询，判断是增加还是修改
    	UumsWarehouseEntity house = uumsWarehouseDao.getWarehouseByCode(entity.getOrgBenchmarkCode());
		if(house == null){
			// 增加
			house = new UumsWarehouseEntity();
			
			// The discriminator, code, creator and create date are set only for new records.
			house.setDiscriminator("com.brilarix.dpap.module.sync.server.shared.domain.UumsWarehouseEntity");
			house.setCode(entity.getOrgBenchmarkCode());
			house.setCreateUser(entity.getCreateUser());
			try {
				// A create date that fails to parse is logged and left unset; the save continues.
				house.setCreateDate(SyncDateUtils.parseDate(entity.getCreateDate()));
			} catch (ParseException e) {
				logger.error("时间格式化失败！");
			}
    	}
		// 增加、修改
		house.setAddress(entity.getOrgAddress());
		house.setChargePerson(entity.getOrgManager());
		house.setName(entity.getOrgName());
		try {
			// An unparseable modify date is logged and leaves the update time as it was.
			house.setUpdateTime(SyncDateUtils.parseDate(entity.getModifyDate()));
		} catch (ParseException e) {
			logger.error("时间格式化失败！");
		}
		house.setLastOperator(entity.getModifyUser());
		// Only the exact value "Y" gives ACTIVE; null or any other value gives UNACTIVE.
		if("Y".equals(entity.getActive())){
			house.setStatus("ACTIVE");
		}else{
			house.setStatus("UNACTIVE");
		}
		house.setJsonContent(new JsonMapper().toJson(entity));
		// Each sync stores the raw message as JSON and sets the publish flag back to 0.
		house.setBePublish((short)0);
		// Whether this inserts or updates is decided by the DAO's saveOrUpdate.
		return uumsWarehouseDao.saveOrUpdate(house);
	}

	@Override
	public int deleteWarehouseByCode(String code) {
		// code是mdm推过来需要删除的仓库信息的OrgCode
		if (null == code || code.trim().length() == 0) {
			// Null, empty or blank codes return -1. Other codes go to the DAO untrimmed, so " A1 "
			// is sent with its spaces.
			return -1;
		}

		return uumsWarehouseDao.deleteWarehouseByCode(code);
	}
}
