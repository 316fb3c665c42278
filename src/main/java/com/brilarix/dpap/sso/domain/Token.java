/*
 * Immutable credential made of a user id, session id, application id and unique id, all fixed at
 * construction. getTokenKey and getUuid return the same unique id, which genUUID can supply as a
 * random UUID string. Without equals or hashCode overrides, two tokens with equal fields are still
 * distinct objects.
 */
package com.brilarix.dpap.sso.domain;

import java.util.UUID;

/**
 * <p>
 * 单点登录凭证：用户ID、会话ID、应用ID与唯一标识；TokenMarshal 序列化为 "userId,sessionId,applicationId,uuid"
 * </p>
 */
public class Token {

	private final String userId;

	private final String sessionId;

	private final String applicationId;

	private final String uuid;

	public Token(String userId, String sessionId, String applicationId, String uuid) {
		this.userId = userId;
		this.sessionId = sessionId;
		this.applicationId = applicationId;
		this.uuid = uuid;
	}

	public static String genUUID() {
		return UUID.randomUUID().toString();
	}

	/**
	 * token池中的key：唯一标识
	 */
	public String getTokenKey() {
		return uuid;
	}

	public String getUserId() {
		return userId;
	}

	public String getSessionId() {
		return sessionId;
	}

	public String getApplicationId() {
		return applicationId;
	}

	public String getUuid() {
		return uuid;
	}
}
