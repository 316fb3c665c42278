package com.brilarix.dpap.module.sync.server.service;

import com.brilarix.dpap.framework.service.IService;
import com.brilarix.dpap.module.sync.business.domain.MdmEmpInfo;
import com.brilarix.dpap.module.sync.server.shared.domain.UumsEmployeeEntity;

/**
 * 员工Service接口
 * 
 * @ClassName_CN: IUumsEmployeeService <br>
 * 
 */
public interface IUumsEmployeeService extends IService{

	/** 
	 * 同步过来员工
	 * @param employee
	 */
	public void saveSyncEmployee(UumsEmployeeEntity employee);

	/** 
	 * 员工信息逻辑处理方法
	 * @param empInfo 员工信息
	 */
	public void LogicalProcessing(MdmEmpInfo empInfo);
}
