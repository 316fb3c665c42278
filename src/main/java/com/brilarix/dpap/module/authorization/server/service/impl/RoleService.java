/*
 * Manages roles and the links between roles and functions. It validates and creates roles, deletes
 * them, edits which function codes a role holds, pages and counts role lists, and builds one level
 * of a checkbox function tree for a role. All reads and writes go through the injected role DAO,
 * and the function and user links are keyed by role code. The delete, remove and function-edit
 * methods end by looking up the role's user ids through the user service and invalidating those
 * users in the shared user cache, so their cached user objects are rebuilt.
 */
package com.brilarix.dpap.module.authorization.server.service.impl;

import com.brilarix.dpap.cache.CacheManager;
import com.brilarix.dpap.cache.base.ICache;
import com.brilarix.dpap.common.shared.define.DpapConstants;
import com.brilarix.dpap.common.shared.domain.PaginationParam;
import com.brilarix.dpap.common.shared.domain.PaginationSupport;
import com.brilarix.dpap.common.shared.domain.TreeNode;
import com.brilarix.dpap.common.shared.entity.IUser;
import com.brilarix.dpap.common.shared.util.UUIDUtils;
import com.brilarix.dpap.module.authorization.server.dao.IRoleDao;
import com.brilarix.dpap.module.authorization.server.dao.IUserRoleLogDao;
import com.brilarix.dpap.module.authorization.server.service.IFunctionService;
import com.brilarix.dpap.module.authorization.server.service.IRoleService;
import com.brilarix.dpap.module.authorization.server.service.IUserService;
import com.brilarix.dpap.module.authorization.shared.define.FunctionType;
import com.brilarix.dpap.module.authorization.shared.domain.FunctionEntity;
import com.brilarix.dpap.module.authorization.shared.domain.RoleEntity;
import com.brilarix.dpap.module.authorization.shared.exception.RoleException;
import com.brilarix.dpap.module.authorization.shared.exception.UserException;
import com.brilarix.dpap.module.context.DpapUserContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * With SUPPORTS as the class default, read methods join a caller's transaction if one exists and
 * run without one otherwise. Each write method overrides this with REQUIRED, so its checks and
 * writes commit or roll back together.
 */
@Transactional(propagation = Propagation.SUPPORTS)
public class RoleService implements IRoleService {
	private IRoleDao roleDao;
	private IUserService userService;
	private IFunctionService functionService;
	private IUserRoleLogDao userRoleLogDao;

	public void setFunctionService(IFunctionService functionService) {
		this.functionService = functionService;
	}

	/**
	 * 查询所有角色
	 */
	@Override
	public java.util.List<RoleEntity> queryAll(RoleEntity role) {
		return roleDao.getAll(role);
	}

	/**
	 * 保存角色信息
	 * 
	 * @param role
	 *            RoleEntity
	 * @throws RoleException
	 */
	@Override
	@Transactional(readOnly = false, propagation = Propagation.REQUIRED)
	public void save(RoleEntity role, String[] resourceCodes)
			throws RoleException {
		// These mode strings tell getIdByCodeAndName whether to match the value against role names
		// or role codes.
		String byName = "byName";
		String byCode = "byCode";
		// 1、后台校验
		validateRoleField(role);
		// 2、判断是否存在同名角色
		if (roleDao.getIdByCodeAndName(role.getRoleName(), byName).size() > 0) {
			throw new RoleException(
					"dpap.authorization.role.existrolefunctionnamerepeat");
		}
		// 3、判断角色编码是否重复
		if (roleDao.getIdByCodeAndName(role.getRoleCode(), byCode).size() > 0) {
			throw new RoleException(
					"dpap.authorization.role.existrolefunctioncoderepeat");
		}
		// 4、保存角色信息
		role.setId(UUIDUtils.getUUID());
		// Every new role starts active with the flag Y and gets a fresh UUID as its id, so
		// uniqueness is enforced only on name and code by the two checks above.
		role.setActive("Y");
		roleDao.insert(role);
		// 5、保存角色功能信息
		if (resourceCodes != null && resourceCodes.length > 0) {
			// A function code is linked only when existRoleFunction reports no link for this role
			// code yet, so codes already linked are skipped. A null or empty resourceCodes creates
			// the role with no functions.
			for (String fCode : resourceCodes) {
				boolean isExist = roleDao.existRoleFunction(role.getRoleCode(),
						fCode);
				if (!isExist) {
					roleDao.saveRoleFunction(role.getRoleCode(), fCode);
				}
			}
		}
	}

	/**
	 * 删除角色信息
	 * 
	 * @param role
	 *            RoleEntity
	 * @throws RoleException
	 */
	@Override
	@Transactional(readOnly = false, propagation = Propagation.REQUIRED)
	public void delete(RoleEntity role) throws RoleException 
	{
		// Checks run in order and stop at the first failure: null role or blank id, then blank
		// code, then any remaining function link, then any remaining user link. Only a role with
		// neither kind of link reaches deleteRoleData.
		if (role == null) {
			throw new RoleException("dpap.authorization.RoleIdNullException");
		} else if (role.getId() == null || "".equals(role.getId().trim())) // 校验角色ID
		{
			throw new RoleException("dpap.authorization.RoleIdNullException");
		} else if (role.getRoleCode() == null
				|| "".equals(role.getRoleCode().trim())) {
			throw new RoleException("dpap.authorization.role.rolecodenotnull");
		} 
		else if (roleDao.existRoleFunctionByRoleCode(role.getRoleCode())) {
			// 校验该角色是否已领用功能；若是已领用，则不允许删除
			throw new RoleException("dpap.authorization.role.existrolefunctionrecord");
		} 
		else if (roleDao.existRoleUserByRoleCode(role.getRoleCode())) {
			// 校验该角色是否已被用户领用；若是已被领用，则不允许删除
			throw new RoleException("dpap.authorization.role.existroleuserrecord");
		} else {
			// 删除角色数据
			 roleDao.deleteRoleData(role);
			 // 清除缓存中的userId
			 String[] userids = userService.getUserIdsByRoleCode(role.getRoleCode());
			 // The user lookup runs after the delete, and the cache is cleared only when it
			 // returns at least one id.
			 if(userids != null && userids.length > 0){
				this.clearUserCache(userids);
			 }
		}
	}

	/**
	 * 改变角色状态
	 * 
	 * @param roleId
	 *            String
	 * @throws RoleException
	 */
	@Override
	@Transactional(readOnly = false, propagation = Propagation.REQUIRED)
	public void removeById(String roleId) throws RoleException {
		// Removes by id. The role must exist and getUseRole must report no assignment, where a
		// null count counts as zero. Its function links are then deleted by role code, and
		// deleteById receives the current context user's name as modifier, so a user must be
		// present in DpapUserContext.
		if (roleId == null || "".equals(roleId.trim())) {
			throw new RoleException("dpap.authorization.RoleIdNullException");
		}
		// 被分配的角色不能删除（用户及功能的对应关系都以角色编码为键）
		RoleEntity role = roleDao.getById(roleId);
		if (role == null) {
			throw new RoleException("dpap.authorization.RoleIsNullException");
		}
		String roleCode = role.getRoleCode();
		Integer count = roleDao.getUseRole(roleCode);
		if (count != null && count > 0) {
			throw new RoleException("dpap.authorization.RoleIsDistributedException");
		} else {
			// 删除角色后，删除角色及功能的对应关系
			roleDao.deleteFunctionRoleById(roleCode);
			// 删除角色后，更新角色表的标志位及修改人
			String user = DpapUserContext.getCurrentUser().getUserName();
			roleDao.deleteById(roleId, user);
			// 清除缓存
			RoleEntity roleEntity = roleDao.getById(roleId);
			// The role is read again after deleteById, and its users' cached entries are
			// invalidated only if getById still returns it.
			if (roleEntity != null) {
				String[] userids  = userService.getUserIdsByRoleCode(roleEntity.getRoleCode());
				if(userids != null && userids.length > 0){
					this.clearUserCache(userids);
				}
			}
		}
	}

	/**
	 * 改变角色状态
	 * 
	 * @param role
	 *            RoleEntity
	 * @throws RoleException
	 */
	@Override
	@Transactional(readOnly = false, propagation = Propagation.REQUIRED)
	public void removeByCode(RoleEntity role) throws RoleException {
		// Same removal as removeById, except the role is found by code and the modifier comes from
		// the passed role's modifyUser instead of the context user. A null or empty code fails
		// before any DAO call.
		String roleCode = role.getRoleCode();
		String roleId = "";
		// 1、校验角色CODE是否存在
		if (roleCode != null && !"".equals(roleCode)) {
			RoleEntity roles = roleDao.queryRoleNameByCode(roleCode);
			if (roles == null) {
				throw new RoleException("dpap.authorization.RoleIsNullException");
			} else {
				roleId = roles.getId();
			}
		} else {
			throw new RoleException("dpap.authorization.RoleCODENullException");
		}
		// 2、校验角色ID
		if (roleId == null || "".equals(roleId.trim())) {
			throw new RoleException("dpap.authorization.RoleIdNullException");
		}
		// 3、校验被分配的角色不能删除
		Integer count = roleDao.getUseRole(roleCode);
		if (count != null && count > 0) {
			throw new RoleException("dpap.authorization.RoleIsDistributedException");
		} else {
			// 4.1、删除角色后，删除角色及功能的对应关系
			roleDao.deleteFunctionRoleById(roleCode);
			// 4.2、删除角色后，更新角色表的标志位及修改人
			roleDao.deleteById(roleId, role.getModifyUser());
			// 清除缓存
			RoleEntity roleEntity = roleDao.getById(roleId);
			 if(roleEntity != null){
			     String[] userids = userService.getUserIdsByRoleCode(roleEntity.getRoleCode());
			     if(userids != null && userids.length > 0){
			         this.clearUserCache(userids);
			     }
			 }
		}
	}

	@Override
	public java.util.List<RoleEntity> queryAll(RoleEntity role, int limit,
			int start) throws RoleException {

		// limit and start go to the DAO unchanged, and their paging meaning is defined there.
		return roleDao.getAll(role, limit, start);
	}

	@Override
	public Long count(RoleEntity role) {
		Long num = roleDao.count(role);
		return num;
	}

	/**
	 * 校验角色的各项是否符合规范
	 * @param role RoleEntity
	 * @throws RoleException
	 */
	private void validateRoleField(RoleEntity role) throws RoleException {
		// 角色对象不能为空，且角色名称不能为空
		if (role == null) {
			// A null role reports the role-id key, not a name key. The space check looks only for
			// the space character, so a name like "Sales Admin" fails while a name containing a
			// tab passes. The role code is not checked here.
			throw new RoleException("dpap.authorization.RoleIdNullException");
		} else if (role.getRoleName() == null
				|| "".equals(role.getRoleName().trim())) {
			// 角色名称不能为空
			throw new RoleException("dpap.authorization.RoleNameNullException");
		}
		// 角色名称中不允许存在空格
		else if (role.getRoleName().contains(" ")) {
			throw new RoleException("dpap.authorization.RoleHadBlankException");
		}
	}

	@Override
	public List<RoleEntity> queryLeftRoles(String userCode) {
		List<RoleEntity> roles = null;
		// Only a null userCode returns every role, through getAll with a null filter; an empty
		// string still goes to getLeftRoles.
		if (userCode == null) {
			roles = roleDao.getAll(null);
		} else {
			roles = roleDao.getLeftRoles(userCode);
		}
		return roles;
	}

	@Override
	public List<RoleEntity> queryAuthedRoles(String userCode)
			throws RoleException {
		
		// Blank covers null, empty and whitespace-only codes. This case throws UserException with
		// the user-id key rather than a RoleException.
		if(StringUtils.isBlank(userCode)){
			throw new UserException("dpap.authorization.UserIdNullException");
		}
		
		return roleDao.getAuthedRoles(userCode);
	}

	/**
	 * 编辑角色【角色功能】授权操作
	 * 
	 * @param roleEntity 角色实体（含角色编码、待新增及待删除的资源编码）
	 * @throws RoleException
	 */
	@Override
	@Transactional(readOnly = false, propagation = Propagation.REQUIRED)
	public void updateRoleFunction(RoleEntity roleEntity) throws RoleException {
		//1、校验角色编码是否为空
		if (StringUtils.isEmpty(roleEntity.getRoleCode())) {
			// isEmpty lets a whitespace-only code pass, unlike the trim-based checks in delete.
			throw new RoleException("dpap.authorization.role.rolecodenotnull");
		}
		//2、如果有待删除的角色功能授权信息，则删除
		if(roleEntity.getDeleteResourceCodes() != null && roleEntity.getDeleteResourceCodes().length > 0){
        	// Deletions run before additions, so a code listed in both arrays ends up linked.
        	// Example: delete {F1} and add {F1, F2} removes F1, then inserts F1 and F2 wherever no
        	// link exists.
        	roleDao.deleteRoleFunctionByCode(roleEntity.getRoleCode(),roleEntity.getDeleteResourceCodes());
		}
		//3、如果有待新增的角色功能授权信息，则逐一新增
        if (roleEntity.getResourceCodes()!=null && roleEntity.getResourceCodes().length > 0) {
        	for(String fCode : roleEntity.getResourceCodes()){
        		boolean isExist = roleDao.existRoleFunction(roleEntity.getRoleCode(), fCode);
        		if(!isExist){
        			roleDao.saveRoleFunction(roleEntity.getRoleCode(), fCode);
        		}
        	}
		}
        //4、用户缓存需要重新清空
        String[] userids = userService.getUserIdsByRoleCode(roleEntity.getRoleCode());
        // The role's users are invalidated even when both arrays were empty.
        if(userids != null && userids.length > 0){
        	this.clearUserCache(userids);
        }
	}
	
	private void clearUserCache(String[] userIds){
		// The shared user cache is looked up by its constant id on every call, and invalidMulti is
		// given all the ids at once.
		ICache<String, IUser> userCache = CacheManager
				.getInstance().getCache(DpapConstants.USER_CACHE_UUID);
		if (userIds != null) {
			userCache.invalidMulti(userIds);
		}
	}

	public void setRoleDao(IRoleDao roleDao) {
		this.roleDao = roleDao;
	}

	@Override
	public PaginationSupport<RoleEntity> selectPagedDatas(
			PaginationParam<String> pageparam) {
		// The page data and the total come from two separate DAO queries that use the same String
		// filter taken from the param. The param must therefore be a String or null, or the cast
		// throws ClassCastException.
		PaginationSupport<RoleEntity> pag = new PaginationSupport<RoleEntity>();
			pag.setDatas(this.queryRoleCommSelector((String)pageparam.getParam(), pageparam.getLimit(), pageparam.getStart()));
			pag.setTotalCount(this.queryRoleCommSelectorCount((String)pageparam.getParam()));
		return pag;
	}

	@Override
	public List<RoleEntity> queryRoleCommSelector(String selectorParam,
			int limit, int start) {
		return roleDao.queryRoleCommSelector(selectorParam, limit, start);
	}

	@Override
	public Long queryRoleCommSelectorCount(String selectorParam) {
		return roleDao.queryRoleCommSelectorCount(selectorParam);
	}

	@Override
	public RoleEntity queryRoleNameByCode(String roleCode) {
		if (StringUtils.isEmpty(roleCode)) {
			// Null or empty codes throw here, so the DAO is queried only for a non-empty code.
			throw new RoleException("dpap.authorization.role.rolecodenotnull");
		}
		return roleDao.queryRoleNameByCode(roleCode);
	}
	
	public void setUserService(IUserService userService) {
		this.userService = userService;
	}

	@Override
	public List<String> queryRoleNamesByRoleIds(Set<String> roleIds)
	{
		return roleDao.queryRoleNamesByRoleIds(roleIds);
	}

	/**
	 * @param roleCode 角色编码
	 * @param function 功能实体
	 * @param state
	    1:显示所有节点，被选中的节点都选中   
	    2:显示所有节点，不查询已选中的功能，节点都不选中   
	    其他:只显示已选中节点，不设置复选状态   
	 */
	@Override
	public List<TreeNode> queryCheckedTreeNodes(String roleCode, FunctionEntity function, int state) {
		// Builds nodes only for the direct children of the given function, not for deeper levels.
		// A node's id is the function code and its parent id is the parent function's code, or
		// null when there is no parent. A node is a leaf only when its function type equals
		// BUTTON, ignoring case. An empty child list yields an empty result.
		List<TreeNode> nodes = new ArrayList();
		//当前节点的孩子节点
		List<FunctionEntity> functionList = functionService.queryDirectChildFunctions(function);
		//处理数据
		if(functionList.size()>0) {
			List<String> selectedIds  = null; //已经选择的功能编码集合
			// With state 2, selectedIds stays null, so every node comes back unchecked.
			if(state!=2) //在「state==2」时，无需查询已经选择的功能编码集合。
			{
				selectedIds = functionService.queryAllFunctionIdByRoleId(roleCode);//根据角色取得相应的功能
			}
			//数据转换
			for(FunctionEntity fun: functionList) {
				TreeNode<FunctionEntity,TreeNode> treeNode = new TreeNode();
				treeNode.setId(fun.getFunctionCode());//孩子节点的id设置为功能编码
				treeNode.setText(fun.getFunctionName());
				//父节点id如果为null，则设置树的父ID为null
				if(fun.getParentCode()!=null)
					treeNode.setParentId(fun.getParentCode().getFunctionCode()); //取得父功能编码
				else
					treeNode.setParentId(null);
				//取得功能的类型：是否为按钮叶子
				if(FunctionType.BUTTON.name().equalsIgnoreCase(fun.getFunctionType())) {
					treeNode.setLeaf(true);
				}
				else {
					treeNode.setLeaf(false);
				}				
				treeNode.setEntity(fun);
				//判读当前节点的是否被选中，根据selectedIds和当前条记录取得的功能编码来判读是否相等
				boolean checked = false;
				if(selectedIds!=null&&selectedIds.size()>0) {
					if(selectedIds.contains(fun.getFunctionCode()))  //判断
						checked = true;
				}
				
				//显示所有节点，并设置选中状态   
				if(state==1|| state==2) {
					treeNode.setChecked(checked);
					nodes.add(treeNode);
				}
				//只显示已选中节点  
				else
				{
					if(checked)
					{
						nodes.add(treeNode);
					}
				}				
			}//for
		}//if
		
		return nodes;
	}

	public IUserRoleLogDao getUserRoleLogDao() {
		return userRoleLogDao;
	}

	public void setUserRoleLogDao(IUserRoleLogDao userRoleLogDao) {
		this.userRoleLogDao = userRoleLogDao;
	}

	public IRoleDao getRoleDao() {
		return roleDao;
	}

	public IUserService getUserService() {
		return userService;
	}

	public IFunctionService getFunctionService() {
		return functionService;
	}
}
