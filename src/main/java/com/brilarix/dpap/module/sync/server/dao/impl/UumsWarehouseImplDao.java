/*
 * Implements warehouse persistence on MyBatis for both the sync and the common IUumsWarehouseDao
 * interfaces, registered as the Spring bean uumsWarehouseDao. Every call goes to a statement under
 * NAMESPACE, which is named after the sync DAO interface. Writing methods return the row count
 * from MyBatis, or -1 when their guard rejects the input. saveOrUpdate routes to insertSelective
 * or updateUumsWarehouseById depending on whether ids is set.
 */
package com.brilarix.dpap.module.sync.server.dao.impl;

import com.brilarix.dpap.module.sync.server.dao.IUumsWarehouseDao;
import com.brilarix.dpap.module.common.shared.domain.UumsWarehouseEntity;

import java.math.BigDecimal;
import java.util.List;

import org.apache.ibatis.session.RowBounds;
import org.mybatis.spring.support.SqlSessionDaoSupport;
import org.springframework.stereotype.Repository;

/**
 * 仓库持久层
 * 
 */
@Repository("uumsWarehouseDao")
public class UumsWarehouseImplDao extends SqlSessionDaoSupport implements IUumsWarehouseDao,
		com.brilarix.dpap.module.common.server.dao.IUumsWarehouseDao {
	/**
	 * UumsWarehouseEntity实体对应的命名空间
	 */
	private static final String NAMESPACE = "com.brilarix.dpap.module.sync.server.dao.IUumsWarehouseDao.";
	
	/**
	 * 查询仓库集合
	 * 
	 * @param record
	 * @param limit
	 * @param start
	 * @return
	 */
	@Override
	public List<UumsWarehouseEntity>  selectByPrimaryKey(UumsWarehouseEntity record,int limit,int start) {
		// RowBounds takes offset then limit, so start 20 and limit 10 returns up to ten rows after
		// skipping the first twenty.
		RowBounds bounds = new RowBounds(start, limit);
		return getSqlSession().selectList(NAMESPACE
				+ "selectByPrimaryKey", record, bounds);
	}

	/**
	 * 查询仓库记录数
	 * 
	 * @param record
	 * @return
	 */
	@Override
	public Long selectWarehouseCount(UumsWarehouseEntity record) {
		return (Long) getSqlSession().selectOne(NAMESPACE
				+ "selectWarehouseCount", record);
	}

	/**
	 * 无条件查询仓库记录数
	 * 
	 * @return
	 */
	public Long selectWarehouseCount() {
		// Runs the same count statement as the overload above, but with no parameter object.
		return (Long) getSqlSession().selectOne(NAMESPACE
				+ "selectWarehouseCount");
	}

	/**
	 * 更新仓库
	 */
	@Override
	public int updateUumsWarehouse(UumsWarehouseEntity record) {
		int rows = getSqlSession().update(
				NAMESPACE + "updateWarehouse", record);
		return rows;
	}

	/**
	 * 根据Id查询仓库
	 */
	@Override
	public UumsWarehouseEntity getWarehouseById(BigDecimal ids) {

		UumsWarehouseEntity warehouse = (UumsWarehouseEntity) getSqlSession()
				.selectOne(NAMESPACE + "getWarehouseById", ids);

		return warehouse;
	}

	/**
	 * 根据编码查询仓库
	 */
	@Override
	public UumsWarehouseEntity getWarehouseByCode(String  warehouseCode){
		// A null or whitespace-only code such as "  " returns null without touching the database.
		if(null == warehouseCode || warehouseCode.trim().length() == 0){
			return null;
		}
		UumsWarehouseEntity warehouse = (UumsWarehouseEntity) getSqlSession()
				.selectOne(NAMESPACE + "getWarehouseByCode", warehouseCode);
		return warehouse;
	}

	@Override
	public int insertSelective(UumsWarehouseEntity uumsWarehouseEntity) {
		if(uumsWarehouseEntity == null){
			// Returning -1 marks rejected input, distinct from 0 affected rows.
			return -1;
		}
		return getSqlSession().insert(NAMESPACE + "insertSelective", uumsWarehouseEntity);
	}

	@Override
	public int updateUumsWarehouseById(UumsWarehouseEntity uumsWarehouseEntity) {
		if(uumsWarehouseEntity == null || uumsWarehouseEntity.getIds() == null){
			return -1;
		}
		return getSqlSession().update(NAMESPACE + "updateWarehouseById", uumsWarehouseEntity);
	}

	@Override
	public int saveOrUpdate(UumsWarehouseEntity record) {
		if(record == null){
			return -1;
		}
		// A record without ids is new and is inserted; one with ids updates that row, so the -1
		// guard in updateUumsWarehouseById cannot trigger from here.
		if(record.getIds() == null){
			return insertSelective(record);
		}else{
			return updateUumsWarehouseById(record);
		}
	}
	
	/**
	 * 根据编码删除仓库
	 */
	@Override
	public int deleteWarehouseByCode(String warehouseCode) {
		// Unlike getWarehouseByCode, this method makes no blank check, so the code goes straight
		// to the delete statement.
		return this.getSqlSession().delete(NAMESPACE + "deleteWarehouseByCode", warehouseCode);
	}
}
