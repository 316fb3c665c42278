/*
 * Produces primary keys as random UUIDs with the dashes removed, giving 32 hex characters.
 */
package com.brilarix.dpap.module.sync.util;

import java.util.UUID;

/**
 * 同步数据的主键：去掉'-'的UUID
 */
public final class SyncUUIDUtils {

	private SyncUUIDUtils() {
	}

	public static String getUUID() {
		return UUID.randomUUID().toString().replace("-", "");
	}
}
