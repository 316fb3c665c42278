package com.brilarix.dpap.module.authorization.server.service;

import com.brilarix.dpap.framework.service.IService;
import com.brilarix.dpap.module.authorization.shared.domain.UserEntity;
import com.brilarix.dpap.module.authorization.shared.domain.UserRoleLog;
import com.brilarix.dpap.module.authorization.shared.exception.UserException;

import java.util.List;

/**
 * User accounts and the roles linked to them. save and update take the role ids to attach, and
 * save also takes a UserRoleLog entry. count is overloaded: given a UserEntity it counts by
 * filter, and given a String it counts the users of a department, pairing with queryAllByDeptCode
 * for paging. findByLoginName takes a user code.
 */
public interface IUserService extends IService {


    /**
     * 查询所有用户
     *
     * @param user
     * @return
     */
    public List<UserEntity> queryAll(UserEntity user);

    /**
     * 新增用户
     *
     * @param user
     * @param roleIds
     * @param log
     * @throws UserException
     */
    public void save(UserEntity user, List<String> roleIds, UserRoleLog log) throws UserException;

    /**
     * 修改用户
     *
     * @param user
     * @param roleIds
     * @throws UserException
     */
    public void update(UserEntity user, List<String> roleIds) throws UserException;

    /**
     * 根据用户标识查询用户
     *
     * @param userCode
     * @return
     * @throws UserException
     */
    public UserEntity findByLoginName(String userCode) throws UserException;

    /**
     * 便于页面分页
     *
     * @param user
     * @param limit
     * @param start
     * @return
     */
    public List<UserEntity> queryAll(UserEntity user, int limit, int start);

    /**
     * 查询用户总数
     *
     * @param user
     * @return
     */
    public Long count(UserEntity user);

    /**
     * 查询部门下的所有用户
     *
     * @param deptCode
     * @param limit
     * @param start
     * @return
     */
    public List<UserEntity> queryAllByDeptCode(String deptCode, int limit, int start);

    /**
     * 查询部门下用户数量
     *
     * @param deptCode
     * @return Long
     */
    public Long count(String deptCode);

    /**
     * 通过userId查询对应的用户
     *
     * @param userId
     * @return
     */
    public UserEntity findByUserId(String userId);

    /**
     * 修改密码
     * @param id 用户ID
     * @param password 新密码
     * @return
     */
    public String modifyUserPwd(String id, String password);

    /**
     * 根据角色标识，查询关联到该角色的用户标识
     * @param roleCode
     * @return
     */
    public String[] getUserIdsByRoleCode(String roleCode);

}
