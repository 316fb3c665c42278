/*
 * Resolves a source code and interface code to the single invokeMethod value stored in the
 * interface-mapping table. It checks both codes, asks InterfaceMappingMapperDao for the matching
 * rows, and reports every case except exactly one row as a BusinessException. A caller either gets
 * that row's invokeMethod or an exception, never an empty answer.
 */
package com.brilarix.dpap.module.common.server.service.impl;

import com.brilarix.dpap.framework.exception.BusinessException;
import com.brilarix.dpap.module.common.server.dao.impl.InterfaceMappingMapperDao;
import com.brilarix.dpap.module.common.server.service.IInterfaceMappingMapperService;
import com.brilarix.dpap.module.common.shared.domain.InterfaceMappingEntity;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class InterfaceMappingMapperService implements IInterfaceMappingMapperService {

	/**
	 * Injected as the concrete DAO class rather than its IInterfaceMappingMapperDao interface.
	 */
	@Autowired
	private InterfaceMappingMapperDao interfaceMappingMapperDao;
	
	/**
	 * 
	 * @Description:查询接口映射表
	 * @see com.brilarix.dpap.module.common.server.service.IInterfaceMappingMapperService#getInvokeMethod(java.lang.String, java.lang.String)
	 */
	@Override
	public String getInvokeMethod(String sourceCode, String interfaceCode) {
		// StringUtils.isBlank is true for null, "" and whitespace-only text, so a code of "  " is
		// rejected here before any query runs.
		if(StringUtils.isBlank(sourceCode)){
			throw new BusinessException("DPC查询接口映射表错误:来源编码为空!");
		}
		if(StringUtils.isBlank(interfaceCode)){
			throw new BusinessException("DPC查询接口映射表错误:接口编码为空!");
		}
		// Only the two codes are set on the parameter object, so the mapper statement receives no
		// other criteria from this method.
		InterfaceMappingEntity entiry = new InterfaceMappingEntity();
		entiry.setSourceCode(sourceCode);
		entiry.setInterfaceCode(interfaceCode);
		List<InterfaceMappingEntity> list = interfaceMappingMapperDao.selectList(entiry);
		// There are three outcomes: one row returns its invokeMethod, two or more rows throw the
		// duplicate error, and null or an empty list falls through to the not-configured error
		// below. For example, two rows for the same pair throw the error.
		if(null!=list&&list.size()!=0){
			if(list.size()==1){
				// The stored invokeMethod is returned as is, without a blank check.
				return list.get(0).getInvokeMethod();
			}else{
				throw new BusinessException("DPC查询接口映射表错误:根据来源编码以及接口编码查询查询出多条数据!");
			}
		}
		throw new BusinessException("DPC未配置接口编码: "+interfaceCode+" 的调用方法,请联系开发人员配置!");
	}

}
