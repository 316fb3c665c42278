/*
 * Backs both report queries with MyBatis statements named after the CarrierShareEntity class: one
 * returns the row count and one returns a page of rows. The page is cut by MyBatis RowBounds from
 * a rows-per-page size and a zero-based page index, so the mapped statement needs no paging
 * parameters of its own.
 */
package com.brilarix.dpap.module.report.carrier.server.dao.impl;

import com.brilarix.dpap.module.report.carrier.server.dao.ICarrierShareDao;
import com.brilarix.dpap.module.report.carrier.shared.domain.CarrierShareEntity;
import com.brilarix.dpap.module.report.carrier.shared.vo.CarrierShareEntityVo;

import java.util.List;

import org.apache.ibatis.session.RowBounds;
import org.mybatis.spring.support.SqlSessionDaoSupport;

/**
 * 承运商占比报表Dao实体
 *
 */
public class CarrierShareDaoImpl extends SqlSessionDaoSupport implements ICarrierShareDao {

	/**
	 * prefix
	 */
	private static final String path = CarrierShareEntity.class.getName();

	/**
	 * 承运商占比报表
	 * 
	 * @param carrierShareEntityVo 承运商占比报表查询条件
	 * @param pageSize 每页条数
	 * @param maxPageSize 页码(从0开始)
	 * @return 承运商占比报表集合
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<CarrierShareEntity> queryCarrierShare(CarrierShareEntityVo carrierShareEntityVo, int pageSize, int maxPageSize) {
		// Skips index × size rows and keeps at most size rows; for example, size 20 and index 2
		// return rows 41 to 60, and the export call with 10000 and 0 returns the first 10000 rows.
		RowBounds rowBounds = new RowBounds(maxPageSize * pageSize, pageSize);
		List<CarrierShareEntity> result = this.getSqlSession().<CarrierShareEntity>selectList(path + ".queryCarrierShare", carrierShareEntityVo, rowBounds);
		return result;
	}
	
	/**
	 * 承运商占比报表/分页使用
	 * 
	 * @param carrierShareEntityVo 承运商占比报表查询条件
	 * @return 承运商占比报表统计数据条数
	 */
	@Override
	public Long queryCarrierShareCount(CarrierShareEntityVo carrierShareEntityVo) {
		// The cast requires the count statement to yield a Long result.
		return (Long) this.getSqlSession().selectOne(path + ".queryCarrierShareCount", carrierShareEntityVo);
	}

}
