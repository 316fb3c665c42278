package com.brilarix.dpap.module.authorization.server.dao;

import com.brilarix.dpap.module.authorization.shared.domain.RoleEntity;

import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * 角色表的数据库操作方法 */
public interface IRoleDao {

    /**
     * 返回角色列表
     * @return List
     */
    List<RoleEntity> getAll();

    /** 取所有角色
     * @return
     */
    List<RoleEntity> getAllRole();
    
    /** 根据条件取得所有角色
     * @param name
     * @return
     */
    List<RoleEntity> getAll(RoleEntity name);
    
    /** 取得所有角色
     * @param name 
     * @param limit
     * @param start
     * @return
     */
    List<RoleEntity> getAll(RoleEntity name, int limit, int start);

    /** 根据角色编号集合获得角色
     * @param roleIds
     * @return
     */
    List<RoleEntity> getByIds(List<String> roleIds);

    /** 根据角色fid获得角色
     * @param roleId
     * @return
     */
    RoleEntity getById(String roleId);

    /** 更新角色信息
     * @param role
     */
    void update(RoleEntity role);
    
    /** 插入角色信息
     * @param role
     */
    void insert(RoleEntity role);
    
    /** 插入角色对应的功能信息
     * @param roleId
     * @param function
     */
    void insert(String roleId, String function);

    /** 删除角色对应的功能信息
     * @param roleId
     * @param functions
     */
    void deleteById(String roleId, String functions);

    /** 删除角色-功能关系通过角色编号
     * @param roleId
     */
    void deleteFunctionRoleById(String roleId);

    /** 删除用户-角色关系通过角色编号
     * @param roleId
     */
    void deleteUserAuthRoleById(String roleId);

    /** 根据条件取得角色个数
     * @param role
     * @return
     */
    Long count(RoleEntity role);
    
    /** 获取角色最后修改时间
     * @return
     */
    Date getLastModifyTime();

    /** 此角色是否被使用
     * @param roleId
     * @return
     */
    Integer getUseRole(String roleId);
    
    /**查询除去userId有岗位地所有岗位类型
     * @param userId
     * @return
     */
    List<RoleEntity> getLeftRoles(String userId);
    
    /**
     * 查询userId配置的所有岗位
     * @param userId
     * @return
     */
    List<RoleEntity> getAuthedRoles(String userId);

    /**
     * 根据编号和名称查询角色列表
     * @param code
     * @param name
     * @return
     */
    List<String> getIdByCodeAndName(String code, String name);

    /**
     * 查询所有已配置的和未配置角色
     * @param userId
     * @return
     */
    List<RoleEntity> getAllAuthRoles(String userId);
    
    /**
     * 根据roleCode和functionCode,批量删除菜单权限
     * roleCode 必填，functionCode不填默认删除所有此角色的菜单权限数据
     * @param roleCode
     * @param functionCode
     */
    void deleteRoleFunctionByCode(String roleCode, String[] functionCode);
    
   /**
    * @Description 保存角色与菜单的对应关系
    * @param roleId 角色ID
    * @param functionId 功能节点ID
    */
    void saveRoleFunction(String roleId, String functionId);

   /**
    * @Description 验证是否存在此菜单权限
    * @param roleId 角色ID
    * @param functionId 功能节点ID
    * */
    boolean existRoleFunction(String roleId, String functionId);

   /**
    * 查询菜单与角色的关联关系的数量
    * @param roleCode roleCode
    * @return true 存在对应的数据
    */
    boolean existRoleFunctionByRoleCode(String roleCode);

   /**
     * 查询用户与角色的关联关系的数量
     * @param roleCode roleCode
     * @return true 存在对应的数据
     */
    boolean existRoleUserByRoleCode(String roleCode);
    
   /**
     * 删除角色关联数据
     * @param role 角色实体
     */
    void deleteRoleData(RoleEntity role);

    /**
     * 查询角色数据 （公共选择器）
     * @param keyword 关键字
     * @param limit 返回参数
     * @param start 开始
     * @return List
     */
    List<RoleEntity> queryRoleCommSelector(String keyword, int limit, int start);
    
    /**
     * 查询角色总条数  （公共选择器）
     * @param keyword 关键字
     * @return Long
     */
    Long queryRoleCommSelectorCount(String keyword);

    /**
     * 根据角色编码获得角色名称
     * @param roleCode 角色编码
     * @return RoleEntity
     */
    RoleEntity queryRoleNameByCode(String roleCode);
    
    /**
     * 查询角色表头
     * @param roleIds 角色fid
     * @return List
     */
    List<String> queryRoleNamesByRoleIds(Set<String> roleIds);

}
