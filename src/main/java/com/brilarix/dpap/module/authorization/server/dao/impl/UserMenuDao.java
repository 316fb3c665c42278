/*
 * Inserts, deletes and lists per-user menu entries through MyBatis statements under NAMESPACE.
 * insertUserMenu fills in the id, dates, modifier and active flag itself before writing, and the
 * delete methods return the affected row counts.
 */
package com.brilarix.dpap.module.authorization.server.dao.impl;

import com.brilarix.dpap.common.shared.util.UUIDUtils;
import com.brilarix.dpap.framework.core.constant.DBSwitch;
import com.brilarix.dpap.module.authorization.server.dao.IUserMenuDao;
import com.brilarix.dpap.module.authorization.shared.domain.UserMenuEntity;

import java.util.Date;
import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

public class UserMenuDao extends SqlSessionDaoSupport implements IUserMenuDao {

    private static final String NAMESPACE = "dpap.auth.userMenu.";

    @Override
    public UserMenuEntity insertUserMenu(UserMenuEntity entity) {
        // A null entity returns null and writes nothing.
        if (null == entity) {
            return entity;
        }

        // A single timestamp is used for both dates so they match on a new row; the modifier is
        // copied from the creator, and the row starts with active "Y".
        Date now = new Date();
        // A new UUID replaces any id the caller set.
        entity.setId(UUIDUtils.getUUID());
        entity.setCreateDate(now);
        entity.setModifyDate(now);
        entity.setModifyUser(entity.getCreateUser());
        entity.setActive("Y");
        String querySelector = "insertUserMenu";
        if (2 == DBSwitch.getDbSwitch()) {
            querySelector += "_DM";
        }
        int result = this.getSqlSession().insert(NAMESPACE + querySelector, entity);
        // Returns the same entity, now filled in, when at least one row was inserted, and null
        // otherwise.
        return result > 0 ? entity : null;
    }

    @Override
    public int deleteUserMenuById(String id) {
        return this.getSqlSession().delete(NAMESPACE + "deleteUserMenuById", id);
    }

    @Override
    public int deleteUserMenuByIds(List<String> ids) {

        // The whole id list is the statement's parameter.
        return this.getSqlSession().delete(NAMESPACE + "deleteUserMenuByIds", ids);
    }

    @Override
    public int deleteUserMenuByUserCode(String userCode) {

        return this.getSqlSession().delete(NAMESPACE + "deleteUserMenuByUserCode", userCode);
    }

    @Override
    public List<UserMenuEntity> getUserMenuByUserCode(String userCode) {
        return this.getSqlSession().selectList(NAMESPACE + "getUserMenuByUserCode", userCode);
    }

}
