/*
 * Carries one position's name and code as strings; the accessors keep the postion spelling, so the
 * JavaBeans property names are postionName and postionCode.
 */
package com.brilarix.dpap.module.authorization.shared.domain;

/**
 * 
 * 工号在岗位的数据权限实体
 * 
 */

public class PositionEntity {
	private String postionName;//岗位名称
	private String postionCode;//岗位编号
	public String getPostionName() {
		return postionName;
	}
	public void setPostionName(String postionName) {
		this.postionName = postionName;
	}
	public String getPostionCode() {
		return postionCode;
	}
	public void setPostionCode(String postionCode) {
		this.postionCode = postionCode;
	}
		
}
