/*
 * Runs the trend report's MyBatis statements through the inherited SqlSession and passes the vo as
 * the parameter to each one.
 */
package com.brilarix.dpap.module.report.inOutTrend.server.dao.impl;

import com.brilarix.dpap.module.report.inOutTrend.server.dao.IInOutTrendDao;
import com.brilarix.dpap.module.report.inOutTrend.share.domain.InOutTrendEntity;
import com.brilarix.dpap.module.report.inOutTrend.share.vo.InOutTrendEntityVo;

import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

public class InOutTrendDaoImpl extends SqlSessionDaoSupport implements IInOutTrendDao {
	
	/**
	 * Statement ids are the entity's fully qualified class name plus a suffix, so the mapper
	 * namespace must equal that class name.
	 */
	private static final String path = InOutTrendEntity.class.getName();

	@Override
	public Long queryInOutInfoCount(InOutTrendEntityVo inOutTrendEntityVo) {
		Long count = 0l;
		count = (Long) getSqlSession().selectOne(path+".queryInOutInfoCount1", inOutTrendEntityVo);
		// The second count statement runs only when the first returns zero, and its result is
		// returned as is.
		if(count==0){
			count = (Long) getSqlSession().selectOne(path+".queryInOutInfoCount2", inOutTrendEntityVo);
		}
		return count;
	}

	@Override
	public List<InOutTrendEntity> queryInShare(
			InOutTrendEntityVo inOutTrendEntityVo) {
		return getSqlSession().selectList(path+".queryInShare",inOutTrendEntityVo);
	}

	@Override
	public List<InOutTrendEntity> queryOutShare(
			InOutTrendEntityVo inOutTrendEntityVo) {
		return getSqlSession().selectList(path+".queryOutShare",inOutTrendEntityVo);
	}
}
