/*
 * Spring service for mappings between carrier routing rules and platforms, passing each call to
 * IWmsCarrierRuleMapDao. Lists are paged with start and limit beside a separate total count, and
 * detail and delete go by the DTO's id. Add, full edit and selective edit each run in a
 * transaction, and both edits require the DAO to report exactly one updated row or they throw.
 */
package com.brilarix.dpap.module.carrier.server.service.impl;

import com.brilarix.dpap.module.carrier.server.dao.IWmsCarrierRuleMapDao;
import com.brilarix.dpap.module.carrier.server.service.IWmsCarrierRuleMapService;
import com.brilarix.dpap.module.carrier.shared.domain.WmsCarrierRuleMapEntity;
import com.brilarix.dpap.module.carrier.shared.dto.WmsCarrierRuleMapDto;
import com.brilarix.dpap.module.carrier.shared.exception.WmsCarrierRuleMapException;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 承运商路由规则代码映射平台
 */
@Service
public class WmsCarrierRuleMapService implements IWmsCarrierRuleMapService {

	@Autowired
	private IWmsCarrierRuleMapDao wmsCarrierRuleMapDao;

	@Override
	public List<WmsCarrierRuleMapDto> selectListWmsCarrierRuleMapDto(WmsCarrierRuleMapDto dto, int start, int limit) {
		return wmsCarrierRuleMapDao.selectList(dto, start, limit);
	}

	@Override
	public Long selectTotalCount(WmsCarrierRuleMapDto dto) {
		return wmsCarrierRuleMapDao.selectTotalCount(dto);
	}

	@Override
	public WmsCarrierRuleMapDto selectDetailWmsCarrierRuleMapDto(WmsCarrierRuleMapDto dto) {
		// Only the id is read from the DTO; a null DTO raises NullPointerException before the DAO
		// is reached.
		return wmsCarrierRuleMapDao.selectByPrimaryKey(dto.getId());
	}

	@Override
	public int deleteDetailWmsCarrierRuleMapDto(WmsCarrierRuleMapDto dto) {
		// Returns the DAO's count unchanged, without the one-row check the edits apply.
		return wmsCarrierRuleMapDao.deleteByPrimaryKey(dto.getId());
	}

	@Override
	@Transactional
	public void addWmsCarrierRuleMap(WmsCarrierRuleMapEntity entity) {
		// Inserts without any row-count check.
		wmsCarrierRuleMapDao.insertSelective(entity);
	}

	@Override
	@Transactional
	public void editWmsCarrierRuleMap(WmsCarrierRuleMapEntity entity) {
		checkOneRow(wmsCarrierRuleMapDao.updateByPrimaryKey(entity));
	}

	@Override
	@Transactional
	public void editWmsCarrierRuleMapSelective(WmsCarrierRuleMapEntity entity) {
		checkOneRow(wmsCarrierRuleMapDao.updateByPrimaryKeySelective(entity));
	}

	/**
	 * A count of 0 or less and a count above 1 are both refused. WmsCarrierRuleMapException must
	 * be unchecked because no throws clause is declared, so Spring's default rule rolls back the
	 * calling transaction.
	 */
	private static void checkOneRow(int result) {
		if (result <= 0) {
			throw new WmsCarrierRuleMapException("修改失败!");
		} else if (result > 1) {
			throw new WmsCarrierRuleMapException("修改失败(有多条记录)!");
		}
	}
}
