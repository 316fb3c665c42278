package com.brilarix.dpap.module.context;

/**
 * <p>
 * 授权相关缓存常量接口
 * </p>.
 *
 */
public interface IAuthConstants {

    /**
     * 授权范围命名空间 - 功能
     */
    String NAMESPACE_FUNCTION = "dpap.auth.function.";

    /**
     * 授权范围命名空间 - 角色功能
     */
    String NAMESPACE_ROLE_FUNCTION = "dpap.auth.rolefunction.";

    /**
     * 授权范围命名空间 - 角色
     */
    String NAMESPACE_ROLE = "dpap.auth.role.";

    /**
     * 授权范围命名空间 - 用户角色
     */
    String NAMESPACE_USERROLE = "dpap.auth.userrole.";

    /**
     * 授权范围命名空间 - 用户
     */
    String NAMESPACE_USER = "dpap.auth.user.";

    /**
     * 授权范围命名空间 - 员工
     */
    String NAMESPACE_EMPLOYEE = "dpap.org.employee.";

    /**
     * 授权范围命名空间 - 部门
     */
    String NAMESPACE_DEPARTMENT = "dpap.org.department.";

    /**
     * 授权范围命名空间 - 用户部门
     */
    String NAMESPACE_USERDEPT = "dpap.org.userDeptAuthority.";
    /**
     * 用户分配角色日志
     */
    String NAMESPACE_USER_ROLE_LOG = "dpap.auth.userRoleLog.";
}
