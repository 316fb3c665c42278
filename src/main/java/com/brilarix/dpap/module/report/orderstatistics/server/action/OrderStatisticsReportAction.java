/*
 * Struts-style action for the order summary report. It has two paged query entry points, which
 * fill a list field and the total count from the service, and an export entry point that fills an
 * Excel stream and file name. Query criteria arrive through setOrderStatisticsVo, and the results
 * are read back through the getters after a method returns. The limit, start, setTotalCount and
 * returnSuccess members come from AbstractAction. Both services are injected through setters and
 * must be set before any action method runs.
 */
package com.brilarix.dpap.module.report.orderstatistics.server.action;

import com.brilarix.dpap.framework.struts.action.AbstractAction;
import com.brilarix.dpap.module.report.common.server.service.IBaseCommonService;
import com.brilarix.dpap.module.report.orderstatistics.server.service.IOrderStatisticsService;
import com.brilarix.dpap.module.report.orderstatistics.shared.domain.OrderStatisticsReportEntity;
import com.brilarix.dpap.module.report.orderstatistics.shared.vo.OrderStatisticsVo;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class OrderStatisticsReportAction extends AbstractAction{
	
	/**
	 * Fixed serialization id required because the action class is serializable.
	 */
	private static final long serialVersionUID = 1L;
	
	//订单汇总数据列表
	private List<OrderStatisticsReportEntity> orderStaDataList;
	//订单汇总明细数据列表
	private List<OrderStatisticsReportEntity> orderStaDetailDataList;
	//查询vo
	private OrderStatisticsVo orderStatisticsVo;	
	//报表service
	private IOrderStatisticsService orderStatisticsService;
	
	/**
	 * Used only by the export; injected through setBaseCommonService.
	 */
	protected IBaseCommonService baseCommonService;
	//excel文件流
	private InputStream excelStream;
	//excel文件名称
	private String execlName;
	
	/**
	 * 查询订单汇总数据
	 * @return
	 */
	public String queryOrderStaData(){
		// Only one page of rows is loaded here. The DAO turns limit and start into
		// RowBounds(start, limit), so start=20 and limit=10 returns rows 21 to 30.
		orderStaDataList = orderStatisticsService.queryOrderStaData(orderStatisticsVo, limit, start);// 这里是查询Sql的方法，点击进入可查看具体sql
		// The count uses the same criteria with no paging, so the grid can work out the page
		// total. Example: 45 matches at a limit of 10 gives 5 pages.
		setTotalCount(orderStatisticsService.queryOrderStaDataCount(orderStatisticsVo));
		return "success";
	}
	
	/**
	 * 查询订单汇总明细数据
	 * @return
	 */
	public String queryOrderStaDetailData(){
		// Same paging pattern as the summary query, but it fills the detail list and takes its
		// count from the detail count query.
		orderStaDetailDataList = orderStatisticsService.queryOrderStaDetailData(orderStatisticsVo, limit, start);// 这里是查询Sql的方法，点击进入可查看具体sql
		setTotalCount(orderStatisticsService.queryOrderStaDetailDataCount(orderStatisticsVo));
		return "success";
	}
	
	/**
	 * 导出订单汇总数据
	 * @return
	 * @throws IOException 
	 */
	public String exportOrderStaInfo() throws IOException{
		
		//导出统计数据(不是选中数据)
		execlName = new String("订单汇总报表".getBytes("GBK"),"ISO8859_1");
		// The file name set just above re-reads its GBK bytes as ISO-8859-1, so the Chinese name
		// goes out byte-for-byte when the container writes it into a Latin-1 header. Titles and
		// colNumList are built in parallel with two entries each, and exportDetailAuto decides how
		// they pair.
		List<String> titles = new ArrayList<String>();
		titles.add("订单汇总报表");
		titles.add("订单汇总明细");
		List<Integer> colNumList = new ArrayList<Integer>();
		colNumList.add(20);
		colNumList.add(21);
		// The stream is kept in excelStream and read through getExcelStream after the method
		// returns, so it must not be closed here.
		excelStream = baseCommonService.exportDetailAuto(titles, orderStatisticsService.gainHeadList(), orderStatisticsService.changeData(orderStatisticsVo),colNumList);
		return returnSuccess();
	}

	public OrderStatisticsVo getOrderStatisticsVo() {
		return orderStatisticsVo;
	}

	public void setOrderStatisticsVo(OrderStatisticsVo orderStatisticsVo) {
		this.orderStatisticsVo = orderStatisticsVo;
	}

	public void setOrderStatisticsService(
			IOrderStatisticsService orderStatisticsService) {
		this.orderStatisticsService = orderStatisticsService;
	}

	public List<OrderStatisticsReportEntity> getOrderStaDetailDataList() {
		return orderStaDetailDataList;
	}

	public void setOrderStaDetailDataList(
			List<OrderStatisticsReportEntity> orderStaDetailDataList) {
		this.orderStaDetailDataList = orderStaDetailDataList;
	}

	public List<OrderStatisticsReportEntity> getOrderStaDataList() {
		return orderStaDataList;
	}

	public void setOrderStaDataList(
			List<OrderStatisticsReportEntity> orderStaDataList) {
		this.orderStaDataList = orderStaDataList;
	}

	public IOrderStatisticsService getOrderStatisticsService() {
		return orderStatisticsService;
	}

	public InputStream getExcelStream() {
		return excelStream;
	}

	public void setExcelStream(InputStream excelStream) {
		this.excelStream = excelStream;
	}

	public String getExeclName() {
		return execlName;
	}

	public void setExeclName(String execlName) {
		this.execlName = execlName;
	}

	public void setBaseCommonService(IBaseCommonService baseCommonService) {
		this.baseCommonService = baseCommonService;
	}
	
	
}
