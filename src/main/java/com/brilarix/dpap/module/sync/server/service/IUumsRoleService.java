package com.brilarix.dpap.module.sync.server.service;

import com.brilarix.dpap.framework.service.IService;
import com.brilarix.dpap.module.sync.server.shared.domain.UumsRoleEntity;

public interface IUumsRoleService extends IService{
	/**
	 * @description 合并角色信息
	 * @param ro : UumsRoleEntity
	 * @return void
	 */
	public void mergeRole(UumsRoleEntity ro);
	/**
	 * @description 作废角色信息
	 * @param ro : UumsRoleEntity
	 * @return void
	 */
	public void cancel(UumsRoleEntity ro);

}
