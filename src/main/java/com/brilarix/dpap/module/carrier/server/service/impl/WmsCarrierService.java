/*
 * Spring service for carriers built on IWmsCarrierDao. Reads and deletes pass straight through.
 * Add first checks the name, then assigns a generated code and sets isCarrier to Y before
 * inserting. Both edits check the name and demand exactly one updated row. Write methods run in
 * transactions, and every failed check is a WmsCarrierException carrying a message text.
 */
package com.brilarix.dpap.module.carrier.server.service.impl;

import com.brilarix.dpap.module.carrier.server.dao.IWmsCarrierDao;
import com.brilarix.dpap.module.carrier.server.service.IWmsCarrierService;
import com.brilarix.dpap.module.carrier.shared.domain.WmsCarrierEntity;
import com.brilarix.dpap.module.carrier.shared.dto.WmsCarrierDto;
import com.brilarix.dpap.module.carrier.shared.exception.WmsCarrierException;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * WMS承运商: carriers are the organization rows marked as carrier
 */
@Service
public class WmsCarrierService implements IWmsCarrierService {

	@Autowired
	private IWmsCarrierDao wmsCarrierDao;

	@Override
	public List<WmsCarrierDto> selectListWmsCarrierEntity(WmsCarrierDto wmsCarrierDto, int start, int limit) {
		return wmsCarrierDao.selectList(wmsCarrierDto, start, limit);
	}

	@Override
	public Long selectTotalCount(WmsCarrierDto dto) {
		return wmsCarrierDao.selectTotalCount(dto);
	}

	@Override
	public WmsCarrierDto selectDetailWmsCarrierEntity(WmsCarrierDto wmsCarrierDto) {
		return wmsCarrierDao.selectByPrimaryKey(wmsCarrierDto.getId());
	}

	@Override
	public int deleteDetailWmsCarrierEntity(WmsCarrierDto wmsCarrierDto) {
		return wmsCarrierDao.deleteByPrimaryKey(wmsCarrierDto.getId());
	}

	/**
	 * 新增承运商: code CYS + yyyyMMdd + a four-digit serial; the name must be new
	 */
	@Override
	@Transactional
	public void addWmsCarrier(WmsCarrierEntity entity) {
		// The check runs before the code is generated, so a blank or taken name stops the insert
		// before the max code is read.
		checkUnique(entity);
		entity.setCode(getCarrierCode());
		// Forced to Y whatever the caller set, so every row added here is marked as a carrier.
		entity.setIsCarrier("Y");
		wmsCarrierDao.insertSelective(entity);
	}

	@Override
	@Transactional
	public void editWmsCarrier(WmsCarrierEntity entity) {
		checkUnique(entity);
		checkOneRow(wmsCarrierDao.updateByPrimaryKey(entity));
	}

	@Override
	@Transactional
	public void editWmsCarrierSelective(WmsCarrierEntity entity) {
		// A selective update may leave the name out, and checkUnique would reject a blank name, so
		// only a non-blank name is checked.
		if (StringUtils.isNotBlank(entity.getName())) {
			checkUnique(entity);
		}
		checkOneRow(wmsCarrierDao.updateByPrimaryKeySelective(entity));
	}

	/**
	 * Another carrier (not the entity's own id) with the same name is refused.
	 */
	private void checkUnique(WmsCarrierEntity entity) {
		if (StringUtils.isBlank(entity.getName())) {
			throw new WmsCarrierException("承运商名称为空!");
		}
		List<WmsCarrierEntity> same = wmsCarrierDao.selectUniqueList(entity);
		// Any non-empty result counts as a clash, and a null result is treated like an empty one.
		if (null != same && same.size() > 0) {
			throw new WmsCarrierException("承运商名称已存在!");
		}
	}

	/**
	 * WmsCarrierException is unchecked, since no throws clause is declared, so a wrong count rolls
	 * back the transaction under Spring's default rule.
	 */
	private static void checkOneRow(int result) {
		if (result <= 0) {
			throw new WmsCarrierException("修改失败!");
		} else if (result > 1) {
			throw new WmsCarrierException("修改失败(有多条记录)!");
		}
	}

	/**
	 * "CYS" + yyyyMMdd + serial: the day's highest serial + 1, or 0001.
	 */
	private String getCarrierCode() {
		// The prefix is CYS plus the date as yyyyMMdd in the JVM's default time zone, 11
		// characters in all.
		String prefix = "CYS" + new SimpleDateFormat("yyyyMMdd").format(new Date());
		String maxCode = wmsCarrierDao.selectMaxCode();
		int serial = 1;
		// The max code only continues the serial if it carries today's prefix. If it comes from an
		// earlier day or is blank, the serial starts at 1. For example, with max code prefix +
		// 0041, the text after the 11-character prefix is 0041, which parses to 41, so the new
		// serial is 42.
		if (StringUtils.isNotBlank(maxCode) && maxCode.startsWith(prefix)) {
			serial = Integer.parseInt(maxCode.substring(prefix.length())) + 1;
		}
		// %04d pads to four digits, so serial 42 becomes 0042, while a serial of 10000 or more
		// prints with all its digits.
		return prefix + String.format("%04d", serial);
	}
}
