/*
 * Data access contract that returns the warehouse list, with no filter or paging.
 */
package com.brilarix.dpap.module.report.common.server.dao;

import com.brilarix.dpap.module.report.common.shared.domain.WareHouseEntity;

import java.util.List;

public interface IWareHouseBaseDao {
	
	public List<WareHouseEntity> initWareHouse();

}
