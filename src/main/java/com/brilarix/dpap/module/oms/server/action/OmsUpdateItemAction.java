/*
 * Takes a product create/update message from the jsonContent request parameter, passes the parsed
 * object to the item-update service and prints that service's string result as the reply. A null
 * parse yields a fixed empty-message text instead.
 */
package com.brilarix.dpap.module.oms.server.action;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.brilarix.dpap.module.oms.server.service.IOmsUpdateItemService;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

/**
 * Wms商品信息更新/新增回传OMS报文接口
 */
@Controller
public class OmsUpdateItemAction {
	/** 日志*/
    private final Logger logger = Logger.getLogger(OmsUpdateItemAction.class);
    /** 商品信息更新服务 */
    @Autowired
    private IOmsUpdateItemService omsUpdateItemService;
    
    /**
     * Wms商品信息更新/新增回传OMS接口
     * @param req
     * @param resp
     */
    public void wmsUpdateItem(HttpServletRequest req, HttpServletResponse resp) {
        logger.info("===============SKU修改/新增回传开始=============");
        resp.setContentType("application/json;charset=utf-8");
        resp.setCharacterEncoding("UTF-8");
        String reqBody = req.getParameter("jsonContent");
        String reuslt = "OK";
        try {
            JSONObject jsonObject = JSONObject.parseObject(reqBody, Feature.DisableSpecialKeyDetect);
            // The early return prints the empty-message text itself, since the service call and
            // its print below are skipped; the end log line is skipped too.
            if (jsonObject == null || StringUtils.isBlank(jsonObject.toString())) {
                reuslt = "报文内容为空";
                resp.getWriter().print(reuslt);
                return;
            }
            reuslt = omsUpdateItemService.updateItem(jsonObject);
            resp.getWriter().print(reuslt);
            logger.info("===============SKU修改/新增回传结束=============");
        } catch (IOException e) {
            e.printStackTrace();
            logger.info("===============SKU修改/新增回传异常=============");
        }
    }
}
