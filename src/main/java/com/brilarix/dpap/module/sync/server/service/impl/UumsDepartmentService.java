/*
 * Passes each synced department record straight to the DAO inside a Spring transaction. The DAO
 * arrives through the setter, so saveSyncDepartment fails until that injection has happened.
 */
package com.brilarix.dpap.module.sync.server.service.impl;

import com.brilarix.dpap.module.sync.server.dao.IUumsDepartmentDao;
import com.brilarix.dpap.module.sync.server.service.IUumsDepartmentService;
import com.brilarix.dpap.module.sync.server.shared.domain.UumsDepartmentEntity;

import org.springframework.transaction.annotation.Transactional;

/**
 * UUMS部门信息 Service实现
 */
@Transactional
public class UumsDepartmentService implements IUumsDepartmentService {

    /**
     * Wired through setUumsDepartmentDao rather than by annotation; it stays null until then.
     */
    private IUumsDepartmentDao uumsDepartmentDao;

    @Override
    public void saveSyncDepartment(UumsDepartmentEntity departmentEntity) {
        // All persistence rules for a synced department sit in the DAO; the service only adds the
        // transaction around the call.
        uumsDepartmentDao.saveSyncDepartment(departmentEntity);
    }

    public IUumsDepartmentDao getUumsDepartmentDao() {
        return uumsDepartmentDao;
    }

    public void setUumsDepartmentDao(IUumsDepartmentDao uumsDepartmentDao) {
        this.uumsDepartmentDao = uumsDepartmentDao;
    }

}
