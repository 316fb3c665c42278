/*
 * Saves, updates and pages items. The JSON-message insert parses the XML under requestParams with
 * dom4j and fills only the item fields that are still null from child elements of the root. It
 * then calls the plain insert, which stamps the creation time.
 */
package com.brilarix.dpap.module.common.server.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.brilarix.dpap.common.shared.domain.PaginationSupport;
import com.brilarix.dpap.framework.exception.BusinessException;
import com.brilarix.dpap.module.common.server.dao.IItemInformationDao;
import com.brilarix.dpap.module.common.server.service.IItemInformationService;
import com.brilarix.dpap.module.common.shared.domain.ItemEntity;

import java.io.StringReader;
import java.util.Date;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ItemInformationService implements IItemInformationService {

	@Autowired
	private IItemInformationDao itemInformationDao;

	@Override
	public int insertItem(JSONObject json, ItemEntity item) {
		String xml = json.getString("requestParams");
		// A null or blank requestParams skips parsing, and the item is saved as given.
		if (xml != null && xml.trim().length() > 0) {
			Element root = parse(xml).getRootElement();
			item.setItemCode(item.getItemCode() != null ? item.getItemCode() : root.elementText("itemCode"));
			item.setItemName(item.getItemName() != null ? item.getItemName() : root.elementText("itemName"));
			item.setBarcode(item.getBarcode() != null ? item.getBarcode() : root.elementText("barCode"));
			item.setColor(item.getColor() != null ? item.getColor() : root.elementText("color"));
			// goodsCode falls back to the XML itemCode, not to the item's own. With item itemCode
			// A1 and XML itemCode B2, itemCode stays A1 and goodsCode becomes B2.
			item.setGoodsCode(item.getGoodsCode() != null ? item.getGoodsCode() : root.elementText("itemCode"));
		}
		return (int) insertItem(item);
	}

	@Override
	public long insertItem(ItemEntity item) {
		// Overwrites any creation time the caller set.
		item.setCreatedTime(new Date());
		return itemInformationDao.insertItem(item);
	}

	@Override
	public int updateItem(ItemEntity item) {
		// Overwrites any update time the caller set, just before the DAO update.
		item.setUpdateTime(new Date());
		return itemInformationDao.updateItem(item);
	}

	@Override
	public PaginationSupport<ItemEntity> selectItem(ItemEntity item, int limit, int start) {
		PaginationSupport<ItemEntity> page = new PaginationSupport<ItemEntity>();
		page.setDatas(itemInformationDao.selectItem(item, limit, start));
		page.setTotalCount(itemInformationDao.selectItemCount(item));
		return page;
	}

	private static Document parse(String xml) {
		try {
			SAXReader reader = new SAXReader();
			// A document with a DOCTYPE declaration is rejected, and that error ends up as the
			// BusinessException below.
			reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			return reader.read(new StringReader(xml));
		} catch (DocumentException | org.xml.sax.SAXException e) {
			// setFeature can throw SAXException and read throws DocumentException; both become a
			// BusinessException that carries the parser's message.
			throw new BusinessException("商品报文XML解析失败:" + e.getMessage());
		}
	}
}
