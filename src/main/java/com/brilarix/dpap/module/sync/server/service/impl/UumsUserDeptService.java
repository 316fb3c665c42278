/*
 * Keeps a user's department links and department-authority links in step through the DAO. Each
 * delete clears both tables by the same key. insertUserDept builds one link per role entry, then
 * deletes the user's old links and inserts the new list into both tables. Only insertUserDept
 * carries @Transactional, so its delete and inserts share one transaction.
 */
package com.brilarix.dpap.module.sync.server.service.impl;

import com.brilarix.dpap.module.sync.business.domain.UserRoleInfo;
import com.brilarix.dpap.module.sync.server.dao.IUumsUserDeptDao;
import com.brilarix.dpap.module.sync.server.service.IUumsUserDeptService;
import com.brilarix.dpap.module.sync.server.shared.domain.UumsUserDeptEntity;
import com.brilarix.dpap.module.sync.server.shared.domain.UumsUserEntity;
import com.brilarix.dpap.module.sync.util.SyncUUIDUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.transaction.annotation.Transactional;

/**
 * 用户机构 Service实现
 */
public class UumsUserDeptService implements IUumsUserDeptService {

    private IUumsUserDeptDao uumsUserDeptDao;
    
   

    /**
     * 删除用户机构、权限机构
     * @param roleInfo 角色信息
     * @param userEntity 用户对象
     */
    @Override
    public void deleteUserDept(List<UserRoleInfo> roleInfo, UumsUserEntity userEntity) {
      // Both deletes are keyed by the employee code. The roleInfo argument plays no part here.
      uumsUserDeptDao.deleteUserDept(userEntity.getEmpCode());
      uumsUserDeptDao.deleteUserDeptAuth(userEntity.getEmpCode());
    }

    
    /**
     * 批量插入用户机构关联关系、批量插入用户权限机构关联关系
     * @param roleInfo 角色信息
     * @param userEntity 用户对象
     */
    @Override
	@Transactional
	public void insertUserDept(List<UserRoleInfo> roleInfo, UumsUserEntity userEntity) {
		        // One link per UserRoleInfo: the department comes from its org code and the user
		        // from userEntity.getUserName(). A null roleInfo throws NullPointerException in
		        // this loop.
		        List<UumsUserDeptEntity> userDepts = new ArrayList<UumsUserDeptEntity>();
				for (UserRoleInfo userRoleInfo : roleInfo) {
					UumsUserDeptEntity userDept = new UumsUserDeptEntity();
					userDept.setDeptCode(userRoleInfo.getOrgCode());
					userDept.setUserCode(userEntity.getUserName());
					userDept.setId(SyncUUIDUtils.getUUID());
					userDept.setCreateDate(new Date());
					userDept.setCreateUser("UUMS");
					userDepts.add(userDept);
				}
		        
		        // With no entries nothing is deleted or inserted, so an empty roleInfo leaves the
		        // existing links as they are.
		        if (userDepts != null && userDepts.size()>0) {
		        	// Old links are removed first so the new list replaces them and is not added
		        	// on top. The same list then feeds both insert calls.
		        	deleteUserDept(roleInfo, userEntity);
		        	uumsUserDeptDao.insertUserDept(userDepts);
		        	uumsUserDeptDao.insertUserDeptAuth(userDepts);
				}
			}

    public IUumsUserDeptDao getUumsUserDeptDao() {
        return uumsUserDeptDao;
    }

    public void setUumsUserDeptDao(IUumsUserDeptDao uumsUserDeptDao) {
        this.uumsUserDeptDao = uumsUserDeptDao;
    }

	/**
	 * 删除用户机构、权限机构
	 * @param orgCode 部门编号
	 */
	@Override
	public void deleteUserDeptByDeptCode(String orgCode) {
		// Removes the links of every user for this department code from both tables.
		uumsUserDeptDao.deleteUserDeptBydeptCode(orgCode);
	    uumsUserDeptDao.deleteUserDeptAuthBydeptCode(orgCode);		
	}

}
