package com.brilarix.dpap.module.common.server.service;

/**
 * Resolves the invoke method configured for one source and interface code pair.
 */
public interface IInterfaceMappingMapperService {

	/**
	 * 
	 * @Description:根据接口编码查询接口对应的接口路径
	 * @param sourceCode
	 * @param interfaceCode
	 * @return
	 */
	String getInvokeMethod(String sourceCode,String interfaceCode);
}
