/*
 * Data access contract that looks up a department by a code string.
 */
package com.brilarix.dpap.module.report.common.server.dao;

import com.brilarix.dpap.module.organization.shared.domain.DepartmentEntity;

public interface IWmsUserDao {
	DepartmentEntity queryUserDeptDataByCode(String code);
}
