/*
 * MyBatis implementation of the order summary DAO. Every method calls the mapped statement whose
 * id is the entity's fully qualified class name, a dot and the method's own name. The mapper
 * namespace must therefore equal that class name. Paged queries pass a RowBounds, which MyBatis
 * applies by default by skipping rows of the full result.
 */
package com.brilarix.dpap.module.report.orderstatistics.server.dao.impl;

import com.brilarix.dpap.module.report.orderstatistics.server.dao.IOrderStatisticsDao;
import com.brilarix.dpap.module.report.orderstatistics.shared.domain.OrderStatisticsReportEntity;
import com.brilarix.dpap.module.report.orderstatistics.shared.vo.OrderStatisticsVo;

import java.util.List;

import org.apache.ibatis.session.RowBounds;
import org.mybatis.spring.support.SqlSessionDaoSupport;

public class OrderStatisticsDaoImpl extends SqlSessionDaoSupport implements IOrderStatisticsDao {
	
	/**
	 * The statement namespace. Renaming or moving OrderStatisticsReportEntity changes every
	 * statement id below.
	 */
	private static final String path = OrderStatisticsReportEntity.class.getName();
	
	@Override
	public void saveOrderStaData(List<OrderStatisticsReportEntity> list) {
		// The whole list goes in as one parameter, so the insert statement must iterate over it
		// itself.
		this.getSqlSession().insert(path+".saveOrderStaData", list);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public List<OrderStatisticsReportEntity> queryOrderStaData(
			OrderStatisticsVo orderStaVo, int limit, int start) {
		// RowBounds takes offset first and limit second, the reverse of this method's parameters.
		RowBounds rb = new RowBounds(start, limit);
		return this.getSqlSession().selectList(path+".queryOrderStaData", orderStaVo, rb);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<OrderStatisticsReportEntity> queryOrderStaDetailData(
			OrderStatisticsVo orderStaVo, int limit, int start) {
		RowBounds rb = new RowBounds(start, limit);
		return this.getSqlSession().selectList(path+".queryOrderStaDetailData", orderStaVo, rb);
	}

	@Override
	public Long queryOrderStaDataCount(OrderStatisticsVo orderStaVo) {
		// The count statement's result must map to Long or this cast throws ClassCastException. If
		// the statement returns no row, the result is null.
		return (Long) this.getSqlSession().selectOne(path+".queryOrderStaDataCount", orderStaVo);
	}

	@Override
	public Long queryOrderStaDetailDataCount(OrderStatisticsVo orderStaVo) {
		return (Long) this.getSqlSession().selectOne(path+".queryOrderStaDetailDataCount", orderStaVo);
	}

	@Override
	public OrderStatisticsReportEntity queryOrderStaAllData(OrderStatisticsVo orderStaVo) {
		// selectOne returns null when no row matches and throws when more than one row comes back,
		// so the statement must aggregate to at most one row.
		return (OrderStatisticsReportEntity) this.getSqlSession().selectOne(path+".queryOrderStaAllData", orderStaVo);
	}

	@Override
	public List<OrderStatisticsReportEntity> queryOrderStaAllDetailData(
			OrderStatisticsVo orderStaVo, int limit, int start) {
		RowBounds rb = new RowBounds(start, limit);
		return this.getSqlSession().selectList(path+".queryOrderStaAllDetailData", orderStaVo, rb);
	}

	@Override
	public Long queryOrderStaAllDetailCount(OrderStatisticsVo orderStaVo) {
		return (Long) this.getSqlSession().selectOne(path+".queryOrderStaAllDetailCount", orderStaVo);
	}

}
