/*
 * Reads and writes job-grid data through MyBatis. Each method runs the mapped statement whose id
 * is NAMESPACE plus a statement name, and passes either the entity or a small map as the
 * parameter. Paged lists give MyBatis an offset and limit as RowBounds, while counts use
 * selectOne. The two log queries switch to a statement with a _DM suffix depending on DBSwitch,
 * and schedule inserts generate their key before inserting.
 */
package com.brilarix.dpap.module.monitor.server.dao.impl;

import com.brilarix.dpap.common.shared.util.UUIDUtils;
import com.brilarix.dpap.framework.core.constant.DBSwitch;
import com.brilarix.dpap.module.monitor.server.dao.IJobGridDao;
import com.brilarix.dpap.module.monitor.shared.domain.JobGridClusterEntity;
import com.brilarix.dpap.module.monitor.shared.domain.JobGridLoggingsEntity;
import com.brilarix.dpap.module.monitor.shared.domain.JobGridSchedulesEntity;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.session.RowBounds;
import org.mybatis.spring.support.SqlSessionDaoSupport;

/** 
 * <p>jobgrid相关操作dao</p> 
 * 
 */
public class JobGridDao extends SqlSessionDaoSupport implements IJobGridDao {

	/** 命名空间 */
	private static final String NAMESPACE = "dpap.monitor.jobGrid.";

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.brilarix.dpap.module.monitor.server.dao.IJobGridDao#addJobGridSchedule
	 * (com.brilarix.dpap.module.monitor.shared.domain.JobGridSchedulesEntity)
	 */
	@Override
	public int addJobGridSchedule(JobGridSchedulesEntity jobGridEntity) {
		// A fresh UUID replaces any id the caller set. The entity object itself is changed, so the
		// caller can read the new id afterwards.
		jobGridEntity.setId(UUIDUtils.getUUID());
		return this.getSqlSession().insert(
				NAMESPACE + "addJobGridSchedule",
				jobGridEntity);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.brilarix.dpap.module.monitor.server.dao.IJobGridDao#updateJobGridSchedule
	 * (com.brilarix.dpap.module.monitor.shared.domain.JobGridSchedulesEntity)
	 */
	@Override
	public int updateJobGridSchedule(JobGridSchedulesEntity jobGridEntity) {
		return this.getSqlSession().update(
				NAMESPACE + "updateJobGridSchedule",
				jobGridEntity);
	}
	
	/**
	 * 方法功能：查询jobgridScheduleEntity数量
	 * @param jobGridSchedulesEntity
	 * @return   long
	 */
	@Override
	public long queryJobGridSchedulesCount(JobGridSchedulesEntity jobGridSchedulesEntity) {
		// Starts at 0, so when selectOne returns null the count is 0.
		long recordRount = 0;
		Object object = this.getSqlSession().selectOne(NAMESPACE+"queryJobGridSchedulesCount", jobGridSchedulesEntity);
		if(null != object){
			// Parsing the toString form accepts any integral numeric type from the mapper. For
			// example, an Integer 12 and a Long 12 both become 12L.
			recordRount = Long.parseLong(object.toString());
		}
		return recordRount;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.brilarix.dpap.module.monitor.server.dao.IJobGridDao#queryJobGridSchedules
	 * (com.brilarix.dpap.module.monitor.shared.domain.JobGridSchedulesEntity, int, int)
	 */
	@Override
	public List<JobGridSchedulesEntity> queryJobGridSchedules(JobGridSchedulesEntity jobGridEntity,
			int offset, int limit) {
		// RowBounds skips offset rows and returns at most limit of them. For example, offset 20
		// with limit 10 gives matches 21 to 30.
		return this.getSqlSession().selectList(
				NAMESPACE + "queryJobGridSchedules", jobGridEntity,
				new RowBounds(offset, limit));
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.brilarix.dpap.module.monitor.server.dao.IJobGridDao#queryJobGridLogInfoCount
	 * (com.brilarix.dpap.module.monitor.shared.domain.JobGridLoggingsEntity)
	 */
	@Override
	public Long queryJobGridLogInfoCount(JobGridLoggingsEntity jobGridEntity) {
		// The statement id is built on each call. With DBSwitch at 2 it becomes
		// queryJobGridLogInfoCount_DM.
		String querySelector = "queryJobGridLogInfoCount";
		// 如果是达梦数据库
		if (2 == DBSwitch.getDbSwitch()) {
			querySelector += "_DM";
		}
		// selectOne gives null when no row comes back, and that null reaches the caller as the
		// Long.
		return (Long) this.getSqlSession().selectOne(
				NAMESPACE + querySelector, jobGridEntity);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.brilarix.dpap.module.monitor.server.dao.IJobGridDao#queryJobGridLogInfo
	 * (com.brilarix.dpap.module.monitor.shared.domain.JobGridLoggingsEntity, int, int)
	 */
	@Override
	public List<JobGridLoggingsEntity> queryJobGridLogInfo(JobGridLoggingsEntity jobGridEntity,
			int start, int limit) {
		// Uses the same switch as the count, so a page and its total come from matching
		// statements, such as queryJobGridLogInfo_DM with queryJobGridLogInfoCount_DM.
		String querySelector = "queryJobGridLogInfo";
		// 如果是达梦数据库
		if (2 == DBSwitch.getDbSwitch()) {
			querySelector += "_DM";
		}
		return this.getSqlSession().selectList(
				NAMESPACE + querySelector, jobGridEntity,
				new RowBounds(start, limit));
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.brilarix.dpap.module.monitor.server.dao.IJobGridDao#modifyActiveOfJobGridSchedule
	 * (java.lang.String, java.lang.Integer)
	 */
	@Override
	public int modifyActiveOfJobGridSchedule(String id, Integer active) {
		// The capacity of 3 fits the three keys. The names id, active and updateTime must match
		// the parameters the mapped statement refers to.
		Map<String, Object> map = new HashMap<String, Object>(3);
		map.put("id", id);
		map.put("active", active);
		//存入当前系统时间
		map.put("updateTime", new Date());
		return this.getSqlSession()
				.update(NAMESPACE + "modifyActiveOfJobGridSchedule",map);
	}
	
	/*
	 * 增加job 集群节点关系
	 *   
	 */
	@Override
	public int addJobGridCluSchedule(JobGridClusterEntity entity) {
		// Unlike addJobGridSchedule, no id is generated here, so any key must already be on the
		// entity or come from the mapping.
		return getSqlSession().insert(NAMESPACE+"addJobGridCluSchedule", entity);
	}


	/* 
	 * 查询job 集群节点总数
	 *   
	 */
	@Override
	public Long queryJobGridCluSelectorCount(String selectParam) {
		Map<String,String> map = new HashMap<String, String>();
		// The bare string is stored under selectParam so the statement can refer to it by name. A
		// null value is stored as is.
		map.put("selectParam", selectParam);
		return (Long) this.getSqlSession().selectOne(NAMESPACE+"queryJobGridCluSelectorCount", map);
	}


	/* 
	 * job 集群查询
	 *   
	 */
	@Override
	public List<JobGridClusterEntity> queryJobGridCluSelector(String selectParam, int start,int limit) {
		Map<String,String> map = new HashMap<String, String>();
		map.put("selectParam", selectParam);
		// Uses the same map shape as the count query, so the page and its total are filtered by
		// the same selectParam.
		return this.getSqlSession().selectList(NAMESPACE+"queryJobGridCluSelector", map, new RowBounds(start, limit));
	}
	
	/* 
	 * 分页查询 集群节点关系
	 */
	@Override
	public List<JobGridClusterEntity> queryJobGridCluInfos(JobGridClusterEntity entity, int start,
			int limit) {
		return this.getSqlSession().selectList(NAMESPACE+"queryJobGridCluInfos",entity,new RowBounds(start,limit));
	}

	/**
	 *  (non-Javadoc)
	 * @param jobGridEntity
	 * @param start
	 * @param limit
	 * @return 
	 */
	@Override
	public List<JobGridSchedulesEntity> queryJobGridSchedulesLike(
			JobGridSchedulesEntity jobGridEntity, int start, int limit) {
		// Differs from queryJobGridSchedules only in the statement it names, and pages the same
		// way.
		return this.getSqlSession().selectList(NAMESPACE+"queryJobGridSchedulesLike",jobGridEntity,new RowBounds(start,limit));
	}
}
