/*
 * Declares the storage operations for user department data permissions: saving, searching,
 * deleting and refreshing entries keyed by user code. It also reads one user's entries as plain
 * strings, or every user's entries at once as dtos.
 */
package com.brilarix.dpap.module.authorization.server.dao;

import com.brilarix.dpap.module.authorization.shared.domain.UserDeptDataEntity;
import com.brilarix.dpap.module.authorization.shared.dto.UserDeptDataDto;

import java.util.List;

public interface IUserDeptAuthorityDao {
    
    
    public int saveUserDepts(UserDeptDataEntity userDeptData);
    
    
    public List<UserDeptDataEntity> searchUserDeptsByUserCode(String userCode);
    
    
    public List<UserDeptDataEntity> queryUserDeptsByUserCode(String userCode);
    
    /** 根据用户编号删除该用户权限下的所有数据*/
    public int deleteUserDeptsByUserCode(String userCode);

    /** 查询当前登录的用户对应的数据权限组织
     * @param userCode
     * @return
     */
    public List<String> queryUserDeptDataByCode(String userCode);

    /** 查询所有的用户组织权限
     * @return
     */
    public List<UserDeptDataDto> queryAllUserDeptData();
    
    /**
     * 更新对应的数据权限
     * @param userCode
     */
    public void refreshUserDeptDataByUserCode(String userCode);
}
