/*
 * MyBatis DAO for worker efficiency, offering a count and a paged list over one filter object.
 * Both statement ids use the namespace held in path.
 */
package com.brilarix.dpap.module.report.inventory.server.dao.impl;

import com.brilarix.dpap.module.report.inventory.server.dao.IWorkerEfficDao;
import com.brilarix.dpap.module.report.inventory.shared.domain.WarehouseEfficEntity;
import com.brilarix.dpap.module.report.inventory.shared.domain.WorkerEfficEntity;
import com.brilarix.dpap.module.report.inventory.shared.vo.WorkerEfficEntityVo;

import java.util.List;

import org.apache.ibatis.session.RowBounds;
import org.mybatis.spring.support.SqlSessionDaoSupport;

/**
 * 人员效率
 */
public class WorkerEfficDaoImpl extends SqlSessionDaoSupport implements IWorkerEfficDao {
	/**
	 * The mapper namespace for both statements must equal exactly this string.
	 */
	private static final String path = WarehouseEfficEntity.class.getName();

	@Override
	public Long queryWorkerEfficCount(WorkerEfficEntityVo workerEfficEntityVo) {
		// The mapped count must come back as a Long for this cast.
		return (Long) getSqlSession().selectOne(path + ".queryWorkerEfficCount", workerEfficEntityVo);
	}

	@Override
	public List<WorkerEfficEntity> queryWorkerEffic(
			WorkerEfficEntityVo workerEfficEntityVo, int limit, int pageSize) {
		// The offset is pageSize * limit, so the action's pageSize - 1 becomes the page index; the
		// export's 10000 and 0 give rows 1 to 10000.
		RowBounds rowBounds = new RowBounds(pageSize * limit, limit); // 分页的主要属性
		return getSqlSession().selectList(path + ".queryWorkerEffic", workerEfficEntityVo, rowBounds);
	}
	
}
