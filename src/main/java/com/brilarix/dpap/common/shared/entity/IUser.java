package com.brilarix.dpap.common.shared.entity;

/**
 * <p>
 * 用户
 * </p>
 */
public interface IUser {

	String getId();
}
