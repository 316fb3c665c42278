/*
 * Reads a user's menu codes through the DAO and saves them by deleting all of the user's rows and
 * inserting one row per code, in one transaction, so a runtime failure during the inserts also
 * rolls back the delete.
 */
package com.brilarix.dpap.module.authorization.server.service.impl;

import com.brilarix.dpap.module.authorization.server.dao.IUserMenuDao;
import com.brilarix.dpap.module.authorization.server.service.IUserMenuService;
import com.brilarix.dpap.module.authorization.shared.define.UserExceptionType;
import com.brilarix.dpap.module.authorization.shared.domain.UserMenuEntity;
import com.brilarix.dpap.module.authorization.shared.exception.UserException;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * 用户常用菜单：保存时以新的菜单集合替换该用户原有的记录。
 */
@Transactional(propagation = Propagation.SUPPORTS)
public class UserMenuService implements IUserMenuService {

	private IUserMenuDao userMenuDao;

	public void setUserMenuDao(IUserMenuDao userMenuDao) {
		this.userMenuDao = userMenuDao;
	}

	@Override
	@Transactional(readOnly = false, propagation = Propagation.REQUIRED)
	public void saveUserMenu(String userCode, List<String> menuCodes) {
		// Checked before the delete, so a blank code leaves stored menus untouched.
		if (StringUtils.isBlank(userCode)) {
			throw new UserException(UserExceptionType.LOGINNAME_NULL);
		}
		userMenuDao.deleteUserMenuByUserCode(userCode);
		// A null list only clears the user's menus; each element, duplicates included, becomes its
		// own insert.
		if (menuCodes != null) {
			for (String menuCode : menuCodes) {
				UserMenuEntity entity = new UserMenuEntity();
				entity.setUserCode(userCode);
				entity.setMenuCode(menuCode);
				// The user is recorded as creator of their own rows; id and createDate are not set
				// here.
				entity.setCreateUser(userCode);
				userMenuDao.insertUserMenu(entity);
			}
		}
	}

	@Override
	public List<UserMenuEntity> queryUserMenuByUserCode(String userCode) {
		if (StringUtils.isBlank(userCode)) {
			throw new UserException(UserExceptionType.LOGINNAME_NULL);
		}
		return userMenuDao.getUserMenuByUserCode(userCode);
	}
}
