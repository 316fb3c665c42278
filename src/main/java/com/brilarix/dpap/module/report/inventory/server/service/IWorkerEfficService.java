/*
 * Declares the worker efficiency report service: a row count and a paged row list that take the
 * same WorkerEfficEntityVo filter, with limit and pageSize as the paging pair.
 */
package com.brilarix.dpap.module.report.inventory.server.service;

import com.brilarix.dpap.module.report.inventory.shared.domain.WorkerEfficEntity;
import com.brilarix.dpap.module.report.inventory.shared.vo.WorkerEfficEntityVo;

import java.util.List;

public interface IWorkerEfficService {

	public Long queryWorkerEfficCount(WorkerEfficEntityVo workerEfficEntityVo);

	public List<WorkerEfficEntity> queryWorkerEffic(WorkerEfficEntityVo workerEfficEntityVo, int limit, int pageSize);

}
