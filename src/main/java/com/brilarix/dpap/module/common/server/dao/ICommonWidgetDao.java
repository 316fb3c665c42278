package com.brilarix.dpap.module.common.server.dao;

import com.brilarix.dpap.module.common.shared.vo.DictionaryDto;

import java.util.List;

/**
 * 公共控件: dictionary lookups
 */
public interface ICommonWidgetDao {

	String NAMESPACE = "com.brilarix.dpap.module.common.server.dao.CommonWidgetMapper.";

	/**
	 * The active values of the dictionary type (its alias) with the value code
	 */
	List<DictionaryDto> queryDictByValueCode(String typeAlias, String valueCode);
}
