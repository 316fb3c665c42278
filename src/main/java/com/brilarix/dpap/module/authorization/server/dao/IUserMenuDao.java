package com.brilarix.dpap.module.authorization.server.dao;

import com.brilarix.dpap.module.authorization.shared.domain.UserMenuEntity;

import java.util.List;

/**
 * 用户菜单的DAO
 */
public interface IUserMenuDao {

    /** 保存用户菜单
     * @param userMenu
     * @return
     */
    UserMenuEntity insertUserMenu(UserMenuEntity userMenu);

    /**根据id删除用户菜单
     * @param id
     * @return
     */
    int deleteUserMenuById(String id);

    /**根据id批量删除用户菜单
     * @param ids
     * @return
     */
    int deleteUserMenuByIds(List<String> ids);

    /**根据用户编号删除用户的所有菜单
     * @param userCode
     * @return
     */
    int deleteUserMenuByUserCode(String userCode);

    /**
     * Lists the menu entries of one user code. The delete methods above remove them by id, by a
     * list of ids, or by user code.
     */
    List<UserMenuEntity> getUserMenuByUserCode(String userCode);
}
