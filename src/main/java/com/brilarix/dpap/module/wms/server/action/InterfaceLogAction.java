/*
 * Receives JSON posted by outside systems, picks a forward URL from the forwarding-config service,
 * posts the same JSON there through HttpUtil and writes the remote reply back to the caller. The
 * routing depends on which of warehouseCode and customerID (or companyCode) are present and
 * non-empty. interfaceLogWms routes inline. inventoryWms first tags the body with a businessType
 * and leaves the routing to geturl, which resolves the warehouse by name before choosing. On
 * either endpoint any exception becomes a JSON reply with result "false" and the exception
 * message, and the connection is closed afterwards.
 */
package com.brilarix.dpap.module.wms.server.action;

import com.alibaba.fastjson.JSONObject;
import com.brilarix.dpap.framework.exception.BusinessException;
import com.brilarix.dpap.module.common.server.service.IBusinessDataForwardConfigService;
import com.brilarix.dpap.module.common.server.service.IUumsWarehouseService;
import com.brilarix.dpap.module.common.shared.domain.UumsWarehouseEntity;
import com.brilarix.dpap.module.common.util.HttpUtil;
import com.brilarix.dpap.module.common.util.JsonConventUtil;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * Description：WMS与外围系统开发公共方法
 */
@Controller
@Scope("prototype")
@RequestMapping("/dpc")
public class InterfaceLogAction {

	

	private final Logger logger = Logger.getLogger(getClass());;
	/**
	 * @see 注入业务数据转发配置服务接口实现类
	 */
	@Autowired
	private IBusinessDataForwardConfigService businessDataForwardConfigService;
	
	/**
	 * Used only by geturl, to turn the incoming warehouseCode into a warehouse entity whose code
	 * drives the routing.
	 */
	@Autowired
	private IUumsWarehouseService wareHouseService;

	// wms与外围系统同步接口
	@RequestMapping(value = "/interfaceLogServlet.mvc", method = RequestMethod.POST)
	public void interfaceLogWms(HttpServletRequest req,
			HttpServletResponse resp) throws IOException {
		logger.info("============同步接口公共方法 处理开始============");
		// Set before any parsing, so the header is present on success and error replies alike.
		resp.setHeader("ESB-ResultCode", "1");
		resp.setContentType("application/json;charset=utf-8");
		resp.setCharacterEncoding("UTF-8");
		PrintWriter pw = resp.getWriter();
		String result = null;
		try {
			// 获取外围系统同步接口的JSON报文实体
			String reqBody = JsonConventUtil.conventReqToJson(req);
			// 加载数据封装转发URL地址
			JSONObject jsonObject = (JSONObject) JSONObject.parseObject(reqBody);
			// Routing: {"warehouseCode":"","customerID":"C1"} goes by customer,
			// {"warehouseCode":"W1","customerID":""} goes by warehouse, and both non-empty goes by
			// the pair.
			if (jsonObject.containsKey("warehouseCode") && jsonObject.containsKey("customerID")) {
				logger.info("外围系统到WMS接口;JsonContent=" + jsonObject.toString());
				if(jsonObject.getString("warehouseCode").isEmpty()){
					String url = businessDataForwardConfigService.getForwardUrlByCustomerCode(jsonObject.getString("customerID"));
					result = HttpUtil.remoteCallHttpServletByIO(url, jsonObject.toString());
				}else if(jsonObject.getString("customerID").isEmpty()){
					String url = businessDataForwardConfigService.getForwardUrlByWarehouseCode(jsonObject.getString("warehouseCode"));
					result = HttpUtil.remoteCallHttpServletByIO(url, jsonObject.toString());
				}else{
					String url = businessDataForwardConfigService.getForwardUrl(jsonObject.getString("warehouseCode"),jsonObject.getString("customerID"));
					result = HttpUtil.remoteCallHttpServletByIO(url, jsonObject.toString());
				}
				logger.info("外围系统到WMS接口;回执信息=" + result);
			}else if (jsonObject.containsKey("warehouseCode")) {
				logger.info("外围系统到WMS接口;JsonContent=" + jsonObject.toString());
				String url = businessDataForwardConfigService.getForwardUrlByWarehouseCode(jsonObject.getString("warehouseCode"));
				result = HttpUtil.remoteCallHttpServletByIO(url, jsonObject.toString());
				logger.info("外围系统到WMS接口;回执信息=" + result);
			}else{
				logger.info("外围系统到WMS接口;JsonContent=" + jsonObject.toString());
				String url = businessDataForwardConfigService.getForwardUrlByCustomerCode(jsonObject.getString("customerID"));
				result = HttpUtil.remoteCallHttpServletByIO(url, jsonObject.toString());
				logger.info("外围系统到WMS接口;回执信息=" + result);
			}
			// The remote reply is passed through as-is, so the caller sees exactly what the
			// forward target returned.
			pw.write(result);
		} catch (Exception ex) {
			ex.printStackTrace();
			// Covers every failure in the try, such as an unparseable body or a failed remote
			// call, and replaces the normal reply.
			pw.write("{\"result\":\"false\",\"reason\":\"" + ex.getMessage()
					+ "\"}");
		}
		// Runs after both the success and the error write, so the writer is closed on every
		// completed path.
		pw.close();
		logger.info("============同步接口公共方法 处理结束============");
	}
	// wms与外围系统同步库存接口
		@RequestMapping(value = "/inventoryWms.mvc", method = RequestMethod.POST)
		public void inventoryWms(HttpServletRequest req,
				HttpServletResponse resp) throws IOException {
			logger.info("============同步接口公共方法 处理开始============");
			resp.setHeader("ESB-ResultCode", "1");
			resp.setContentType("application/json;charset=utf-8");
			resp.setCharacterEncoding("UTF-8");
			PrintWriter pw = resp.getWriter();
			String result = null;
			try {
				// 获取外围系统同步接口的JSON报文实体
				String reqBody = JsonConventUtil.conventReqToJson(req);
				// 加载数据封装转发URL地址
				JSONObject jsonObject = (JSONObject) JSONObject.parseObject(reqBody);
				// put replaces any businessType the caller sent, and the forwarded body carries
				// this value.
				jsonObject.put("businessType", "DOP_SEND_INVENTORY_WMS");
				// reqBody is used only for logging inside geturl; the routing reads jsonObject.
				String url=geturl(reqBody,jsonObject);
				result = HttpUtil.remoteCallHttpServletByIO(url, jsonObject.toString());
				logger.info("外围系统到WMS接口;回执信息=" + result);
				// A BusinessException from geturl never reaches here; it lands in the catch below
				// and the caller gets its message as the reason.
				pw.write(result);
			} catch (Exception ex) {
				ex.printStackTrace();
				pw.write("{\"result\":\"false\",\"reason\":\"" + ex.getMessage()
						+ "\"}");
			}
			pw.close();
			logger.info("============同步接口公共方法 处理结束============");
		}
		
		/**
		 * Same routing rules as interfaceLogWms, with companyCode in the place of customerID.
		 * Warehouse routes use the code of the looked-up warehouse entity, not the raw
		 * warehouseCode. Throws BusinessException when no URL is found.
		 */
		public String geturl(String reqBody,JSONObject jsonObject){
			String url=null;
			String code = null;
			logger.info("外围系统到WMS接口;JsonContent=" + reqBody);
			// The lookup runs before the presence checks, so it also runs when warehouseCode is
			// absent, with a null name.
			UumsWarehouseEntity entity= wareHouseService.getWarehouseByName(jsonObject.getString("warehouseCode"));
			// code stays null when no warehouse matches, and the warehouse-based routes below then
			// receive null.
			if(null==entity){
				code=null;
			}else{
				code=entity.getCode();
			}
			if (jsonObject.containsKey("warehouseCode") && jsonObject.containsKey("companyCode")) {
				// An empty warehouseCode routes by companyCode alone, and the resolved code is
				// ignored.
				if(jsonObject.getString("warehouseCode").isEmpty()){
					url = businessDataForwardConfigService.getForwardUrlByCustomerCode(jsonObject.getString("companyCode"));
				}else if(jsonObject.getString("companyCode").isEmpty()){
					url = businessDataForwardConfigService.getForwardUrlByWarehouseCode(code);
				}else{
					url = businessDataForwardConfigService.getForwardUrl(code,jsonObject.getString("companyCode"));
				}
			}else if (jsonObject.containsKey("warehouseCode")) {
				url = businessDataForwardConfigService.getForwardUrlByWarehouseCode(code);
			}else{
				url = businessDataForwardConfigService.getForwardUrlByCustomerCode(jsonObject.getString("companyCode"));
			}
			// isBlank treats null, empty and whitespace-only URLs alike, so a lookup that finds
			// nothing stops the forward here.
			if(StringUtils.isBlank(url)){
				throw new BusinessException("请在DPC维护业务转发地址");
			}
			return url;
		}
	
	
	
	
}
