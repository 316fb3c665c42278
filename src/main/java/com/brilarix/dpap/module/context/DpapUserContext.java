/*
 * Static helpers that resolve who is calling and from which department, using framework holders:
 * the user comes from UserContext, the department code from the session under a fixed key, and
 * service beans are looked up by name in the web application context on each call. Every method
 * that needs the user goes through getCurrentUser, so a missing login raises UserNotLoginException
 * before any service is queried. getCurrentInfo packs the user and department into one
 * CurrentInfo. The private constructor keeps the class from being instantiated.
 */
package com.brilarix.dpap.module.context;

import com.brilarix.dpap.common.shared.context.UserContext;
import com.brilarix.dpap.common.shared.exception.UserNotLoginException;
import com.brilarix.dpap.framework.core.context.SessionContext;
import com.brilarix.dpap.framework.core.context.WebApplicationContextHolder;
import com.brilarix.dpap.module.authorization.server.service.IUserDeptAuthorityService;
import com.brilarix.dpap.module.authorization.shared.domain.UserEntity;
import com.brilarix.dpap.module.organization.server.service.IDepartmentService;
import com.brilarix.dpap.module.organization.shared.domain.DepartmentEntity;

import java.util.List;

/**
 * 用户上下文.
 *
 * @description 操作对象当前上下文
 */
public final class DpapUserContext {

    /**
     * != new DpapUserContext.
     */
    private DpapUserContext() {

    }

    /**
     * 获取当前用户.
     *
     * @return 当前用户
     */
    public static UserEntity getCurrentUser() {
        UserEntity user = (UserEntity) UserContext.getCurrentUser();

        // A null user means no one is logged in; throwing here gives every caller the same failure
        // instead of a null to check.
        if (user == null) {
            throw new UserNotLoginException();
        }
        return user;
    }

    /**
     * 获取当前部门代码.
     *
     * @return 当前部门代码
     */
    public static String getCurrentDeptCode() {
        // Reads the raw code straight from the session without calling any service; getCurrentDept
        // reads the same key, so a change to the key must be made in both places.
        return (String) SessionContext.getSession().getObject("FRAMEWORK_KEY_CURRENT_DEPTCODE");
    }

    /**
     * 获取当前部门.
     *
     * @return 当前部门
     */
    public static DepartmentEntity getCurrentDept() {
        // The bean is fetched by the name "departmentService" on every call because this class is
        // static and nothing is injected; that name must match the bean definition.
        IDepartmentService departmentService
        = (IDepartmentService) WebApplicationContextHolder.getWebApplicationContext()
                .getBean("departmentService");

        // 获取当前部门
        String currentDeptCode = (String) SessionContext.getSession().getObject("FRAMEWORK_KEY_CURRENT_DEPTCODE");

        // 缓存部门方式
        return departmentService.queryDeptByCodeForCache(currentDeptCode);
    }

    /**
     * 获取当前用户管理的部门代码列表.
     *
     * @return 当前用户管理的部门代码列表
     */
    public static List<String> getCurrentUserManagerDeptCodes() {
        IUserDeptAuthorityService userDeptAuthorityService
        = (IUserDeptAuthorityService) WebApplicationContextHolder.getWebApplicationContext()
                .getBean("userDeptAuthorityService");

        // getCurrentUser throws when nobody is logged in, so the lookup below always has a user
        // name to key on.
        UserEntity user = getCurrentUser();
        // 缓存获取方式
        List<String> userDeptCodes = userDeptAuthorityService.queryUserDeptDataByCodeForCache(user.getUserName());

        return userDeptCodes;
    }

    /**
     *
     * 获取当前用户管理的部门
     *
     * @return 该用户拥有的部门
     */
    public static List<DepartmentEntity> getCurrentUserManagerDepts() {
        IUserDeptAuthorityService userDeptAuthorityService
        = (IUserDeptAuthorityService) WebApplicationContextHolder.getWebApplicationContext()
                .getBean("userDeptAuthorityService");

        IDepartmentService departmentService
        = (IDepartmentService) WebApplicationContextHolder.getWebApplicationContext()
                .getBean("departmentService");

        UserEntity user = getCurrentUser();

        // 缓存方式
        List<String> userDeptCodes = userDeptAuthorityService.queryUserDeptDataByCodeForCache(user.getUserName());

        // The array is sized to the list, so toArray fills and returns it; two codes give a
        // two-element array sent in one batch query.
        String[] deptCodes = new String[userDeptCodes.size()];

        deptCodes = userDeptCodes.toArray(deptCodes);

        return departmentService.queryDepartmentBatchByCodeForCache(deptCodes);
    }

    /**
     * 获取用户信息和用户登录的部门信息
     *
     * @return 用户信息和用户登录的部门信息
     */
    public static CurrentInfo getCurrentInfo() {
        //当前用户信息
        UserEntity user = getCurrentUser();
        //当前部门
        DepartmentEntity dept = getCurrentDept();
        //返回当前信息
        return new CurrentInfo(user, dept);
    }

}
