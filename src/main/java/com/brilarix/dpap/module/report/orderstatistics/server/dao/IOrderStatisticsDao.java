/*
 * Data access contract for the order summary report. It has a batch save, several paged list
 * queries and the count query paired with each, and one aggregate query that returns a single
 * entity. In the paged methods, limit is the page size and start is the zero-based row offset.
 */
package com.brilarix.dpap.module.report.orderstatistics.server.dao;

import com.brilarix.dpap.module.report.orderstatistics.shared.domain.OrderStatisticsReportEntity;
import com.brilarix.dpap.module.report.orderstatistics.shared.vo.OrderStatisticsVo;

import java.util.List;

public interface IOrderStatisticsDao {
	
	/**
	 * 保存订单汇总明细
	 */
	void saveOrderStaData(List<OrderStatisticsReportEntity> list);
	
	/**
	 * 查询订单汇总报表
	 */
	List<OrderStatisticsReportEntity> queryOrderStaData(OrderStatisticsVo orderStaVo, int limit, int start);
	
	/**
	 * 查询订单汇总报表数量
	 */
	Long queryOrderStaDataCount(OrderStatisticsVo orderStaVo);
	
	/**
	 * 查询订单汇总详细报表
	 */
	List<OrderStatisticsReportEntity> queryOrderStaDetailData(OrderStatisticsVo orderStaVo, int limit, int start);
	
	/**
	 * 查询订单汇总详细报表数量
	 */
	Long queryOrderStaDetailDataCount(OrderStatisticsVo orderStaVo);
	
	/**
	 * 查询订单汇总统计
	 */
	OrderStatisticsReportEntity queryOrderStaAllData(OrderStatisticsVo orderStaVo);
	
	/**
	 * Paged companion of queryOrderStaAllDetailCount; both take the same criteria object.
	 */
	List<OrderStatisticsReportEntity> queryOrderStaAllDetailData(OrderStatisticsVo orderStaVo, int limit, int start);

	Long queryOrderStaAllDetailCount(OrderStatisticsVo orderStaVo);
}
