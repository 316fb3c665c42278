/*
 * Persistence contract behind the REST entry points. It covers batch saves of operation timing
 * records and scan efficiency rows, full and paged efficiency queries, and create, update, delete
 * and paged lookup of storage capacity rows and their return records. It also has a per-row
 * existence check that the service uses to choose between update and insert.
 */
package com.brilarix.dpap.module.report.restful.server.dao;

import com.brilarix.dpap.module.report.movedoc.shared.domain.WmsMoveDocEntity;
import com.brilarix.dpap.module.report.movedoc.shared.domain.WmsStorageCapacity;
import com.brilarix.dpap.module.report.restful.shared.domain.InOutRecordEntity;
import com.brilarix.dpap.module.report.restful.shared.domain.WmsPersonEfficiencyParams;
import com.brilarix.dpap.module.report.restful.shared.domain.WmsStorageCapacityParams;

import java.util.List;

/**
 * 分拣入库操作耗时记录
 * 
 * 
 */
public interface IMovedocRestfulDao {

	/**
	 * 保存分拣入库操作耗时
	 * @param list
	 */
	void save(List<InOutRecordEntity> list);
	
	/**
	 * 保存wms入库扫码效率统计信息
	 * @param list
	 */
	void saveEfficienvy(List<WmsMoveDocEntity> list);
	
	/**
	 * 查询wms人员效率总数
	 * @param wmsPersonEfficiencyParams
	 * @return
	 */
	List<WmsMoveDocEntity> findQueryByParamsTotal(WmsPersonEfficiencyParams wmsPersonEfficiencyParams);

	/**
	 * 分页查询
	 * @param wmsPersonEfficiencyParams
	 * @param limit
	 * @param start
	 * @return
	 */
	List<WmsMoveDocEntity> findQueryByParams(WmsPersonEfficiencyParams wmsPersonEfficiencyParams, int limit, int start);

	/**
	 * Inserts one storage capacity row.
	 */
	void saveStorageCapacity(WmsStorageCapacity wmsStorageCapacity);

	/**
	 * Counts the rows that match the same filter findStorageCapacity takes, so the two together
	 * give the total and the page.
	 */
	long findTotalCountByQuery(WmsStorageCapacityParams wmsStorageCapacityParams);

	/**
	 * start is a zero-based page index, not a row offset. The implementation skips start*limit
	 * rows and returns at most limit rows.
	 */
	List<WmsStorageCapacity> findStorageCapacity(WmsStorageCapacityParams wmsStorageCapacityParams, int limit, int start);

	void updateStorageCapacity(WmsStorageCapacityParams wmsStorageCapacityParams);

	/**
	 * Deletion uses only the id collection carried by the params, not its other filter fields.
	 */
	void deleteStorageCapacity(WmsStorageCapacityParams wmsStorageCapacityParams);

	List<WmsStorageCapacity> selectAllwmsStorageCapacity();

	void saveStorageCapacityReturn(WmsStorageCapacity wmsStorageCapacityReturn);

	void deleteReturn(WmsStorageCapacityParams wmsStorageCapacityParams);

	void update(WmsMoveDocEntity wmsMoveDocEntity);

	/**
	 * Returns a count. The service treats a value above zero as meaning the row already exists, so
	 * it updates that row instead of inserting it.
	 */
	long queryNowDatePerson(WmsMoveDocEntity wmsMoveDocEntity);
}
