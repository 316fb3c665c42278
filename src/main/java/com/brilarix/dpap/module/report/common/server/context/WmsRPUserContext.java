/*
 * Static helpers that resolve the logged-in user from UserContext and that user's department
 * through the wmsUserService bean. getCurrentUser throws UserNotLoginException instead of
 * returning null, so callers can dereference its result directly. getCurrentInfo calls
 * getCurrentUser first, then looks up the department by the employee code and combines both into a
 * CurrentInfo.
 */
package com.brilarix.dpap.module.report.common.server.context;

import com.brilarix.dpap.common.shared.context.UserContext;
import com.brilarix.dpap.common.shared.exception.UserNotLoginException;
import com.brilarix.dpap.framework.core.context.WebApplicationContextHolder;
import com.brilarix.dpap.module.authorization.shared.domain.UserEntity;
import com.brilarix.dpap.module.report.common.server.service.IWmsUserService;
import com.brilarix.dpap.module.context.CurrentInfo;
import com.brilarix.dpap.module.organization.shared.domain.DepartmentEntity;

public final class WmsRPUserContext {
	private WmsRPUserContext() {
	}
	
	public static DepartmentEntity getCurrentDept(UserEntity user){
		 // The service is looked up by bean name on every call, and the cast fails if that bean is
		 // not an IWmsUserService.
		 IWmsUserService userService = (IWmsUserService) WebApplicationContextHolder.getWebApplicationContext().getBean("wmsUserService");
		 DepartmentEntity dept = userService.queryUserDeptDataByCode(user.getEmpEntity().getEmpCode());
		return dept;
	}

	public static UserEntity getCurrentUser() {
		UserEntity user = (UserEntity)UserContext.getCurrentUser();
		if (user == null) {
			throw new UserNotLoginException();
		}
		return user;
	}
	
	/**
	 * 获得当前登陆用户信息:并同时返回用户信息及部门信息
	 */
	public static CurrentInfo getCurrentInfo(){
		UserEntity user = getCurrentUser();
		DepartmentEntity dept = getCurrentDept(user);
		return new CurrentInfo(user,dept);
	}

}
