/*
 * Receives a WMS order-state message from the jsonContent parameter, where requestContent holds a
 * nested JSON string. It parses that inner object and passes it, with the outer warehouseCode, to
 * the order-state service. The reply is plain text: OK on success, a fixed empty-message text, or
 * the exception message. It is printed from finally on every path.
 */
package com.brilarix.dpap.module.oms.server.action;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.brilarix.dpap.module.common.aop.InterfaceToLog;
import com.brilarix.dpap.module.oms.server.service.IOrderStateService;
import com.brilarix.dpap.module.oms.shared.exception.OrderStateException;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

/**
 * 外围系统到WMS同步接口
 * WMS订单状态回传OMS接口
 */
@Controller
public class OrderStateAction {
	/**
	 * 日志
	 */
    private final Logger logger = Logger.getLogger(OrderStateAction.class);

    /**
     * 订单状态回传服务
     */
    @Autowired
    private IOrderStateService orderStateService;
    
    /**
     * 外围系统到WMS同步接口
     * WMS订单状态回传OMS接口
     * @param req
     * @param resp
     */
    @InterfaceToLog(type= "WMS_ORDER_STATE_DOP",
    				fromSYS= "WMS",
    				esbServiceCode= "ESB_WMS2ESB_WMS_ORDER_STATE_DOP",
    				backServiceCode= "UIP_ESB2UIP_WMS_ORDER_STATE_DOP",
    				toSYS= "OMS")
    public void asnStateDop(HttpServletRequest req, HttpServletResponse resp) {
        logger.info("===============订单状态回传开始=============");
        resp.setHeader("ESB-ResultCode", "1");
        resp.setContentType("application/json;charset=utf-8");
        resp.setCharacterEncoding("UTF-8");
        String reqBody = req.getParameter("jsonContent");
        String reuslt = "OK";
        try {
            JSONObject jsonObject = JSONObject.parseObject(reqBody, Feature.DisableSpecialKeyDetect);
            if (jsonObject == null || StringUtils.isBlank(jsonObject.toString())) {
                reuslt = "报文内容为空";
                // Returning inside try still runs finally, which prints the empty-message text;
                // requestData is not set for such messages.
                return;
            }
            // 存起请求数据，供拦截器记录入库
            req.setAttribute("requestData", reqBody);
            //解析requestContent
            String json = jsonObject.getString("requestContent");
            // The second parse is needed because requestContent is a string field, not an object.
            // For example, {"warehouseCode":"W1","requestContent":"{...}"} gives the service W1
            // and the decoded inner object.
            JSONObject jsoObject = JSON.parseObject(json, Feature.DisableSpecialKeyDetect);
            orderStateService.orderState(jsonObject.getString("warehouseCode"), jsoObject);
        } catch (OrderStateException e) {
			Throwable targetEx = e;
			String msg = "";
			if (targetEx != null) {
				msg = targetEx.getMessage();
			}
			logger.error(msg);
			reuslt = msg;
		} catch (Exception e) {
			logger.error(e.getMessage());
			// A null exception message makes the reply the text null, since printing a null String
			// writes "null".
			reuslt = e.getMessage();
		} finally {
            try {
                resp.getWriter().print(reuslt);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }
}
