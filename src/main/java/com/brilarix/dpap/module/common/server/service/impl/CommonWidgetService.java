/*
 * Dictionary lookup service that passes the type alias and value code straight to the DAO and
 * returns its list unchanged.
 */
package com.brilarix.dpap.module.common.server.service.impl;

import com.brilarix.dpap.module.common.server.dao.ICommonWidgetDao;
import com.brilarix.dpap.module.common.server.service.ICommonWidgetService;
import com.brilarix.dpap.module.common.shared.vo.DictionaryDto;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CommonWidgetService implements ICommonWidgetService {

	@Autowired
	private ICommonWidgetDao commonWidgetDao;

	@Override
	public List<DictionaryDto> queryDictByValueCode(String typeAlias, String valueCode) {
		// Nothing is cached or filtered here, so each call runs the DAO query again.
		return commonWidgetDao.queryDictByValueCode(typeAlias, valueCode);
	}
}
