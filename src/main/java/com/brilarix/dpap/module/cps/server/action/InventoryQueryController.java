package com.brilarix.dpap.module.cps.server.action;

import com.alibaba.fastjson.JSON;
import com.brilarix.dpap.module.cps.shared.vo.CpsToReportFormsOfStockRequest;
import com.brilarix.dpap.module.cps.shared.vo.CpsToReportFormsOfStockResponse;
import com.brilarix.dpap.module.report.common.until.ResultTransfmEntity;
import com.brilarix.dpap.module.report.inventory.server.service.IInventoryService;
import com.brilarix.dpap.module.report.inventory.shared.domain.InventoryEntity;
import com.brilarix.dpap.module.report.inventory.shared.vo.InventoryEntityVo;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Serves inventory queries for CPS. The reply is a map whose "success" flag tells the caller
 * whether "data" holds a stock response or an error message.
 */
@Controller
@RequestMapping("/cpsInventoryQuery")
public class InventoryQueryController {

	private final Logger logger=Logger.getLogger(InventoryQueryController.class); 
	@Autowired
	IInventoryService inventoryService;	
	/**
	 * 为cps查询dpap库存信息
	 * @param stockRequest
	 * @return
	 */
	@RequestMapping("/queryInventoryDetail.mvc")
	@ResponseBody
	public Map<String, Object> queryInventoryDetail(@RequestBody CpsToReportFormsOfStockRequest stockRequest){
		logger.info("============查询库存信息开始===============");
		Map<String,Object> resultMaps=new HashMap<String,Object>();
		// "success" is set to false when the query fails: in the catch block (any exception,
		// including one from a null request) or when the service gives no result.
		resultMaps.put("success", true);
		CpsToReportFormsOfStockResponse stockResponse=new CpsToReportFormsOfStockResponse();
		ResultTransfmEntity<InventoryEntity> inventoryDetailList=null;
		try {
			InventoryEntityVo inventoryEntityVo=stockRequest.getInventoryEntityVo();
			// pageSize and pageNum are passed to the service unchanged as limit and start; the
			// sample in main sends page 0.
			int limit=stockRequest.getPageSize();//每页条数
			int start=stockRequest.getPageNum();//当前页
			// This report type is sent with every CPS inventory query.
			String type="INVENTORY_REPORT_CPS";
			inventoryDetailList=inventoryService.queryInventoryCps(inventoryEntityVo,limit,start,type);//查询库存信息
          // The service returns null when the warehouse's WMS could not be asked: "success" is
          // false then, and "data" a response whose list and count are left unset.
          if(null!=inventoryDetailList){
        	  stockResponse.setStockList(inventoryDetailList.getList());
        	  stockResponse.setCount(inventoryDetailList.getCount());
          }else{
        	  resultMaps.put("success", false);
          }
          resultMaps.put("data", stockResponse);
		} catch (Exception e) {
            logger.error(e.getMessage());
            resultMaps.put("success", false);
            // On failure "data" is the exception message, so callers must check "success" before
            // reading it as a stock response.
            resultMaps.put("data", e.getMessage());
		} 		
		return resultMaps; 
	}
	
		
	/***测试json格式***/
	public static void main(String args[]){	
		// Prints the JSON shape of a sample request.
		CpsToReportFormsOfStockRequest stockRequest=new CpsToReportFormsOfStockRequest();
		InventoryEntityVo inventoryEntityVo=new InventoryEntityVo();
		inventoryEntityVo.setWarehouseName("贵阳乌当仓");
		inventoryEntityVo.setWarehouseCode("DP27656");
		stockRequest.setInventoryEntityVo(inventoryEntityVo);
		stockRequest.setPageSize(20);
		stockRequest.setPageNum(0);
		String str=JSON.toJSONString(stockRequest);
		System.out.println(str);
		
		
	}
}
