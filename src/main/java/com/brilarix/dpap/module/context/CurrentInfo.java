package com.brilarix.dpap.module.context;

import com.brilarix.dpap.module.authorization.shared.domain.UserEntity;
import com.brilarix.dpap.module.organization.shared.domain.DepartmentEntity;

import java.io.Serializable;

/**
 * 当前信息
 *
 */
public class CurrentInfo implements Serializable {

    /**
     * <p>
     * serialVersionUID
     * </p>.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 用户名
     */
    private String userName;

    /**
     * 工号
     */
    private String empCode;

    /**
     * 用户姓名
     */
    private String empName;

    /**
     * 当前部门代码
     */
    private String currentDeptCode;

    /**
     * 当前部门名称
     */
    private String currentDeptName;

    /**
     * 用户
     */
    private UserEntity user;

    /**
     * 部门
     */
    private DepartmentEntity dept;

    /**
     * @param user
     *            用户
     * @param dept
     *            部门
     */
    public CurrentInfo(UserEntity user, DepartmentEntity dept) {
        // Name, employee code and department fields are read once here, so later changes to user
        // or dept do not show up in their getters.
        this.user = user;
        this.dept = dept;
        // A null user leaves userName, empCode and empName null. A non-null user must carry an
        // employee entity, or the next lines throw NullPointerException.
        if (user != null) {
            userName = user.getUserName();
            empCode = user.getEmpEntity().getEmpCode();
            empName = user.getEmpEntity().getEmpName();
        }
        // A null dept leaves both department getters returning null while getDept() also returns
        // null.
        if (dept != null) {
            currentDeptCode = dept.getDeptCode();
            currentDeptName = dept.getDeptName();
        }
    }

    /**
     * 用户名
     *
     * @return the userName
     */
    public String getUserName() {
        return userName;
    }

    /**
     * 工号
     *
     * @return the empCode
     */
    public String getEmpCode() {
        return empCode;
    }

    /**
     * 用户姓名
     *
     * @return the empName
     */
    public String getEmpName() {
        return empName;
    }

    /**
     * 当前部门代码
     *
     * @return the currentDeptCode
     */
    public String getCurrentDeptCode() {
        return currentDeptCode;
    }

    /**
     * 当前部门名称
     *
     * @return the currentDeptName
     */
    public String getCurrentDeptName() {
        return currentDeptName;
    }

    /**
     * 用户
     *
     * @return the user
     */
    public UserEntity getUser() {
        return user;
    }

    /**
     * 部门
     *
     * @return the dept
     */
    public DepartmentEntity getDept() {
        return dept;
    }

}
