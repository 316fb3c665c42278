package com.brilarix.dpap.module.common.server.dao;

import com.brilarix.dpap.module.common.shared.domain.InterfaceMQPropertiesEntity;

/**
 * 接口编码与ESB服务编码的对应
 */
public interface InterfaceMQPropertiesDao {

	String NAMESPACE = "com.brilarix.dpap.module.common.server.dao.InterfaceMQPropertiesMapper.";

	InterfaceMQPropertiesEntity selectPropertiesByInterfaceCode(String interfaceCode);

	/**
	 * The ESB service code a WMS to CUBC message of the interface type is sent on
	 */
	String selectWmsToCubcESBCode(String interfaceCode);
}
