/*
 * Serializable tree-node bean: id and parentId link nodes, text is the label, leaf and checked are
 * flags, and entity carries the domain object.
 */
package com.brilarix.dpap.common.shared.domain;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 树节点：E 为节点实体，C 为子节点类型
 * </p>
 */
public class TreeNode<E, C> implements Serializable {

	private static final long serialVersionUID = -4519213470434286516L;

	private String id;

	private String text;

	private String parentId;

	/**
	 * Both flags default to false until they are set.
	 */
	private boolean leaf;

	private boolean checked;

	private E entity;

	/**
	 * Children are of type C, which need not be TreeNode; the list is null until it is set, not
	 * empty.
	 */
	private List<C> children;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public boolean isLeaf() {
		return leaf;
	}

	public void setLeaf(boolean leaf) {
		this.leaf = leaf;
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public E getEntity() {
		return entity;
	}

	public void setEntity(E entity) {
		this.entity = entity;
	}

	public List<C> getChildren() {
		return children;
	}

	public void setChildren(List<C> children) {
		this.children = children;
	}
}
