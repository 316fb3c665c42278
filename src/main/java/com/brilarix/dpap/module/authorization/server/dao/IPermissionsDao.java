package com.brilarix.dpap.module.authorization.server.dao;

import com.brilarix.dpap.module.authorization.shared.domain.Permissions;
import com.brilarix.dpap.module.organization.shared.domain.EmployeeEntity;

import java.util.List;
import java.util.Map;

/**
 * 权限维护dao
 */
public interface IPermissionsDao {

    /**
     * 条件查询员工列表数据
     * @param param param
     * @return List
     */
    List<EmployeeEntity> findEmployees(Map<String, Object> param);

    /**
     * 新增权限
     * @param permissions permissions
     * @return long
     * */
    long addPermissions(Permissions permissions);
}
