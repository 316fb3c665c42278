/*
 * Carries the list of users in a user sync request; JAXB binds the userInfo field directly through
 * FIELD access.
 */
package com.brilarix.dpap.module.sync.business.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * UUMS用户同步请求：用户信息列表
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SyncUserInfoRequest", propOrder = { "userInfo" })
public class SyncUserInfoRequest implements Serializable {

	private static final long serialVersionUID = 1L;

	protected List<UserInfo> userInfo;

	public List<UserInfo> getUserInfo() {
		// Created lazily, so callers always get a list they can add to, even on a freshly built or
		// unmarshalled request.
		if (userInfo == null) {
			userInfo = new ArrayList<UserInfo>();
		}
		return userInfo;
	}
}
