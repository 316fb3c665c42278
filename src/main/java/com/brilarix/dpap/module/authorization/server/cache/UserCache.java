/*
 * Builds the user record for a cache key. The user with role codes is read first, then its
 * function codes, function URIs and employee with department are attached by the user's name. A
 * missing user, a missing employee or an employee with no department each ends the load with a
 * UserException under its own message key, so doGet never returns null.
 */
package com.brilarix.dpap.module.authorization.server.cache;

import com.brilarix.dpap.cache.CacheSupport;
import com.brilarix.dpap.common.shared.define.DpapConstants;
import com.brilarix.dpap.common.shared.entity.IUser;
import com.brilarix.dpap.framework.exception.BusinessException;
import com.brilarix.dpap.module.authorization.server.dao.IUserDao;
import com.brilarix.dpap.module.authorization.shared.domain.UserEntity;
import com.brilarix.dpap.module.authorization.shared.exception.UserException;
import com.brilarix.dpap.module.organization.server.dao.IEmployeeDao;
import com.brilarix.dpap.module.organization.shared.domain.EmployeeEntity;

import java.util.List;
import java.util.Set;

public class UserCache extends CacheSupport<IUser> {

    private IUserDao userDao;
    
    private IEmployeeDao employeeDao;
    
    public String getCacheId() {
        return DpapConstants.USER_CACHE_UUID;
    }

    @Override
    public IUser doGet(String key) throws BusinessException {
        UserEntity user = userDao.getUserWithRoleCodeById(key);
        if (user != null) {
            List<Set<String>> listInfo = userDao.getFunCodeUrisByCode(user.getUserName());
            // The first set holds function codes and the second holds function URIs; an empty
            // result leaves both unset on the user.
            if (listInfo.size() > 0) {
                user.setFunctionCodes(listInfo.get(0));
                user.setFunctionUris(listInfo.get(1));
            }
            // The employee is looked up by the user name, not by the cache key.
            EmployeeEntity emp = employeeDao.getEmpAndDeptInfoByCode(user.getUserName());
            if (emp == null) {
                throw new UserException("dpap.authorization.currentUserEmpNull");
            }
            
            if (emp.getDeptEntity() == null) {
                throw new UserException("dpap.authorization.currentUserEmpOrgNull");
            }
            
            user.setEmpEntity(emp);
            
        } else {
            throw new UserException("dpap.authorization.currentUserNoRoleInfo");
        }
        
        return user;
    }

    public void setUserDao(IUserDao userDao) {
        this.userDao = userDao;
    }
    
    public void setEmployeeDao(IEmployeeDao employeeDao) {
        this.employeeDao = employeeDao;
    }
    
    
}
