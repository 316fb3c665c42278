/*
 * Maps each carrier rule-mapping DAO call onto a MyBatis statement whose id is the inherited
 * NAMESPACE plus the method name, run through the session that SqlSessionDaoSupport provides. The
 * list query and the count query take the same criteria DTO, so a page comes from selectList and
 * its total from selectTotalCount.
 */
package com.brilarix.dpap.module.carrier.server.dao.impl;

import com.brilarix.dpap.module.carrier.server.dao.IWmsCarrierRuleMapDao;
import com.brilarix.dpap.module.carrier.shared.domain.WmsCarrierRuleMapEntity;
import com.brilarix.dpap.module.carrier.shared.dto.WmsCarrierRuleMapDto;

import java.math.BigDecimal;
import java.util.List;

import org.apache.ibatis.session.RowBounds;
import org.mybatis.spring.support.SqlSessionDaoSupport;
import org.springframework.stereotype.Repository;

/**
 * 承运商路由代码映射平台Dao实现类
 *
 */
@Repository
public class CarrierRuleMapDao extends SqlSessionDaoSupport implements
		IWmsCarrierRuleMapDao {

	@Override
	public int deleteByPrimaryKey(BigDecimal id) {
		return this.getSqlSession().delete(NAMESPACE + "deleteByPrimaryKey",id);
	}

	@Override
	public int insert(WmsCarrierRuleMapEntity record) {
		return this.getSqlSession().insert(NAMESPACE + "insert",record);
	}

	@Override
	public int insertSelective(WmsCarrierRuleMapEntity record) {
		return this.getSqlSession().insert(NAMESPACE + "insertSelective",record);
	}

	@Override
	public WmsCarrierRuleMapDto selectByPrimaryKey(BigDecimal id) {
		// The key is bound as id.intValue(), an int, so a null id throws NullPointerException
		// before any SQL runs. selectOne returns null when no row matches and throws when more
		// than one does.
		return this.getSqlSession().selectOne(NAMESPACE + "selectByPrimaryKey", id.intValue());
	}

	@Override
	public int updateByPrimaryKey(WmsCarrierRuleMapEntity record) {
		return this.getSqlSession().update(NAMESPACE + "updateByPrimaryKey", record);
	}

	@Override
	public int updateByPrimaryKeySelective(WmsCarrierRuleMapEntity wmsCarrierRuleMapEntity) {
		return this.getSqlSession().update(NAMESPACE + "updateByPrimaryKeySelective",wmsCarrierRuleMapEntity);
	}

	@Override
	public List<WmsCarrierRuleMapDto> selectList(
			WmsCarrierRuleMapDto wmsCarrierRuleMapDto, int start, int limit) {
		// RowBounds makes MyBatis skip start rows and return at most limit rows, so start 20 and
		// limit 10 give rows 21 to 30.
		return this.getSqlSession().selectList(NAMESPACE + "selectList", wmsCarrierRuleMapDto,new RowBounds(start,limit));
	}

	@Override
	public Long selectTotalCount(WmsCarrierRuleMapDto wmsCarrierRuleMapDto) {
		return this.getSqlSession().selectOne(NAMESPACE + "selectTotalCount", wmsCarrierRuleMapDto);
	}

}
