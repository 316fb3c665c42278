package com.brilarix.dpap.module.report.homePage.server.service;

import com.brilarix.dpap.module.report.homePage.share.domain.SalesOfMapEntity;

import java.util.List;

/**
 * 销售情况数据表
 *
 */
public interface ISalesOfMapService {

	/**
	 * 批量插入数据
	 * @param salesOfMapList
	 */
	void saveSalesOfMapList(List<SalesOfMapEntity> salesOfMapList);
}
