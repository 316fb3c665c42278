/*
 * Reads and writes order statistics report rows through the DAO set by setOrderStatisticsDao,
 * which must be set before any other call. It adds a company-wide total row and an all-warehouse
 * detail view on top of the per-department data. Saves are sent in batches of at most 500 rows.
 * Page one of the summary query carries the total row, so later offsets and the row count are
 * adjusted to match. When no warehouse code is given, detail queries and counts switch to the
 * all-warehouse variants, whose rows get a fixed organisation name. changeData builds two export
 * sheets whose column order follows the two header arrays from gainHeadList.
 */
package com.brilarix.dpap.module.report.orderstatistics.server.service.impl;

import com.brilarix.dpap.framework.shared.util.string.StringUtil;
import com.brilarix.dpap.module.report.common.untils.DateUtil;
import com.brilarix.dpap.module.report.orderstatistics.server.dao.IOrderStatisticsDao;
import com.brilarix.dpap.module.report.orderstatistics.server.service.IOrderStatisticsService;
import com.brilarix.dpap.module.report.orderstatistics.shared.domain.OrderStatisticsReportEntity;
import com.brilarix.dpap.module.report.orderstatistics.shared.vo.OrderStatisticsVo;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class OrderStatisticsServiceImpl implements IOrderStatisticsService {
	
	/**
	 * Injected through the setter; every method below dereferences it, so calls fail until it is
	 * set.
	 */
	private IOrderStatisticsDao orderStatisticsDao;
	/**
	 * Largest list handed to a single DAO save call.
	 */
	private static final int MAX_ORACLESAVE_NUM = 500;
	/**
	 * Row cap passed as the limit for both export sheets.
	 */
	private static final int MAX_EXPORT_NUM = 10000;
	/**
	 * 保存汇总数据
	 */
	@Override
	public void saveOrderStaData(List<OrderStatisticsReportEntity> list) {
		// Splits into full 500-row sublists plus a remainder; for 1234 rows num is 2, giving calls
		// for rows 0–499, 500–999 and then 1000–1233.
		if (list.size() > MAX_ORACLESAVE_NUM) {
			int num = list.size() / MAX_ORACLESAVE_NUM;
			for (int i = 0; i < num; i++) {
				List<OrderStatisticsReportEntity> temp = list.subList(i
						* MAX_ORACLESAVE_NUM, (i + 1) * MAX_ORACLESAVE_NUM);
				orderStatisticsDao.saveOrderStaData(temp);
			}
			// Only when the size is not a multiple of 500; exactly 1000 rows give two calls and no
			// third, empty one.
			if (list.size() % MAX_ORACLESAVE_NUM != 0) {
				List<OrderStatisticsReportEntity> temp = list.subList(num
						* MAX_ORACLESAVE_NUM, list.size());
				orderStatisticsDao.saveOrderStaData(temp);
			}
		} else {
			// Lists of 500 rows or fewer, including an empty list, go to the DAO in one call.
			orderStatisticsDao.saveOrderStaData(list);
		}
	}
	
	/**
	 * @param orderStatisticsDao the orderStatisticsDao to set
	 */
	public void setOrderStatisticsDao(IOrderStatisticsDao orderStatisticsDao) {
		this.orderStatisticsDao = orderStatisticsDao;
	}
	/** 
	 * 查询汇总数据
	 */
	@Override
	public List<OrderStatisticsReportEntity> queryOrderStaData(OrderStatisticsVo orderStaVo, int limit,
			int start) {
		if(start==0){
			OrderStatisticsReportEntity orderStatistics=queryOrderStaAllData(orderStaVo);
			// Asks for one row fewer so that, with the total row in front, page one still holds
			// limit rows; for limit 20 that is 19 DAO rows plus the total.
			List<OrderStatisticsReportEntity> list=orderStatisticsDao.queryOrderStaData(orderStaVo, limit-1, start);
			// If there is no total row, page one has only limit-1 rows; a null DAO list is
			// returned as null.
			if(null!=orderStatistics&&null!=list){
				list.add(0, orderStatistics);
			}
			return list;
		}else{
			// Page 1 showed DAO rows 0 to limit-2, so later pages start one row earlier.
			return orderStatisticsDao.queryOrderStaData(orderStaVo, limit, start - 1);
		}
	}
	
	/**
	 * 查询汇总数据(明细)
	 */
	@Override
	public List<OrderStatisticsReportEntity> queryOrderStaDetailData(
			OrderStatisticsVo orderStaVo, int limit, int start) {
		// With no warehouse code, the all-warehouse rows, relabelled with the fixed name, are
		// returned instead of the DAO detail query.
		if(StringUtil.isEmpty(orderStaVo.getWarehouseCode())){
			return queryOrderStaAllDetailData(orderStaVo, limit, start);
		}else{
			return orderStatisticsDao.queryOrderStaDetailData(orderStaVo, limit, start);	
		}
	}
	
	/**
	 * 查询汇总数据条数
	 */
	@Override
	public Long queryOrderStaDataCount(OrderStatisticsVo orderStaVo) {
		Long count = orderStatisticsDao.queryOrderStaDataCount(orderStaVo);
		// The first page also holds the total row, so it is counted when present.
		if (null != count && null != orderStatisticsDao.queryOrderStaAllData(orderStaVo)) {
			return count + 1;
		}
		// A null count from the DAO is returned unchanged, without the extra row.
		return count;
	}

	@Override
	public Long queryOrderStaDetailDataCount(
			OrderStatisticsVo orderStaVo) {
		// Uses the same warehouse-code test as queryOrderStaDetailData, so the count matches the
		// rows that method pages through.
		if(StringUtil.isEmpty(orderStaVo.getWarehouseCode())){
			return queryOrderStaAllDetailCount(orderStaVo);
		}else{
			return orderStatisticsDao.queryOrderStaDetailDataCount(orderStaVo);	
		}
	}
	
	/**
	 * 获取表头名称
	 */
	@Override
	public List<String[]> gainHeadList() {
		List<String[]> headList = new ArrayList<String[]>();
		// The number after each group title equals how many of the following column titles it
		// spans. The spans add up to 20 here and 21 in the second array, matching the row arrays
		// built in changeData. "-" entries sit after the group row and at the end.
		String[] firstPageHead = {
				"区域架构-2","入库单下单情况-2","实际入库情况-3",
				"出库单下单情况-2","出库单实际出库情况-3","出库单未出库情况-2",
				"出库单缺货情况-3","出库单累计缺货情况-3","-",
				"部门","部门编码",
				"计划入库单数","计划入库件数","实际完成入库订单数","实际应完成入库件数","实际完成入库件数",
				"计划出库订单数","计划出库件数","实际出库单数","实际应出库件数","实际实出库件数",
				"未完成出库订单数","未完成出库件数",
				"缺货订单数","缺货订单计划件数","实际缺货件数",
				"累计缺货出库订单数","累计缺货下单件数","累计实际缺货件数",
				"-"
		};
		String[] secondPageHead = {
				"区域架构-3","入库单下单情况-2","实际入库情况-3",
				"出库单下单情况-2","出库单实际出库情况-3","出库单未出库情况-2",
				"出库单缺货情况-3","出库单累计缺货情况-3","-",
				"部门","部门编码","业务时间",
				"计划入库单数","计划入库件数","实际完成入库订单数","实际应完成入库件数","实际完成入库件数",
				"计划出库订单数","计划出库件数","实际出库单数","实际应出库件数","实际实出库件数",
				"未完成出库订单数","未完成出库件数",
				"缺货订单数","缺货订单计划件数","实际缺货件数",
				"累计缺货出库订单数","累计缺货下单件数","累计实际缺货件数",
				"-"
		};
		headList.add(firstPageHead);
		headList.add(secondPageHead);
		return headList;
	}
	@Override
	public List<List<Object[]>> changeData(OrderStatisticsVo orderStaVo) {
		List<List<Object[]>> obList=new ArrayList<List<Object[]>>();
		// Goes through the paged summary query, so the sheet holds the total row first, followed
		// by up to 9999 DAO rows.
		List<OrderStatisticsReportEntity> list=queryOrderStaData(orderStaVo, MAX_EXPORT_NUM, 0);
		List<Object[]> ob=new ArrayList<Object[]>();
		if(null!=list&&list.size()>0){
			for (int i = 0; i < list.size(); i++) {
				OrderStatisticsReportEntity orderStatics=list.get(i);
				// Index order follows the column titles of the first header array.
				Object[] obj=new Object[20];
				NumberFormat ddf1=NumberFormat.getNumberInstance();
				ddf1.setMaximumFractionDigits(2);
				obj[0]=orderStatics.getOrgName();
				obj[1]=orderStatics.getOrgCode();
				obj[2]=orderStatics.getPlanInOrder();
				obj[3]=orderStatics.getPlanInOrderNum();
				obj[4]=orderStatics.getFinishInOrder();
				obj[5]=orderStatics.getPlanFinishInOrderNum();
				obj[6]=orderStatics.getFactFinishInorderNum();
				obj[7]=orderStatics.getPlanOutOrder();
				obj[8]=orderStatics.getPlanOutOrderNum();
				obj[9]=orderStatics.getFactOutOrder();
				obj[10]=orderStatics.getShouldOutOrderNum();
				obj[11]=orderStatics.getFactOutOrderNum();
				obj[12]=orderStatics.getUndoneOutOrder();
				obj[13]=orderStatics.getUndoneOutOrderNum();
				obj[14]=orderStatics.getLackOutOrder();
				obj[15]=orderStatics.getLackPlanOrderNum();
				obj[16]=orderStatics.getLackFactOrderNum();
				obj[17]=orderStatics.getAllLackOutOrder();
				obj[18]=orderStatics.getAllLackPlanOrderNum();
				obj[19]=orderStatics.getAllLackFactOrderNum();
			 
				ob.add(obj);
			}
		}
		// The first sheet is added even when empty, so the result always holds two sheets in
		// header order.
		obList.add(ob);
		List<OrderStatisticsReportEntity> list22  = queryOrderStaAllDetailData(orderStaVo, MAX_EXPORT_NUM, 0);
		// The DAO detail rows come first and the all-warehouse rows are appended after them; when
		// this list is null, the all-warehouse rows are left out.
		List<OrderStatisticsReportEntity> list2=orderStatisticsDao.queryOrderStaDetailData(orderStaVo, MAX_EXPORT_NUM, 0);
		if(null!=list2){
			list2.addAll(list22);
		}
		
		List<Object[]> detailRows=new ArrayList<Object[]>();
		if(null!=list2&&list2.size()>0){
			for (int i = 0; i < list2.size(); i++) {
				OrderStatisticsReportEntity orderStatics=list2.get(i);
				Object[] obj=new Object[21];
				NumberFormat ddf1=NumberFormat.getNumberInstance();
				ddf1.setMaximumFractionDigits(2);
				obj[0]=orderStatics.getOrgName();
				obj[1]=orderStatics.getOrgCode();
				// The second sheet has an extra business-date column, formatted as year-month-day.
				obj[2]=DateUtil.dateToString(orderStatics.getBussinessDate(), "yyyy-MM-dd");
				obj[3]=orderStatics.getPlanInOrder();
				obj[4]=orderStatics.getPlanInOrderNum();
				obj[5]=orderStatics.getFinishInOrder();
				obj[6]=orderStatics.getPlanFinishInOrderNum();
				obj[7]=orderStatics.getFactFinishInorderNum();
				obj[8]=orderStatics.getPlanOutOrder();
				obj[9]=orderStatics.getPlanOutOrderNum();
				obj[10]=orderStatics.getFactOutOrder();
				obj[11]=orderStatics.getShouldOutOrderNum();
				obj[12]=orderStatics.getFactOutOrderNum();
				obj[13]=orderStatics.getUndoneOutOrder();
				obj[14]=orderStatics.getUndoneOutOrderNum();
				obj[15]=orderStatics.getLackOutOrder();
				obj[16]=orderStatics.getLackPlanOrderNum();
				obj[17]=orderStatics.getLackFactOrderNum();
				obj[18]=orderStatics.getAllLackOutOrder();
				obj[19]=orderStatics.getAllLackPlanOrderNum();
				obj[20]=orderStatics.getAllLackFactOrderNum();
				
				detailRows.add(obj);
			}
		}
		obList.add(detailRows);
		 
		return obList;
	}
	

	/**
	 * 统计合计数据查询
	 */
	@Override
	public OrderStatisticsReportEntity queryOrderStaAllData(
			OrderStatisticsVo orderStaVo) {
		OrderStatisticsReportEntity orderStatistics=orderStatisticsDao.queryOrderStaAllData(orderStaVo);
		if(null!=orderStatistics){
			// The total row is labelled with the fixed top-level organisation name in place of a
			// department.
			orderStatistics.setOrgName("供应链事业部");
		}
		return orderStatistics;
	}
	@Override
	public List<OrderStatisticsReportEntity> queryOrderStaAllDetailData(
			OrderStatisticsVo orderStaVo, int limit, int start) {
		List<OrderStatisticsReportEntity> list=orderStatisticsDao.queryOrderStaAllDetailData(orderStaVo,limit,start);
		if(list!=null&&list.size()>0){
			for (OrderStatisticsReportEntity orderSta : list) {
				// Each all-warehouse row gets the same fixed organisation name; a null or empty
				// list is returned as it is.
				orderSta.setOrgName("供应链事业部");
			}
		}
		return list;
	}
	@Override
	public Long queryOrderStaAllDetailCount(OrderStatisticsVo orderStaVo) {
		return orderStatisticsDao.queryOrderStaAllDetailCount(orderStaVo);
	}
	
}
