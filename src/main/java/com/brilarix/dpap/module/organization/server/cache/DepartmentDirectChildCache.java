/*
 * Caches lists of direct child departments under the id "DEPARTMENT_DIRECT_CHILD", which
 * DepartmentService reads and invalidates.
 */
package com.brilarix.dpap.module.organization.server.cache;

import com.brilarix.dpap.cache.CacheSupport;
import com.brilarix.dpap.framework.exception.BusinessException;
import com.brilarix.dpap.module.organization.server.dao.IDepartmentDao;
import com.brilarix.dpap.module.organization.shared.domain.DepartmentEntity;

import java.util.List;

public class DepartmentDirectChildCache extends CacheSupport<List<DepartmentEntity>> {

	private IDepartmentDao departmentDao;

	public String getCacheId() {
		return "DEPARTMENT_DIRECT_CHILD";
	}

	@Override
	public List<DepartmentEntity> doGet(String key) throws BusinessException {
		// The key is a parent's department code, so DepartmentService invalidates the parent's
		// code when one of its children changes.
		return departmentDao.getDirectChildDepartments(key);
	}

	public void setDepartmentDao(IDepartmentDao departmentDao) {
		this.departmentDao = departmentDao;
	}

}
