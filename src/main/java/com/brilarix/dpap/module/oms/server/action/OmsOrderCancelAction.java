/*
 * Receives an order-cancel message over HTTP, checks that its businessType is OMS_CANCEL_WMS, and
 * hands the parsed JSON to the cancel service. The service's reply string is written straight back
 * as the response body. Any failure, including a wrong businessType, becomes a small JSON error
 * object with result false and the exception message as reason.
 */
package com.brilarix.dpap.module.oms.server.action;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.brilarix.dpap.framework.exception.BusinessException;
import com.brilarix.dpap.module.common.shared.enums.ENUM_INTERFACE_TYPE;
import com.brilarix.dpap.module.common.util.JsonConventUtil;
import com.brilarix.dpap.module.oms.server.service.IOmsOrderCancelService;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * OMS同步接口，取消出库单接口
 * 
 */
@Controller
@RequestMapping("/oms_order")
public class OmsOrderCancelAction {
	/** 日志 */
	private final Logger logger = Logger.getLogger(this.getClass());  
	
	/** 订单取消服务 */
	@Autowired
	private IOmsOrderCancelService omsOrderCancelService;
	
	/**
	 * 外围系统-到WMS同步接口.<br>
	 * 描述:OMS取消出库单，同步到WMS进行撤销订单处理.<br>
	 * 实现逻辑：<br>
	 * 1.判断请求中的businessType<br>
	 * 2.调用订单取消服务处理，并返回处理结果<br>
	 * @param req
	 * @param resp
	 * @throws IOException
	 */
	@RequestMapping("/OMS_CANCEL_WMS.mvc") 
	public void omsOrderCancelWms(HttpServletRequest req,HttpServletResponse resp) throws IOException{
		logger.info("============OMS订单取消处理开始===============");
		// The header is set to 1 before any processing, so successful and error replies carry the
		// same ESB-ResultCode.
		resp.setHeader("ESB-ResultCode", "1");
		resp.setContentType("application/json;charset=utf-8");
		resp.setCharacterEncoding("UTF-8");
		PrintWriter pw = resp.getWriter();
		String result = null;// 返回的处理结果
		try {
			String reqBody = JsonConventUtil.conventReqToJson(req);
			// 转化成json
			JSONObject jsonObject = JSONObject.parseObject(reqBody, Feature.DisableSpecialKeyDetect);
			// 判断参数对象是否为空
			if (null == jsonObject
					|| !jsonObject.containsKey("businessType")
					|| !ENUM_INTERFACE_TYPE.OMS_CANCEL_WMS.name().equals(jsonObject.getString("businessType"))) {
				logger.error("OMS订单取消处理-------数据参数不对");
				// Throwing here sends the bad-parameter case through the catch block below, so the
				// caller gets the same JSON error shape as for any other failure.
				throw new BusinessException("OMS订单取消处理-------数据参数不对");
			}
			// 正式处理OMS订单取消
			result = omsOrderCancelService.dealOrderCancel(jsonObject);
			pw.write(result);
		}catch (Exception e) {
			e.printStackTrace();
			logger.error(this.getClass().getName() + "OMS订单取消处理失败: " + e.getMessage());
			pw.write("{\"result\":\"false\",\"reason\":\""+ e.getMessage() + "\"}");
		} finally {
			// Closing in finally closes the writer whether the service reply or the error object
			// was written.
			pw.close();
		}
		logger.info("============OMS订单取消处理结束===============");
	}
	
	
}
