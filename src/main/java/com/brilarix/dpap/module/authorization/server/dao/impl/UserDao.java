/*
 * Reads and writes user records through MyBatis mapped statements in the dpap.auth.user namespace,
 * using the SqlSession that SqlSessionDaoSupport supplies. The search methods copy the caller's
 * filters into a fresh UserEntity and wrap each text filter in % for LIKE matching. The paged
 * getAll and count(UserEntity) build the same criteria, including an active ("Y") department
 * filter, so one call gives a page and the other gives its total. Lookups by id, name, code or
 * role pass small maps that usually fix an active flag to "Y". Insert and update switch to a "_DM"
 * statement variant when DBSwitch reports 2.
 */
package com.brilarix.dpap.module.authorization.server.dao.impl;

import com.brilarix.dpap.framework.core.constant.DBSwitch;
import com.brilarix.dpap.module.authorization.server.dao.IUserDao;
import com.brilarix.dpap.module.authorization.shared.domain.UserEntity;
import com.brilarix.dpap.module.organization.shared.domain.DepartmentEntity;
import com.brilarix.dpap.module.organization.shared.domain.EmployeeEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.ibatis.session.RowBounds;
import org.mybatis.spring.support.SqlSessionDaoSupport;

public class UserDao extends SqlSessionDaoSupport implements IUserDao {

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.brilarix.dpap.module.authorization.server.dao.IUserDao#getAll(com.brilarix
     * .dpap.module.authorization.shared.domain.UserEntity)
     */
    @Override
    public List<UserEntity> getAll(UserEntity user) {

        // list stays null only if selectList throws, and in that case the method never reaches the
        // return.
        List<UserEntity> list = null;
        String callerEmpName = null;
        UserEntity model = new UserEntity();
        if (user != null) {
            if (user.getEmpEntity() != null
                    && user.getEmpEntity().getEmpName() != null
                    && !"".equals(user.getEmpEntity().getEmpName())) {
                // The name is wrapped for a LIKE substring match, e.g. "li" becomes "%li%". Any %
                // or _ the user typed still act as wildcards. The wrapped value is set on the
                // caller's employee object only for the query; the original name is put back after.
                callerEmpName = user.getEmpEntity().getEmpName();
                String empName = "%" + user.getEmpEntity().getEmpName() + "%";
                user.getEmpEntity().setEmpName(empName);
            }
            // The employee's other fields, such as its code, go to the query as given, with no
            // wildcard and no department filter; the paged overload below adds both.
            model.setEmpEntity(user.getEmpEntity());
            if (user.getUserName() != null
                    && !"".equals(user.getUserName())) {
                String userName = "%" + user.getUserName() + "%";
                model.setUserName(userName);
            }
            // The active flag is passed through as given, which may be null; there is no "Y"
            // default here even when user is null.
            model.setActive(user.getActive());
        }
        // With user null, model carries no filters at all and the query runs unfiltered.
        try {
            list = this.getSqlSession().selectList("dpap.auth.user.getByUser", model);
        } finally {
            // callerEmpName is set only when a non-empty name was wrapped, so this restore never
            // touches user when user is null or the name was empty, and it runs even if the query
            // throws.
            if (callerEmpName != null) {
                user.getEmpEntity().setEmpName(callerEmpName);
            }
        }
        return list;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.brilarix.dpap.module.authorization.server.dao.IUserDao#update(com.brilarix
     * .dpap.module.authorization.shared.domain.UserEntity)
     */
    @Override
    public void update(UserEntity user) {
        String querySelector = "update";
        // A DBSwitch value of 2 selects the statement "dpap.auth.user.update_DM"; any other value
        // uses "dpap.auth.user.update".
        if (2 == DBSwitch.getDbSwitch()) {
            querySelector += "_DM";
        }
        this.getSqlSession().update("dpap.auth.user." + querySelector, user);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.brilarix.dpap.module.authorization.server.dao.IUserDao#insert(com.brilarix
     * .dpap.module.authorization.shared.domain.UserEntity)
     */
    @Override
    public void insert(UserEntity user) {
        String querySelector = "insert";
        // The statement is chosen the same way as in update: "insert", or "insert_DM" when
        // DBSwitch reports 2.
        if (2 == DBSwitch.getDbSwitch()) {
            querySelector += "_DM";
        }
        this.getSqlSession().update("dpap.auth.user." + querySelector, user);
        
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.brilarix.dpap.module.authorization.server.dao.IUserDao#getAll(com.brilarix
     * .dpap.module.authorization.shared.domain.UserEntity, int, int)
     */
    @Override
    public List<UserEntity> getAll(UserEntity user, int limit, int start) {
        // RowBounds takes the offset first and the limit second, the reverse of the parameter
        // order; limit 20 with start 40 skips 40 rows and returns at most 20.
        RowBounds rowBounds = new RowBounds(start, limit);
        List<UserEntity> list = null;
        UserEntity model = new UserEntity();
        if (user != null) {
            if (user.getEmpEntity() != null) {
                // The employee object is built fresh, so only the code and name are copied, each
                // as %value%, and the caller's employee object is never modified.
                EmployeeEntity emp = new EmployeeEntity();
                if (user.getEmpEntity().getEmpCode() != null
                        && !"".equals(user.getEmpEntity().getEmpCode())) {
                    String empCode = "%" + user.getEmpEntity().getEmpCode()
                            + "%";
                    emp.setEmpCode(empCode);
                }

                if (user.getEmpEntity().getEmpName() != null
                        && !"".equals(user.getEmpEntity().getEmpName())) {
                    String empName = "%" + user.getEmpEntity().getEmpName()
                            + "%";
                    emp.setEmpName(empName);
                }
                // An active "Y" department is attached whenever an employee filter exists, even if
                // both code and name are empty.
                DepartmentEntity departmentEntity = new DepartmentEntity();
                departmentEntity.setActive("Y");
                emp.setDeptEntity(departmentEntity);//获取非删除状态的部门员工名称
                model.setEmpEntity(emp);
               
            }

            if (user.getUserName() != null && !"".equals(user.getUserName())) {
                String userName = "%" + user.getUserName() + "%";
                model.setUserName(userName);
            }
            // The caller's active flag is used as is; the forced "Y" applies only in the branch
            // where user is null.
            model.setActive(user.getActive());
        } else {
            // With no user, the query is limited to active users whose employee has an active
            // department, which is the same default that count(UserEntity) uses.
            EmployeeEntity emp = new EmployeeEntity();
            
            DepartmentEntity departmentEntity = new DepartmentEntity();
            departmentEntity.setActive("Y");
            emp.setDeptEntity(departmentEntity);//获取非删除状态的部门员工名称
            model.setEmpEntity(emp);
            model.setActive("Y");           
        }
        // This is the same getByUser statement that the unpaged getAll and getByUser use; only the
        // filters set on model and the row bounds differ.
        list = this.getSqlSession().selectList("dpap.auth.user.getByUser", model, rowBounds);
        return list;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.brilarix.dpap.module.authorization.server.dao.IUserDao#count(com.brilarix
     * .dpap.module.authorization.shared.domain.UserEntity)
     */
    @Override
    public Long count(UserEntity user) {
        // Builds the same filters as the paged getAll: code, name and user-name LIKE, and with an
        // employee filter only active departments. With no user given, it counts active users in
        // active departments.
        UserEntity model = new UserEntity();
        if (user != null) {
            if (user.getEmpEntity() != null) {
                EmployeeEntity emp = new EmployeeEntity();
                if (user.getEmpEntity().getEmpCode() != null
                        && !"".equals(user.getEmpEntity().getEmpCode())) {
                    String empCode = "%" + user.getEmpEntity().getEmpCode()
                            + "%";
                    emp.setEmpCode(empCode);
                }

                if (user.getEmpEntity().getEmpName() != null
                        && !"".equals(user.getEmpEntity().getEmpName())) {
                    String empName = "%" + user.getEmpEntity().getEmpName()
                            + "%";
                    emp.setEmpName(empName);
                }
                DepartmentEntity departmentEntity = new DepartmentEntity();
                departmentEntity.setActive("Y");
                emp.setDeptEntity(departmentEntity);
                model.setEmpEntity(emp);
            }

            if (user.getUserName() != null && !"".equals(user.getUserName())) {
                String userName = "%" + user.getUserName() + "%";
                model.setUserName(userName);
            }
            model.setActive(user.getActive());
        } else {
            EmployeeEntity emp = new EmployeeEntity();
            
            DepartmentEntity departmentEntity = new DepartmentEntity();
            departmentEntity.setActive("Y");
            emp.setDeptEntity(departmentEntity);
            model.setEmpEntity(emp);
            model.setActive("Y");           
        }

        // The cast expects the countByUser statement to yield a Long; any other numeric result
        // type would throw ClassCastException here.
        Long count = (Long) this.getSqlSession().selectOne("dpap.auth.user.countByUser", model);
        return count;
    }

    @Override
    public void updateUserPassword(UserEntity user) {
        this.getSqlSession().update("dpap.auth.user.updatePassword", user);

    }
    
    @Override
    public void updateLastLoginDate(UserEntity user) {
        // Only the id is passed as the parameter, so user must not be null.
        this.getSqlSession().update("dpap.auth.user.updateLastLoginDate", user.getId());
    }

    @Override
    public List<UserEntity> queryAllUsersByDeptCode(String deptCode, int limit, int start) {
        // The offset and limit are swapped here too: start becomes the RowBounds offset and limit
        // the maximum row count.
        RowBounds rowBounds = new RowBounds(start, limit);
        Map<String, String> map = new HashMap<String, String>();
        // Only active users are listed; queryAllUsersByDeptCode and count(String) build the same
        // map, so they pair for a page and its total.
        map.put("active", "Y");
        map.put("deptCode", deptCode);
        return this.getSqlSession().selectList("dpap.auth.user.queryAllUsersByDeptCode",
                map, rowBounds);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.brilarix.dpap.module.authorization.server.dao.IUserDao#count(java.lang
     * .String)
     */
    @Override
    public Long count(String deptCode) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("active", "Y");
        map.put("deptCode", deptCode);
        Long count = (Long) this.getSqlSession().selectOne("dpap.auth.user.countBydeptCode", map);
        return count;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.brilarix.dpap.module.authorization.server.dao.IUserDao#getByUser(com
     * .brilarix
     * .dpap.module.authorization.shared.domain.UserEntity)
     */
    @Override
    public UserEntity getByUser(UserEntity user) {
        // Unlike the search methods, this writes the department filter into the caller's own
        // object: an existing employee has its department replaced by a new one with active "Y",
        // and a missing employee is replaced by a fresh one. Both changes stay on user after the
        // call.
        EmployeeEntity employeeEntity=user.getEmpEntity();
        if(null!=employeeEntity){
            DepartmentEntity deptEntity=new DepartmentEntity();
            deptEntity.setActive("Y");
            employeeEntity.setDeptEntity(deptEntity);
            user.setEmpEntity(employeeEntity);
        }else{
            employeeEntity=new EmployeeEntity();
            DepartmentEntity deptEntity=new DepartmentEntity();
            deptEntity.setActive("Y");
            employeeEntity.setDeptEntity(deptEntity);
            user.setEmpEntity(employeeEntity);
        }
        // Because this uses selectOne, MyBatis throws TooManyResultsException if the filters match
        // more than one row, and returns null if they match none.
        return (UserEntity) this.getSqlSession().selectOne("dpap.auth.user.getByUser", user);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.brilarix.dpap.module.authorization.server.dao.IUserDao#getUserWithRoleCodeById
     * (java.lang.String)
     */
    @Override
    public UserEntity getUserWithRoleCodeById(String userId) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("userActive", "Y");
        map.put("userId", userId);
        // The lookup is limited to active users ("userActive" = "Y"); when no active user matches,
        // the result is null.
        UserEntity user = (UserEntity) this.getSqlSession().selectOne(
                "dpap.auth.user.getUserWithRoleCodeById", map);
        return user;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.brilarix.dpap.module.authorization.server.dao.IUserDao#getUserWithRoleCodeByCode
     * (java.lang.String)
     */
    @Override
    public UserEntity getUserWithRoleCodeByCode(String empCode) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("userActive", "Y");
        map.put("empCode", empCode);
        UserEntity user = (UserEntity) this.getSqlSession().selectOne(
                "dpap.auth.user.getUserWithRoleCodeByCode", map);
        return user;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.brilarix.dpap.module.authorization.server.dao.IUserDao#getFunCodeUrisByCode
     * (java.lang.String)
     */
    @Override
    public List<Set<String>> getFunCodeUrisByCode(String code) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("funActive", "Y");
        map.put("code", code);
        // Function entries are filtered by "funActive" = "Y", and the single result row carries
        // both sets.
        UserEntity user = (UserEntity) this.getSqlSession().selectOne(
                "dpap.auth.user.getFunCodeUrisByCode", map);
        // The list holds the function codes at index 0 and the function URIs at index 1, or it is
        // empty when no row matches.
        List<Set<String>> list = new ArrayList<Set<String>>();
        if (user != null) {
            list.add(user.getFunctionCodes());
            list.add(user.getFunctionUris());
        }
        return list;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.brilarix.dpap.module.authorization.server.dao.IUserDao#getByUserName(java
     * .lang.String)
     */
    @Override
    public UserEntity getByUserName(String userName) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("active", "Y");
        map.put("userName", userName);
        return (UserEntity) this.getSqlSession().selectOne("dpap.auth.user.getByUserName", map);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.brilarix.dpap.module.authorization.server.dao.IUserDao#getById(java.lang
     * .String)
     */
    @Override
    public UserEntity getById(String id) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("active", "Y");
        map.put("id", id);
        // getById adds an active "Y" filter, whereas getByUserId below passes the bare id with no
        // active flag.
        return (UserEntity) this.getSqlSession().selectOne("dpap.auth.user.getById", map);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.brilarix.dpap.module.authorization.server.dao.IUserDao#getByUserId(java
     * .lang.String)
     */
    @Override
    public UserEntity getByUserId(String id) {
        return (UserEntity) this.getSqlSession().selectOne("dpap.auth.user.getByUserId", id);
    }

    @Override
    public String[] getUserIdsByRoleCode(String roleCode) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("roleCode", roleCode);
        map.put("userActive", "Y");
        // The user list is filtered by role code and by active users only.
        List<String> userList = this.getSqlSession().selectList(
                "dpap.auth.user.getUserIdsByRoleCode", map);
        if (userList == null) {
            return null;
        } else {
            // The array is sized to the list, so three ids give a String[3].
            return userList.toArray(new String[userList.size()]);
        }
    }
    
 
    @Override
    public UserEntity selectByUserName(String userName) {
    	// Unlike getByUserName, the map carries no active flag, only the user name.
    	Map<String, String> map = new HashMap<String, String>();
    	map.put("userName", userName);
    	return this.getSqlSession().selectOne("dpap.auth.user.selectByUserName", map);
    }
}
