package com.brilarix.dpap.sso;

import com.brilarix.dpap.sso.domain.Token;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * 用户信息注册与读取接口
 */
public interface ISSOUserStore {
	/**
	 * 设置当前登录用户信息到Session
	 * 
	 * @param session
	 * @param userCode
	 */
	public void putCurrentUser(HttpSession session, String userCode);

	/**
	 * 删除用户ID
	 * 
	 * @param username
	 */
	public String deleteUserId(String username);

	/**
	 * 获取userID在session中的key名称
	 * 
	 * @return userID在session中的key名称
	 */
	public String getUserIDKey();

	/**
	 * 保存登录信息,注册用户
	 * 
	 * @param session
	 * @param token
	 */
	public void saveLoginInfo(HttpSession session, Token token);

	/**
	 * 退出登录
	 * 
	 * @param session
	 * @param removeToken
	 */
	public String logoff(HttpSession session, String removeToken);

	/**
	 * 获取当前登录用户的ID
	 * 
	 * @param session
	 * @return 当前登录用户的ID
	 */
	public String getLoginUserId(HttpSession session);

	/**
	 * 检查用户是否已经登录
	 * 
	 * @param session
	 * @param token
	 * @return 是否已登录
	 */
	public boolean isUserLogedIn(HttpSession session, Token token);

	/**
	 * 检查用户是否已经登录
	 * 
	 * @param request
	 * @param response
	 * @param token
	 * @return 是否已登录
	 */
	public boolean isUserLogedIn(HttpServletRequest request,
			HttpServletResponse response, Token token);

	/**
	 * 保存登录信息,注册用户
	 * 
	 * @param request
	 * @param response
	 * @param token
	 */
	public void saveLoginInfo(HttpServletRequest request,
			HttpServletResponse response, Token token);
}
