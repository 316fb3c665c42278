/*
 * Handles user-account requests. These cover paged user and employee searches, creating a user
 * from an employee, bulk-creating users for the employees matched by a unified code and position
 * names, updating users and passwords, and listing all roles, a user's unassigned roles or their
 * assigned roles. Input arrives through properties set before each method runs, and results go to
 * userList, employeeList, roleList and the inherited total count. Both create paths build a
 * UserRoleLog from the request address and the logged-in user, then hand it to IUserService.save
 * along with the role codes. findAllUser, findAllEmployee, findAllRoles and findLeftRoles have no
 * catch; the other methods pass UserException to returnError.
 */
package com.brilarix.dpap.module.authorization.server.action;

import com.brilarix.dpap.framework.struts.action.AbstractAction;
import com.brilarix.dpap.framework.struts.result.json.annotation.JSON;
import com.brilarix.dpap.module.authorization.server.service.IPermissionsService;
import com.brilarix.dpap.module.authorization.server.service.IRoleService;
import com.brilarix.dpap.module.authorization.server.service.IUserService;
import com.brilarix.dpap.module.authorization.shared.domain.PermissionEntity;
import com.brilarix.dpap.module.authorization.shared.domain.RoleEntity;
import com.brilarix.dpap.module.authorization.shared.domain.UserEntity;
import com.brilarix.dpap.module.authorization.shared.domain.UserRoleLog;
import com.brilarix.dpap.module.authorization.shared.exception.UserException;
import com.brilarix.dpap.module.context.DpapUserContext;
import com.brilarix.dpap.module.organization.server.service.IEmployeeService;
import com.brilarix.dpap.module.organization.shared.domain.DepartmentEntity;
import com.brilarix.dpap.module.organization.shared.domain.EmployeeEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.apache.struts2.ServletActionContext;

/**
 * 
 * @description 用户Action
 */
public class UserAction extends AbstractAction {

    /**
     * uid
     */
    private static final long serialVersionUID = -7002028275518010396L;

    private IUserService userService;

    private IEmployeeService employeeService;

    private IRoleService roleService;

    private IPermissionsService permissionsService;
    
    /**
     * Source of the role code, unified code and position names read by oneKeySaveUser.
     */
    private PermissionEntity permissionEntity;

    /**
     * 用户Code
     */
    private String userCode;

    /**
     * 新密码
     */
    private String newPassword;

    /**
     * 员工Code
     */
    private String empCode;

    /**
     * 用户实体
     */
    private UserEntity user;

    /**
     * 员工实体
     */
    private EmployeeEntity empEntity;

    /**
     * 用户实体信息
     */
    private List<UserEntity> userList;

    /**
     * 角色实体信息
     */
    private List<RoleEntity> roleList;

    /**
     * 部门实体信息
     */
    private List<DepartmentEntity> deptList;

    /**
     * 勾选的角色集合
     */
    private List<String> chooesRoles;

    /**
     * 员工实体信息
     */
    private List<EmployeeEntity> employeeList;

    /**
     * 部门code
     */
    private String deptCode;

    private List<String> firstRoleCodes;

    private List<String> secondRoleCodes;

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getEmpCode() {
        return empCode;
    }

    public void setEmpCode(String empCode) {
        this.empCode = empCode;
    }

    public void setPermissionsService(IPermissionsService permissionsService) {
        this.permissionsService = permissionsService;
    }

    public PermissionEntity getPermissionEntity() {
        return permissionEntity;
    }

    public void setPermissionEntity(PermissionEntity permissionEntity) {
        this.permissionEntity = permissionEntity;
    }

    /**
     * 根据查询条件模糊查询用户信息
     */
    @JSON
    public String findAllUser() {
        // A non-empty deptCode switches to the department query and ignores user. For example,
        // deptCode "D01" lists that department's users, while null or "" falls back to the user
        // filter.
        if (this.deptCode != null && !this.deptCode.equals("")) {
            this.userList = this.userService.queryAllByDeptCode(this.deptCode, this.getLimit(), this.getStart());
            // The count uses the same criterion as the page, so the total matches the branch
            // taken.
            this.setTotalCount(this.userService.count(this.deptCode));
        } else {
            this.userList = this.userService.queryAll(this.user, this.getLimit(), this.getStart());
            this.setTotalCount(this.userService.count(this.user));
        }

        return this.returnSuccess();
    }

    /**
     * 查询所有员工信息（含部门员工 查询）
     */
    public String findAllEmployee() {
        // empEntity serves as the filter for both the page query and the count.
        this.employeeList = this.employeeService.queryAll(this.empEntity, this.getLimit(), this.getStart());
        this.setTotalCount(this.employeeService.count(this.empEntity));

        return this.returnSuccess();
    }

    /**
     * 保存用户信息 （根据员工信息）
     */
    @JSON
    public String saveUser() {
        // Audit record for this save, filled from the request and the logged-in user before the
        // service call.
        UserRoleLog log = new UserRoleLog();
        // Reads the servlet request of the current action to get the client's address for the log.
        HttpServletRequest request = ServletActionContext.getRequest();
        // Falls back to the remote host when the remote address is blank.
        String ip = StringUtils.isNotBlank(request.getRemoteAddr()) ? request.getRemoteAddr() : request.getRemoteHost();
        UserEntity userInfo = DpapUserContext.getCurrentUser();
        log.setIp(ip);
        // With no logged-in user the log carries only the address. Otherwise the creator name is
        // the employee name when an employee is linked, else the user name, and the creator code
        // is the user name in both cases.
        if (null != userInfo) {
            if (null != userInfo.getEmpEntity()) {
                log.setCreateName(userInfo.getEmpEntity().getEmpName());
            } else {
                log.setCreateName(userInfo.getUserName());
            }
            log.setCreateCode(userInfo.getUserName());
        }

        // 设置用户实体主的创建用户和修改用户，取自当前登录的用户
        this.user.setCreateUser(DpapUserContext.getCurrentUser().getUserName());
        this.user.setModifyUser(DpapUserContext.getCurrentUser().getUserName());

        try {
            // The user, the chosen role codes and the audit log go to the service in one call.
            this.userService.save(this.user, this.chooesRoles, log);

            return this.returnSuccess("dpap.authorization.saveSuccess");
        } catch (UserException e) {

            return this.returnError(e);
        }
    }

    public String updatePassword() {
        try {
            // The password change is keyed by employee code, not by userCode.
            this.userService.modifyUserPwd(this.empCode, this.newPassword);

            return this.returnSuccess();
        } catch (UserException e) {

            return this.returnError(e);
        }
    }

    /**
     * 一键保存用户信息 （根据岗位名称数组）
     */
    @JSON
    public String oneKeySaveUser() {
        // Builds the audit log the same way as saveUser, so a change to one should be mirrored in
        // the other.
        UserRoleLog log = new UserRoleLog();
        HttpServletRequest request = ServletActionContext.getRequest();
        String ip = StringUtils.isNotBlank(request.getRemoteAddr()) ? request.getRemoteAddr() : request.getRemoteHost();
        UserEntity userInfo = DpapUserContext.getCurrentUser();
        log.setIp(ip);
        if (null != userInfo) {
            if (null != userInfo.getEmpEntity()) {
                log.setCreateName(userInfo.getEmpEntity().getEmpName());
            } else {
                log.setCreateName(userInfo.getUserName());
            }
            log.setCreateCode(userInfo.getUserName());
        }

        // Query parameters for findEmployees, keyed by unifiedCode and postionNames.
        Map<String, Object> param = new HashMap<String, Object>();
        // 存储角色id
        List<String> roles = new ArrayList<String>();
        try {
            // Every created user gets this single role, and the same list and log object are
            // reused for each save.
            roles.add(this.permissionEntity.getRoleCode());
            // 组装查询参数
            param.put("unifiedCode", this.permissionEntity.getUnifiedCode());
            param.put("postionNames", this.permissionEntity.getPositionNames());

            List<EmployeeEntity> employees = this.permissionsService.findEmployees(param);

            // 遍历员工信息，并保存用户
            for (EmployeeEntity employee : employees) {
                // Each matched employee gets a new active user named by its employee code, with a
                // fixed initial password and the employee entity linked.
                UserEntity currentUser = new UserEntity();
                currentUser.setUserName(employee.getEmpCode());
                currentUser.setPassword("123456");
                currentUser.setActive("Y");
                currentUser.setEmpEntity(employee);

                // A UserException from any save ends the loop and the error is returned, so
                // employees later in the list are not processed.
                this.userService.save(currentUser, roles, log);
            }

            // An empty employee list still reports save success without creating anyone.
            return this.returnSuccess("dpap.authorization.saveSuccess");
        } catch (UserException e) {

            return this.returnError(e);
        }
    }

    /**
     * 修改用户基本资料和对应的角色
     */
    @JSON
    public String updateUser() {
        // Only the modifier is stamped on update; the creator field is left as it came from the
        // request.
        this.user.setModifyUser(DpapUserContext.getCurrentUser().getUserName());

        try {
            // chooesRoles is passed as the user's role selection together with the edited user.
            this.userService.update(this.user, this.chooesRoles);

            return this.returnSuccess("dpap.authorization.updateSuccess");
        } catch (UserException e) {

            return this.returnError(e);
        }
    }

    /**
     * 查询所有角色信息
     */
    public String findAllRoles() {
        // Passes null as the condition to queryAll.
        this.roleList = this.roleService.queryAll(null);

        return this.returnSuccess();
    }

    /**
     * 查询用户没拥有的角色
     */
    public String findLeftRoles() {
        // Roles the user lacks, looked up by userCode, with no exception handling, unlike
        // findAuthedRoles.
        this.roleList = this.roleService.queryLeftRoles(this.userCode);

        return this.returnSuccess();
    }

    /**
     * 查询用户已拥有的角色
     */
    @JSON
    public String findAuthedRoles() {
        try {
            // Assigned roles for userCode; a UserException from the role service becomes an error
            // result.
            this.roleList = this.roleService.queryAuthedRoles(this.userCode);

            return this.returnSuccess();
        } catch (UserException e) {

            return this.returnError(e);
        }
    }

    public EmployeeEntity getEmpEntity() {
        return this.empEntity;
    }

    public void setEmpEntity(EmployeeEntity empEntity) {
        this.empEntity = empEntity;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public UserEntity getUser() {
        return this.user;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }

    public List<UserEntity> getUserList() {
        return this.userList;
    }

    public List<EmployeeEntity> getEmployeeList() {
        return this.employeeList;
    }

    public void setChooesRoles(List<String> chooesRoles) {
        this.chooesRoles = chooesRoles;
    }

    public List<RoleEntity> getRoleList() {
        return this.roleList;
    }

    public List<DepartmentEntity> getDeptList() {
        return this.deptList;
    }

    public void setRoleList(List<RoleEntity> roleList) {
        this.roleList = roleList;
    }

    public void setDeptList(List<DepartmentEntity> deptList) {
        this.deptList = deptList;
    }

    public String getDeptCode() {
        return this.deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setUserService(IUserService userService) {
        this.userService = userService;
    }

    public void setEmployeeService(IEmployeeService employeeService) {
        this.employeeService = employeeService;
    }

    public void setRoleService(IRoleService roleService) {
        this.roleService = roleService;
    }

    public List<String> getFirstRoleCodes() {
        return this.firstRoleCodes;
    }

    public void setFirstRoleCodes(List<String> firstRoleCodes) {
        this.firstRoleCodes = firstRoleCodes;
    }

    public List<String> getSecondRoleCodes() {
        return this.secondRoleCodes;
    }

    public void setSecondRoleCodes(List<String> secondRoleCodes) {
        this.secondRoleCodes = secondRoleCodes;
    }

}
