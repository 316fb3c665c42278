/*
 * Receives report data pushed by a WMS over HTTP and hands each batch to the matching report
 * service for storage. Every endpoint follows the same path: the request body is bound to a
 * RequestParameterEntity, the toString() text of its request entity is parsed by fastjson as a
 * JSON array of one entity type, the resulting list goes to a single service call, and a map with
 * a "success" flag and a "data" ResponseParameterEntity is written back as the response body. Any
 * exception, from parsing or from the service, is caught inside the endpoint, so failures arrive
 * in that map rather than as an error status. Only the in-storage and out-move endpoints also
 * forward the request's type string to their service.
 */
package com.brilarix.dpap.module.wms.server.action;

import com.alibaba.fastjson.JSONObject;
import com.brilarix.dpap.module.report.asn.server.service.IInStorageService;
import com.brilarix.dpap.module.report.asn.shared.domain.InStorageEntity;
import com.brilarix.dpap.module.report.homePage.server.service.IBestSellerService;
import com.brilarix.dpap.module.report.homePage.server.service.ICustomerInformationService;
import com.brilarix.dpap.module.report.homePage.server.service.IDeadStockService;
import com.brilarix.dpap.module.report.homePage.server.service.IInventoryDurationService;
import com.brilarix.dpap.module.report.homePage.server.service.IOutStockService;
import com.brilarix.dpap.module.report.homePage.server.service.ISalesOfMapService;
import com.brilarix.dpap.module.report.homePage.share.domain.BestsellerEntity;
import com.brilarix.dpap.module.report.homePage.share.domain.CustomerInformationEntity;
import com.brilarix.dpap.module.report.homePage.share.domain.DeadStockEntity;
import com.brilarix.dpap.module.report.homePage.share.domain.InventoryDurationEntity;
import com.brilarix.dpap.module.report.homePage.share.domain.OutStockEntity;
import com.brilarix.dpap.module.report.homePage.share.domain.SalesOfMapEntity;
import com.brilarix.dpap.module.report.inventory.server.service.IInventorySummaryService;
import com.brilarix.dpap.module.report.inventory.shared.domain.InventorySummaryEntity;
import com.brilarix.dpap.module.report.movedoc.server.service.ICarrierShareService;
import com.brilarix.dpap.module.report.carrier.shared.domain.CarrierShareEntity;
import com.brilarix.dpap.module.report.outsummary.server.service.IOutMoveSummaryService;
import com.brilarix.dpap.module.report.outsummary.shared.domain.OutMoveSummaryEntity;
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
@RequestMapping("/wmsReportController")
public class WmsReportController {
	
	/**
	 * Named after the runtime class; each endpoint logs its start at info level and, on failure,
	 * only the exception message at error level, without the stack trace.
	 */
	private final Logger logger = Logger.getLogger(this.getClass());
	
	/**
	 * Each injected service below is used by exactly one endpoint of this class, and each endpoint
	 * calls exactly one of them.
	 */
	@Autowired
	IInStorageService inStorageService;
	@Autowired
	IOutMoveSummaryService outMoveSummaryService;
	@Autowired
	IInventorySummaryService inventorySummaryService;
	@Autowired
	ICarrierShareService carrierShareService;
	@Autowired
	ISalesOfMapService salesOfMapService;
	@Autowired
	IInventoryDurationService inventoryDurationService;
 	@Autowired
	IBestSellerService bestSellerService;
	@Autowired
	IDeadStockService deadStockService;
	@Autowired
	ICustomerInformationService customerInformationService;
	

	/**
	 * Used only by pushOutStockData, to store the parsed out-stock rows.
	 */
	@Autowired
	IOutStockService outStockServiceImpl;
	
	/**
	 * wms入库汇总明细数据推送接口
	 * @param requestParameter
	 * @return 结果Map
	 */
	@RequestMapping(value = "/pushInStorageData.mvc", method = RequestMethod.POST)
	@ResponseBody
	public Map<String, Object> pushInStorageData(@RequestBody RequestParameterEntity requestParameter) {
		// Only this endpoint is restricted to POST; the other mappings in this class set no
		// method, so Spring matches them for any HTTP method.
		logger.info("============保存入库汇总明细信息开始===============");
		Map<String, Object> resultMaps = new HashMap<String, Object>();
		// Starts true and is switched to false only in the catch block, so a request whose entity
		// parses to null still reports success.
		resultMaps.put("success", true);
		// 数据处理结果信息
		ResponseParameterEntity inStorageResponse = new ResponseParameterEntity();
		List<InStorageEntity> inStorageList = null;
		// If getRequestEntity() returns null, the toString() call throws NullPointerException,
		// which lands in the catch below like a parse or storage failure.
		try {
			// 保存入库汇总明细信息
			inStorageList = JSONObject.parseArray(
					requestParameter.getRequestEntity().toString(),
					InStorageEntity.class);
			// Passed through unchanged to storeInStorage; what the value selects is decided inside
			// the service.
			String type = requestParameter.getType();
			// A null list skips the service call and leaves count unset, while resultFlag is still
			// set true; an empty array "[]" yields an empty list, so the service is called with
			// zero rows and count becomes 0.
			if (null != inStorageList) {
				inStorageService.storeInStorage(inStorageList, type);
				// Count is the number of parsed rows handed to the service, e.g. a pushed array of
				// 3 objects gives 3, whatever the service then does with them.
				inStorageResponse.setCount((long) inStorageList.size());
			}
			inStorageResponse.setResultFlag(true);
		} catch (Exception e) {
			logger.error(e.getMessage());
			resultMaps.put("success", false);
			// The put after the catch block replaces this string, so "data" in the response
			// carries the ResponseParameterEntity and the message reaches the caller through its
			// failureReason.
			resultMaps.put("data", e.getMessage());
			inStorageResponse.setFailureReason(e.getMessage());
			inStorageResponse.setResultFlag(false);
		}
		// Runs on both paths, so "data" always ends as the response entity: resultFlag true with
		// the count on success, resultFlag false with failureReason on failure.
		resultMaps.put("data", inStorageResponse);
		return resultMaps;
	}
	
	/**
	 * wms出库汇总明细数据推送接口
	 * @param requestParameter
	 * @return 结果Map
	 */
	@RequestMapping("/pushOutMoveSummaryData.mvc")
	@ResponseBody
	public HashMap<String, Object> pushOutMoveSummaryData(
			@RequestBody RequestParameterEntity requestParameter) {
		// Same flow as pushInStorageData, but declared to return HashMap and, with no method in
		// its mapping, reachable by any HTTP method.
		logger.info("============保存出库汇总明细信息开始===============");
		HashMap<String, Object> resultMaps = new HashMap<String, Object>();
		resultMaps.put("success", true);
		// 数据处理结果信息
		ResponseParameterEntity outMoveResponse = new ResponseParameterEntity();
		List<OutMoveSummaryEntity> outMoveList = null;
		try {
			// 保存出库汇总明细信息
			outMoveList = JSONObject.parseArray(requestParameter.getRequestEntity().toString(), OutMoveSummaryEntity.class);
			// Like the in-storage push, the type is forwarded to storeOutMoveSummary together with
			// the rows.
			String type = requestParameter.getType();
			if( null != outMoveList){
				outMoveSummaryService.storeOutMoveSummary(outMoveList, type);
				outMoveResponse.setCount((long) outMoveList.size());
			}
			outMoveResponse.setResultFlag(true);
		} catch (Exception e) {
			logger.error(e.getMessage());
			resultMaps.put("success", false);
			resultMaps.put("data", e.getMessage());
			outMoveResponse.setFailureReason(e.getMessage());
			outMoveResponse.setResultFlag(false);
		}
		resultMaps.put("data", outMoveResponse);
		// The caller sees "success" false only when parsing or storeOutMoveSummary threw; a null
		// parse result still counts as success.
		return resultMaps;
	}
	
	/**
	 * wms库存汇总明细数据推送接口
	 * @param requestParameter
	 * @return 结果Map
	 */
	@RequestMapping("/pushInventorySummaryData.mvc")
	@ResponseBody
	public HashMap<String, Object> pushInventorySummaryData(@RequestBody RequestParameterEntity requestParameter) {
		// No type is read here; the parsed list alone goes to storeInventorySummaryList.
		logger.info("============保存库存汇总明细信息开始===============");
		HashMap<String, Object> resultMaps = new HashMap<String, Object>();
		resultMaps.put("success", true);
		// 数据处理结果信息
		ResponseParameterEntity inventorySummaryResponse = new ResponseParameterEntity();
		List<InventorySummaryEntity> inventorySummaryList = null;
		try {
			// 保存库存汇总明细信息
			inventorySummaryList = JSONObject.parseArray(requestParameter.getRequestEntity().toString(), InventorySummaryEntity.class);
			if( null != inventorySummaryList ){
				inventorySummaryService.storeInventorySummaryList(inventorySummaryList);
				inventorySummaryResponse.setCount((long) inventorySummaryList.size());
			}
			// Reached only when parsing and storage both completed without throwing.
			inventorySummaryResponse.setResultFlag(true);
		} catch (Exception e) {
			logger.error(e.getMessage());
			resultMaps.put("success", false);
			resultMaps.put("data", e.getMessage());
			inventorySummaryResponse.setFailureReason(e.getMessage());
			inventorySummaryResponse.setResultFlag(false);
		}
		resultMaps.put("data", inventorySummaryResponse);
		return resultMaps;
	}
	/**
	 * wms承运商占比汇总明细数据推送接口
	 * @param requestParameter
	 * @return 结果Map
	 */
	@RequestMapping("/pushCarrierShareData.mvc")
	@ResponseBody
	public HashMap<String, Object> pushCarrierShareData(@RequestBody RequestParameterEntity requestParameter) {
		// Same parse, store and report flow as above, for carrier-share rows saved through
		// saveCarrierShareList.
		logger.info("============保存承运商占比汇总明细信息开始===============");
		HashMap<String, Object> resultMaps = new HashMap<String, Object>();
		resultMaps.put("success", true);
		// 数据处理结果信息
		ResponseParameterEntity carrierShareResponse = new ResponseParameterEntity();
		List<CarrierShareEntity> carrierShareList = null;
		try {
			// 保存承运商占比汇总明细信息
			carrierShareList = JSONObject.parseArray(requestParameter.getRequestEntity().toString(), CarrierShareEntity.class);
			if(null != carrierShareList ){
				carrierShareService.saveCarrierShareList(carrierShareList);
				// Count reflects parsed rows, not rows the service reports as saved.
				carrierShareResponse.setCount((long) carrierShareList.size());
			}
			carrierShareResponse.setResultFlag(true);
		} catch (Exception e) {
			logger.error(e.getMessage());
			resultMaps.put("success", false);
			resultMaps.put("data", e.getMessage());
			carrierShareResponse.setFailureReason(e.getMessage());
			carrierShareResponse.setResultFlag(false);
		}
		resultMaps.put("data", carrierShareResponse);
		return resultMaps;
	}
	/**
	 * wms销售地图汇总明细数据推送接口
	 * @param requestParameter
	 * @return 结果Map
	 */
	@RequestMapping("/pushSalesOfMapData.mvc")
	@ResponseBody
	public HashMap<String, Object> pushSalesOfMapData(@RequestBody RequestParameterEntity requestParameter) {
		// Same flow again for sales-map rows; no type is passed to saveSalesOfMapList.
		logger.info("============保存销售地图汇总明细信息开始===============");
		HashMap<String, Object> resultMaps = new HashMap<String, Object>();
		resultMaps.put("success", true);
		// 数据处理结果信息
		ResponseParameterEntity salesOfMapResponse = new ResponseParameterEntity();
		List<SalesOfMapEntity> salesOfMapList = null;
		try {
			// 保存销售地图汇总明细信息
			salesOfMapList = JSONObject.parseArray(requestParameter.getRequestEntity().toString(), SalesOfMapEntity.class);
			if(null != salesOfMapList ){
				salesOfMapService.saveSalesOfMapList(salesOfMapList);
				salesOfMapResponse.setCount((long) salesOfMapList.size());
			}
			salesOfMapResponse.setResultFlag(true);
		} catch (Exception e) {
			logger.error(e.getMessage());
			resultMaps.put("success", false);
			// Overwritten by the put after the catch, as in the other endpoints.
			resultMaps.put("data", e.getMessage());
			salesOfMapResponse.setFailureReason(e.getMessage());
			salesOfMapResponse.setResultFlag(false);
		}
		resultMaps.put("data", salesOfMapResponse);
		return resultMaps;
	}
	/**
	 * wms库存时长汇总明细数据推送接口
	 * @param requestParameter
	 * @return 结果Map
	 */
	@RequestMapping("/pushInventoryDurationData.mvc")
	@ResponseBody
	public HashMap<String, Object> pushInventoryDurationData(@RequestBody RequestParameterEntity requestParameter) {
		// Same flow for inventory-duration rows, stored through saveInventoryDurationList.
		logger.info("============保存库存时长汇总明细信息开始===============");
		HashMap<String, Object> resultMaps = new HashMap<String, Object>();
		resultMaps.put("success", true);
		// 数据处理结果信息
		ResponseParameterEntity inventoryDurationResponse = new ResponseParameterEntity();
		List<InventoryDurationEntity> inventoryDurationList = null;
		try {
			// 保存库存时长汇总明细信息
			inventoryDurationList = JSONObject.parseArray(requestParameter.getRequestEntity().toString(), InventoryDurationEntity.class);
			if(null != inventoryDurationList ){
				// An exception thrown here skips the count and the success flag, leaving the catch
				// block to set resultFlag false and failureReason.
				inventoryDurationService.saveInventoryDurationList(inventoryDurationList);
				inventoryDurationResponse.setCount((long) inventoryDurationList.size());
			}
			inventoryDurationResponse.setResultFlag(true);
		} catch (Exception e) {
			logger.error(e.getMessage());
			resultMaps.put("success", false);
			resultMaps.put("data",e.getMessage());
			inventoryDurationResponse.setFailureReason(e.getMessage());
			inventoryDurationResponse.setResultFlag(false);
		}
		resultMaps.put("data", inventoryDurationResponse);
		return resultMaps;
	}
	
	/**
	 * wms热销品汇总明细数据推送接口
	 * @param requestParameter
	 * @return 结果Map
	 */
	@RequestMapping("/pushBestSellerData.mvc")
	@ResponseBody
	public HashMap<String, Object> pushBestSellerData(@RequestBody RequestParameterEntity requestParameter) {
		// Same flow for best-seller rows, stored through saveBestsellerList.
		logger.info("============保存热销品汇总明细信息开始===============");
		HashMap<String, Object> resultMaps = new HashMap<String, Object>();
		resultMaps.put("success", true);
		// 数据处理结果信息
		ResponseParameterEntity bestSellerResponse = new ResponseParameterEntity();
		List<BestsellerEntity> bestSellerList = null;
		try {
			// The element type is BestsellerEntity; the JSON keys in the pushed array must match
			// its properties for fastjson to fill them.
			bestSellerList = JSONObject.parseArray(requestParameter.getRequestEntity().toString(), BestsellerEntity.class);
			if(null != bestSellerList ){
				bestSellerService.saveBestsellerList(bestSellerList);
				bestSellerResponse.setCount((long) bestSellerList.size());
			}
			bestSellerResponse.setResultFlag(true);
		} catch (Exception e) {
			logger.error(e.getMessage());
			resultMaps.put("success", false);
			resultMaps.put("data", e.getMessage());
			bestSellerResponse.setFailureReason(e.getMessage());
			bestSellerResponse.setResultFlag(false);
		}
		resultMaps.put("data", bestSellerResponse);
		return resultMaps;
	}
	
	
	/**
	 * wms滞销品汇总明细数据推送接口
	 * @param requestParameter
	 * @return 结果Map
	 */
	@RequestMapping("/pushDeadStockData.mvc")
	@ResponseBody
	public HashMap<String, Object> pushDeadStockData(@RequestBody RequestParameterEntity requestParameter) {
		// Same flow for dead-stock rows, stored through saveDeadStockList.
		logger.info("============保存滞销品汇总明细信息开始===============");
		HashMap<String, Object> resultMaps = new HashMap<String, Object>();
		resultMaps.put("success", true);
		// 数据处理结果信息
		ResponseParameterEntity deadStockResponse = new ResponseParameterEntity();
		List<DeadStockEntity> deadStockList = null;
		try {
			// 保存滞销品汇总明细信息
			deadStockList = JSONObject.parseArray(requestParameter.getRequestEntity().toString(), DeadStockEntity.class);
			if(null != deadStockList ){
				deadStockService.saveDeadStockList(deadStockList);
				// Set only when the service call returned normally, so a failed save leaves count
				// unset in the failure response.
				deadStockResponse.setCount((long) deadStockList.size());
			}
			deadStockResponse.setResultFlag(true);
		} catch (Exception e) {
			logger.error(e.getMessage());
			resultMaps.put("success", false);
			resultMaps.put("data", e.getMessage());
			deadStockResponse.setFailureReason(e.getMessage());
			deadStockResponse.setResultFlag(false);
		}
		resultMaps.put("data", deadStockResponse);
		return resultMaps;
	}
	
	/**
	 * wms客户信息汇总明细数据推送接口
	 * @param requestParameter
	 * @return 结果Map
	 */
	@RequestMapping("/pushCustomerInformationData.mvc")
	@ResponseBody
	public HashMap<String, Object> pushCustomerInformationData(@RequestBody RequestParameterEntity requestParameter) {
		// Same flow for customer-information rows, stored through saveCustomerInformationList.
		logger.info("============保存客户信息开始===============");
		HashMap<String, Object> resultMaps = new HashMap<String, Object>();
		resultMaps.put("success", true);
		// 数据处理结果信息
		ResponseParameterEntity customerInformationDataResponse = new ResponseParameterEntity();
		
		List<CustomerInformationEntity> customerInformationList = null;
		try {
			customerInformationList = JSONObject.parseArray(requestParameter.getRequestEntity().toString(), CustomerInformationEntity.class);
			if(null != customerInformationList ){
				customerInformationService.saveCustomerInformationList(customerInformationList);
				// For an empty pushed array the service still runs and the count is 0.
				customerInformationDataResponse.setCount((long) customerInformationList.size());
			}
			customerInformationDataResponse.setResultFlag(true);
		} catch (Exception e) {
			logger.error(e.getMessage());
			resultMaps.put("success", false);
			resultMaps.put("data", e.getMessage());
			customerInformationDataResponse.setFailureReason(e.getMessage());
			customerInformationDataResponse.setResultFlag(false);
		}
		resultMaps.put("data", customerInformationDataResponse);
		return resultMaps;
	}
	
	/**
	 * wms缺货信息汇总明细数据推送接口
	 * @param requestParameter
	 * @return 结果Map
	 */
	@RequestMapping("/pushOutStockData.mvc")
	@ResponseBody
	public HashMap<String, Object> pushOutStockData(@RequestBody RequestParameterEntity requestParameter) {
		// Same flow for out-stock rows, stored through the outStockServiceImpl field.
		logger.info("============保存缺货信息开始===============");
		HashMap<String, Object> resultMaps = new HashMap<String, Object>();
		resultMaps.put("success", true);
		// 数据处理结果信息
		ResponseParameterEntity outStockDataResponse = new ResponseParameterEntity();
		List<OutStockEntity> outStockList = null;
		try {
			outStockList = JSONObject.parseArray(requestParameter.getRequestEntity().toString(), OutStockEntity.class);
			if(null != outStockList ){
				// The only call made on outStockServiceImpl in this class.
				outStockServiceImpl.saveOutStockInfoList(outStockList);
				outStockDataResponse.setCount((long) outStockList.size());
			}
			outStockDataResponse.setResultFlag(true);
		} catch (Exception e) {
			logger.error(e.getMessage());
			resultMaps.put("success", false);
			resultMaps.put("data", e.getMessage());
			outStockDataResponse.setFailureReason(e.getMessage());
			outStockDataResponse.setResultFlag(false);
		}
		// As in every endpoint, this final put decides what "data" holds, whichever path ran.
		resultMaps.put("data", outStockDataResponse);
		return resultMaps;
	}
}
