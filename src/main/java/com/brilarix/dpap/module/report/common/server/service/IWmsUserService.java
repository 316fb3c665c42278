/*
 * Declares a lookup of the WMS department record, returned as a DepartmentEntity, for a given
 * department code.
 */
package com.brilarix.dpap.module.report.common.server.service;

import com.brilarix.dpap.framework.service.IService;
import com.brilarix.dpap.module.organization.shared.domain.DepartmentEntity;

public interface IWmsUserService extends IService {
	
	/**根据部门标识获取对应的wms部门信息
	 * @param code
	 * @return
	 */
	public  DepartmentEntity queryUserDeptDataByCode(String code);
}
