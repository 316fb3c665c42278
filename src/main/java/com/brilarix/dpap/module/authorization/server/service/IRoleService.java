package com.brilarix.dpap.module.authorization.server.service;

import com.brilarix.dpap.common.shared.domain.TreeNode;
import com.brilarix.dpap.common.shared.selector.ISingleSelector;
import com.brilarix.dpap.framework.service.IService;
import com.brilarix.dpap.module.authorization.shared.domain.FunctionEntity;
import com.brilarix.dpap.module.authorization.shared.domain.RoleEntity;
import com.brilarix.dpap.module.authorization.shared.exception.RoleException;

import java.util.List;
import java.util.Set;

/**
 * Role maintenance and role-to-function grants. It is also a single selector keyed by a String.
 * save stores the role together with its function ids. queryLeftRoles returns the roles a user
 * does not hold and queryAuthedRoles the roles the user holds, so the two lists split all roles
 * for that user.
 */
public interface IRoleService extends IService, ISingleSelector<RoleEntity, String> {

    /**
     * 查询所有角色信息
     *
     * @param role
     * @return
     */
    public List<RoleEntity> queryAll(RoleEntity role);

	/**
	 * 分页查询
	 * @param role
	 * @param limit
	 * @param start
	 * @return
	 */
	public List<RoleEntity> queryAll(RoleEntity role, int limit, int start);

    /**
     * 保存角色信息包括角色与功能资源关系
     *
     * @param role
     * @param functionIds
     * @throws RoleException
     */
    public void save(RoleEntity role, String[] functionIds) throws RoleException;

    /**
     * 删除角色
     *
     * @param role
     * @throws RoleException
     */
    public void delete(RoleEntity role) throws RoleException;

    /**
     * 删除角色 根据roleId
     *
     * @param roleId
     * @return
     * @throws RoleException
     */
    public void removeById(String roleId) throws RoleException;

    /**
     * 删除角色 根据rolcCode
     *
     * @param role
     * @return
     * @throws RoleException
     */
    public void removeByCode(RoleEntity role) throws RoleException;

    /**
     * 查询角色数量
     *
     * @param role
     * @return
     */
    public Long count(RoleEntity role);

    /**
     * 查询用户的非相关权限
     *
     * @param userId
     * @return
     */
    public List<RoleEntity> queryLeftRoles(String userId);

    /**
     * 查询用户的相关权限
     *
     * @param userId
     * @return
     */
    public List<RoleEntity> queryAuthedRoles(String userId) throws RoleException;

    /**
     * 角色授权（关联角色与功能的关系）
     * 更新角色权限缓存
     */
    public void updateRoleFunction(RoleEntity role);

    /**
     * 查询公共选择框：角色
     * @param name
     * @param limit
     * @param start
     * @return
     */
    public List<RoleEntity> queryRoleCommSelector(String name, int limit, int start);

    /**
     * 查询公共选择框：角色Count
     * @param name
     * @return
     */
    public Long queryRoleCommSelectorCount(String name);

    /**
     * 根据roleCode查询role对应name,id该方法是一种反查询.正常应先根据Entity领域实体查名称,但现在将其反过来
     * @param roleCode
     * @return
     */
    public RoleEntity queryRoleNameByCode(String roleCode);

    /**
     * 根据roleId批量查询对应的角色名称
     *
     * @param roleIds
     * @return
     */
    public List<String> queryRoleNamesByRoleIds(Set<String> roleIds);

    /**
     * Builds tree nodes for the function tree starting at rootEntity, marked against the functions
     * granted to roleId.
     */
    public List<TreeNode> queryCheckedTreeNodes(String roleId,
			FunctionEntity rootEntity, int treeType);
}
