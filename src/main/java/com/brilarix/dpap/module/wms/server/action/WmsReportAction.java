/*
 * Receives packing-detail JSON and passes the parsed object to wmsBoxDetailService.logicHandle. It
 * then replies in plain text: "OK" on success, the service's own message when the service returns
 * anything else, or the exception message on failure. The reply is printed once in the finally
 * block, whichever path is taken.
 */
package com.brilarix.dpap.module.wms.server.action;

import com.alibaba.fastjson.JSONObject;
import com.brilarix.dpap.framework.struts.action.AbstractAction;
import com.brilarix.dpap.module.common.util.JsonConventUtil;
import com.brilarix.dpap.module.order.server.service.IWmsBoxDetailService;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * Description：wms报表数据接口
 */
@Controller
@Scope("prototype")
@RequestMapping("/wmsReportService")
public class WmsReportAction extends AbstractAction {

	private static final long serialVersionUID = 86041054337703884L;
	private final Logger logger = Logger.getLogger(getClass());
	@Autowired
	private IWmsBoxDetailService wmsBoxDetailService;

	@RequestMapping(value = "/packing.mvc", method = RequestMethod.POST)
	public void packing(HttpServletRequest req, HttpServletResponse resp) {
		logger.info("----------接收包装明细数据----------");
		String reqBody = JsonConventUtil.conventReqToJson(req);
		resp.setCharacterEncoding("UTF-8");
		String reuslt = "OK";
		try {
			JSONObject jsonObject = (JSONObject) JSONObject
					.parseObject(reqBody);
			if (jsonObject == null || StringUtils.isBlank(jsonObject.toString())) {
				reuslt = "报文内容为空";
				// The reply keeps the empty-content message because the finally block prints
				// reuslt after this return.
				return;
			}
			// Makes the raw body available to later readers of this request under the
			// "requestData" attribute.
			req.setAttribute("requestData", reqBody);
			String reuslt1 = wmsBoxDetailService.logicHandle(jsonObject);
			// Any value other than "OK" becomes the reply. For example, a service return of "ERR"
			// is sent as "ERR", and a null return is printed as "null".
			if (!"OK".equals(reuslt1)) {
				reuslt = reuslt1;
			}
		} catch (Exception e) {
			String msg = "";
			if (null != e) {
				msg = e.getMessage();
			}
			logger.error(msg);
			// The exception message is sent as the reply; a null message prints as "null".
			reuslt = msg;
		} finally {
			// This runs on every path, including the early return above, and prints the reply once.
			try {
				resp.getWriter().print(reuslt);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

}
