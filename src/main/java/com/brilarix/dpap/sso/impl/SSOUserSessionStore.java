/*
 * Keeps the signed-in user's ID as an attribute of the HTTP session, so login state lasts only as
 * long as that session. Every write, read and removal uses one attribute name, taken from the SSO
 * configuration property LOGED_IN_USER_ID on each call. The request-based overloads fetch the
 * request's session and delegate to the session-based methods.
 */
package com.brilarix.dpap.sso.impl;

import com.brilarix.dpap.sso.ISSOUserStore;
import com.brilarix.dpap.sso.config.SSOInfoConfig;
import com.brilarix.dpap.sso.domain.Token;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

/**
 * 提供一个默认的SSOUserStore接口的实现
 * 本实现是把用户登录信息保存到HTTP Session中
 */
public class SSOUserSessionStore implements ISSOUserStore{
	private  Logger log=LogManager.getLogger(SSOUserSessionStore.class);
	public void putCurrentUser(HttpSession session, String userID) {
		//在当前登录用户会话中设置用户名
		session.setAttribute(getUserIDKey(), userID);
	}

	/**
	 * The other methods read this same property directly, so putCurrentUser and saveLoginInfo both
	 * write one attribute.
	 */
	public String getUserIDKey() {
		return SSOInfoConfig.getInstance().getSsoProperty("LOGED_IN_USER_ID");
	}

	public String deleteUserId(String oldId) {
		return oldId;
	}

	public void saveLoginInfo(HttpSession session, Token t) {
		log.debug("======sessionID=====:"+session.getId());
		session.setAttribute(SSOInfoConfig.getInstance().getSsoProperty("LOGED_IN_USER_ID"), t.getUserId());
	}

	public String logoff(HttpSession session, String expiredUserId) {
		session.removeAttribute(SSOInfoConfig.getInstance().getSsoProperty("LOGED_IN_USER_ID"));
		return expiredUserId;
	}

	public String getLoginUserId(HttpSession session) {
		// Null when the attribute is absent; the cast throws ClassCastException if something other
		// than a String was stored under this name.
		return (String) session.getAttribute(SSOInfoConfig.getInstance().getSsoProperty("LOGED_IN_USER_ID"));
	}

	public boolean isUserLogedIn(HttpSession session, Token t) {
		Object logedInUser=session.getAttribute(SSOInfoConfig.getInstance().getSsoProperty("LOGED_IN_USER_ID"));
		log.debug("======sessionID=====:"+session.getId());
		// A stored value of "  " trims to length 0 and counts as logged out, as does a missing
		// attribute.
		return (logedInUser!=null && String.valueOf(logedInUser).trim().length()>0);
	}

	public boolean isUserLogedIn(HttpServletRequest request,
			HttpServletResponse response, Token t) {
		// getSession() creates a session when the request has none, so a first request gets a new,
		// empty session and the answer false.
		return isUserLogedIn(request.getSession(),t);
	}

	public void saveLoginInfo(HttpServletRequest request,
			HttpServletResponse response, Token t) {
		saveLoginInfo(request.getSession(), t);
	}
}
