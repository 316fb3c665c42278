package com.brilarix.dpap.module.vts.shared.domain;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Root element of the ship status XML. XStream omits null fields, so a missing header or item list
 * simply produces no element.
 */
@XStreamAlias("SHIP_STATUS_DATA")
public class ShipStatusData {
	@XStreamAlias("HEADER")
	private Header header;
	@XStreamAlias("SHIP_STATUS_ITEMS")
	private ShipStatusItems shipStatusItems;
	
	/**
	 * @return the header
	 */
	public Header getHeader() {
		return header;
	}
	/**
	 * @param header the header to set
	 */
	public void setHeader(Header header) {
		this.header = header;
	}
	/**
	 * @return the shipStatusItems
	 */
	public ShipStatusItems getShipStatusItems() {
		return shipStatusItems;
	}
	/**
	 * @param shipStatusItems the shipStatusItems to set
	 */
	public void setShipStatusItems(ShipStatusItems shipStatusItems) {
		this.shipStatusItems = shipStatusItems;
	}
	
}
