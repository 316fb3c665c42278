/*
 * Handles outbound-order messages from OMS in two ways. The forwarding endpoint looks up a forward
 * address by warehouse and/or customer code and relays the raw body there. It returns the remote
 * reply unchanged, and only when that reply's resultCode is 1 does it create the order on a
 * background thread. The DPC endpoint creates the order synchronously and answers with its own
 * JSON. Both creation paths first record a receive log as HANDLING, then run
 * createPickTicketOrder, which picks the WLB, QM or default service from interfaceType. They then
 * update that log row with FINISH or FAIL and the response.
 */
package com.brilarix.dpap.module.oms.server.action;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.brilarix.dpap.framework.exception.BusinessException;
import com.brilarix.dpap.framework.shared.util.string.StringUtil;
import com.brilarix.dpap.module.common.server.service.IBusinessDataForwardConfigService;
import com.brilarix.dpap.module.common.server.service.InterfaceFromLogService;
import com.brilarix.dpap.module.common.shared.domain.InterfaceFromLogEntity;
import com.brilarix.dpap.module.common.shared.enums.ENUM_INTERFACE_TYPE;
import com.brilarix.dpap.module.common.util.HttpUtil;
import com.brilarix.dpap.module.common.util.JsonConventUtil;
import com.brilarix.dpap.module.oms.server.service.IDsPickTicketService;
import com.brilarix.dpap.module.oms.server.service.IQmPickTicketService;
import com.brilarix.dpap.module.oms.server.service.IWlbPickTicketService;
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

/**
 * OMS同步接口，创建预约/出库单接口
 * 
 */
@Controller
@RequestMapping("/oms_pick_ticket")
public class OmsPickTicketAction {
	/** 日志 */
	private final Logger logger = Logger.getLogger(this.getClass());  
	/** 物流宝发货单下发类 */
	@Autowired
	private IWlbPickTicketService wlbPickTicketService;
	/** QM发货单下发类 */
	@Autowired
	private IQmPickTicketService qmPickTicketService;
	/** 电商发货单下发类 */
	@Autowired
	private IDsPickTicketService dsPickTicketService;
	/** 接口接收日志服务 */
	@Autowired
	private InterfaceFromLogService interfaceFromLogService;
	/** 业务转发配置服务 */
	@Autowired
	private IBusinessDataForwardConfigService businessDataForwardConfigService; 
	
	/**
	 * 外围系统-到WMS同步接口.<br>
	 * 实现逻辑：<br>
	 * 1、根据仓库编码和/或客户编码查询业务转发地址<br>
	 * 2、将请求报文转发到该地址，并把回执返回给调用方<br>
	 * 3、回执成功时，异步记录接收日志并创建发货单<br>
	 * @param req
	 * @param resp
	 * @throws IOException
	 */
	@RequestMapping("/OMS_OUTBOUND_WMS.mvc") 
	public void omsOutboundWms(HttpServletRequest req,HttpServletResponse resp) throws IOException{
		logger.info("============OMS发货单下发处理开始===============");
		resp.setHeader("ESB-ResultCode", "1");
		resp.setContentType("application/json;charset=utf-8");
		resp.setCharacterEncoding("UTF-8");
		PrintWriter pw = resp.getWriter();
		String result = null;// 转发后的回执信息
		
		// Reading and parsing happen inside the try, so a failure here, or a body that parses to
		// null, gets the JSON error reply.
		try {
		String reqBody = JsonConventUtil.conventReqToJson(req);
		// 转化成json
		JSONObject jsonObject = JSONObject.parseObject(reqBody, Feature.DisableSpecialKeyDetect);
		// Used only to tag the start and end log lines; it stays null when the message has no
		// orderCode.
		String orderCodeTest = null;
		if(jsonObject.containsKey("orderCode")){
			orderCodeTest = jsonObject.getString("orderCode");
			logger.info("-----------------调用接口开始，请求单号："+orderCodeTest+"-------------" + new Date());
		}
			String url = null;
			logger.info("外围系统到WMS接口;JsonContent=" + reqBody);
			// Address choice when both keys are present: an empty warehouseCode means look up by
			// customer, an empty customerID means look up by warehouse, and otherwise both are
			// used. For example, warehouseCode "" with customerID "C01" resolves by customer only.
			// With just warehouseCode it resolves by warehouse, and in every other case by
			// customerID.
			if(jsonObject.containsKey("warehouseCode") && jsonObject.containsKey("customerID")){
				if(jsonObject.getString("warehouseCode").isEmpty()){
					url = businessDataForwardConfigService.getForwardUrlByCustomerCode(jsonObject.getString("customerID"));
				}else if(jsonObject.getString("customerID").isEmpty()){
					url = businessDataForwardConfigService.getForwardUrlByWarehouseCode(jsonObject.getString("warehouseCode"));
				}else{
					url = businessDataForwardConfigService.getForwardUrl(jsonObject.getString("warehouseCode")
							,jsonObject.getString("customerID"));
				}
			}else if(jsonObject.containsKey("warehouseCode")){
				url = businessDataForwardConfigService.getForwardUrlByWarehouseCode(jsonObject.getString("warehouseCode"));
			}else{
				url = businessDataForwardConfigService.getForwardUrlByCustomerCode(jsonObject.getString("customerID"));
			}
			// A blank address is raised as an error; result is still null at that point, so the
			// catch writes the JSON error reply.
			if (StringUtils.isBlank(url)) {
				throw new BusinessException("请在DPC维护业务转发地址");
			} else {
				result = HttpUtil.remoteCallHttpServletByIO(url, reqBody);
			}
			logger.info("外围系统到WMS接口;回执信息=" + result);
			// The remote reply is passed through as-is, so the caller sees whatever the forward
			// target returned.
			pw.write(result);
			logger.info("-----------------调用接口结束，请求单号："+orderCodeTest+"-------------" + new Date());
			// 转发成功后，异步保存发货单
			WmsOrderResponseVo orderResponseVo = (WmsOrderResponseVo) JsonUtil.parseJson(result, WmsOrderResponseVo.class);
			if(orderResponseVo.getResultCode()==1){
				// Final copies let the anonymous Runnable capture the request object and body.
				final JSONObject jsonObjects = jsonObject;
				final String reqBodys = reqBody;
	    		// A new single-thread executor is made per request. shutdown only stops new tasks,
	    		// so the queued save still runs while this method goes on to close the writer and
	    		// return.
	    		ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();
	    		singleThreadExecutor.execute(new Runnable(){
	    			@Override
	    			public void run() {
	    				judgeOrderForVts(jsonObjects, reqBodys);
	    			}
	    		});
	    		singleThreadExecutor.shutdown();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			// Writes the error object only when nothing was sent yet, keeping the response to one
			// JSON document.
			if (result == null) {
				pw.write("{\"result\":\"false\",\"reason\":\""+ ex.getMessage() + "\"}");
			}
		}
		pw.close();
		logger.info("============同步接口公共方法 处理结束============");
	}
	
	/**
	 * 记录接口接收日志并创建发货单
	 * 
	 * @param jsonObject
	 * @param reqBody
	 */
	public void judgeOrderForVts(JSONObject jsonObject,String reqBody){
		// The outcome of this method is not returned to anyone; it exists only in the receive-log
		// row updated in finally.
		logger.info("============OMS发货单下发处理开始===============");
		String status = "FAIL";// 处理结果状态
		JSONObject responseContent = new JSONObject();
		String exceptionContent = null;
		int fromLogId = 0;
		try {
			String orderCode = null;
			if(null != jsonObject && jsonObject.containsKey("orderCode")){
				orderCode = jsonObject.getString("orderCode");
			}
			// The log row is saved before businessType is checked, so even messages with a wrong
			// type leave a record, later marked FAIL.
			fromLogId = interfaceFromLogService.saveInterfaceFromLog(ENUM_INTERFACE_TYPE.OMS_OUTBOUND_WMS.name(),
					ENUM_INTERFACE_TYPE.OMS_OUTBOUND_WMS.getBeforeServiceCode(),
					ENUM_INTERFACE_TYPE.OMS_OUTBOUND_WMS.getAfterServiceCode(),
					"OMS",
					"WMS", 
					reqBody, 
					"HANDLING",
					"JSON",
					null,
					orderCode);
			// A zero id means the log row was not stored. The throw skips creation, and finally
			// skips the update because there is no row to update.
			if (fromLogId == 0) {
				logger.info(this.getClass().getName() + "保存接收日志表失败！");
				throw new BusinessException("保存接收日志表失败！");
			}
			// 判断参数对象是否为空
			if (null == jsonObject
					|| !jsonObject.containsKey("businessType")
					|| !ENUM_INTERFACE_TYPE.OMS_OUTBOUND_WMS.name().equals(jsonObject.getString("businessType"))) {
				logger.info("数据参数不对");
				throw new BusinessException("数据参数不对");
			}
			// 正式处理OMS发货单接口
			status = "FINISH";
			responseContent = createPickTicketOrder(jsonObject,fromLogId);
            responseContent.put("errMessage", "成功");
            responseContent.put("resultCode", 1);
		} catch (Exception e) {
			status = "FAIL";
			exceptionContent = e.getMessage();
			logger.error(this.getClass().getName() + "保存发货单信息失败: " + exceptionContent);
			e.printStackTrace();
			responseContent.put("errMessage", exceptionContent);
			// resultCode marks the outcome: 1 for success, 2 when the error message contains the
			// duplicate-order text (order number already exists), and 0 for any other failure.
			if (exceptionContent != null && exceptionContent.contains("订单号已经存在")) {
                responseContent.put("resultCode", 2);
            } else {
            	// 非重单，返回失败
				responseContent.put("resultCode", 0);
            }
		} finally {
			if (fromLogId != 0) {
				// 更新接口接收日志表
				InterfaceFromLogEntity record = new InterfaceFromLogEntity();
				record.setId(new BigDecimal(fromLogId));
				record.setStatus(status);
				// An empty response object is stored as null rather than as "{}".
				record.setResponseContent(responseContent.size()==0?null:responseContent.toJSONString());
				record.setResponseTime(new Date());
				record.setExceptionContent(exceptionContent);
				record.setDealtime(new Date());
				interfaceFromLogService.updateByPrimaryKeySelective(record);
			}
		}
		logger.info("============OMS发货单下发处理结束===============");
	}
	
	/**
	 * 
	 * 创建OMS发货单处理
	 * 增加物流宝的发货单处理 
	 * @param jsonObject
	 * @param fromLogId
	 */
	public JSONObject createPickTicketOrder(JSONObject jsonObject,int fromLogId){
		JSONObject responseContent = new JSONObject();
		// Routing by interfaceType: a value starting with WLB must be exactly WLB_F (order) or
		// WLB_C (outbound order), otherwise it is rejected, e.g. WLB_X throws. A value starting
		// with QM goes to the QM service. Anything else, including a missing interfaceType, goes
		// to the default service.
		if (jsonObject.containsKey("interfaceType") && StringUtils.isNotBlank(jsonObject.getString("interfaceType"))
				&& jsonObject.getString("interfaceType").startsWith("WLB")) {
			// 物流宝渠道订单下发
			if(jsonObject.getString("interfaceType").equals("WLB_F")){
				responseContent = wlbPickTicketService.createWlbPickTicketOrder(jsonObject, fromLogId);
			}else if(jsonObject.getString("interfaceType").equals("WLB_C"))
			{
				responseContent = wlbPickTicketService.createWlbPickTicketOutOrder(jsonObject, fromLogId);
			}else{
				throw new BusinessException("物流宝渠道发货单或出库单接口类型无效");
			}
		}else if (jsonObject.containsKey("interfaceType") && jsonObject.getString("interfaceType").startsWith("QM")) {
			// 由qmRequest中isStockOut的值判断是入库单还是出库单
			//解析第一层
			String qmRequest1 = jsonObject.getString("qmRequest");
			//解析第二层
			JSONObject qmRequest = JSONObject.parseObject(qmRequest1, Feature.DisableSpecialKeyDetect);
			// qmRequest arrives as a JSON string inside the message, so it is parsed a second time
			// above to read isStockOut.
			String isStockOut = qmRequest.getString("isStockOut");
			if(StringUtil.isEmpty(isStockOut)){
				throw new BusinessException("单据类型为空");
			}
			// isStockOut "2" creates an outbound order; any other non-empty value, such as "1",
			// creates the regular QM order.
			if("2".equals(isStockOut)){
				responseContent = qmPickTicketService.createQmPickTicketOutOrder(jsonObject, fromLogId);
			}else{
				responseContent = qmPickTicketService.createQmPickTicketOrder(jsonObject, fromLogId);
			}
		}else{
			// 电商发货单下发
			responseContent = dsPickTicketService.createDsPickTicketOrder(jsonObject, fromLogId);
		}
		return responseContent;
	}


	/**
	 * OMS_DPC同步接口_出库单下发（DPC路由转发指令）.<br>
	 * 描述:OMS向WMS下发出库单预约通知(DPC路由分发).<br>
	 * @param req
	 * @param resp
	 * @throws IOException
	 */
	@RequestMapping("/DPC_OUTBOUND_DPC.mvc") 
	public void dpcOutboundWms(HttpServletRequest req,HttpServletResponse resp) throws IOException{
		// Runs the same log, validate and create sequence as judgeOrderForVts, but in the request
		// thread, under the DPC_AGAIN_DPC log type with DPC on both sides, and writes the
		// resulting JSON back to the caller.
		logger.info("============OMS发货单下发处理开始===============");
		resp.setHeader("ESB-ResultCode", "1");
		resp.setContentType("application/json;charset=utf-8");
		resp.setCharacterEncoding("UTF-8");
		PrintWriter pw = resp.getWriter();
		String status = "FAIL";// 处理结果状态
		JSONObject responseContent = new JSONObject();
		String exceptionContent = null;
		int fromLogId = 0;
		try {
			String reqBody = JsonConventUtil.conventReqToJson(req);
			// 转化成json
			JSONObject jsonObject = JSONObject.parseObject(reqBody, Feature.DisableSpecialKeyDetect);
			String orderCode = null;
			if(null != jsonObject && jsonObject.containsKey("orderCode")){
				orderCode = jsonObject.getString("orderCode");
			}
			fromLogId = interfaceFromLogService.saveInterfaceFromLog("DPC_AGAIN_DPC",
					"DPC_AGAIN_DPC",
					"DPC_AGAIN_DPC",
					"DPC",
					"DPC", 
					reqBody, 
					"HANDLING",
					"JSON",
					null,
					orderCode);
			if (fromLogId == 0) {
				logger.info(this.getClass().getName() + "保存接收日志表失败！");
				throw new BusinessException("保存接收日志表失败！");
			}
			// 判断参数对象是否为空
			if (null == jsonObject
					|| !jsonObject.containsKey("businessType")
					|| !ENUM_INTERFACE_TYPE.OMS_OUTBOUND_WMS.name().equals(jsonObject.getString("businessType"))) {
				// Messages must still carry businessType OMS_OUTBOUND_WMS; the DPC_AGAIN_DPC name
				// is used only for the log row.
				logger.info("数据参数不对");
				throw new BusinessException("数据参数不对");
			}
			// 正式处理OMS发货单接口
			status = "FINISH";
			responseContent = createPickTicketOrder(jsonObject,fromLogId);
            responseContent.put("errMessage", "成功");
            responseContent.put("resultCode", 1);
		} catch (Exception e) {
			status = "FAIL";
			exceptionContent = e.getMessage();
			logger.error(this.getClass().getName() + "保存发货单信息失败: " + exceptionContent);
			e.printStackTrace();
			responseContent.put("errMessage", exceptionContent);
			if (exceptionContent != null && exceptionContent.contains("订单号已经存在")) {
                responseContent.put("resultCode", 2);
            } else {
            	// 非重单，返回失败
				responseContent.put("resultCode", 0);
            }
		} finally {
			// A failure before the log is saved, such as an unreadable body, leaves fromLogId at
			// 0. No log row is touched, but the reply below is still written with resultCode 0.
			if (fromLogId != 0) {
				// 更新接口接收日志表
				InterfaceFromLogEntity record = new InterfaceFromLogEntity();
				record.setId(new BigDecimal(fromLogId));
				record.setStatus(status);
				record.setResponseContent(responseContent.size()==0?null:responseContent.toJSONString());
				record.setResponseTime(new Date());
				record.setExceptionContent(exceptionContent);
				record.setDealtime(new Date());
				interfaceFromLogService.updateByPrimaryKeySelective(record);
			}
			// 输出处理结果
			responseContent.put("errCode", "");
			if (null != pw) {
				pw.print(responseContent.toJSONString());
				pw.close();
			}
		}
		logger.info("============OMS发货单下发处理结束===============");
	}
	
}
