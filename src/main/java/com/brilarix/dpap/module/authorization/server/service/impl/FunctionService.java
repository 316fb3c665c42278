/*
 * Maintains a tree of function records through IFunctionDao and keeps two caches in step with it:
 * the function-entity cache, cleared by function code and URI, and the "MENU" cache, keyed by a
 * parent's function code. Lookups by code, by a batch of codes, for the root and by parent code
 * are answered from these caches, while the other queries go to the DAO. Inserts and updates first
 * run checkFunctionEntity to load the real parent, then dealFunction to derive level and style
 * class, then write through the DAO, and then call refreshFunctionCaches to drop stale cache
 * entries. Deletion is logical: the row is marked inactive.
 */
package com.brilarix.dpap.module.authorization.server.service.impl;

import com.brilarix.dpap.cache.CacheManager;
import com.brilarix.dpap.cache.base.ICache;
import com.brilarix.dpap.common.shared.context.UserContext;
import com.brilarix.dpap.common.shared.define.DpapConstants;
import com.brilarix.dpap.common.shared.define.DpapCssConstants;
import com.brilarix.dpap.common.shared.domain.PaginationParam;
import com.brilarix.dpap.common.shared.domain.PaginationSupport;
import com.brilarix.dpap.common.shared.entity.IUser;
import com.brilarix.dpap.common.shared.util.UUIDUtils;
import com.brilarix.dpap.framework.core.context.AppContext;
import com.brilarix.dpap.framework.shared.util.string.StringUtil;
import com.brilarix.dpap.module.authorization.server.dao.IFunctionDao;
import com.brilarix.dpap.module.authorization.server.service.IFunctionService;
import com.brilarix.dpap.module.authorization.shared.define.FunctionSelectorParam;
import com.brilarix.dpap.module.authorization.shared.define.FunctionSelectorTypeMode;
import com.brilarix.dpap.module.authorization.shared.define.FunctionType;
import com.brilarix.dpap.module.authorization.shared.domain.FunctionEntity;
import com.brilarix.dpap.module.authorization.shared.exception.FunctionException;
import com.brilarix.dpap.module.authorization.shared.exception.RoleException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * SUPPORTS at class level makes the read methods join a caller's transaction when there is one and
 * run without one otherwise; the four write methods override this with a read-write REQUIRED
 * transaction.
 */
@Transactional(propagation = Propagation.SUPPORTS)
public class FunctionService implements IFunctionService {

	/**
	 * 日志句柄
	 */
	private static final Log log = LogFactory.getLog(FunctionService.class);

	/**
	 * 功能DAO（DI注入）
	 */
	private IFunctionDao functionDao;
	
	/**
	 * Setter injection; most methods call the DAO, so it must be set before the service is used.
	 */
	public void setFunctionDao(IFunctionDao functionDao) {
		this.functionDao = functionDao;
	}

	/**
	 * 校验实体参数
	 * @param function
	 * 			实体参数
	 * @return
	 * 			父结点实体(非Null)
	 * @throws FunctionException
	 * 			校验失败时抛出的异常
	 */
	private FunctionEntity checkFunctionEntity(FunctionEntity function) throws FunctionException {
		// The blank checks on code, name, type and parent code all run before any DAO access, so
		// an incomplete entity fails with its own message key without touching the database.
		if (StringUtils.isBlank(function.getFunctionCode())) {
			throw new FunctionException("dpap.authorization.FunctionCodeNullException");
		}

		if (StringUtils.isBlank(function.getFunctionName())) {
			throw new FunctionException("dpap.authorization.FunctionNameNullException");
		}

		if (StringUtils.isBlank(function.getFunctionType())) {
			throw new FunctionException("dpap.authorization.FunctionTypeNullException");
		}

		// The incoming parent only carries a code; the stored parent is loaded below and returned,
		// and callers replace the partial parent with it so later steps read the real level and
		// sequence.
		if ((function.getParentCode() == null) || StringUtils.isBlank(function.getParentCode().getFunctionCode())) {
			throw new FunctionException("dpap.authorization.FunctionParentNullException");
		}

		FunctionEntity parent = functionDao.getByCode(function.getParentCode().getFunctionCode());

		if (parent == null) {
			throw new FunctionException("dpap.authorization.FunctionParentErrorException");
		}

		// Enum valueOf throws IllegalArgumentException when the type string is not an exact
		// constant name; FunctionType then checks whether this type may sit under the loaded
		// parent.
		FunctionType.valueOf(function.getFunctionType()).checkParentType(parent);

		return parent;
	}

	@Override
	@Transactional(readOnly = false, propagation = Propagation.REQUIRED)
	public void updateValidFlag(FunctionEntity function)
			throws FunctionException {
		if (function == null) {
			throw new FunctionException("dpap.authorization.FunctionNotFoundException");
		}
		if (function.getValidFlag() == null) {
			throw new FunctionException("dpap.authorization.FunctionValidFlagNullErrorException");
		}
		
		if (function.getId() == null || "".equals(function.getId())) {
			throw new FunctionException("dpap.authorization.FunctionIdNullException");
		}

		// Only enabling needs the parent check: the parent must exist and be valid, so enabling a
		// function under a disabled parent fails with ParentDisableException, while disabling
		// skips this block.
		if (function.getValidFlag()) {
			FunctionEntity parentFun = functionDao.getParentById(function
					.getId());

			if (parentFun == null) {
				throw new FunctionException("dpap.authorization.ParentFunctionNullErrorException");
			}

			if (!parentFun.getValidFlag()) {
				throw new FunctionException("dpap.authorization.ParentDisableException");
			}
		}
		// The modifying user is taken from the current user context, so a logged-in user is
		// required.
		IUser user = UserContext.getCurrentUser();
		function.setModifyUser(user.getId());
		functionDao.updateValidFlag(function);
	}

	@Override
	public FunctionEntity queryById(String id) throws FunctionException {
		if (id == null || "".equals(id)) {
			throw new FunctionException("dpap.authorization.FunctionIdNullException");
		}
		return functionDao.getById(id);
	}

	@Override
	public FunctionEntity queryFunctionByCode(String functionCode)
			throws FunctionException {
		if (StringUtils.isBlank(functionCode)) {
			throw new FunctionException("dpap.authorization.FunctionCodeNullErrorException");
		}

		// Served only from the function-entity cache keyed by code; there is no DAO read here.
		ICache<String, FunctionEntity> funCache = CacheManager.getInstance()
				.getCache(DpapConstants.FUNCTION_ENTITY_CACHE_UUID);
		FunctionEntity fun = funCache.get(functionCode);
		return fun;
	}

	@Override
	public List<FunctionEntity> queryAll() {
		return functionDao.getAll();
	}

    @Override
    public List<FunctionEntity> queryAll(FunctionEntity function) {
        return functionDao.getAll(function);
    }

	@Override
	public List<FunctionEntity> queryAll(FunctionEntity function,int limit, int start) {
		return functionDao.getAll(function,limit, start);
	}

	@Override
	public List<FunctionEntity> queryAllChildFunctionById(String id)
			throws FunctionException {
		if (id == null || "".equals(id)) {
			throw new FunctionException("dpap.authorization.FunctionIdNullException");
		}
		// Copying into a new ArrayList hands the caller a list of its own, separate from the one
		// the DAO returned.
		List<FunctionEntity> functions = new ArrayList<FunctionEntity>(functionDao.getAllChildFunctionById(id));
		return functions;
	}

	@Override
	public List<FunctionEntity> queryAllChildFunctionByCode(String code)
			throws FunctionException {
		if (code == null || "".equals(code)) {
			throw new FunctionException("dpap.authorization.FunctionCodeNullErrorException");
		}
		List<FunctionEntity> functions = new ArrayList<FunctionEntity>(functionDao.getAllChildFunctionByCode(code));
		return functions;
	}

	@Override
	public Long count(FunctionEntity function) {
		return functionDao.count(function);
	}

	@Override
	public List<FunctionEntity> queryDirectChildFunctions(
			FunctionEntity function) {
		// A parent code is required; active "Y" and type NO_EDIT are then set on the caller's own
		// entity before it goes to the DAO, so the caller's object is changed.
		if (function == null || function.getParentCode() == null
				|| StringUtils.isBlank(function.getParentCode().getFunctionCode())) {
			throw new FunctionException("dpap.authorization.FunctionCodeNullException");
		}

		function.setActive("Y");
		function.setFunctionType(FunctionType.NO_EDIT.name());

		List<FunctionEntity> functions =  functionDao.getDirectChildFunctions(function);
		return functions;
	}

	@Override
	/**
	 * 根据角色ID查询该角色拥有的所有功能
	 */
	public List<FunctionEntity> queryAllFunctionByRoleId(String roleId)
			throws RoleException {
		if (roleId == null || "".equals(roleId)) {
			throw new RoleException("dpap.authorization.RoleIdNullException");
		}
		List<FunctionEntity> functions = functionDao.getAllByRoleId(roleId);
		return functions;
	}

	@Override
	public List<String> queryAllFunctionIdByRoleId(String roleCode)
			throws RoleException {
		if (StringUtils.isBlank(roleCode)) {
			throw new RoleException("dpap.authorization.RoleIdNullException");
		}
		List<String> functions = functionDao.getAllIdByRoleId(roleCode);

		return functions;
	}

	@Override
	public List<FunctionEntity> queryFunctionsByParentCode(String parentCode) {
		// The MENU cache maps a parent code to its child list; a missing entry is reported as
		// ChildMenuNullException rather than returned as an empty list.
		if (StringUtil.isEmpty(parentCode)) {
			throw new FunctionException("dpap.authorization.FunctionCodeNullException");
		}
		ICache<String, List<FunctionEntity>> funMenuCache = CacheManager
				.getInstance().getCache("MENU");
		List<FunctionEntity> resMenus = funMenuCache.get(parentCode);
		if (resMenus == null) {
			throw new FunctionException("dpap.authorization.ChildMenuNullException");
		}
		return resMenus;
	}

	@Override
	public List<FunctionEntity> queryFunctionBatchByCode(String[] codes) {
		// A null or empty array gives null, not an empty list. Otherwise one slot per input code
		// is filled in input order, duplicates and cache misses included, so ["A","A"] yields two
		// entries.
		if(ArrayUtils.isEmpty(codes)){
			return null;
		}
		List<FunctionEntity> entityResults = new ArrayList<FunctionEntity>();
		ICache<String, FunctionEntity> funCache = CacheManager.getInstance().getCache(DpapConstants.FUNCTION_ENTITY_CACHE_UUID);
		for(String code:codes){
			FunctionEntity fun = funCache.get(code);
			entityResults.add(fun);
		}
		return entityResults;
	}

	@Override
	public FunctionEntity queryFunctionRoot() {
		// The root is looked up in the function-entity cache under the application's name.
		String appName = AppContext.getAppContext().getAppName();
		ICache<String, FunctionEntity> funCache = CacheManager.getInstance().getCache(DpapConstants.FUNCTION_ENTITY_CACHE_UUID);
		FunctionEntity entityResults =  funCache.get(appName);
		return entityResults;
	}

	private void dealFunction(FunctionEntity entity)
	{
		// Checkable defaults to "N". The level is the parent's level plus one, so a parent at "2"
		// gives "3"; the parent must therefore be the loaded one with a numeric level, or
		// Integer.parseInt throws. The style class is then chosen by the type for that level.
		if(StringUtils.isBlank(entity.getCheckable()))
		{
			entity.setCheckable("N");
		}

		int level = Integer.parseInt(entity.getParentCode().getFunctionLevel());
		level++;
		entity.setFunctionLevel(Integer.toString(level));

		String cls = FunctionType.valueOf(entity.getFunctionType()).getCls(
				Integer.parseInt(entity.getFunctionLevel()));

		entity.setCls(cls);
	}

	@Override
	public boolean queryFunctionCodeExited(String functionCode) {
		int countCode = functionDao.countFunctionCode(functionCode);
		if (countCode > 0) {
			return true;
		}
		return false;
	}
	
	@Override
	@Transactional(readOnly = false, propagation = Propagation.REQUIRED)
	public FunctionEntity insertFunction(FunctionEntity entity)throws FunctionException {
		
		FunctionEntity parent = checkFunctionEntity(entity);
		entity.setParentCode(parent);

		// Code uniqueness is checked before URI uniqueness, and the URI is checked only when one
		// is given.
		if (queryFunctionCodeExited(entity.getFunctionCode())) {
			throw new FunctionException("dpap.authorization.FunctionCodeExitedException");
		}

		if (StringUtils.isNotBlank(entity.getUri())
				&& queryFunctionURIExited(entity.getUri())) {
			throw new FunctionException("dpap.authorization.FunctionUriExitedException");
		}

		entity.setId(UUIDUtils.getUUID());
		entity.setActive("Y");
		entity.setCreateDate(new Date());
		entity.setSystemType("WEB");
		entity.setIconCls(DpapCssConstants.dpap_icons_emp.clsName());
		// The sequence is the parent's sequence, a slash and this code, so a parent sequence "A/B"
		// and code "C" give "A/B/C".
		entity.setFunctionSeq(entity.getParentCode().getFunctionSeq() + "/"
				+ entity.getFunctionCode());

		// MENU functions become leaves and all other types not; this compare ignores case, but
		// valueOf in checkFunctionEntity has already required the exact name.
		if (FunctionType.MENU.name().equalsIgnoreCase(entity.getFunctionType())) {
			entity.setLeaf("Y");
		} else {
			entity.setLeaf("N");
		}
		// Level and class are derived before the insert, and the caches are cleared after it so
		// the new code, its URI and the parent's menu list are reloaded.
		dealFunction(entity);
		functionDao.insert(entity);
		refreshFunctionCaches(entity);
		return entity;
	}

	@Override
	@Transactional(readOnly = false, propagation = Propagation.REQUIRED)
	public FunctionEntity updateFunction(FunctionEntity entity)throws FunctionException {
		FunctionEntity newparent = checkFunctionEntity(entity);
		entity.setParentCode(newparent);

		// The function code identifies the stored row, so this method cannot change a code.
		FunctionEntity oldEntity = functionDao.getByCode(entity.getFunctionCode());

		if (oldEntity == null) {
			throw new FunctionException("dpap.authorization.FunctionNotExitedException");
		}

		// The URI must be unique only when it is set and differs from the stored one; a change of
		// case alone is not checked.
		if (StringUtils.isNotBlank(entity.getUri())
				&& !entity.getUri().equalsIgnoreCase(oldEntity.getUri())
				&& queryFunctionURIExited(entity.getUri())) {
			throw new FunctionException("dpap.authorization.FunctionUriExitedException");
		}

		// The id and the stored sequence are carried over; changedParent replaces the sequence
		// only when the parent differs.
		entity.setId(oldEntity.getId());
		entity.setModifyDate(new Date());

		entity.setFunctionSeq(oldEntity.getFunctionSeq());
		boolean changedParent = changedParent(oldEntity, entity);

		dealFunction(entity);
		functionDao.update(entity);

		// After a move, the old parent's menu list no longer holds this function, so its MENU
		// entry is dropped.
		if (changedParent) {
			ICache<String, FunctionEntity> menuCache = CacheManager
					.getInstance().getCache("MENU");
			menuCache.invalid(oldEntity.getParentCode().getFunctionCode());

		}
		// The stored entity's keys go too, so nothing stays cached under a URI that changed.
		refreshFunctionCaches(oldEntity);
		// Clears the new code and URI and the new parent's menu entry.
		refreshFunctionCaches(entity);
		return entity;
	}

	/**
	 * 判断父节点是否变更，变更时重新计算功能序列并更新子功能序列
	 * @param oldEntity
	 * @param entity
	 * @return
	 */
	private boolean changedParent(FunctionEntity oldEntity, FunctionEntity entity) {
		boolean changedParent = false;
		// Parents are compared by code. On a move the sequence is rebuilt from the new parent, and
		// when the function has children their list is read, updateSeqPrior is asked to update
		// their sequences from this entity, and each child's cache entries are cleared.
		if (!entity.getParentCode().getFunctionCode().equals(oldEntity.getParentCode().getFunctionCode())) {
			entity.setFunctionSeq(entity.getParentCode().getFunctionSeq()+ "/" + entity.getFunctionCode());

			int countParent = functionDao.countParentCode(entity.getFunctionCode());
			if (countParent > 0) {
				List<FunctionEntity> children = new ArrayList<FunctionEntity>(
						functionDao.getAllChildFunctionByCode(entity.getFunctionCode()));
				functionDao.updateSeqPrior(entity);
				for (FunctionEntity child : children) {
					refreshFunctionCaches(child);
				}
			}
			changedParent = true;
		}
		return changedParent;
	}
	
	@Override
	@Transactional(readOnly = false, propagation = Propagation.REQUIRED)
	public void deleteFunction(String functionCode,String modifyUser) throws FunctionException {
		// Deleting an unknown code is a silent no-op.
		FunctionEntity entity = functionDao.getByCode(functionCode);

		if (entity == null) {
			return;
		}

		// Deletion is refused while child functions exist or while countByFunction finds links to
		// the function, each with its own message key.
		int count = functionDao.countParentCode(functionCode);

		if (count > 0) {
			throw new FunctionException("dpap.authorization.FunctionDelHaschildrenException");
		}

		long countRole = functionDao.countByFunction(functionCode);

		if (countRole > 0) {
			throw new FunctionException("dpap.authorization.FunctionDelHasrolesException");
		}

		// Logical delete: the row is set inactive with the modifying user and time, then its cache
		// entries and its parent's menu entry are cleared.
		functionDao.updateActive("N",
				functionCode,
				modifyUser,
				new Date());
		refreshFunctionCaches(entity);
	}

	@Override
	public void refreshFunctionCaches(FunctionEntity entity) {
		if (entity == null) {
			return;
		}

		CacheManager manager = CacheManager.getInstance();
		// 刷新功能CACHE
		ICache<String, FunctionEntity> codeCache = manager.getCache(DpapConstants.FUNCTION_ENTITY_CACHE_UUID);
		// Both the code key and the URI key are cleared in the same cache.
		codeCache.invalid(entity.getFunctionCode());
		codeCache.invalid(entity.getUri());

		// 清理对应该子功能的目录缓存
		if (entity.getParentCode() != null && StringUtils.isNotBlank(entity.getParentCode().getFunctionCode())) {
			ICache<String, FunctionEntity> menuCache = manager.getCache("MENU");
			menuCache.invalid(entity.getParentCode().getFunctionCode());
			log.info("refresh functionMenuCache successfully.");
		}

		log.info("refresh functionCaches successfully.");
	}

	/**
	 * 是否存在子功能
	 */
	@Override
	public boolean checkHaschildren(String functionCode) {
		int countParent = functionDao.countParentCode(functionCode);

		if (countParent > 0) {
			return true;
		}
		return false;
	}

	/**
	 * Matches one or more characters, none of them % or _, so the value cannot add LIKE wildcards
	 * of its own.
	 */
	private static final Pattern pattern = Pattern.compile("[^%_]+");

	@Override
	public List<String> queryFunctionSeq(String functionCode)
			throws FunctionException {
		if (StringUtils.isBlank(functionCode)
				|| !pattern.matcher(functionCode).matches()) {
			throw new FunctionException("dpap.authorization.InvalidQueryParam");
		}

		// Wrapped in % on both sides for a contains match, so "abc" is sent as "%abc%".
		List<String> userMenus = functionDao.getFunctionSeq("%" + functionCode
				+ "%");

		return userMenus;
	}

	@Override
	public boolean queryFunctionURIExited(String functionURI) {
		int countCode = functionDao.countFunctionURI(functionURI);
		if (countCode > 0) {
			return true;
		}
		return false;
	}

	@Override
	public PaginationSupport<FunctionEntity> selectPagedDatas(
			PaginationParam<FunctionSelectorParam> pageparam) {
		PaginationSupport<FunctionEntity> pag = new PaginationSupport<FunctionEntity>();
		
		// The same name and type array filter both the page and the total count, so the total
		// covers all matching rows, not just this page.
		String[] types = this.getFunctionTypes(pageparam.getParam().getTypeMode());
		pag.setDatas(functionDao.getByCodeOrName(pageparam.getParam().getName(),types, pageparam.getLimit(), pageparam.getStart()));
		pag.setTotalCount(functionDao.countByCodeOrName(pageparam.getParam().getName(),types));
		
		return pag;
	}
	
	/**
	 * 获取功能类型数组
	 * @param mode 模式
	 * @return 类型数组
	 */
	private String[] getFunctionTypes(Integer mode)
	{
		// Any mode that matches none of ALL, MENU, NO_BUTTON or MODULE falls back to MENU_BUTTON.
		FunctionSelectorTypeMode typeMode = FunctionSelectorTypeMode.MENU_BUTTON;
		if(mode == FunctionSelectorTypeMode.ALL.mode())
		{
			typeMode = FunctionSelectorTypeMode.ALL;
		}
		else if(mode == FunctionSelectorTypeMode.MENU.mode())
		{
			typeMode = FunctionSelectorTypeMode.MENU;
		}
		else if(mode == FunctionSelectorTypeMode.NO_BUTTON.mode())
		{
			typeMode = FunctionSelectorTypeMode.NO_BUTTON;
		}
		else if(mode == FunctionSelectorTypeMode.MODULE.mode())
		{
			typeMode = FunctionSelectorTypeMode.MODULE;
		}
		
		return typeMode.getTypes();
	}

}
