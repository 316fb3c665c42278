/*
 * Declares saving one UserRoleLog record of a change to a user's roles.
 */
package com.brilarix.dpap.module.authorization.server.dao;

import com.brilarix.dpap.module.authorization.shared.domain.UserRoleLog;

public interface IUserRoleLogDao {

    /**
     * 保存多角色变更日志
     * @param userRoleLog
     */
    void saveUserRoleLog(UserRoleLog userRoleLog);

}
