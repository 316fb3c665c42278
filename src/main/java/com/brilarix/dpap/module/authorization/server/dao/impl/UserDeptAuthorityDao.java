/*
 * Stores and reads department data-authority rows per user through MyBatis statements in the
 * dpap.org.userDeptAuthority namespace. The row methods save, list and delete UserDeptDataEntity
 * records keyed by user code, and the list results have their null elements removed. Two queries
 * read UserDeptDataDto summaries that hold organization codes. The refresh method runs its
 * statement through selectOne and ignores the result.
 */
package com.brilarix.dpap.module.authorization.server.dao.impl;

import com.brilarix.dpap.framework.core.constant.DBSwitch;
import com.brilarix.dpap.module.authorization.server.dao.IUserDeptAuthorityDao;
import com.brilarix.dpap.module.authorization.shared.domain.UserDeptDataEntity;
import com.brilarix.dpap.module.authorization.shared.dto.UserDeptDataDto;

import java.util.Collections;
import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

public class UserDeptAuthorityDao extends SqlSessionDaoSupport implements IUserDeptAuthorityDao {

	
	
	@Override
	public int saveUserDepts(UserDeptDataEntity deptData) {
		// When DBSwitch reports 2, the insert uses "saveUserDepts_DM"; the method returns the
		// inserted row count.
		String querySelector = "saveUserDepts";
		if (2 == DBSwitch.getDbSwitch()) {
			querySelector += "_DM";
		}
        int n = this.getSqlSession().insert("dpap.org.userDeptAuthority."+querySelector, deptData);
        return n;
	}
	
	@Override
	public List<UserDeptDataEntity> searchUserDeptsByUserCode(String userCode) {
		// removeAll with Collections.singleton(null) drops every null element, not just the first,
		// and changes the returned list in place.
		List<UserDeptDataEntity> entityResults = this.getSqlSession().selectList("dpap.org.userDeptAuthority.searchUserDeptsByUserCode",userCode);
        // 去除null值
        entityResults.removeAll(Collections.singleton(null));
		return entityResults;
	}

	@Override
	public int deleteUserDeptsByUserCode(String userCode) {
		return this.getSqlSession().delete("dpap.org.userDeptAuthority.deleteUserDeptsByUserCode",userCode);
	}
	
	
	
	
	@Override
	public List<String> queryUserDeptDataByCode(String userCode) {
		// Returns null, not an empty list, when no DTO is found; otherwise it returns the DTO's
		// organization codes.
		UserDeptDataDto userDeptData =(UserDeptDataDto) this.getSqlSession().selectOne("dpap.org.userDeptAuthority.queryUserDeptDataByCode",userCode);
		if(userDeptData != null){
			return userDeptData.getOrgCodes();
		}
		return null;
	}
	
	
	
	
	@Override
	public List<UserDeptDataDto> queryAllUserDeptData() {
		List<UserDeptDataDto> userDeptDatas =  this.getSqlSession().selectList("dpap.org.userDeptAuthority.queryAllUserDeptData");
		return userDeptDatas;
	}

	@Override
	public void refreshUserDeptDataByUserCode(String userCode) {
             // selectOne serves only to execute the refresh statement; its result is discarded.
             this.getSqlSession().selectOne("dpap.org.userDeptAuthority.refreshUserDeptDataByUserCode",userCode);
	}

	@Override
	public List<UserDeptDataEntity> queryUserDeptsByUserCode(String userCode) {
		// Nulls are removed here the same way as in searchUserDeptsByUserCode, in place and every
		// occurrence.
		List<UserDeptDataEntity> userDeptData= this.getSqlSession().selectList("dpap.org.userDeptAuthority.queryUserDeptsByUserCode",userCode);
        // 去除null值
        userDeptData.removeAll(Collections.singleton(null));
        return userDeptData;
	}
	

}
