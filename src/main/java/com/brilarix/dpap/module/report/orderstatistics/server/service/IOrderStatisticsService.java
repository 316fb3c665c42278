/*
 * Service contract the report action calls. It passes paged query and count pairs through with the
 * same criteria object and adds two export helpers. The action feeds gainHeadList and changeData
 * straight into the shared Excel export.
 */
package com.brilarix.dpap.module.report.orderstatistics.server.service;

import com.brilarix.dpap.module.report.orderstatistics.shared.domain.OrderStatisticsReportEntity;
import com.brilarix.dpap.module.report.orderstatistics.shared.vo.OrderStatisticsVo;

import java.util.List;

public interface IOrderStatisticsService {
	
	/**
	 * 保存订单汇总数据
	 */
	void saveOrderStaData(List<OrderStatisticsReportEntity> list);
	
	/**
	 * 查询订单汇总报表
	 */
	List<OrderStatisticsReportEntity> queryOrderStaData(OrderStatisticsVo orderStaVo, int limit,int start);
	
	/**
	 * 查询订单汇总报表数量
	 */
	Long queryOrderStaDataCount(OrderStatisticsVo orderStaVo);
	
	/**
	 * 查询订单汇总详细报表
	 */
	List<OrderStatisticsReportEntity> queryOrderStaDetailData(OrderStatisticsVo orderStaVo,int limit,int start);
	
	/**
	 * 查询订单汇总详细报表数量
	 */
	Long queryOrderStaDetailDataCount(OrderStatisticsVo orderStaVo);
	
	/**
	 * Header rows for the export, one String array per row; the action passes them as the header
	 * argument of exportDetailAuto.
	 */
	List<String[]> gainHeadList();
	
	/**
	 * Export data as nested lists of Object[] rows, built from the criteria alone and not paged by
	 * limit or start.
	 */
	public List<List<Object[]>>  changeData(OrderStatisticsVo orderStaVo);
	
	/**
	 * 查询订单汇总统计
	 */
	OrderStatisticsReportEntity queryOrderStaAllData(OrderStatisticsVo orderStaVo);
	
	/**
	 * Paged query whose total comes from queryOrderStaAllDetailCount with the same criteria.
	 */
	List<OrderStatisticsReportEntity> queryOrderStaAllDetailData(OrderStatisticsVo orderStaVo, int limit, int start);

	Long queryOrderStaAllDetailCount(OrderStatisticsVo orderStaVo);
	
}
