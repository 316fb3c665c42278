/*
 * Service contract for saving operation timing records and scan efficiency rows, and for the
 * existence check and update that let callers upsert efficiency rows one at a time.
 */
package com.brilarix.dpap.module.report.restful.server.service;

import com.brilarix.dpap.framework.service.IService;
import com.brilarix.dpap.module.report.movedoc.shared.domain.WmsMoveDocEntity;
import com.brilarix.dpap.module.report.restful.shared.domain.InOutRecordEntity;

import java.util.List;

/**
 * 分拣入库操作耗时记录
 * 
 * 
 */
public interface IMovedocRestfulService extends IService {

	/**
	 * 保存分拣入库操作耗时
	 * @param list
	 */
	void save(List<InOutRecordEntity> list);

	/**
	 * 保存wms入库扫码效率统计信息
	 * @param list
	 */
	void saveEfficiency(List<WmsMoveDocEntity> list);

	/**
	 * Overwrites an existing efficiency row. Callers use it when queryNowDatePerson returns a
	 * positive count.
	 */
	void update(WmsMoveDocEntity wmsMoveDocEntity);

	/**
	 * Returns how many stored rows match the given entity. Zero leads to an insert instead.
	 */
	long queryNowDatePerson(WmsMoveDocEntity wmsMoveDocEntity);
}
