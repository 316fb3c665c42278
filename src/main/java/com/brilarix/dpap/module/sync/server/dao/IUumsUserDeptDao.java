package com.brilarix.dpap.module.sync.server.dao;

import com.brilarix.dpap.module.sync.server.shared.domain.UumsUserDeptEntity;

import java.util.List;

/**
 * uums人员岗位操作持久层.
 * @FileName: IUumsUserDeptDao.java
 */

public interface IUumsUserDeptDao {
	
	/** 
	 * 删除uums_tr_user_dept_auth_t表数据.
	 * @Title: deleteUserDeptAuth 
	 * @param empNo
	 * @return void 
	 */
	void deleteUserDeptAuth(String empNo);
	
	/** 
	 * 删除uums_tr_user_dept_t表数据.
	 * @Title: deleteUserDept 
	 * @param empNo
	 * @return void 
	 */
	void deleteUserDept(String empNo);
	
	/** 
	 * 插入uums_tr_user_dept_t表数据.
	 * @Title: insertUserDept 
	 * @param userDeptEntity
	 * @return void 
	 */
	void insertUserDept(List<UumsUserDeptEntity> userDeptEntity);
	/** 
	 * 插入uums_tr_user_dept_auth_t表数据.
	 * @Title: insertUserDeptAuth 
	 * @param userDeptEntity
	 * @return void 
	 */
	void insertUserDeptAuth(List<UumsUserDeptEntity> userDeptEntity);
	
	/** 
	 * 删除uums_tr_user_dept_t表数据.
	 * @Title: deleteUserDeptBydeptCode 
	 * @param empNo
	 * @return void 
	 */
	void deleteUserDeptBydeptCode(String empNo);
	
	/** 
	 * 删除uums_tr_user_dept_auth_t表数据.
	 * @Title: deleteUserDeptAuthBydeptCode 
	 * @param empNo
	 * @return void 
	 */
	void deleteUserDeptAuthBydeptCode(String empNo);

}
