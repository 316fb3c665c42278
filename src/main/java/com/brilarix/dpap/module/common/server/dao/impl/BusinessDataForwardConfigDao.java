/*
 * Runs the forward-URL query through MyBatis, packing both codes into one parameter map.
 */
package com.brilarix.dpap.module.common.server.dao.impl;

import com.brilarix.dpap.module.common.server.dao.IBusinessDataForwardConfigDao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.mybatis.spring.support.SqlSessionDaoSupport;
import org.springframework.stereotype.Repository;

@Repository
public class BusinessDataForwardConfigDao extends SqlSessionDaoSupport implements IBusinessDataForwardConfigDao {

	@Override
	public List<String> queryForwardUrls(String warehouseCode, String customerCode) {
		// The keys must match the mapper's parameter names. A null code is still put into the map,
		// so the query receives it as null rather than missing.
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("warehouseCode", warehouseCode);
		param.put("customerCode", customerCode);
		return getSqlSession().selectList(NAMESPACE + "queryForwardUrls", param);
	}
}
