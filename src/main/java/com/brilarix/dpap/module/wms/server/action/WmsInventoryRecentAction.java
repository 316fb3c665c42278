/*
 * Accepts a POSTed JSON body whose "requestEntity" field holds an array of inventory records. It
 * binds that array to InventoryRecentEntity objects and hands the list to insertInventoryRecen.
 * When the body parses to nothing, it replies with an empty-content message instead.
 */
package com.brilarix.dpap.module.wms.server.action;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brilarix.dpap.module.common.util.JsonConventUtil;
import com.brilarix.dpap.module.report.inventory.server.service.IInventoryRecenService;
import com.brilarix.dpap.module.report.inventory.shared.domain.InventoryRecentEntity;

import java.io.IOException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * Description：WMS最后一次盘点接口
 */
@Controller
@RequestMapping("/inventoryRecentController")
public class WmsInventoryRecentAction{

	
	private final Logger logger = Logger.getLogger(getClass());
	
	@Autowired
	private IInventoryRecenService inventoryRecenService;

	@RequestMapping(value = "/inventoryRecent.mvc", method = RequestMethod.POST)
	public void interfaceLogWms(HttpServletRequest req,
			HttpServletResponse resp) throws IOException {
		logger.info("WmsInventoryRecentAction ----job 任务开始了.........");
		// The body is read before the encoding is set; setCharacterEncoding affects only the
		// response text written later.
		String reqBody = JsonConventUtil.conventReqToJson(req);
		resp.setCharacterEncoding("UTF-8");
		String reuslt = "OK";
		JSONObject jsonObject = (JSONObject) JSONObject
				.parseObject(reqBody);
		// A null parse result ends the request with the empty-content message before any records
		// are read.
		if (jsonObject == null || StringUtils.isBlank(jsonObject.toString())) {
			reuslt = "报文内容为空";
			resp.getWriter().print(reuslt);
			return;
		}
		// When "requestEntity" is missing, get returns null and toString throws; nothing here
		// catches that, so it leaves the handler.
		List<InventoryRecentEntity> l = JSON.parseArray(
				jsonObject.get("requestEntity").toString(),
				InventoryRecentEntity.class);
		inventoryRecenService.insertInventoryRecen(l);

	}
}
