/*
 * Inserts, updates, deletes and queries InStorageEntity rows through MyBatis, building every
 * statement ID from the InStorageEntity class name plus a statement name rather than from this
 * DAO's own name. Paging takes two calls with the same filter object: queryInStorageListCount
 * gives the total and queryInStorageList returns one page of it.
 */
package com.brilarix.dpap.module.report.asn.server.dao.impl;

import com.brilarix.dpap.module.report.asn.server.dao.IInStorageDao;
import com.brilarix.dpap.module.report.asn.shared.domain.InStorageEntity;
import com.brilarix.dpap.module.report.asn.shared.vo.InStorageEntityVo;

import java.util.List;

import org.apache.ibatis.session.RowBounds;
import org.mybatis.spring.support.SqlSessionDaoSupport;

/**
 * @title: InStorageDaoImpl.java 
 * @package com.brilarix.dpap.module.report.asn.server.dao.impl 
 * @description: 入库信息Dao实现层
 */
public class InStorageDaoImpl extends SqlSessionDaoSupport implements
		IInStorageDao {

	// 命名空间
	public static final String path = InStorageEntity.class.getName();

	/**
	 * 
	 * @Function: 单号延迟接收批量保存
	 * @param inStorageList
	 */
	@Override
	public void storeInStorage(List<InStorageEntity> inStorageList) {
		// The whole list is a single parameter object, so the storeInStorage statement must
		// iterate it itself; one insert call covers every element.
		this.getSqlSession().insert(path + ".storeInStorage", inStorageList);

	}

	/**
	 * 
	 * @Function: 单号延迟接收分页查询
	 * @param inStorageVo
	 * @param start
	 * @param limit
	 * @return
	 */
	@Override
	public List<InStorageEntity> queryInStorageList(InStorageEntityVo inStorageVo,
			int start, int limit) {
		// 实现分页
		RowBounds rb = new RowBounds(start, limit);
		// start is a row offset and limit a row count: start 40 with limit 20 returns rows 41 to
		// 60. MyBatis applies these bounds while reading the result.
		return this.getSqlSession().selectList(path + ".queryInStorageList",
				inStorageVo, rb);
	}

	/**
	 * 
	 * @Function: 单号延迟接收分页查询总条数
	 * @param inStorageVo
	 */
	@Override
	public Long queryInStorageListCount(InStorageEntityVo inStorageVo) {
		// The cast requires the count statement to return a Long; the result is null if the
		// statement yields no row.
		return (Long) this.getSqlSession().selectOne(
				path + ".queryInStorageListCount", inStorageVo);
	}

	/**
	 * 
	 * @Function: 保存单号延迟接收
	 * @param inStorageEntity
	 */
	@Override
	public void saveInStorage(InStorageEntity inStorageEntity) {
		this.getSqlSession().insert(path + ".saveInStorage", inStorageEntity);

	}

	/**
	 * 
	 * @Function: 根据条件查询单号延迟接收
	 * @param inStorageEntity
	 * @return
	 */
	@Override
	public List<InStorageEntity> queryInStorage(InStorageEntity inStorageEntity) {
		return this.getSqlSession().selectList(path + ".queryInStorage",
				inStorageEntity);
	}

	/**
	 * 
	 * @Function: 修改单号延迟接收
	 * @param inStorageEntity
	 */
	@Override
	public void updateInStorage(InStorageEntity inStorageEntity) {
		this.getSqlSession().update(path + ".updateInStorage", inStorageEntity);
		
	}
	/**
	 * 删除不是当日的mini数据
	 */
	@Override
	public void deleteMiniInStorage(String whCode){
		// Only the warehouse code is sent, so which rows are removed is decided entirely by the
		// deleteMiniInStorage statement.
		this.getSqlSession().delete(path + ".deleteMiniInStorage", whCode);
	}
	
	/**
	 * 插入当日的mini数据
	 */
	@Override
	public void insertMiniInStorage(List<InStorageEntity> list){
		// As with storeInStorage, the list goes whole to one insert statement that must loop over
		// it.
		this.getSqlSession().insert(path + ".insertMiniInStorage", list);
	}

}
