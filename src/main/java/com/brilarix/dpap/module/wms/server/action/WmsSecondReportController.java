/*
 * Receives a second set of WMS report pushes (out-stock and in-stock details, warehouse base info
 * and order statistics), each mapped to POST only. Each endpoint parses the toString() text of the
 * request entity with fastjson into a list, passes it to one save method (three on the shared
 * stock-details service, one on the order-statistics service), and answers with a map holding a
 * "success" flag and a "data" ResponseParameterEntity. The request's type is read and logged in
 * every endpoint but never passed to a service. Exceptions are caught inside each endpoint and
 * reported through that map.
 */
package com.brilarix.dpap.module.wms.server.action;

import com.alibaba.fastjson.JSONObject;
import com.brilarix.dpap.module.report.homePage.server.service.IStockDetailsReportService;
import com.brilarix.dpap.module.report.homePage.share.domain.InStockDetailsEntity;
import com.brilarix.dpap.module.report.homePage.share.domain.OutStockDetailsEntity;
import com.brilarix.dpap.module.report.homePage.share.domain.WarehouseBaseInfoEntityVo;
import com.brilarix.dpap.module.report.orderstatistics.server.service.IOrderStatisticsService;
import com.brilarix.dpap.module.report.orderstatistics.shared.domain.OrderStatisticsReportEntity;
import com.brilarix.dpap.module.report.restful.shared.domain.RequestParameterEntity;
import com.brilarix.dpap.module.report.restful.shared.domain.ResponseParameterEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * WMS
 * 推送
 */
@Controller
@RequestMapping("/wmsSecondReportController")
public class WmsSecondReportController {
	
	/**
	 * Named after the runtime class; used for start messages, the pushed type, and exception
	 * messages.
	 */
	private final Logger logger = Logger.getLogger(this.getClass());
	
   /**
    * Shared by three endpoints: out-stock details, in-stock details and warehouse base info each
    * call a different save method on it.
    */
   @Autowired
   protected IStockDetailsReportService stockDetailsReportService;
   
   
   /**
    * Used only by pushOrderStatisticsInfo.
    */
   @Autowired
   protected IOrderStatisticsService orderStatisticsService;
   
	/**
	 * 接收的出库单各状态明细数据
	 * @param requestParameter
	 * @return 结果Map
	 */
	@RequestMapping(value = "/pushOutStockDetails.mvc", method = RequestMethod.POST)
	@ResponseBody
	public Map<String, Object> pushOutStockDetails(@RequestBody RequestParameterEntity requestParameter) {
		logger.info("============保存出库单各状态明细信息开始===============");
		Map<String, Object> resultMaps = new HashMap<String, Object>();
		// Starts true and becomes false only in the catch block; a null parse result leaves it
		// true.
		resultMaps.put("success", true);
		// 数据处理结果信息
		ResponseParameterEntity outStockDetailsResponse = new ResponseParameterEntity();
		List<OutStockDetailsEntity> outStockDetailsList = null;
		try {
			// 保存出库单各状态明细信息
			outStockDetailsList = JSONObject.parseArray(
					requestParameter.getRequestEntity().toString(),
					OutStockDetailsEntity.class);
			// The type is only logged here and does not affect which save method runs.
			String type = requestParameter.getType();
			logger.info(type);
			// A null list skips saving and leaves count unset, yet resultFlag is still set true
			// below.
			if (null != outStockDetailsList) {
				stockDetailsReportService.saveOutStockDetails(outStockDetailsList);
				// Count is the size of the parsed list, e.g. 5 pushed objects give 5.
				outStockDetailsResponse.setCount((long) outStockDetailsList.size());
			}
			outStockDetailsResponse.setResultFlag(true);
		} catch (Exception e) {
			logger.error(e.getMessage());
			resultMaps.put("success", false);
			// This string is replaced by the put after the catch block, so the message reaches the
			// caller only as failureReason.
			resultMaps.put("data", e.getMessage());
			outStockDetailsResponse.setFailureReason(e.getMessage());
			outStockDetailsResponse.setResultFlag(false);
		}
		// Runs on both paths, so "data" always holds the response entity.
		resultMaps.put("data", outStockDetailsResponse);
		return resultMaps;
	}
	
	/**
	 * 接收的入库单各明细表的报表数据
	 * @param requestParameter
	 * @return 结果Map
	 */
	@RequestMapping(value = "/pushInStockDetails.mvc", method = RequestMethod.POST)
	@ResponseBody
	public Map<String, Object> pushInStockDetails(@RequestBody RequestParameterEntity requestParameter) {
		// Mirrors pushOutStockDetails, differing only in the entity type and the save method
		// called on the shared service.
		logger.info("============保存入库单各状态明细信息开始===============");
		Map<String, Object> resultMaps = new HashMap<String, Object>();
		resultMaps.put("success", true);
		// 数据处理结果信息
		ResponseParameterEntity inStockDetailsResponse = new ResponseParameterEntity();
		List<InStockDetailsEntity> inStockDetailsList = null;
		try {
			// 保存入库单各状态明细信息
			inStockDetailsList = JSONObject.parseArray(
					requestParameter.getRequestEntity().toString(),
					InStockDetailsEntity.class);
			String type = requestParameter.getType();
			logger.info(type);
			if (null != inStockDetailsList) {
				// Any exception here, including a null request entity failing at toString() above,
				// is reported with resultFlag false.
				stockDetailsReportService.saveInStockDetails(inStockDetailsList);
				inStockDetailsResponse.setCount((long) inStockDetailsList.size());
			}
			inStockDetailsResponse.setResultFlag(true);
		} catch (Exception e) {
			logger.error(e.getMessage());
			resultMaps.put("success", false);
			resultMaps.put("data", e.getMessage());
			inStockDetailsResponse.setFailureReason(e.getMessage());
			inStockDetailsResponse.setResultFlag(false);
		}
		resultMaps.put("data", inStockDetailsResponse);
		return resultMaps;
	}
	
	/**
	 * 接收的WMS仓库信息表报表数据 (仓库基础信息)
	 * @param requestParameter
	 * @return 结果Map
	 */
	@RequestMapping(value = "/pushWarehouseBaseInfo.mvc", method = RequestMethod.POST)
	@ResponseBody
	public Map<String, Object> pushWarehouseBaseInfo(@RequestBody RequestParameterEntity requestParameter) {
		// Whether existing warehouse rows are replaced or added is decided inside
		// saveWarehouseBaseInfo, not here.
		logger.info("============更新仓库基本信息开始===============");
		Map<String, Object> resultMaps = new HashMap<String, Object>();
		resultMaps.put("success", true);
		// 数据处理结果信息
		ResponseParameterEntity warehouseBaseInfoResponse = new ResponseParameterEntity();
		List<WarehouseBaseInfoEntityVo> warehouseBaseInfoList = null;
		try {
			// 保存仓库基本信息
			warehouseBaseInfoList = JSONObject.parseArray(
					requestParameter.getRequestEntity().toString(),
					WarehouseBaseInfoEntityVo.class);
			String type = requestParameter.getType();
			logger.info(type);
			if (null != warehouseBaseInfoList) {
				stockDetailsReportService.saveWarehouseBaseInfo(warehouseBaseInfoList);
				// Counts the parsed warehouse entries sent to the service.
				warehouseBaseInfoResponse.setCount((long) warehouseBaseInfoList.size());
			}
			warehouseBaseInfoResponse.setResultFlag(true);
		} catch (Exception e) {
			logger.error(e.getMessage());
			resultMaps.put("success", false);
			resultMaps.put("data", e.getMessage());
			warehouseBaseInfoResponse.setFailureReason(e.getMessage());
			warehouseBaseInfoResponse.setResultFlag(false);
		}
		resultMaps.put("data", warehouseBaseInfoResponse);
		return resultMaps;
	}
	
	
	
	/**
	 * 接收的订单统计的汇总报表数据
	 * @param requestParameter
	 * @return 结果Map
	 */
	@RequestMapping(value = "/pushOrderStatisticsInfo.mvc", method = RequestMethod.POST)
	@ResponseBody
	public Map<String, Object> pushOrderStatisticsInfo(@RequestBody RequestParameterEntity requestParameter) {
		// Same flow, but storage goes to the order-statistics service instead of the stock-details
		// service.
		logger.info("============保存订单统计信息开始===============");
		Map<String, Object> resultMaps = new HashMap<String, Object>();
		resultMaps.put("success", true);
		// 数据处理结果信息
		ResponseParameterEntity orderStatisticsInfoResponse = new ResponseParameterEntity();
		List<OrderStatisticsReportEntity> orderStatisticsInfoList = null;
		try {
			// 保存订单统计汇总信息
			orderStatisticsInfoList = JSONObject.parseArray(
					requestParameter.getRequestEntity().toString(),
					OrderStatisticsReportEntity.class);
			String type = requestParameter.getType();
			logger.info(type);
			if (null != orderStatisticsInfoList) {
				// An exception from saveOrderStaData skips the count and flag, leaving the catch
				// block to fill the failure response.
				orderStatisticsService.saveOrderStaData(orderStatisticsInfoList);
				orderStatisticsInfoResponse.setCount((long) orderStatisticsInfoList.size());
			}
			orderStatisticsInfoResponse.setResultFlag(true);
		} catch (Exception e) {
			logger.error(e.getMessage());
			resultMaps.put("success", false);
			resultMaps.put("data", e.getMessage());
			orderStatisticsInfoResponse.setFailureReason(e.getMessage());
			orderStatisticsInfoResponse.setResultFlag(false);
		}
		// Final put on both paths: "data" ends as the entity with either count and resultFlag true
		// or failureReason and resultFlag false.
		resultMaps.put("data", orderStatisticsInfoResponse);
		return resultMaps;
	}
}
