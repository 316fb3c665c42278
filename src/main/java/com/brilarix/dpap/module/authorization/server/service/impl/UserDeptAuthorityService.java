/*
 * Stores and reads the departments whose data each user may access, keyed by user code. Saving
 * replaces a user's whole department list inside one required transaction. The old rows are
 * deleted, the new rows are stamped and inserted, the DAO refresh runs, and the user's entry in
 * the USER_DEPT_AUTH cache is invalidated, in that order. Reads go either to the DAO or, for the
 * cache variant, to that same cache. Searching maps the stored rows to department DTOs through the
 * department service.
 */
package com.brilarix.dpap.module.authorization.server.service.impl;

import com.brilarix.dpap.cache.CacheManager;
import com.brilarix.dpap.cache.base.ICache;
import com.brilarix.dpap.common.shared.util.UUIDUtils;
import com.brilarix.dpap.framework.shared.util.string.StringUtil;
import com.brilarix.dpap.module.authorization.server.dao.IUserDeptAuthorityDao;
import com.brilarix.dpap.module.authorization.server.service.IUserDeptAuthorityService;
import com.brilarix.dpap.module.authorization.shared.domain.UserDeptDataEntity;
import com.brilarix.dpap.module.authorization.shared.domain.UserEntity;
import com.brilarix.dpap.module.authorization.shared.dto.UserDeptDataDto;
import com.brilarix.dpap.module.authorization.shared.exception.UserDeptAuthorityException;
import com.brilarix.dpap.module.context.DpapUserContext;
import com.brilarix.dpap.module.organization.server.service.IDepartmentService;
import com.brilarix.dpap.module.organization.shared.domain.DepartmentEntity;
import com.brilarix.dpap.module.organization.shared.dto.DepartmentEntityDto;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * 
 * 用户部门权限Service实现类
 * 
 * 
 */
@Transactional(readOnly = true, propagation = Propagation.SUPPORTS)
public class UserDeptAuthorityService implements IUserDeptAuthorityService {

	private IUserDeptAuthorityDao userDeptAuthorityDao;
	private IDepartmentService departmentService;

	@Override
	@Transactional(readOnly = false, propagation = Propagation.REQUIRED)
	public int saveUserDepts(List<UserDeptDataEntity> deptDatas, String empCode) throws UserDeptAuthorityException {
		int result = 0;
		// Both the list and the employee code are required, and nothing is deleted unless both
		// checks pass.
		if (CollectionUtils.isEmpty(deptDatas)) {
			throw new UserDeptAuthorityException("dpap.authorization.userdept.deptCode.isNull");
		}

		if (StringUtil.isBlank(empCode)) {
			throw new UserDeptAuthorityException("dpap.authorization.userdept.userCode.isNull");
		}
		// The context user's name becomes both creator and modifier of every inserted row, so a
		// logged-in user is needed.
		UserEntity currentUser = DpapUserContext.getCurrentUser();
		// 删除之前部门用户权限
		result = userDeptAuthorityDao.deleteUserDeptsByUserCode(empCode);
		int l = deptDatas.size();
		for (int i = 0; i < l; i++) {
			UserDeptDataEntity deptData = deptDatas.get(i);
			deptData.setCreateUser(currentUser.getUserName());
			// Each row gets its own new Date, and its modify fields copy its create fields
			// exactly.
			deptData.setCreateDate(new Date());
			deptData.setModifyUser(deptData.getCreateUser());
			deptData.setModifyDate(deptData.getCreateDate());
			deptData.setId(UUIDUtils.getUUID());
			
			// The boolean isSubOrg is stored as the string flag Y or N.
			if (deptData.isSubOrg()) {
				deptData.setSubOrgFlag("Y");
			}else{
				deptData.setSubOrgFlag("N");
			}

			result = userDeptAuthorityDao.saveUserDepts(deptData);
		}

		// Example: if three inserts return 1, 1 and 0, this throws even though two rows were
		// inserted. If they return 1, 1 and 1, result is 1 and the method returns 1.
		if (result == 0) {
			throw new UserDeptAuthorityException("dpap.authorization.userdept.save.fail");
		}

		// 刷新数据
		refreshUserDeptDataByUserCode(empCode);
		// 缓存处理
		invalidMulUserDeptAuth(new String[] { empCode });
		// Returns 1 for a positive final count and -1 for a negative one; a count of zero never
		// reaches this line.
		return 0 < result ? 1 : -1;
	}

	@Override
	public List<DepartmentEntityDto> searchUserDeptsByUserCode(String userCode) throws UserDeptAuthorityException {
		if (StringUtil.isEmpty(userCode)) {
			throw new UserDeptAuthorityException("dpap.authorization.userdept.userCode.isNull");
		}
		List<UserDeptDataEntity> userDeptDataList = userDeptAuthorityDao.searchUserDeptsByUserCode(userCode);
		List<DepartmentEntityDto> deptDtos = new ArrayList<DepartmentEntityDto>();

		if (!CollectionUtils.isEmpty(userDeptDataList)) {
			for (int i = 0; i < userDeptDataList.size(); i++) {
				UserDeptDataEntity userDeptData = userDeptDataList.get(i);

				String deptCode = userDeptData.getDept().getDeptCode();
				String subOrgFlag = userDeptData.getSubOrgFlag();
				// Rows with an empty department code or an empty flag are skipped, and so are
				// codes the department service cannot find. Each kept row costs one queryByCode
				// call.
				if (StringUtil.isNotEmpty(deptCode) && StringUtil.isNotEmpty(subOrgFlag)) {
					DepartmentEntity dept = departmentService.queryByCode(deptCode);
					DepartmentEntityDto deptDto = new DepartmentEntityDto();
					if (dept != null) {
						deptDto.setDepartment(dept);
						// Only the exact flag Y turns sub-organisations on; any other non-empty
						// value maps to false.
						if (subOrgFlag.equals("Y")) {
							deptDto.setSubOrg(true);
						} else {
							deptDto.setSubOrg(false);
						}
						deptDtos.add(deptDto);
					}
				}
			}
		}
		return deptDtos;
	}

	@Override
	public List<String> queryUserDeptDataByCode(String userCode) throws UserDeptAuthorityException {
		if (StringUtil.isEmpty(userCode)) {
			throw new UserDeptAuthorityException("dpap.authorization.userdept.userCode.isNull");
		}
		return userDeptAuthorityDao.queryUserDeptDataByCode(userCode);
	}
	
	@Override
	public List<UserDeptDataDto> queryAllUserDeptData(){
		return userDeptAuthorityDao.queryAllUserDeptData();
	}

	@Override
	public List<String> queryUserDeptDataByCodeForCache(String userCode) throws UserDeptAuthorityException {
		if (StringUtil.isEmpty(userCode)) {
			throw new UserDeptAuthorityException("dpap.authorization.userdept.userCode.isNull");
		}
		// Returns null when there is no cache manager or no USER_DEPT_AUTH cache, and otherwise
		// the value the cache gives for the code.
		List<String> result = null;
		CacheManager cacheManager = CacheManager.getInstance();
		if (cacheManager != null) {
			ICache<String, List<String>> cache = cacheManager.getCache("USER_DEPT_AUTH");
			if (cache != null) {
				result = cache.get(userCode);
			}
		}
		return result;
	}

	@Override
	public void invalidMulUserDeptAuth(String[] userCode) {
		CacheManager cacheManager = CacheManager.getInstance();
		if (cacheManager != null) {
			ICache<String, List<String>> cache = cacheManager.getCache("USER_DEPT_AUTH");
			// All the given user codes are invalidated in one call, and nothing happens when there
			// is no cache manager.
			cache.invalidMulti(userCode);
		}
	}

	@Override
	public void refreshUserDeptDataByUserCode(String userCode) throws UserDeptAuthorityException {
		// A null or empty code is ignored rather than rejected, unlike the query methods.
		if (StringUtil.isNotEmpty(userCode)) {
			userDeptAuthorityDao.refreshUserDeptDataByUserCode(userCode);
		}
	}

	@Override
	public List<UserDeptDataEntity> queryUserDeptsByUserCode(String userCode) throws UserDeptAuthorityException {
		if (StringUtil.isEmpty(userCode)) {
			throw new UserDeptAuthorityException("dpap.authorization.userdept.userCode.isNull");
		}

		// Returns the raw stored rows, while searchUserDeptsByUserCode resolves each row to its
		// department.
		List<UserDeptDataEntity> userDeptDataEntities = userDeptAuthorityDao.queryUserDeptsByUserCode(userCode);
		return userDeptDataEntities;
	}

	public IUserDeptAuthorityDao getUserDeptAuthorityDao() {
		return userDeptAuthorityDao;
	}

	public void setUserDeptAuthorityDao(IUserDeptAuthorityDao userDeptAuthorityDao) {
		this.userDeptAuthorityDao = userDeptAuthorityDao;
	}

	public IDepartmentService getDepartmentService() {
		return departmentService;
	}

	public void setDepartmentService(IDepartmentService departmentService) {
		this.departmentService = departmentService;
	}
}
