/*
 * Serves the worker efficiency report by handing the count query and the paged list query straight
 * to an injected IWorkerEfficDao, passing the filter, limit and pageSize unchanged.
 */
package com.brilarix.dpap.module.report.inventory.server.service.impl;

import com.brilarix.dpap.module.report.inventory.server.dao.IWorkerEfficDao;
import com.brilarix.dpap.module.report.inventory.server.service.IWorkerEfficService;
import com.brilarix.dpap.module.report.inventory.shared.domain.WorkerEfficEntity;
import com.brilarix.dpap.module.report.inventory.shared.vo.WorkerEfficEntityVo;

import java.util.ArrayList;
import java.util.List;

public class WorkerEfficServiceImpl implements IWorkerEfficService {
	/**
	 * Injected through setWorkerEfficDao; both queries dereference it, so it must be set before
	 * use.
	 */
	protected IWorkerEfficDao workerEfficDao;

	@Override
	public Long queryWorkerEfficCount(WorkerEfficEntityVo workerEfficEntityVo) {
		Long count = 0L;
		count = workerEfficDao.queryWorkerEfficCount(workerEfficEntityVo);
		return count;
	}

	@Override
	public List<WorkerEfficEntity> queryWorkerEffic(WorkerEfficEntityVo workerEfficEntityVo, int limit, int pageSize) {
		List<WorkerEfficEntity> listWorkerEffic = new ArrayList<WorkerEfficEntity>();
		// The caller gets whatever the DAO returns, not the list created on the line above.
		listWorkerEffic = workerEfficDao.queryWorkerEffic(workerEfficEntityVo, limit, pageSize);
		return listWorkerEffic;
	}
	public IWorkerEfficDao getWorkerEfficDao() {
		return workerEfficDao;
	}

	public void setWorkerEfficDao(IWorkerEfficDao workerEfficDao) {
		this.workerEfficDao = workerEfficDao;
	}

}
