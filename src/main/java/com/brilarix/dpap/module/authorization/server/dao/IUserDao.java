package com.brilarix.dpap.module.authorization.server.dao;

import com.brilarix.dpap.module.authorization.shared.domain.UserEntity;

import java.util.List;
import java.util.Set;

/**
 * 用户表的数据库操作方法 */
public interface IUserDao {

    /**
     * 根据用户名获得用户信息
     * @param userName
     * @return UserEntity
     */
    UserEntity getByUserName(String userName);
    
    /**
     * 根据条件获得用户信息
     * @param user
     * @return UserEntity 
     */
    UserEntity getByUser(UserEntity user);

    /**
     * 根据条件获得用户列表
     * @param user
     * @return List
     */
    List<UserEntity> getAll(UserEntity user);
    
    /**
     * 更新用户信息
     * @param user
     */
    void update(UserEntity user);
    
    /**
     * 插入用户信息
     * @param user
     */
    void insert(UserEntity user);
    
    /**
     * 根据参数取得所有用户
     * @param user
     * @param limit
     * @param start
     * @return List
     */
    List<UserEntity> getAll(UserEntity user, int limit, int start);

    /**
     * 根据参数取得所有用户个数
     * @param user
     * @return
     */
    Long count(UserEntity user);
    
    /**
     * 更新密码
     * @param user
     */
    void updateUserPassword(UserEntity user);
    
    /** 更新用户最后登录时间,只更新这一个字段
     * @param user
     */
    void updateLastLoginDate(UserEntity user);
    
    /**
     *  根据部门编码获得该部门下面的所有员工
     * @param code 部门编号
     * @param limit 限制个数
     * @param start 开始
     * @return List
     */
    List<UserEntity> queryAllUsersByDeptCode(String code, int limit, int start);
    
    
    /**
     * 查询员工数量
     * @param deptCode 部门编码
     * @return Long
     */
    Long count(String deptCode);

    /**
     * 获取用户权限码和用户岗位
     * @param username
     * @return UserEntity
     */
    UserEntity getUserWithRoleCodeById(String username);

    /**
     * 获取用户权限码和用户岗位
     * @param userCode 用户code
     * @return UserEntity
     */
    UserEntity getUserWithRoleCodeByCode(String userCode);

    /**
     * 根据用户名查询其关联的所有权限码、所有权限url
     * @param userName 用户名:userCode
     * @return List
     */
    List<Set<String>> getFunCodeUrisByCode(String userName);

    /**
     * 根据id获取用户信息（包括关联操作员）
     * @param string
     * @return
     */
    UserEntity getById(String string);

    /**
     * 根据ID查用户没有关联查询
     * @param userId 用户userId
     * @return
     */
    UserEntity getByUserId(String userId);
    
   /**
     * 根据角色查询用户id
     * @param roleId
     * @return String[]
     */
    String[] getUserIdsByRoleCode(String roleId);
    
    /**
     * 根据username查询用户名
     * @param username
     * @return UserEntity
     */
    UserEntity selectByUserName(String username);
}
