/*
 * Finds the logged-in user for the current web request. It reads the user ID from the existing
 * HTTP session under an attribute name taken from ZooKeeper config, then loads the user from the
 * cache registered under USER_CACHE_UUID. No request, no session, a config error, no ID, no cache
 * or a loader failure each yield null.
 */
package com.brilarix.dpap.common.shared.context;

import com.brilarix.dpap.cache.CacheManager;
import com.brilarix.dpap.cache.base.ICache;
import com.brilarix.dpap.common.shared.define.DpapConstants;
import com.brilarix.dpap.common.shared.entity.IUser;
import com.brilarix.dpap.framework.exception.BusinessException;
import com.brilarix.dpap.module.zookeeper.server.service.impl.ZooKeeperConfig;

import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * <p>
 * 当前用户：会话中登录用户ID（属性名为配置 LOGED_IN_USER_ID）经用户缓存取得
 * </p>
 */
public final class UserContext {

	private static final Log LOG = LogFactory.getLog(UserContext.class);

	private UserContext() {
	}

	/**
	 * 未登录、不在请求中或用户已失效时返回null
	 */
	public static IUser getCurrentUser() {
		ServletRequestAttributes attrs = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
		// getSession(false) never creates a session, so a request without one simply gets null.
		HttpSession session = attrs == null ? null : attrs.getRequest().getSession(false);
		if (session == null) {
			return null;
		}
		Object userId;
		try {
			userId = session.getAttribute(ZooKeeperConfig.getInstance().getConfigInfo("LOGED_IN_USER_ID"));
		} catch (Exception e) {
			LOG.error("read LOGED_IN_USER_ID failed", e);
			return null;
		}
		ICache<String, IUser> cache = CacheManager.getInstance().getCache(DpapConstants.USER_CACHE_UUID);
		// The cache is null until a CacheSupport with the user cache ID has registered itself.
		if (userId == null || cache == null) {
			return null;
		}
		try {
			// The ID is used by its toString, and a miss runs the cache's loader, which may throw
			// BusinessException.
			return cache.get(userId.toString());
		} catch (BusinessException e) {
			LOG.warn("logged-in user " + userId + " is not valid: " + e.getMessage());
			return null;
		}
	}
}
