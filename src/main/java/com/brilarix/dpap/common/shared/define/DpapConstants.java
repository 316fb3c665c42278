/*
 * Shared platform constants: the cache IDs used with CacheManager and a far-future default expiry
 * date. GregorianCalendar months are zero-based, so month 11 is December, giving 31 December 2999.
 */
package com.brilarix.dpap.common.shared.define;

import com.brilarix.dpap.common.shared.entity.IUser;

import java.util.Date;
import java.util.GregorianCalendar;

/**
 * <p>
 * 平台常量
 * </p>
 */
public final class DpapConstants {

	/**
	 * 功能缓存ID（键为功能编码或URI）
	 */
	public static final String FUNCTION_ENTITY_CACHE_UUID = "FUNCTION_ENTITY";

	/**
	 * 用户缓存ID（键为用户ID）
	 */
	public static final String USER_CACHE_UUID = IUser.class.getName();

	/**
	 * 有效用户的默认失效时间
	 */
	public static final Date ACTIVE_TIME = new GregorianCalendar(2999, 11, 31).getTime();

	private DpapConstants() {
	}
}
