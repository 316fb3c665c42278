/*
 * Builds and stores user-role links for the user sync. Methods run with readOnly and SUPPORTS:
 * they join a caller's transaction if there is one and run without one otherwise. updateUserRole
 * only inserts, so callers run deleteUserRole first to replace a user's roles;
 * UumsUserService.updateUser does this.
 */
package com.brilarix.dpap.module.sync.server.service.impl;

import com.brilarix.dpap.module.sync.business.domain.UserRoleInfo;
import com.brilarix.dpap.module.sync.server.dao.IUumsUserRoleDao;
import com.brilarix.dpap.module.sync.server.service.IUumsUserRoleService;
import com.brilarix.dpap.module.sync.server.shared.domain.UumsUserEntity;
import com.brilarix.dpap.module.sync.server.shared.domain.UumsUserRoleEntity;
import com.brilarix.dpap.module.sync.util.SyncUUIDUtils;

import java.util.ArrayList;
import java.util.List;

import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * 用户角色 Service实现
 */
@Transactional(readOnly=true,propagation=Propagation.SUPPORTS)
public class UumsUserRoleService implements IUumsUserRoleService {

    private IUumsUserRoleDao uumsUserRoleDao;

    /**
     * 根据员工编号删除用户角色关联关系
     * @param empCode 员工编号
     */
    @Override
    public void deleteUserRole(String empCode) {
        // Removes every role link of the user, keyed by employee code.
        uumsUserRoleDao.deleteUserRole(empCode);
    }

    /**
     * 批量插入用户角色关联关系
     * @param roleInfo 角色信息
     * @param userEntity 用户对象
     */
    @Override
	public void updateUserRole(List<UserRoleInfo> roleInfo, UumsUserEntity userEntity) {
		        List<UumsUserRoleEntity> userRoles = new ArrayList<UumsUserRoleEntity>();
				for (UserRoleInfo userRoleInfo : roleInfo) {
					// Flattens all role codes of all entries. For example, two entries with 3 and
					// 1 role codes give 4 links, each with a fresh UUID and the user's name as
					// user code.
					List<String> roles = userRoleInfo.getRoleBseCode();
					for (String roleCode : roles) {
						UumsUserRoleEntity userRole = new UumsUserRoleEntity();
						userRole.setId(SyncUUIDUtils.getUUID());
						userRole.setRoleCode(roleCode);
						userRole.setUserCode(userEntity.getUserName());
						userRoles.add(userRole);
					}
				}
		        
		        // An empty result makes no DAO call, so old links stay unless deleteUserRole ran
		        // first.
		        if (userRoles != null && userRoles.size()>0) {
		            uumsUserRoleDao.batchUpdateUserRole(userRoles);
				}
			}

    public IUumsUserRoleDao getUumsUserRoleDao() {
        return uumsUserRoleDao;
    }

    public void setUumsUserRoleDao(IUumsUserRoleDao uumsUserRoleDao) {
        this.uumsUserRoleDao = uumsUserRoleDao;
    }

}
