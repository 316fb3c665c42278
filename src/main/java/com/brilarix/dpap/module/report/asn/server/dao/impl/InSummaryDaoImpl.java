/*
 * Reads summary rows for an InStorageEntityVo filter through MyBatis, using the
 * SummaryInstorageEnyity class name as the namespace. A count query and a paged list query share
 * the same filter object, so a caller can size the pages and fetch one of them.
 */
package com.brilarix.dpap.module.report.asn.server.dao.impl;

import com.brilarix.dpap.module.report.asn.server.dao.IInSummaryDao;
import com.brilarix.dpap.module.report.asn.shared.domain.SummaryInstorageEnyity;
import com.brilarix.dpap.module.report.asn.shared.vo.InStorageEntityVo;

import java.util.List;

import org.apache.ibatis.session.RowBounds;
import org.mybatis.spring.support.SqlSessionDaoSupport;

/**
 * @title: InSummaryDaoImpl.java 
 * @package com.brilarix.dpap.module.report.asn.server.dao.impl 
 * @description: 延迟接收汇总
 */
public class InSummaryDaoImpl extends SqlSessionDaoSupport implements IInSummaryDao{
	
	//命名空间
	public static final String path = SummaryInstorageEnyity.class.getName();

	/**
	 * @函数功能:汇总查询总条数
	 * @param inStorageEntityVo
	 * @return
	 */
	@Override	
	public Long queryInSummaryCount(InStorageEntityVo inStorageEntityVo) {
		// The statement ID is queryInSummaryListCount rather than the method name, and the cast
		// needs that statement to return a Long.
		return (Long) this.getSqlSession().selectOne(path+".queryInSummaryListCount", inStorageEntityVo);
	}

	/**
	 * @函数功能:汇总查询
	 * @param inStorageEntityVo
	 * @param pageSize
	 * @param startRow
	 * @return
	 */
	@Override
	public List<SummaryInstorageEnyity> queryInSummary(
			InStorageEntityVo inStorageEntityVo, int pageSize, int startRow) {
		//实现分页查询
		RowBounds rowBounds = new RowBounds(pageSize*startRow,pageSize);
		// startRow acts as a zero-based page index, not a row: pageSize 20 and startRow 2 give
		// offset 40, so rows 41 to 60 come back. InStorageDaoImpl instead takes the offset
		// directly.
		return this.getSqlSession().selectList(path+".queryInSummary", inStorageEntityVo, rowBounds);
	}
	
	

}
