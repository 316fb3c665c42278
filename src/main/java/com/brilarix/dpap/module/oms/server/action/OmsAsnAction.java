/*
 * Receives inbound-order JSON over HTTP. omsInboundWms picks a forwarding URL from warehouseCode
 * and customerID, relays the body there and returns the remote reply as is. When that reply has
 * resultCode 1, it saves the order locally on a background thread through judgeOrderForVts.
 * dpcInboundWms runs the local save synchronously and answers with its own result. Both save paths
 * insert an interface log row, validate businessType, route through saveWmsAsn to a service method
 * chosen by payload flags, then update that same row with status and response.
 */
package com.brilarix.dpap.module.oms.server.action;

import com.alibaba.fastjson.JSONObject;
import com.brilarix.dpap.framework.exception.BusinessException;
import com.brilarix.dpap.module.common.server.service.IBusinessDataForwardConfigService;
import com.brilarix.dpap.module.common.server.service.InterfaceFromLogService;
import com.brilarix.dpap.module.common.shared.domain.InterfaceFromLogEntity;
import com.brilarix.dpap.module.common.shared.enums.ENUM_INTERFACE_TYPE;
import com.brilarix.dpap.module.common.util.HttpUtil;
import com.brilarix.dpap.module.common.util.JsonConventUtil;
import com.brilarix.dpap.module.oms.server.service.IOmsAsnService;
import com.brilarix.dpap.module.order.shared.vo.WmsOrderResponseVo;
import com.brilarix.dpap.module.zookeeper.shared.util.JsonUtil;

import java.io.IOException;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
* @FileName    OmsAsnAction.java
* @Description: OMS到达单接收
*/
@Controller
@RequestMapping("/oms_asn")
public class OmsAsnAction {
    /** 日志记录器:用来记录该类产生的日志 */
    private final Logger logger = Logger.getLogger(getClass());
	/**
	 * Does the inbound-order persistence; saveWmsAsn decides which of its methods runs.
	 */
	@Autowired
	private IOmsAsnService omsAsnService;
	/**
	 * Inserts the interface log row before processing and updates it by id afterwards.
	 */
	@Autowired
	private InterfaceFromLogService interfaceFromLogService;
	/**
	 * Resolves the forward URL by warehouse code, customer code or both.
	 */
	@Autowired
	private  IBusinessDataForwardConfigService   businessDataForwardConfigService;

	/**
	 * 按仓库/客户配置的转发地址转发请求，转发成功后异步保存入库单
	 * @param req
	 * @param resp
	 * @throws IOException
	 */
	@RequestMapping(value = "/OMS_INBOUND_WMS.mvc", method = RequestMethod.POST)
	public void omsInboundWms(HttpServletRequest req, HttpServletResponse resp)
			throws IOException {
		logger.info("============OMS发货单下发处理开始===============");
		// Set before any work, so the header stays 1 even when forwarding fails; failure shows
		// only in the body.
		resp.setHeader("ESB-ResultCode", "1");// 成功返回控制头
		resp.setContentType("application/json;charset=utf-8");
		resp.setCharacterEncoding("UTF-8");
		PrintWriter pw = resp.getWriter();
		String result = null;
		try {
			String reqBody = JsonConventUtil.conventReqToJson(req);
			JSONObject jsonObject = JSONObject.parseObject(reqBody);
			String url=null;
			logger.info("外围系统到WMS接口;JsonContent="+reqBody);
			// With both keys present, an empty value is skipped, e.g. warehouseCode "" and
			// customerID "C1" looks up by C1 alone. If only warehouseCode is present it is used.
			// Otherwise the customer code is used, and it is null when customerID is also absent.
			if(jsonObject.containsKey("warehouseCode")&&jsonObject.containsKey("customerID")){
				if(jsonObject.getString("warehouseCode").isEmpty()){
					url=businessDataForwardConfigService.getForwardUrlByCustomerCode(jsonObject.getString("customerID"));
				}else if(jsonObject.getString("customerID").isEmpty()){
					url=businessDataForwardConfigService.getForwardUrlByWarehouseCode(jsonObject.getString("warehouseCode"));
				}else{
					url=businessDataForwardConfigService.getForwardUrl(jsonObject.getString("warehouseCode"), jsonObject.getString("customerID"));
				}
			}else if(jsonObject.containsKey("warehouseCode")){
				url=businessDataForwardConfigService.getForwardUrlByWarehouseCode(jsonObject.getString("warehouseCode"));
			}else{
				url=businessDataForwardConfigService.getForwardUrlByCustomerCode(jsonObject.getString("customerID"));
			}
			// A blank URL stops the request before any remote call, so the caller gets the
			// false/reason body.
			if(StringUtils.isBlank(url)){
				throw new BusinessException("请在DPC维护业务转发地址");
			}
			//转发到配置的业务地址
			result = HttpUtil.remoteCallHttpServletByIO(url, reqBody);
			logger.info("外围系统到WMS接口;回执信息="+result);
			pw.write(result);// 返回转发结果
			WmsOrderResponseVo orderResponseVo=(WmsOrderResponseVo) JsonUtil.parseJson(result,WmsOrderResponseVo.class);
			// Only a remote resultCode of 1 starts the local save; any other code leaves the order
			// unsaved here.
			if(orderResponseVo.getResultCode() ==1 ){
				 final JSONObject jsonObjects =jsonObject;
				 final String reqBodys = reqBody;
				 	// A new single-thread executor is created per request. shutdown right after
				 	// execute still runs the queued task and then ends the thread, so the HTTP
				 	// reply does not wait for the save.
				 	ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();
					singleThreadExecutor.execute(new Runnable() {
						@Override
						public void run() {
							judgeOrderForVts(jsonObjects, reqBodys);//到达单处理
						}
					});
					singleThreadExecutor.shutdown();
			}
		} catch (Exception ex) {
			// Exceptions after the remote reply arrived, such as while parsing it into
			// WmsOrderResponseVo, leave that reply as the whole body.
			ex.printStackTrace();
			// Only when the forwarded reply was not written yet.
			if (result == null) {
				pw.write("{\"result\":\"false\",\"reason\":\"" + ex.getMessage()
						+ "\"}");
			}
		}
		pw.close();
		logger.info("============同步接口公共方法 处理结束============");
	}
	
	/**
	 * Logs and stores one forwarded inbound order. Its response JSON goes only into the log row,
	 * never to an HTTP client. The row is created before validation, so a payload with the wrong
	 * businessType still leaves a FAIL record.
	 */
	public void judgeOrderForVts(JSONObject jsonObject,String reqBody) {
		logger.info("============OMS发货单下发处理开始===============");
		String status = "FAIL";
		
		JSONObject responseContent = new JSONObject();
		String exceptionContent = null;		
		// Zero also means no log row: a 0 from saveInterfaceFromLog is treated as failure, and the
		// finally block skips the update.
		int fromLogId = 0;
		try {
			
			String orderCode = null;
			if (null != jsonObject && jsonObject.containsKey("orderCode")) {
				orderCode = jsonObject.getString("orderCode");
			}			
			
			// 保存到接口日志表
			fromLogId = interfaceFromLogService.saveInterfaceFromLog(
					ENUM_INTERFACE_TYPE.OMS_INBOUND_WMS.name(),
					ENUM_INTERFACE_TYPE.OMS_INBOUND_WMS.getBeforeServiceCode(),
					ENUM_INTERFACE_TYPE.OMS_INBOUND_WMS.getAfterServiceCode(),
					"OMS",
					"WMS", 
					reqBody,
					"HANDLING",
					"JSON", null, orderCode);			
			if (fromLogId == 0) {
				logger.info(this.getClass().getName() + "保存接收日志表失败！");
				throw new BusinessException("保存接收日志表失败！");
			}

			// Only payloads whose businessType equals the OMS_INBOUND_WMS enum name are saved; a
			// null jsonObject is also rejected here.
			if(null == jsonObject || !jsonObject.containsKey("businessType") || !ENUM_INTERFACE_TYPE.OMS_INBOUND_WMS.name().equals(jsonObject.getString("businessType"))){
				logger.error("OMS入库单下发处理-------数据参数不对");
				throw new BusinessException("OMS入库单下发处理-------数据参数不对");
			}			
			
			//保存入库单数据
			status = "FINISH";
			// FINISH is set just before this call. If saveWmsAsn throws, the catch restores FAIL,
			// so a failed save is never logged as FINISH.
			responseContent = this.saveWmsAsn(jsonObject, fromLogId);
			responseContent.put("errMessage",
					"成功");
			responseContent.put("resultCode",
					1);		
			
			
		} catch (Exception e) {
			status = "FAIL";
			exceptionContent = e.getMessage();
		    logger.error(this.getClass().getName() + "保存收货单信息失败: "
					+ exceptionContent);			
			responseContent.put("errMessage",
					exceptionContent);	
             // Codes: 2 when the message carries the order-already-exists text, 0 for any other
             // failure including a null message, 1 for success.
             if(exceptionContent != null && exceptionContent.contains("该订单号已经存在")){
            	 responseContent.put("resultCode",
     					2);
             }else{
            	 responseContent.put("resultCode",
     					0);
             }				
			e.printStackTrace();
		} finally {			
			
			// The update goes by row id, so it is skipped when no row was inserted; an empty
			// response object is stored as null.
			if (fromLogId != 0) {
				
				InterfaceFromLogEntity record = new InterfaceFromLogEntity();
				record.setId(new BigDecimal(fromLogId));
				record.setStatus(status);
				record.setResponseContent(responseContent.size() == 0 ? null
						: responseContent.toJSONString());
				record.setResponseTime(new Date());
				record.setExceptionContent(exceptionContent);
				record.setDealtime(new Date());
				interfaceFromLogService
						.updateByPrimaryKeySelective(record);
			}
		}

		logger.info("============OMS入库单下发处理结束===============");
	}	

	
	/**
	 * 功能描述：保存入库单信息，按接口类型分别处理
	 * @param jsonObject
	 * @param fromLogId
	 * @return
	 */
	public JSONObject saveWmsAsn(JSONObject jsonObject,int fromLogId){
		// Handler tests run in order: interfaceType starting with WLB; isQm Y with billType 2 or
		// 5; a non-blank qmrequest; interfaceType DESHA with a non-blank message; interfaceType
		// BZ; otherwise the OMS handler. The order settles overlaps, e.g. isQm Y, billType 5 plus
		// a qmrequest goes to the QM return handler, and DESHA with a blank message falls through
		// to OMS.
		JSONObject responseContent=new JSONObject();
		if(jsonObject.containsKey("interfaceType") && StringUtils.isNotBlank(jsonObject.getString("interfaceType")) && jsonObject.getString("interfaceType").startsWith("WLB")){
			//WLB接口
			responseContent = omsAsnService.saveWmsAsnFromWLB(jsonObject, fromLogId);
		}else{//非WLB接口
			String billType = jsonObject.getString("billType");//退货标识
			String isQm = jsonObject.getString("isQm");//是否钱塘接单接单标识
			if("Y".equals(isQm) && ("2".equals(billType)||"5".equals(billType) )){
				//钱唐退货入库单接口
			   responseContent=omsAsnService.saveWmsAsnReturnFromQM(jsonObject,fromLogId);
			}else if(jsonObject.containsKey("qmrequest") && StringUtils.isNotBlank(jsonObject.getString("qmrequest"))){
				//钱唐普通入库单接口
			   responseContent=omsAsnService.saveWmsAsnFromQM(jsonObject,fromLogId);
			}else if("DESHA".equals(jsonObject.getString("interfaceType")) && StringUtils.isNotBlank(jsonObject.getString("message"))){
			   //DESHA入库单接口
			   responseContent=omsAsnService.saveWmsAsnFromDeSha(jsonObject,fromLogId);
			}else if("BZ".equals(jsonObject.getString("interfaceType"))){
				//BZ入库单处理
				responseContent=omsAsnService.saveWmsAsnFromBZOfErp(jsonObject,fromLogId);
			}else{
			   responseContent=omsAsnService.saveWmsAsnFromOMS(jsonObject,fromLogId);					
			}
		}
		return responseContent;
	}
	/**
	 * 根据请求内容重新生成入库单，并返回处理结果
	 * @param req
	 * @param resp
	 * @throws IOException
	 */
	@RequestMapping(value = "/DPC_INBOUND_DPC.mvc", method = RequestMethod.POST)
	public void dpcInboundWms(HttpServletRequest req, HttpServletResponse resp)
			throws IOException {
		// Performs the same log, validate and saveWmsAsn steps as judgeOrderForVts, synchronously
		// and with no forwarding. It logs under the DPC_AGAIN_DPC type but still requires
		// businessType OMS_INBOUND_WMS, and its result is the HTTP reply.
		logger.info("============DPC日志反生成入库单处理 处理开始===============");
		resp.setHeader("ESB-ResultCode", "1");// 成功返回控制头
		resp.setContentType("application/json;charset=utf-8");
		resp.setCharacterEncoding("UTF-8");
		PrintWriter pw = resp.getWriter();
		String status = "FAIL";
		JSONObject responseContent = new JSONObject();
		String exceptionContent = null;
		int fromLogId = 0;
		try {
			// A body that cannot be parsed throws before the log insert, leaving fromLogId 0. No
			// row is updated, but the client still gets resultCode 0.
			String reqBody = JsonConventUtil.conventReqToJson(req);
			JSONObject jsonObject = JSONObject.parseObject(reqBody);
			
			String orderCode = null;
			if (null != jsonObject && jsonObject.containsKey("orderCode")) {
				orderCode = jsonObject.getString("orderCode");
			}			
			
			// 保存到接口日志表
			fromLogId = interfaceFromLogService.saveInterfaceFromLog(
					"DPC_AGAIN_DPC",
					"DPC_AGAIN_DPC",
					"DPC_AGAIN_DPC",
					"DPC",
					"DPC", 
					reqBody,
					"HANDLING",
					"JSON", null, orderCode);			
			if (fromLogId == 0) {
				logger.info(this.getClass().getName() + "保存接收日志表失败！");
				throw new BusinessException("保存接收日志表失败！");
			}

			if(null == jsonObject || !jsonObject.containsKey("businessType") || !ENUM_INTERFACE_TYPE.OMS_INBOUND_WMS.name().equals(jsonObject.getString("businessType"))){
				logger.error("OMS入库单下发处理-------数据参数不对");
				throw new BusinessException("OMS入库单下发处理-------数据参数不对");
			}			
			
			//保存入库单数据
			status = "FINISH";
			responseContent = this.saveWmsAsn(jsonObject, fromLogId);
			responseContent.put("errMessage",
					"成功");
			responseContent.put("resultCode",
					1);	
		} catch (Exception e) {
			status = "FAIL";
			exceptionContent = e.getMessage();
		    logger.error(this.getClass().getName() + "保存收货单信息失败: "
					+ exceptionContent);			
			responseContent.put("errMessage",exceptionContent);	
            if(exceptionContent != null && exceptionContent.contains("该订单号已经存在")){
           	 responseContent.put("resultCode",
    					2);
            }else{
           	 responseContent.put("resultCode",
    					0);
            }				
			e.printStackTrace();
		} finally {
			if (fromLogId != 0) {
				InterfaceFromLogEntity record = new InterfaceFromLogEntity();
				record.setId(new BigDecimal(fromLogId));
				record.setStatus(status);
				record.setResponseContent(responseContent.size() == 0 ? null: responseContent.toJSONString());
				record.setResponseTime(new Date());
				record.setExceptionContent(exceptionContent);
				record.setDealtime(new Date());
				interfaceFromLogService
						.updateByPrimaryKeySelective(record);
			}
			
			 // Added after the log update, so errCode appears in the client reply but not in the
			 // logged response content.
			 responseContent.put("errCode","");
			
			if (null != pw) {
				pw.print(responseContent.toJSONString());
				pw.close();
			}
		}

		logger.info("============DPC日志反生成入库单处理结束===============");
	}	
	
}
