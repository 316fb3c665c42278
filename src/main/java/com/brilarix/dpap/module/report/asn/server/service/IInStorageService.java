package com.brilarix.dpap.module.report.asn.server.service;

import com.brilarix.dpap.module.report.asn.shared.domain.InStorageEntity;

import java.util.List;

/**
 * 入库汇总数据（WMS推送）存储服务
 */
public interface IInStorageService {

	/**
	 * 分批保存推送的入库汇总；type为MINITUE_IN_REPORT时存当日分时数据
	 */
	void storeInStorage(List<InStorageEntity> inStorageList, String type);
}
