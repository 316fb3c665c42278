/*
 * Stores a WMS packing report as box detail rows. After checking for an order code and a non-empty
 * details array, it inserts one row per line, copying the order, warehouse and company codes from
 * the top level and keeping the line's raw JSON.
 */
package com.brilarix.dpap.module.order.server.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brilarix.dpap.module.order.server.dao.IWmsBoxDetailDao;
import com.brilarix.dpap.module.order.server.service.IWmsBoxDetailService;
import com.brilarix.dpap.module.order.shared.domain.WmsBoxDetailEntity;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * WMS包装(箱)明细: 每个箱内商品一行
 */
@Service
public class WmsBoxDetailService implements IWmsBoxDetailService {

	@Autowired
	private IWmsBoxDetailDao wmsBoxDetailDao;

	@Override
	@Transactional
	public String logicHandle(JSONObject json) {
		String orderCode = json.getString("orderCode");
		// Validation failures are returned as text, not thrown, and both checks run before any
		// insert.
		if (StringUtils.isBlank(orderCode)) {
			return "订单号为空";
		}
		JSONArray details = json.getJSONArray("details");
		if (details == null || details.isEmpty()) {
			return "包装明细为空";
		}
		// All inserts run in one transaction, so a runtime exception on any line rolls back the
		// rows already inserted; nothing checks for existing rows, so resending a report inserts
		// it again.
		for (int i = 0; i < details.size(); i++) {
			JSONObject line = details.getJSONObject(i);
			WmsBoxDetailEntity box = new WmsBoxDetailEntity();
			box.setOrderCode(orderCode);
			box.setWarehouseCode(json.getString("warehouseCode"));
			box.setCompanyCode(json.getString("companyCode"));
			box.setBoxCode(line.getString("boxCode"));
			box.setItemCode(line.getString("itemCode"));
			box.setItemName(line.getString("itemName"));
			box.setQuantity(line.getDouble("quantity"));
			box.setRequestContent(line.toJSONString());
			box.setCreateTime(new Date());
			wmsBoxDetailDao.insertSelective(box);
		}
		return "OK";
	}
}
