package com.brilarix.dpap.module.authorization.shared.dto;

import java.io.Serializable;

/**
 * <p>
 * 角色冲突信息（RoleAction 的 conflictlist 元素）
 * </p>
 */
public class RoleConflictDto implements Serializable {

	private static final long serialVersionUID = 4406271526613402719L;
}
