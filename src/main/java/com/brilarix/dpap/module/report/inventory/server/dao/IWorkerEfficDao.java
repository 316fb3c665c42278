package com.brilarix.dpap.module.report.inventory.server.dao;

import com.brilarix.dpap.module.report.inventory.shared.domain.WorkerEfficEntity;
import com.brilarix.dpap.module.report.inventory.shared.vo.WorkerEfficEntityVo;

import java.util.List;

/**
 * 人员效率
 */
public interface IWorkerEfficDao {
	/**
	 * 人员效率总记录数
	 * 
	 * @param  workerEfficEntityVo
	 * @return
	 */
	Long queryWorkerEfficCount(WorkerEfficEntityVo  workerEfficEntityVo);
	
	/**
	 * 人员效率
	 * 
	 * @param  workerEfficEntityVo
	 * @param limit
	 * @param pageSize
	 * @return
	 */
	List<WorkerEfficEntity> queryWorkerEffic(WorkerEfficEntityVo  workerEfficEntityVo, int limit, int pageSize);
}
