package com.brilarix.dpap.module.authorization.server.service;

import com.brilarix.dpap.common.shared.selector.ISingleSelector;
import com.brilarix.dpap.framework.service.IService;
import com.brilarix.dpap.module.authorization.shared.define.FunctionSelectorParam;
import com.brilarix.dpap.module.authorization.shared.domain.FunctionEntity;
import com.brilarix.dpap.module.authorization.shared.exception.FunctionException;
import com.brilarix.dpap.module.authorization.shared.exception.RoleException;

import java.util.List;

/**
 * Service for the function tree used in authorization. It also acts as a single-item selector
 * keyed by FunctionSelectorParam. Blank ids, codes and role ids are rejected with
 * FunctionException or RoleException rather than answered with an empty result. In
 * FunctionService, lookups by code, by a batch of codes and of the root read the function cache,
 * while id, child, count and role queries go to the DAO. deleteFunction only marks a function
 * inactive, and changes become visible to the cached lookups through refreshFunctionCaches.
 */
public interface IFunctionService extends IService, ISingleSelector<FunctionEntity, FunctionSelectorParam> {

    /**
     * 根据Id查询功能
     * @param functionId
     * @return
     * @throws FunctionException
     */
	public FunctionEntity queryById(String functionId) throws FunctionException;

    /**
     * 根据Code查询功能
     * @param functionCode
     * @return
     * @throws FunctionException
     */
	public FunctionEntity queryFunctionByCode(String functionCode) throws FunctionException;

    /**
     * 查询所有的功能
     * @return
     */
	public List<FunctionEntity> queryAll();

	/**
	 * 查询所有功能
     * @param function
	 * @return
	 */
	public List<FunctionEntity> queryAll(FunctionEntity function);

	/**
	 * 分页查询
	 * @param functionEntity
	 * @param limit
	 * @param start
	 * @return
	 */
	public List<FunctionEntity> queryAll(FunctionEntity functionEntity,int limit, int start);

	/**
	 * 通过ID查询该节点所有子功能
	 * @param id
	 * @return
	 * @throws FunctionException
	 */
	public List<FunctionEntity> queryAllChildFunctionById(String id) throws FunctionException;

	/**
	 * 通过Code查询该节点所有子功能
	 * @param id
	 * @return
	 * @throws FunctionException
	 */
	public List<FunctionEntity> queryAllChildFunctionByCode(String id) throws FunctionException;

	/**
	 * 查询功能总数
	 * @param function
	 * @return
	 */
	public Long count(FunctionEntity function);

	/**
	 * 查询FunctionCode的直接子功能
	 * @param function
	 * @return
	 */
	public List<FunctionEntity> queryDirectChildFunctions(FunctionEntity function);
	/**
	 * 根据role id查询拥有的所有资源
	 * @param roleId
	 * @return
	 * @throws RoleException
	 */
	public List<FunctionEntity> queryAllFunctionByRoleId(String roleId) throws RoleException;

	/**
	 * 根据roleCode查询拥有的所有功能资源的ID
	 * @param roleCode
	 * @return
	 * @throws RoleException
	 */
	public List<String> queryAllFunctionIdByRoleId(String roleCode) throws RoleException;

	/**
	 * 更新有效状态
	 * @param entity
	 * @throws FunctionException
	 */
	public void updateValidFlag(FunctionEntity entity) throws FunctionException;

	/**
	 * 查询给定功能节点的下级功能
	 *
	 * 参数是父级功能的code
	 *
	 * @param parentCode
	 * @return List<FunctionEntity>
	 */
	public List<FunctionEntity> queryFunctionsByParentCode(String parentCode);

	/**
	 * 通过多个方法code 查询对应的方法实体
	 *
	 * @param codes
	 * @return List<FunctionEntity>
	 */
	public List<FunctionEntity> queryFunctionBatchByCode(String[] codes);

	/**
	 * 查询功能的根节点
	 * @return
	 */

	public FunctionEntity queryFunctionRoot();

	/**
	 * 新增功能
	 * @param entity
	 * @throws FunctionException
	 */
	public FunctionEntity insertFunction(FunctionEntity entity) throws FunctionException;

	/**
	 * 修改功能
	 * @param entity
	 * @throws FunctionException
	 */
	public FunctionEntity updateFunction(FunctionEntity entity) throws FunctionException;

	/**
	 * 逻辑删除功能
     * @param functionCode functionCode
     * @param modifyUser modifyUser
	 * @throws FunctionException
	 */
	public void deleteFunction(String functionCode,String modifyUser) throws FunctionException;

	/**
	 * 查询功能代码是否存在
	 * @param functionCode
	 * @return
	 */
	public boolean queryFunctionCodeExited(String functionCode);

	/**
	 * 刷新功能缓存
	 * @param entity
	 */
	public void refreshFunctionCaches(FunctionEntity entity);

	/**
	 * 检查功能是否存在子节点
	 * @param functionCode
	 * @return
	 */
	public boolean checkHaschildren(String functionCode);

	/**
	 * 根据功能code查询该功能的父节点列表（包含自己）
	 *
	 * @param functionCode
	 * @return
	 * @throws FunctionException
	 */
	public List<String> queryFunctionSeq(String functionCode)
			throws FunctionException;

	/**
	 * 查询功能URI是否存在
	 * @param functionURI
	 * @return
	 */
	public boolean queryFunctionURIExited(String functionURI);
}
