/*
 * Wraps the list of StandardItemEntity records for one send-item call. The field starts as an
 * empty ArrayList, and the getter rebuilds one if a setter or the deserializer left it null, so
 * callers can add items without a null check.
 */
package com.brilarix.dpap.module.dop.shared.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 发送商品信息请求入参
 */
public class SendItemRequest implements Serializable {
	
	/**
	 * 序列化版本识别号
	 */
	private static final long serialVersionUID = 2174565800833670693L;
	
	/**
	 * 商品信息
	 */
	private List<StandardItemEntity> standardItemEntity = new ArrayList<StandardItemEntity>();

	/**
	 * 获取商品信息列表，为空时先初始化为空列表
	 * @return 商品信息列表
	 */
	public List<StandardItemEntity> getStandardItemEntity() {
		if (null == standardItemEntity) {
			standardItemEntity = new ArrayList<StandardItemEntity>();
		}
		return standardItemEntity;
	}

	/**
	 * Stores the caller's list as is, so later changes to that list show through here. Passing
	 * null is allowed because the getter recovers from it.
	 */
	public void setStandardItemEntity(List<StandardItemEntity> standardItemEntity) {
		this.standardItemEntity = standardItemEntity;
	}
	
	
}
