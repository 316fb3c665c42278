/*
 * Caches single departments under the cache id "DEPARTMENT", the name DepartmentService looks up;
 * doGet loads the department for a department code from the DAO given through setDepartmentDao.
 */
package com.brilarix.dpap.module.organization.server.cache;

import com.brilarix.dpap.cache.CacheSupport;
import com.brilarix.dpap.framework.exception.BusinessException;
import com.brilarix.dpap.module.organization.server.dao.IDepartmentDao;
import com.brilarix.dpap.module.organization.shared.domain.DepartmentEntity;

public class DepartmentCache extends CacheSupport<DepartmentEntity> {

	private IDepartmentDao departmentDao;

	public String getCacheId() {
		return "DEPARTMENT";
	}

	@Override
	public DepartmentEntity doGet(String key) throws BusinessException {
		return departmentDao.getByCode(key);
	}

	/**
	 * The DAO must be set before any load, because doGet calls it directly.
	 */
	public void setDepartmentDao(IDepartmentDao departmentDao) {
		this.departmentDao = departmentDao;
	}

}
