/*
 * Forwards role cancel and merge requests to the role DAO inside a Spring transaction. The DAO
 * arrives through the setter and must be set before either call.
 */
package com.brilarix.dpap.module.sync.server.service.impl;

import com.brilarix.dpap.module.sync.server.dao.IUumsRoleDao;
import com.brilarix.dpap.module.sync.server.service.IUumsRoleService;
import com.brilarix.dpap.module.sync.server.shared.domain.UumsRoleEntity;

import org.springframework.transaction.annotation.Transactional;

/**
 * UUMS角色信息 Service实现
 */
@Transactional
public class UumsRoleService implements IUumsRoleService {

    /**
     * Injected through setUumsRoleDao.
     */
    private IUumsRoleDao uumsRoleDao;

    /**
     * 注销角色
     * @param role 角色对象
     */
    @Override
    public void cancel(UumsRoleEntity role) {
    	// Cancelling is handled by the DAO's cancelRole; the service adds only the transaction.
    	uumsRoleDao.cancelRole(role);
    }

    @Override
    public void mergeRole(UumsRoleEntity role) {
        // Insert-or-update of the role is left to the DAO's mergeIntoRole.
        uumsRoleDao.mergeIntoRole(role);
    }

    public IUumsRoleDao getUumsRoleDao() {
        return uumsRoleDao;
    }

    public void setUumsRoleDao(IUumsRoleDao uumsRoleDao) {
        this.uumsRoleDao = uumsRoleDao;
    }

}
