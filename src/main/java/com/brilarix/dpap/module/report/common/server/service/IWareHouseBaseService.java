/*
 * Declares one call that loads the initial list of warehouse entities, with no filter.
 */
package com.brilarix.dpap.module.report.common.server.service;

import com.brilarix.dpap.module.report.common.shared.domain.WareHouseEntity;

import java.util.List;

public interface IWareHouseBaseService {

	/**
	 * 初始化仓库数据
	 * 
	 * @return
	 */
	List<WareHouseEntity> initWareHouse();

}
