/*
 * Spring service for carrier contracts built on IWmsCompactDao. Reads and deletes go straight to
 * the DAO. Add stamps a generated contract number before inserting, and both edits must update
 * exactly one row or throw a WmsCompactException. Write methods run inside transactions.
 */
package com.brilarix.dpap.module.carrier.server.service.impl;

import com.brilarix.dpap.module.carrier.server.dao.IWmsCompactDao;
import com.brilarix.dpap.module.carrier.server.service.IWmsCompactService;
import com.brilarix.dpap.module.carrier.shared.domain.WmsCompactEntity;
import com.brilarix.dpap.module.carrier.shared.dto.WmsCompactDto;
import com.brilarix.dpap.module.carrier.shared.exception.WmsCompactException;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 承运商合同
 */
@Service
public class WmsCompactService implements IWmsCompactService {

	@Autowired
	private IWmsCompactDao wmsCompactDao;

	@Override
	public List<WmsCompactDto> selectListWmsCompactDto(WmsCompactDto dto, int start, int limit) {
		return wmsCompactDao.selectList(dto, start, limit);
	}

	@Override
	public Long selectTotalCount(WmsCompactDto obj) {
		return wmsCompactDao.selectTotalCount(obj);
	}

	@Override
	public WmsCompactDto selectDetailWmsCompactEntity(WmsCompactDto entity) {
		return wmsCompactDao.selectByPrimaryKey(entity.getId());
	}

	@Override
	public int deleteWmsCompactEntity(WmsCompactDto entity) {
		// Returns the DAO's count as is, with no one-row check.
		return wmsCompactDao.deleteByPrimaryKey(entity.getId());
	}

	/**
	 * 新增合同: contract number HT + yyyyMMdd + a four-digit serial
	 */
	@Override
	@Transactional
	public void addWmsCompact(WmsCompactEntity wmsCompactEntity) {
		// Any contract number the caller set is replaced before the insert.
		wmsCompactEntity.setContractNo(getContractNo());
		wmsCompactDao.insertSelective(wmsCompactEntity);
	}

	@Override
	@Transactional
	public void editWmsCompact(WmsCompactEntity wmsCompactEntity) {
		checkOneRow(wmsCompactDao.updateByPrimaryKey(wmsCompactEntity));
	}

	@Override
	@Transactional
	public void editWmsCompactSelective(WmsCompactEntity wmsCompactEntity) {
		checkOneRow(wmsCompactDao.updateByPrimaryKeySelective(wmsCompactEntity));
	}

	/**
	 * WmsCompactException is unchecked, as no throws clause is declared, so a refused count rolls
	 * back the transaction under Spring's default rule.
	 */
	private static void checkOneRow(int result) {
		if (result <= 0) {
			throw new WmsCompactException("修改失败!");
		} else if (result > 1) {
			throw new WmsCompactException("修改失败(有多条记录)!");
		}
	}

	/**
	 * "HT" + yyyyMMdd + serial: the day's highest serial + 1, or 0001.
	 */
	private String getContractNo() {
		// The prefix is HT plus yyyyMMdd in the default time zone, 10 characters long, so the
		// substring from there is the serial part.
		String prefix = "HT" + new SimpleDateFormat("yyyyMMdd").format(new Date());
		String maxNo = wmsCompactDao.selectMaxContractNo();
		int serial = 1;
		// For example, a max number of prefix + 0099 parses to 99 and continues as 0100. A max
		// number from another day, or a blank one, starts again at 0001.
		if (StringUtils.isNotBlank(maxNo) && maxNo.startsWith(prefix)) {
			serial = Integer.parseInt(maxNo.substring(prefix.length())) + 1;
		}
		return prefix + String.format("%04d", serial);
	}
}
