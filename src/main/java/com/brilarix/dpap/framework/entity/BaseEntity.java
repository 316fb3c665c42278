/*
 * Base class for the entities here, holding a string id plus the user and Date of creation and of
 * last change, with plain accessors and Serializable support that subclasses such as the
 * authorization domain classes inherit.
 */
package com.brilarix.dpap.framework.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * 实体基类：主键与创建、修改信息
 * </p>
 */
public class BaseEntity implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized forms readable as long as the field layout stays
	 * the same.
	 */
	private static final long serialVersionUID = 5203370296530911632L;

	private String id;

	private String createUser;

	private Date createDate;

	private String modifyUser;

	private Date modifyDate;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCreateUser() {
		return createUser;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public String getModifyUser() {
		return modifyUser;
	}

	public void setModifyUser(String modifyUser) {
		this.modifyUser = modifyUser;
	}

	public Date getModifyDate() {
		return modifyDate;
	}

	public void setModifyDate(Date modifyDate) {
		this.modifyDate = modifyDate;
	}
}
