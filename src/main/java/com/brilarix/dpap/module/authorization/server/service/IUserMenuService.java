package com.brilarix.dpap.module.authorization.server.service;

import com.brilarix.dpap.framework.service.IService;
import com.brilarix.dpap.module.authorization.shared.domain.UserMenuEntity;
import com.brilarix.dpap.module.authorization.shared.exception.FunctionException;
import com.brilarix.dpap.module.authorization.shared.exception.UserException;

import java.util.List;

/**
 * Stores and reads each user's frequently used menus. saveUserMenu can fail with FunctionException
 * as well as UserException because it handles menu codes.
 */
public interface IUserMenuService extends IService {
	/**
	 * 保持用户常用菜单记录
	 * @param userCode  标示用户
	 * @param menuCodes 常用菜单集合
	 * @throws UserException
	 * @throws FunctionException
	 */
	public void saveUserMenu(String userCode, List<String> menuCodes) throws UserException, FunctionException;

	/**
	 * 根据用户标识查询用户常用菜单
	 * @param userCode
	 * @return
	 * @throws UserException
	 */
	public List<UserMenuEntity> queryUserMenuByUserCode(String userCode) throws UserException;
}
