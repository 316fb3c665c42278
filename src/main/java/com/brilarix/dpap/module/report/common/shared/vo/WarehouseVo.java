/*
 * Bundles warehouse data for the front end: the WarehouseCommonEntity items and the
 * QueryWarehouseEntity conditions used to query them, held as plain fields and serialized
 * together.
 */
package com.brilarix.dpap.module.report.common.shared.vo;

import com.brilarix.dpap.module.report.common.shared.domain.QueryWarehouseEntity;
import com.brilarix.dpap.module.report.common.shared.domain.WarehouseCommonEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 仓库前台Vo
 */
public class WarehouseVo implements Serializable{

	/**
	 * Fixed serial id, so serialized forms stay compatible while the field layout is unchanged.
	 */
	private static final long serialVersionUID = -641033316514677658L;
	
	/**
	 * 仓库项
	 */
	private List<WarehouseCommonEntity> warehouseList;
	
	/**
	 * 仓库查询条件
	 */
	private QueryWarehouseEntity warehouseQuery;

	public List<WarehouseCommonEntity> getWarehouseList() {
		return warehouseList;
	}

	/**
	 * Holds the caller's own list, not a copy; null is kept as null.
	 */
	public void setWarehouseList(List<WarehouseCommonEntity> warehouseList) {
		this.warehouseList = warehouseList;
	}

	public QueryWarehouseEntity getWarehouseQuery() {
		return warehouseQuery;
	}

	public void setWarehouseQuery(QueryWarehouseEntity warehouseQuery) {
		this.warehouseQuery = warehouseQuery;
	}
	
}
