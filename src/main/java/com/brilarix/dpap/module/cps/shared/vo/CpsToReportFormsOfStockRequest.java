/*
 * Serializable request that pairs an InventoryEntityVo of query conditions with two int paging
 * values, all set through plain accessors.
 */
package com.brilarix.dpap.module.cps.shared.vo;

import com.brilarix.dpap.module.report.inventory.shared.vo.InventoryEntityVo;

import java.io.Serializable;

/**
 * <p>
 * CPS查询库存的请求：查询条件和分页（每页条数、当前页）
 * </p>
 */
public class CpsToReportFormsOfStockRequest implements Serializable {

	private static final long serialVersionUID = 30384261145817L;

	private InventoryEntityVo inventoryEntityVo;

	/**
	 * pageSize and pageNum are primitives, so unset values read as 0 rather than null, and no
	 * range check is applied here.
	 */
	private int pageSize;

	private int pageNum;

	public InventoryEntityVo getInventoryEntityVo() {
		return inventoryEntityVo;
	}

	public void setInventoryEntityVo(InventoryEntityVo inventoryEntityVo) {
		this.inventoryEntityVo = inventoryEntityVo;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getPageNum() {
		return pageNum;
	}

	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}
}
