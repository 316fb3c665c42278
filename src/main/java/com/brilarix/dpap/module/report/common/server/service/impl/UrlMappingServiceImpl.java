/*
 * Saves, updates, activates or deactivates, deletes and pages URL mapping records by forwarding
 * each call to the injected IInterfaceCommonDao. This is the same DAO type that
 * LocalClientInterServiceImpl reads mappings from.
 */
package com.brilarix.dpap.module.report.common.server.service.impl;

import com.brilarix.dpap.module.report.common.server.dao.IInterfaceCommonDao;
import com.brilarix.dpap.module.report.common.server.service.IUrlMappingService;
import com.brilarix.dpap.module.report.common.shared.domain.UrlMapping;

import java.util.List;

/**
 * 
 * @ClassName: UrlMappingServiceImpl
 * @Description: URL映射
 */
public class UrlMappingServiceImpl  implements IUrlMappingService{

	/**
	 * Public and set through the setter; every method below dereferences it.
	 */
	public IInterfaceCommonDao interfaceCommonDao;
	
	
	/**
	 * setter method
	 *
	 * @param interfaceCommonDao the interfaceCommonDao to set
	 */
	public void setInterfaceCommonDao(IInterfaceCommonDao interfaceCommonDao) {
		this.interfaceCommonDao = interfaceCommonDao;
	}


	@Override
	public void saveUrlMapping(UrlMapping urlMapping) {
		interfaceCommonDao.saveUrlMapping(urlMapping);
	}


	@Override
	public void updateUrlMapping(UrlMapping urlMapping) {
		interfaceCommonDao.updateUrlMapping(urlMapping);
	}


	@Override
	public void activeOrUnActive(UrlMapping urlMapping) {
		// Activation state is changed by the DAO from whatever fields the given UrlMapping
		// carries. This method adds nothing.
		interfaceCommonDao.activeOrUnActive(urlMapping);
	}


	@Override
	public void deleteUrlMapping(UrlMapping urlMapping) {
		interfaceCommonDao.deleteUrlMapping(urlMapping);
	}


	@Override
	public List<UrlMapping> queryUrlMappList(UrlMapping urlMapping,int start,int limit) {
		// start comes before limit here and is forwarded in that order, unlike the limit, start
		// order used by the other services.
		return interfaceCommonDao.queryUrlMappList(urlMapping,start,limit);
	}


	@Override
	public Long queryUrlMappCount(UrlMapping urlMapping) {
		// The boxed Long from the DAO is returned as is, for use as the total alongside
		// queryUrlMappList.
		return interfaceCommonDao.queryUrlMappCount(urlMapping);
	}

}
