/*
 * Saves pushed inbound summaries in slices of at most MAX_ORACLESAVE_NUM rows, choosing one of two
 * DAO inserts by type.
 */
package com.brilarix.dpap.module.report.asn.server.service.impl;

import com.brilarix.dpap.module.report.asn.server.dao.IInStorageDao;
import com.brilarix.dpap.module.report.asn.server.service.IInStorageService;
import com.brilarix.dpap.module.report.asn.shared.domain.InStorageEntity;

import java.util.List;

/**
 * 入库汇总存储：每次不超过500条；MINITUE_IN_REPORT为当日分时数据
 */
public class InStorageServiceImpl implements IInStorageService {

	public static final int MAX_ORACLESAVE_NUM = 500;

	private IInStorageDao inStorageDao;

	@Override
	public void storeInStorage(List<InStorageEntity> inStorageList, String type) {
		// Compared literally, so a null or any other type goes to storeInStorage.
		boolean mini = "MINITUE_IN_REPORT".equals(type);
		for (int i = 0; i < inStorageList.size(); i += MAX_ORACLESAVE_NUM) {
			// Example: 1203 rows give slices of 500, 500 and 203; an empty list makes no DAO call.
			// Each slice is a subList view of the caller's list, which must not be structurally
			// changed during the call.
			List<InStorageEntity> temp = inStorageList.subList(i, Math.min(i + MAX_ORACLESAVE_NUM, inStorageList.size()));
			if (mini) {
				inStorageDao.insertMiniInStorage(temp);
			} else {
				inStorageDao.storeInStorage(temp);
			}
		}
	}

	public void setInStorageDao(IInStorageDao inStorageDao) {
		this.inStorageDao = inStorageDao;
	}
}
