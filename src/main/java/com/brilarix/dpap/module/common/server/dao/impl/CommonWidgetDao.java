/*
 * Looks up dictionary values through MyBatis by passing the type alias and the value code in a
 * map.
 */
package com.brilarix.dpap.module.common.server.dao.impl;

import com.brilarix.dpap.module.common.server.dao.ICommonWidgetDao;
import com.brilarix.dpap.module.common.shared.vo.DictionaryDto;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.mybatis.spring.support.SqlSessionDaoSupport;
import org.springframework.stereotype.Repository;

@Repository
public class CommonWidgetDao extends SqlSessionDaoSupport implements ICommonWidgetDao {

	@Override
	public List<DictionaryDto> queryDictByValueCode(String typeAlias, String valueCode) {
		// The mapper statement reads the key names typeAlias and valueCode. Renaming one here
		// without changing the mapper leaves that parameter resolving to null.
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("typeAlias", typeAlias);
		param.put("valueCode", valueCode);
		return getSqlSession().selectList(NAMESPACE + "queryDictByValueCode", param);
	}
}
