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

	private String code;

	private String name;

	private String parentCode;

	private String degree;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getParentCode() {
		return parentCode;
	}

	public void setParentCode(String parentCode) {
		this.parentCode = parentCode;
	}

	public String getDegree() {
		return degree;
	}

	public void setDegree(String degree) {
		this.degree = degree;
	}
}
