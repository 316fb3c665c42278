/*
 * Manages user accounts and their role assignments through three DAOs injected by setters, and
 * keeps a user cache in step with writes. save looks the user up by name and either hands off to
 * update or inserts a new record with an MD5-digested password, role rows and role-change logs.
 * update rewrites the status fields, replaces every role row of the user, logs each new role and
 * then invalidates the cached user; modifyUserPwd stores a new digest and invalidates the cache
 * the same way. Writes run in a required transaction, while reads only join one that already
 * exists.
 */
package com.brilarix.dpap.module.authorization.server.service.impl;

import com.brilarix.dpap.cache.CacheManager;
import com.brilarix.dpap.cache.base.ICache;
import com.brilarix.dpap.common.shared.define.DpapConstants;
import com.brilarix.dpap.common.shared.entity.IUser;
import com.brilarix.dpap.common.shared.util.CryptoUtil;
import com.brilarix.dpap.common.shared.util.UUIDUtils;
import com.brilarix.dpap.module.authorization.server.dao.IUserDao;
import com.brilarix.dpap.module.authorization.server.dao.IUserRoleDao;
import com.brilarix.dpap.module.authorization.server.dao.IUserRoleLogDao;
import com.brilarix.dpap.module.authorization.server.service.IUserService;
import com.brilarix.dpap.module.authorization.shared.define.RoleExceptionType;
import com.brilarix.dpap.module.authorization.shared.define.UserExceptionType;
import com.brilarix.dpap.module.authorization.shared.domain.UserEntity;
import com.brilarix.dpap.module.authorization.shared.domain.UserRoleLog;
import com.brilarix.dpap.module.authorization.shared.exception.UserException;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * 用户管理业务
 */
@Transactional(propagation = Propagation.SUPPORTS)
public class UserService implements IUserService {
	
	/**
	 * Data access for user records; set through setUserDao before any method runs.
	 */
	private IUserDao userDao;
	
	/**
	 * Inserts and deletes the user-to-role rows, keyed by user name.
	 */
	private IUserRoleDao userRoleDao;
	
	/**
	 * Stores one role-change log row for each assigned role.
	 */
	private IUserRoleLogDao userRoleLogDao;

	/**
	 * Setter method for property <tt>userDao</tt>.
	 * @param userDao value to be assigned to property userDao
	 */
	public void setUserDao(IUserDao userDao) {
		this.userDao = userDao;
	}
	public void setUserRoleDao(IUserRoleDao userRoleDao) {
		this.userRoleDao = userRoleDao;
	}
	/**
	 * 获取所有用户
	 * @param user
	 * @return
	 */
	@Override
	public List<UserEntity> queryAll(UserEntity user) {
		return userDao.getAll(user);
	}
	@Override
	@Transactional(readOnly = false, propagation = Propagation.REQUIRED)
	public void save(UserEntity user,List<String> roleCodes,UserRoleLog log) throws UserException {
		//非空校验	
		validateAndSetField(user);
		
		// An existing user name turns save into an update, so the caller's log object is not used
		// on that path and update writes its own log rows.
		UserEntity dbUser = this.userDao.selectByUserName(user.getUserName());
		if (dbUser != null) {
			user.setId(dbUser.getId());
			user.setBeginTime(new Date());
			this.update(user,roleCodes);
		} else {
			user.setId(UUIDUtils.getUUID());
			// Only new users get a password digest here; update copies no password onto the stored
			// record.
			if (user.getPassword() != null) {
				String pwd = CryptoUtil.digestByMD5(user.getPassword());
				user.setPassword(pwd);
			}
			// getActive is non-null after validateAndSetField, so equals cannot fail; any status
			// other than Y keeps the end time that validateAndSetField set to now.
			if (user.getActive().equals("Y")) {
				//如果新建的用户状态是启用，那么起用时间设置成当前时间，结束时间设置成默认的启用结束时间
				user.setBeginTime(new Date());
				user.setEndTime(DpapConstants.ACTIVE_TIME);
			} 
			this.userDao.insert(user);
			
			
			// A null role list inserts the user with no roles; each role code yields one auth row
			// and, if a log was given, one log row.
			if(roleCodes!=null){
				for(String role : roleCodes){
					//向权限控制表里插入数据
					userRoleDao.insertUserRoleAuth(user.getUserName(),role);
					
					//向用户角色变更表里插入数据
					if(null != log){
						// The same log object is reused for every role, so a fresh id is set on
						// each pass before saving; with roles A and B, two rows are written with
						// different ids and role codes.
						log.setId(UUIDUtils.getUUID());
						log.setUserCode(user.getUserName());
						if(null != user.getEmpEntity()){
							log.setUserName(user.getEmpEntity().getEmpName()); //员工姓名
						}else{
							log.setUserName(user.getUserName());
						}
						log.setEmpCode(user.getUserName());
						log.setRoleCode(role); //角色编码
						log.setCreateTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())); //记录时间
						this.userRoleLogDao.saveUserRoleLog(log);
					}
				}
			}
		}
	}
	/**
	 * Throws on a null user, a blank user name or a null status, then stamps beginTime with now
	 * for status Y and endTime with now for any other status.
	 */
	private void validateAndSetField(UserEntity user) throws UserException {
		if (user == null) {
			throw new UserException(UserExceptionType.USER_IS_NULL);
		}
		
		if(StringUtils.isBlank(user.getUserName())){
			throw new UserException(UserExceptionType.LOGINNAME_NULL);
		}
		if(null == user.getActive()){
			throw new UserException(UserExceptionType.USER_STATUS_NULL);
		}
		if(user.getActive().equals("Y")){
			user.setBeginTime(new Date());
		}else{
			user.setEndTime(new Date());
		}
	}
	@Override
	@Transactional(readOnly = false, propagation = Propagation.REQUIRED)
	public void update(UserEntity user,List<String> roleCodes) throws UserException {
		//用户为空校验
		validateAndSetField(user);
		//用户id为空校验
		if (user.getId() == null
				|| "".equals(user.getId().trim())) {
			throw new UserException(UserExceptionType.USER_ID_NULL);
		}
		//用户已存在校验
		UserEntity dbUser = this.userDao.getByUserName(user.getUserName());
		// A different id under the same user name means the name belongs to another account; a
		// matching id is the user being edited.
		if (dbUser != null
				&& !dbUser.getId().equals(user.getId())) {
			throw new UserException(UserExceptionType.USER_EXIST);
		}
		
		//update method doesn't update userpassword
		UserEntity oldUser = this.userDao.getByUserId(user.getId());
		// Only status, modifier and time fields are copied onto the stored record, so its other
		// fields, the password among them, keep their loaded values.
		oldUser.setActive(user.getActive());
		oldUser.setModifyUser(user.getModifyUser());
		oldUser.setBeginTime(user.getBeginTime());
		if (user.getActive().equals("Y")) {
			//active
			oldUser.setEndTime(DpapConstants.ACTIVE_TIME);
		} else {
			//not active
			oldUser.setEndTime(new Date());
		}
		// Role rows are deleted before reinsertion so the new list replaces the old one; a null
		// list leaves the user with no roles.
		this.userDao.update(oldUser);
		//删除权限控制表对应的信息
		userRoleDao.deleteUserRoleAuthByUserName(user.getUserName());
		//遍历新的角色列表，同时更新变更表的数据
		if(roleCodes!=null){
			for(String roleCode : roleCodes){	
				userRoleDao.insertUserRoleAuth(user.getUserName(),roleCode);
				
				UserRoleLog log = new UserRoleLog();
				log.setId(UUIDUtils.getUUID());
				log.setUserCode(user.getUserName()); //员工编号
				log.setEmpCode(user.getUserName()); //员工标识
				log.setRoleCode(roleCode);		//角色标识
				// The log's creator name comes from the user's createUser and its creator code
				// from modifyUser.
				log.setCreateName(null != user.getCreateUser() ? user.getCreateUser():null);//创建人
				log.setCreateCode(user.getModifyUser());//创建人工号
				log.setCreateTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())); //记录时间
				
				this.userRoleLogDao.saveUserRoleLog(log);
			}			
		}
		//更新用户缓存
		refreshUserCache(user.getId());
	}


	@Override
	public List<UserEntity> queryAll(UserEntity user, int limit, int start) {
		return this.userDao.getAll(user, limit, start);
	}

	@Override
	public Long count(UserEntity user) {
		Long num = this.userDao.count(user);
		return num;
	}


	@Override
	public UserEntity findByLoginName(String loginName) throws UserException {
		// Only null or empty is rejected here, unlike the blank checks elsewhere, so a name of
		// spaces reaches the DAO.
		if (loginName == null
				|| "".equals(loginName)) {
			throw new UserException(UserExceptionType.LOGINNAME_NULL);
		}
		UserEntity user = this.userDao.getByUserName(loginName);
		return user;
	}


	@Override
	public List<UserEntity> queryAllByDeptCode(String deptCode, int limit,
			int start) {
		return this.userDao.queryAllUsersByDeptCode(deptCode, limit, start);
	}
	@Override
	public Long count(String deptId) {
		Long num = this.userDao.count(deptId);
		return num;
	}
	@Override
	public UserEntity findByUserId(String id) {
		// Reads only from the cache registered under the IUser class name, not from the DAO.
		UserEntity user = (UserEntity)CacheManager.getInstance().getCache(IUser.class.getName()).get(id);
		return user;
	}
	@Override
	@Transactional(readOnly = false, propagation = Propagation.REQUIRED)

	public String modifyUserPwd(String userName,String newpassword) {
		//loginName为空校验
		if(StringUtils.isBlank(userName)){
			throw new UserException(UserExceptionType.LOGINNAME_NULL);
		}
		//newPassword为空校验
		if(StringUtils.isBlank(newpassword)){
			throw new UserException(UserExceptionType.PASS_WORD_NULL);
		}
		// findByLoginName repeats the name check; a null result is reported as USER_IS_NULL.
		UserEntity user = findByLoginName(userName);
		if(user == null){
			throw new UserException(UserExceptionType.USER_IS_NULL);
		}
		String pwd = CryptoUtil.digestByMD5(newpassword);
		// A fresh entity carries just the user name and the digest to the DAO.
		UserEntity userEntity = new UserEntity();
		userEntity.setUserName(user.getUserName());
		userEntity.setPassword(pwd);
		//调用dao修改密码
		this.userDao.updateUserPassword(userEntity);
		//更新用户缓存
		refreshUserCache(user.getId());
		// Returns the stored MD5 digest, not the plain password.
		return pwd;
	}

	/**
	 * 新增修改等操作后使用户缓存失效
	 * @param userId 用户id
	 */
	private void refreshUserCache(String userId) {
		// Invalidates the entry keyed by user id in the cache under USER_CACHE_UUID; a null id
		// leaves the cache untouched.
		ICache<String, IUser> userCache = CacheManager.getInstance().getCache(DpapConstants.USER_CACHE_UUID);
		if (userId != null) {
			userCache.invalid(userId);
		}
	}
	@Override
	public String[] getUserIdsByRoleCode(String roleCode) {
		//roleCode为空验证
		if (StringUtils.isBlank(roleCode)) {
			// A blank role code is reported with a role exception key, wrapped in a UserException.
			throw new UserException(RoleExceptionType.ROLE_CODE_NULL);
		}
		//获取结果
		String[] userEntities = this.userDao.getUserIdsByRoleCode(roleCode);
		return userEntities;
	}
	
	public IUserRoleLogDao getUserRoleLogDao() {
		return userRoleLogDao;
	}
	public void setUserRoleLogDao(IUserRoleLogDao userRoleLogDao) {
		this.userRoleLogDao = userRoleLogDao;
	}
	public IUserDao getUserDao() {
		return userDao;
	}
	public IUserRoleDao getUserRoleDao() {
		return userRoleDao;
	}
	
}
