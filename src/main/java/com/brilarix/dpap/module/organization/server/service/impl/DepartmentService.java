/*
 * Handles department reads and writes by delegating to IDepartmentDao, and offers cached variants
 * that read the "DEPARTMENT" and "DEPARTMENT_DIRECT_CHILD" caches from the CacheManager singleton.
 * When the manager or the named cache is absent, a cached read returns null; it does not fall back
 * to the DAO. updateById writes the row and then calls refreshDepartmentByOrgCode, which
 * invalidates the department's entry and its parent's child list; add only inserts. By default the
 * class joins an existing read-only transaction but does not start one; each write method declares
 * a required read-write transaction instead.
 */
package com.brilarix.dpap.module.organization.server.service.impl;

import com.brilarix.dpap.cache.CacheManager;
import com.brilarix.dpap.cache.base.ICache;
import com.brilarix.dpap.common.shared.domain.PaginationParam;
import com.brilarix.dpap.common.shared.domain.PaginationSupport;
import com.brilarix.dpap.module.organization.server.dao.IDepartmentDao;
import com.brilarix.dpap.module.organization.server.service.IDepartmentService;
import com.brilarix.dpap.module.organization.shared.domain.DepartmentEntity;
import com.brilarix.dpap.module.organization.shared.exception.DepartmentException;

import java.util.ArrayList;
import java.util.List;

import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * 部门信息传输实现类
 */
@Transactional(readOnly=true,propagation=Propagation.SUPPORTS)
public class DepartmentService implements IDepartmentService {

	private IDepartmentDao departmentDao;
	
	public void setDepartmentDao(IDepartmentDao departmentDao) {
		this.departmentDao = departmentDao;
	}

	@Override
	public List<DepartmentEntity> queryDirectChildDepts(DepartmentEntity dept) throws DepartmentException {
		// 判断参数是否合法
		if (dept == null ) {
			throw new DepartmentException("dpap.organization.DepartmentNotFoundException");
		}
		// dept must have a non-null parent entity, or this throws NullPointerException. The DAO is
		// asked for the children of the parent's code, not of dept's own code.
		List<DepartmentEntity> departments = departmentDao.getDirectChildDepartments(dept.getParentEntity().getDeptCode());
		return departments;
	}

	@Override
	public List<DepartmentEntity> queryDirectChildDeptsForCache(DepartmentEntity dept) throws DepartmentException{
		// 判断参数是否合法
		if (dept == null ){
			throw new DepartmentException("dpap.organization.DepartmentNotFoundException");
		}
		// Same parent-code key as queryDirectChildDepts, but the list comes from the child cache.
		List<DepartmentEntity> departments  = queryDirectChildDeptsCache(dept.getParentEntity().getDeptCode());
		return departments;
	}



	/**
	 * Returns null, not an empty list, when there is no cache manager or no child cache. Otherwise
	 * it returns whatever the cache yields for the parent code.
	 */
	private List<DepartmentEntity> queryDirectChildDeptsCache(String key) {
		List<DepartmentEntity> result = null;
		//缓存管理者
		CacheManager cacheManager = CacheManager.getInstance();
		if(cacheManager==null){
			return null;
		}
		//直接缓存
		ICache cache = cacheManager.getCache("DEPARTMENT_DIRECT_CHILD");
		if(cache==null){
			return null;
		}
		result = (List<DepartmentEntity>) cache.get(key);
		return result;
	}
	

	@Override
	public List<String> querySeq(String deptName) {
		// A null name becomes the pattern "%null%". The DAO's list is trimmed in place: whenever
		// one sequence is a prefix of a different one, the shorter is removed. For example, ["1",
		// "1.2", "3"] becomes ["1.2", "3"], and two equal sequences are both kept.
		List<String> seqs = departmentDao.getAllSeq("%"+deptName+"%");		
		for(int i=0;i<seqs.size();i++){
			for(int j=0;j<seqs.size();j++){
				if(seqs.get(i).startsWith(seqs.get(j))&& !seqs.get(i).equals(seqs.get(j))){
					seqs.remove(j);
					// Removing index j shifts the list, so i is set so that the loop's i++ lands
					// on the same element again. If j < i, that element moved to i - 1; otherwise
					// it stays at i. This rechecks it against the shortened list.
					i = j < i ? i - 2 : i - 1;
					break;
				}
			}
		}
		
		return seqs;
	}
	
	@Override
	public String getAllSeqByDeptCode(String deptCode) {
		String seqs = departmentDao.getAllSeqByDeptCode(deptCode);		
		return seqs;
	}
	
	@Override
	public List<DepartmentEntity> queryAll(DepartmentEntity department, int limit, int start) {
		return departmentDao.getAll(department, limit, start);
	}

	@Override
	public Long count(DepartmentEntity department) {
		return departmentDao.count(department);
	}

	@Override
	public List<DepartmentEntity> queryDeptCommSelector(String queryStr, int limit, int start) {
		return departmentDao.getDeptCommSelector(queryStr, limit, start);
	}

	@Override
	public Long queryDeptCommSelectorCount(String queryStr) {
		return departmentDao.getDeptCommSelectorCount(queryStr);
	}

	@Override
	public List<DepartmentEntity> queryAll(DepartmentEntity department) {
		return departmentDao.getAll(department);
	}

	@Override
	public List<DepartmentEntity> queryAll() {
		return departmentDao.getAll();
	}

	/**
	 * 根据ID获取部门实体对象
	 * @param id
	 * @return
	 */
	@Override
	public DepartmentEntity queryById(String id) {
		// A null or empty id is rejected before the DAO is called.
		if(id ==  null || "".equals(id)){
			throw new DepartmentException("dpap.organization.DepartmentIdNullException");
		}
		return departmentDao.getById(id);
	}

	/**
	 * 查询部门下的所有子公司
	 * @param deptCode
	 * @return
	 * @throws DepartmentException
	 */
	@Override
	public List<DepartmentEntity> queryAllChildDeptByDeptCode(String deptCode) throws DepartmentException {
		if(deptCode ==  null || "".equals(deptCode)){
			throw new DepartmentException("dpap.organization.DepartmentIdNullException");
		} 
		// The DAO does the lookup; the code has only been checked for null or empty.
		List<DepartmentEntity> departments = departmentDao.getAllChildDeptByDeptCode(deptCode);
		return departments;
	}

	/**
	 *根据部门code查询部门对象
	 */
	@Override
	public DepartmentEntity queryByCode(String deptCode) {
		if(deptCode == null || "".equals(deptCode)){
			throw new DepartmentException("dpap.organization.DepartmentCodeNullException");	
		}
		// Unlike the cached variant, this always reads from the DAO.
		DepartmentEntity dept =  departmentDao.getByCode(deptCode);
		return dept;
	}

	/**
	 *根据部门Code查询部门信息
	 */
	@Override
	public DepartmentEntity queryDeptByCodeForCache(String deptCode) {
		if(deptCode == null || "".equals(deptCode)){
			throw new DepartmentException("dpap.organization.DepartmentCodeNullException");
		}
		
		// Reads only the cache; a missing cache manager or cache gives null.
		DepartmentEntity dept = queryDeptCache(deptCode);
		return dept;
	}
	
	
	/**
	 * Returns null when there is no cache manager or no "DEPARTMENT" cache; otherwise it returns
	 * the cached entry for the code.
	 */
	private DepartmentEntity queryDeptCache(String key) {
		DepartmentEntity result = null;
		//缓存管理者
		CacheManager cacheManager = CacheManager.getInstance();
		if(cacheManager==null){
			return null;
		}
		ICache cache = cacheManager.getCache("DEPARTMENT");
		if(cache==null){
			return null;
		}
		result = (DepartmentEntity) cache.get(key);
		return result;
	}

	/**
	 *根据部门Code批量获取部门
	 */
	@Override
	public List<DepartmentEntity> queryDepartmentBatchByCode(String[] deptCodes) {
		if(deptCodes == null){
			throw new DepartmentException("dpap.organization.DepartmentCodeNullException");
		}
		List<DepartmentEntity> depts = new ArrayList<DepartmentEntity>();
		// An empty array gives an empty list without calling the DAO.
		if(deptCodes.length != 0){
			depts = departmentDao.getByCodes(deptCodes);	
		}
		return depts;
	}

	@Override
	public List<DepartmentEntity> queryDepartmentBatchByCodeForCache(String[] deptCodes) {
		if(deptCodes == null){
			throw new DepartmentException("dpap.organization.DepartmentCodeNullException");
		}
		List<DepartmentEntity> depts = new ArrayList<DepartmentEntity>();
		if(deptCodes.length != 0){
			for(String deptCode:deptCodes){
				// Each code is looked up one at a time through queryDeptByCodeForCache. A null or
				// empty code therefore throws DepartmentException, and a missing cache adds null
				// entries, so the list keeps the input's length and order.
				depts.add(queryDeptByCodeForCache(deptCode));
			}
			
		}
		return depts;
	}

	@Override
	public PaginationSupport<DepartmentEntity> selectPagedDatas(
			PaginationParam<String> pageparam) {
		// The rows and the total are computed from the same query string, so they describe the
		// same result set.
		PaginationSupport<DepartmentEntity> pag = new PaginationSupport<DepartmentEntity>();
		pag.setDatas(this.queryDeptCommSelector(pageparam.getParam(), pageparam.getLimit(),pageparam.getStart()));
		pag.setTotalCount(this.queryDeptCommSelectorCount(pageparam.getParam()));
		return pag;
	}

	@Override
	@Transactional(readOnly=false,propagation=Propagation.REQUIRED)
	public void updateById(DepartmentEntity updateEntity) {
		departmentDao.updateById(updateEntity);
		// The refresh runs after the write, and it uses the entity's department code, so that code
		// must be set.
		refreshDepartmentByOrgCode(updateEntity.getDeptCode());
	}

	@Override
	@Transactional(readOnly=false,propagation=Propagation.REQUIRED)
	public void add(DepartmentEntity addNewEntity) {
		// Only inserts; no cache entry is invalidated here.
		departmentDao.insert(addNewEntity);
	}

	/**
	 * Drops the department's own entry and, in the child cache, the list it is in: the one keyed by
	 * its parent's code.
	 */
	@Override
	public void refreshDepartmentByOrgCode(String deptCode){
		//缓存管理者
		CacheManager cacheManager = CacheManager.getInstance();
		if(cacheManager==null){
			return ;
		}
		//直接缓存
		ICache cacheChild = cacheManager.getCache("DEPARTMENT_DIRECT_CHILD");
		// If the child cache is missing, only the department cache is invalidated.
		if(cacheChild!=null){
			// The parent code comes from a fresh DAO read. If the department is not found or has
			// no parent, its own code is invalidated instead; for example, "D01" with parent "D00"
			// invalidates the key "D00".
			DepartmentEntity dept = departmentDao.getByCode(deptCode);
			cacheChild.invalid(dept != null && dept.getParentEntity() != null ? dept.getParentEntity().getDeptCode() : deptCode);
		}
		
		ICache deptCache = cacheManager.getCache("DEPARTMENT");
		if(deptCache==null){
			return ;
		}
		// Drops the department's own entry, so the next cached read loads it again.
		deptCache.invalid(deptCode);
	}
	
}
