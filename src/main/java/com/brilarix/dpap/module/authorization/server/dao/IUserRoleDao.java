/*
 * Declares deletion and insertion of a username's role links.
 */
package com.brilarix.dpap.module.authorization.server.dao;

public interface IUserRoleDao {

    void deleteUserRoleAuthByUserName(String username);
    
    void insertUserRoleAuth(String username, String roleId);
}
