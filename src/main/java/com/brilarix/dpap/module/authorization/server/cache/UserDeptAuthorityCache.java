/*
 * Supplies, for a cache under the id USER_DEPT_AUTH, the list of strings that the user department
 * authority service returns for a user code, unchanged.
 */
package com.brilarix.dpap.module.authorization.server.cache;

import com.brilarix.dpap.cache.CacheSupport;
import com.brilarix.dpap.framework.exception.BusinessException;
import com.brilarix.dpap.module.authorization.server.service.IUserDeptAuthorityService;

import java.util.List;

/**
 * 用户数据权限缓存 */
public class UserDeptAuthorityCache extends CacheSupport<List<String>> {

    private IUserDeptAuthorityService userDeptAuthorityService;

    public String getCacheId() {
        return "USER_DEPT_AUTH";
    }

    @Override
    public List<String> doGet(String userCode) throws BusinessException {
        // The cache key is passed to the service as the user code, with no null or empty check.
        List<String> userDepts = userDeptAuthorityService.queryUserDeptDataByCode(userCode);
        return userDepts;
    }

    /** 
     * @param userDeptAuthorityService the userDeptAuthorityService to set
     */
    public void setUserDeptAuthorityService(IUserDeptAuthorityService userDeptAuthorityService) {
        this.userDeptAuthorityService = userDeptAuthorityService;
    }
}
