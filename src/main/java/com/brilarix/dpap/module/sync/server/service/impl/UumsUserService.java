/*
 * Coordinates the user sync by calling the user DAO and the role and department link services in a
 * fixed order. The class-level transaction lets the steps commit or roll back together. cancelUser
 * cancels the user and then removes its role and department links. updateUser merges the user,
 * then rebuilds its role links and department links by deleting and re-inserting them.
 */
package com.brilarix.dpap.module.sync.server.service.impl;

import com.brilarix.dpap.module.sync.business.domain.UserRoleInfo;
import com.brilarix.dpap.module.sync.server.dao.IUumsUserDao;
import com.brilarix.dpap.module.sync.server.service.IUumsUserDeptService;
import com.brilarix.dpap.module.sync.server.service.IUumsUserRoleService;
import com.brilarix.dpap.module.sync.server.service.IUumsUserService;
import com.brilarix.dpap.module.sync.server.shared.domain.UumsUserEntity;

import java.util.List;

import org.springframework.transaction.annotation.Transactional;

/**
 * UUMS用户信息 Service实现
 */
@Transactional
public class UumsUserService implements IUumsUserService {

    private IUumsUserDao uumsUserDao;
    
	/**
	 * Set through setUumsUserRoleService; used to clear and rebuild role links.
	 */
	private IUumsUserRoleService uumsUserRoleService;
	
	/**
	 * Set through setUumsUserDeptService; used to clear and rebuild department links.
	 */
	private IUumsUserDeptService uumsUserDeptService;

    /**
     * 注销用户并删除其角色、机构关联
     * @param userEntity 用户对象
     * @param roleInfo 角色信息
     */
    @Override
    @Transactional
    public void cancelUser(UumsUserEntity userEntity, List<UserRoleInfo> roleInfo) {
        // The user record is cancelled first; its links are then removed by employee code.
        uumsUserDao.cancelUser(userEntity);
        uumsUserRoleService.deleteUserRole(userEntity.getEmpCode());
        uumsUserDeptService.deleteUserDept(roleInfo, userEntity);
    }

    /**
     * 持久化对象合并、保存
     * @param userEntity 用户对象
     * @param roleInfo 角色信息
     */
    @Override
    @Transactional
    public void updateUser(UumsUserEntity userEntity, List<UserRoleInfo> roleInfo) {
        // Merges the user before the links are rebuilt.
        uumsUserDao.mergeIntoUser(userEntity);
        // Deleting first is needed because updateUserRole only inserts. With an empty roleInfo the
        // user ends with no role links.
        uumsUserRoleService.deleteUserRole(userEntity.getEmpCode());
        uumsUserRoleService.updateUserRole(roleInfo, userEntity);
        // insertUserDept deletes again only when it has links to insert, so this call also clears
        // departments when roleInfo is empty.
        uumsUserDeptService.deleteUserDept(roleInfo, userEntity);
        uumsUserDeptService.insertUserDept(roleInfo, userEntity);
    }
    
    public IUumsUserDao getUumsUserDao() {
        return uumsUserDao;
    }

    public void setUumsUserDao(IUumsUserDao uumsUserDao) {
        this.uumsUserDao = uumsUserDao;
    }

	public IUumsUserRoleService getUumsUserRoleService() {
		return uumsUserRoleService;
	}

	public void setUumsUserRoleService(IUumsUserRoleService uumsUserRoleService) {
		this.uumsUserRoleService = uumsUserRoleService;
	}

	public IUumsUserDeptService getUumsUserDeptService() {
		return uumsUserDeptService;
	}

	public void setUumsUserDeptService(IUumsUserDeptService uumsUserDeptService) {
		this.uumsUserDeptService = uumsUserDeptService;
	}
    
}
