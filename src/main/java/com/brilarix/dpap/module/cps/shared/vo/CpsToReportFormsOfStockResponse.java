/*
 * Serializable response carrying a page of InventoryEntity stock rows and a separate count.
 */
package com.brilarix.dpap.module.cps.shared.vo;

import com.brilarix.dpap.module.report.inventory.shared.domain.InventoryEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CpsToReportFormsOfStockResponse implements Serializable{

	private static final long serialVersionUID = -1888954748764017413L;

	/**
	 * Starts as an empty list, so a new response returns an empty list rather than null unless the
	 * setter passes null.
	 */
	private List<InventoryEntity> stockList = new ArrayList<InventoryEntity>();
	
	/**
	 * Set independently of stockList; nothing ties it to the list's size.
	 */
	private Long count;

	public List<InventoryEntity> getStockList() {
		return stockList;
	}

	public void setStockList(List<InventoryEntity> stockList) {
		this.stockList = stockList;
	}

	public Long getCount() {
		return count;
	}

	public void setCount(Long count) {
		this.count = count;
	}
	
}
