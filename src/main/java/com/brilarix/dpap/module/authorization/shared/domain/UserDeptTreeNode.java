/*
 * Department tree node that parameterizes the shared generic TreeNode with DepartmentEntity and
 * adds one boolean, false until set, marking whether the node is a sub-organization.
 */
package com.brilarix.dpap.module.authorization.shared.domain;

import com.brilarix.dpap.common.shared.domain.TreeNode;
import com.brilarix.dpap.module.organization.shared.domain.DepartmentEntity;

/**
 * 
 * 功能：机构树bean
 */

public class UserDeptTreeNode extends
		TreeNode<DepartmentEntity, TreeNode> {

	/**
	 * subOrg:是否子节点机构:
	 */
	private boolean subOrg;

	/**
	 * 获取subOrg
	 * @return subOrg
	 */
	public boolean isSubOrg() {
		return subOrg;
	}

	/**
	 * 设置subOrg
	 * @param 对subOrg进行赋值
	 */
	public void setSubOrg(boolean subOrg) {
		this.subOrg = subOrg;
	}
  
}
