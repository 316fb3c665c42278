/*
 * Turns an incoming item upload message into a stored item record. updateItem first builds an
 * interface log record from the message envelope, then maps the envelope's requestContent JSON
 * onto an ItemEntity. It stamps that item with the envelope's warehouse code and the fixed type
 * "ZC", and searches for a matching item through the item information service. A match leads to an
 * update and no match to an insert. The caller gets "OK" or a fixed error text, and every
 * exception is caught and reported through that same error text rather than thrown.
 */
package com.brilarix.dpap.module.oms.server.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brilarix.dpap.common.shared.domain.PaginationSupport;
import com.brilarix.dpap.module.common.server.service.IItemInformationService;
import com.brilarix.dpap.module.common.shared.domain.InterfaceToLogEntity;
import com.brilarix.dpap.module.common.shared.domain.ItemEntity;
import com.brilarix.dpap.module.oms.server.action.OmsUpdateItemAction;
import com.brilarix.dpap.module.oms.server.service.IOmsUpdateItemService;

import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 商品上传处理
 */
@Service
public class OmsUpdateItemSerivce implements IOmsUpdateItemService {

	private final Logger logger = Logger.getLogger(OmsUpdateItemSerivce.class);
	
	@Autowired
	private IItemInformationService itemInformationService;
	
	@Override
	public String updateItem(JSONObject jsonObject) {

		logger.info("------------->商品上传逻辑处理");
		// Everything below runs inside one try, so a missing requestContent, malformed JSON or a
		// failing service call all end in the error text instead of propagating.
		try {
			// 通用处理监听记录
			InterfaceToLogEntity record = interfaceToLogDispose(jsonObject);
			/*
			 * 设置到商品实体中
			 */
			ItemEntity item = updateORInsertItem(record.getRequestContent());

			// The warehouse code lives in the envelope, not in requestContent, so it is copied
			// onto the item after mapping; the search below then uses it as part of the item it is
			// given.
			item.setWarehouseCode(record.getWareHouseCode());
			// 默认 状态
			item.setItemType("ZC");
			
			// The freshly mapped item doubles as the search criteria; the 5 and 0 are passed to
			// selectItem as they stand.
			PaginationSupport<ItemEntity> page = itemInformationService.selectItem(item, 5, 0);
			
			List<ItemEntity> listItem = page.getDatas();
			
			// Any non-empty result counts as an existing item, while a null or empty data list
			// falls through to insert.
			int i = 0;
			// 判断item 是否存在
			if (null != listItem && listItem.size() > 0) {
				i = itemInformationService.updateItem(item);
			} else {
				i = (int) itemInformationService.insertItem(item);
			}

			// A count of zero or less from either branch, for example an update that matched no
			// rows, is reported as failure.
			if (i <= 0) {
				return "商品上传修改或新增异常";
			}

		} catch (Exception e) {
			e.printStackTrace();
			logger.info("商品逻辑处理异常");
			return "商品上传修改或新增异常";
		}
		logger.info("------------->商品上传逻辑处理成功");
		return "OK";
	}

	/*
	 * json 映射 item
	 */
	public ItemEntity updateORInsertItem(String str) {
		// json 解析
		JSONObject jsoObject = JSON.parseObject(str);

		// Keys missing from the JSON leave the matching fields null, since fastjson's getString
		// and getBigDecimal return null for absent keys.
		ItemEntity item = new ItemEntity();

		/*
		 * 设置值
		 */
		item.setOwnerCode(jsoObject.getString("companyCode"));
		item.setOwnerName(jsoObject.getString("companyName"));
		item.setItemCode(jsoObject.getString("itemCode"));
		item.setItemName(jsoObject.getString("itemName"));
		item.setBarcode(jsoObject.getString("barCode"));
		item.setColor(jsoObject.getString("colorText"));
		// itemId is filled from barCode, and goodsCode below from itemCode, so one source value
		// lands in two fields each.
		item.setItemId(jsoObject.getString("barCode"));
		item.setStockUnit(jsoObject.getString("unitName1"));
		item.setStockUnit2(jsoObject.getString("unitName2"));
		// Keys ending in 1 fill the base fields and keys ending in 2 fill the fields ending in 2,
		// for length, width, height, volume, weight and conversion figure alike.
		item.setLength(jsoObject.getBigDecimal("length1"));
		item.setLength2(jsoObject.getBigDecimal("length2"));
		item.setWidth(jsoObject.getBigDecimal("width1"));
		item.setWidth2(jsoObject.getBigDecimal("width2"));
		item.setHeight(jsoObject.getBigDecimal("height1"));
		item.setHeight2(jsoObject.getBigDecimal("height2"));
		item.setVolume(jsoObject.getBigDecimal("volume1"));
		item.setVolume2(jsoObject.getBigDecimal("volume2"));
		item.setGrossWeight(jsoObject.getBigDecimal("weight1"));
		item.setGrossWeight2(jsoObject.getBigDecimal("weight2"));
		item.setConvertFigure(jsoObject.getBigDecimal("convertfigure1"));
		item.setConvertFigure2(jsoObject.getBigDecimal("convertfigure2"));
		item.setSkuProperty(jsoObject.getString("class1"));
		item.setGoodsCode(jsoObject.getString("itemCode"));
		// 品牌
		item.setSupplierName(jsoObject.getString("brand"));
		return item;
	}

	/*
	 * json 赋值 log 日志处理
	 */
	public InterfaceToLogEntity interfaceToLogDispose(
			JSONObject jsonObject) {
		InterfaceToLogEntity record = new InterfaceToLogEntity();
		record.setType(jsonObject.getString("type"));
		record.setFunc(jsonObject.getString("function"));
		record.setFromSys(jsonObject.getString("fromSYS"));
		record.setFromSysCode(jsonObject.getString("fromSYSCode"));
		record.setRequestTime(jsonObject.getDate("requestTime"));

		// requestContent arrives as a string; parsing and re-serialising it makes invalid JSON
		// fail here, and an absent requestContent gives null from parseObject and then a
		// NullPointerException on toString, both caught by updateItem.
		JSONObject requestContent = JSONObject.parseObject(jsonObject
				.getString("requestContent"));
		record.setRequestContent(requestContent.toString());

		record.setToSys(jsonObject.getString("toSYS"));
		// New log records always start in the READY status.
		record.setStatus("READY");
		record.setEsbServiceCode(jsonObject.getString("esbServiceCode"));
		record.setBacKserviceCode(jsonObject.getString("backServiceCode"));

		record.setMessageType(jsonObject.getString("messageType"));
		record.setWareHouseCode(jsonObject.getString("warehouseCode"));
		record.setRequestId(jsonObject.getString("requestId"));

		record.setDiscriminator(OmsUpdateItemAction.class.getName());
		record.setSaveTime(new Date());

		return record;
	}
}
