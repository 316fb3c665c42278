/*
 * Stores one administrative region as an id and a name; the class has no parent link or level
 * field, so nothing in it tells a province, city or district apart.
 */
package com.brilarix.dpap.module.common.shared.domain;

import java.io.Serializable;

/**
 * <p>
 * 行政区域（省、市、区）
 * </p>
 */
public class StrativeRegionsEntity implements Serializable {

	private static final long serialVersionUID = 10065076526445L;

	private String id;

	private String name;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
