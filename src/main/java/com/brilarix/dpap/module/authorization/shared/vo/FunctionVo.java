/*
 * Carries one function's page data. It holds code, name and URI, the function's place in a
 * hierarchy through parentCode, functionLevel, functionSeq and displayOrder, and flags for
 * checkability, type, active state, validity, system type, icon, style class and leaf state. Every
 * property is a plain getter and setter pair with no checks, so the values mean whatever the code
 * that fills them put in.
 */
package com.brilarix.dpap.module.authorization.shared.vo;

import java.io.Serializable;

/**
 * <p>
 * 功能页面数据，parentCode 为父功能编码
 * </p>
 */
public class FunctionVo implements Serializable {

	private static final long serialVersionUID = 1427650291323L;

	private String id;

	private String functionCode;

	private String functionName;

	private String uri;

	private String functionLevel;

	/**
	 * Holds the parent's functionCode rather than its id, so a child links to its parent by code.
	 */
	private String parentCode;

	private String functionSeq;

	/**
	 * The only numeric ordering field. functionLevel and functionSeq are Strings, so sorting by
	 * them compares text, where for example "10" comes before "9".
	 */
	private Integer displayOrder;

	private String checkable;

	private String functionType;

	private String active;

	/**
	 * A Boolean wrapper, unlike the String flags active, checkable and leaf, so it can also be
	 * null when unset.
	 */
	private Boolean validFlag;

	private String systemType;

	private String iconCls;

	private String cls;

	/**
	 * A String rather than a boolean, so its accepted values are set by whoever fills it.
	 */
	private String leaf;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getFunctionCode() {
		return functionCode;
	}

	public void setFunctionCode(String functionCode) {
		this.functionCode = functionCode;
	}

	public String getFunctionName() {
		return functionName;
	}

	public void setFunctionName(String functionName) {
		this.functionName = functionName;
	}

	public String getUri() {
		return uri;
	}

	public void setUri(String uri) {
		this.uri = uri;
	}

	public String getFunctionLevel() {
		return functionLevel;
	}

	public void setFunctionLevel(String functionLevel) {
		this.functionLevel = functionLevel;
	}

	public String getParentCode() {
		return parentCode;
	}

	public void setParentCode(String parentCode) {
		this.parentCode = parentCode;
	}

	public String getFunctionSeq() {
		return functionSeq;
	}

	public void setFunctionSeq(String functionSeq) {
		this.functionSeq = functionSeq;
	}

	public Integer getDisplayOrder() {
		return displayOrder;
	}

	public void setDisplayOrder(Integer displayOrder) {
		this.displayOrder = displayOrder;
	}

	public String getCheckable() {
		return checkable;
	}

	public void setCheckable(String checkable) {
		this.checkable = checkable;
	}

	public String getFunctionType() {
		return functionType;
	}

	public void setFunctionType(String functionType) {
		this.functionType = functionType;
	}

	public String getActive() {
		return active;
	}

	public void setActive(String active) {
		this.active = active;
	}

	public Boolean getValidFlag() {
		return validFlag;
	}

	public void setValidFlag(Boolean validFlag) {
		this.validFlag = validFlag;
	}

	public String getSystemType() {
		return systemType;
	}

	public void setSystemType(String systemType) {
		this.systemType = systemType;
	}

	public String getIconCls() {
		return iconCls;
	}

	public void setIconCls(String iconCls) {
		this.iconCls = iconCls;
	}

	public String getCls() {
		return cls;
	}

	public void setCls(String cls) {
		this.cls = cls;
	}

	public String getLeaf() {
		return leaf;
	}

	public void setLeaf(String leaf) {
		this.leaf = leaf;
	}
}
