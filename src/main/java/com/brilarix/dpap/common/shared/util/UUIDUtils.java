/*
 * Makes a random 32-character hex key by stripping the four hyphens from a random UUID string.
 */
package com.brilarix.dpap.common.shared.util;

import java.util.UUID;

/**
 * <p>
 * 主键生成
 * </p>
 */
public final class UUIDUtils {

	private UUIDUtils() {
	}

	public static String getUUID() {
		return UUID.randomUUID().toString().replace("-", "");
	}
}
