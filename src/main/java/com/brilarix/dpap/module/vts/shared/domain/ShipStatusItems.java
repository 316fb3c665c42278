package com.brilarix.dpap.module.vts.shared.domain;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * SHIP_STATUS_ITEMS element: the ITEM elements of one push (XStream fills the field).
 */
@XStreamAlias("SHIP_STATUS_ITEMS")
public class ShipStatusItems {
	@XStreamImplicit(itemFieldName = "ITEM")
	private List<Item> itemList;

	public List<Item> getItemList() {
		return itemList;
	}
}
