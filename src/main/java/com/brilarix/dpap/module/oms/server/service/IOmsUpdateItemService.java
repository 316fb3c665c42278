package com.brilarix.dpap.module.oms.server.service;

import com.alibaba.fastjson.JSONObject;

/**
 *  通知WMS商品信息变更的Service
 *
 */

public interface IOmsUpdateItemService {

             /**
              * <p>通知WMS商品信息变更</p>
              * @param params
              * @return String
              */
	String updateItem(JSONObject params);

}
