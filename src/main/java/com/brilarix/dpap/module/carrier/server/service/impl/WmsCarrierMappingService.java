/*
 * Maintains mappings from a channel type plus a platform carrier id to a WMS carrier short name.
 * Adding, or editing with a channel type, first checks for a clashing mapping. It then looks up
 * the short name by its code and copies that express record's id and name onto the entity before
 * writing, so the mapping takes its carrier name and id from the express table rather than from
 * the caller. Listing, counting, lookup and deletion by id pass straight through to the mapping
 * DAO.
 */
package com.brilarix.dpap.module.carrier.server.service.impl;

import com.brilarix.dpap.module.carrier.server.dao.IWmsCarrierExpressDao;
import com.brilarix.dpap.module.carrier.server.dao.IWmsCarrierMappingDao;
import com.brilarix.dpap.module.carrier.server.service.IWmsCarrierMappingService;
import com.brilarix.dpap.module.carrier.shared.domain.WmsCarrierExpressEntity;
import com.brilarix.dpap.module.carrier.shared.domain.WmsCarrierMappingEntity;
import com.brilarix.dpap.module.carrier.shared.dto.WmsCarrierMappingDto;
import com.brilarix.dpap.module.carrier.shared.exception.WmsCarrierMappingException;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
/**
 * WMS承运商渠道映射
 *
 */
public class WmsCarrierMappingService implements IWmsCarrierMappingService {
    /**
     * 承运商渠道dao
     */
    @Autowired
    private IWmsCarrierMappingDao wmsCarrierMappingDao;

    /**
     * 承运商简称dao
     */
    @Autowired
    private IWmsCarrierExpressDao wmsCarrierExpressDao;

    /**
     * 获取渠道映射表
     */
    @Override
    public List<WmsCarrierMappingEntity> selectListWmsCarrierMappingEntity(
	    WmsCarrierMappingDto dto, int start, int limit) {
	return wmsCarrierMappingDao.selectList(dto, start, limit);
    }

    /**
     * 渠道映射表数量
     */
    @Override
    public Long selectTotalCount(WmsCarrierMappingDto dto) {
	return wmsCarrierMappingDao.selectTotalCount(dto);
    }

    @Override
    /*
     * 根据id查询渠道映射实体
     */
    public WmsCarrierMappingEntity selectDetailWmsCarrierMappingEntity(
	    WmsCarrierMappingDto dto) {

	return wmsCarrierMappingDao.selectByPrimaryKey(dto.getId());
    }

    @Override
    /*
     * 根据id删除 渠道映射实体
     */
    public int deleteWmsCarrierMappingEntity(WmsCarrierMappingDto dto) {
	return wmsCarrierMappingDao.deleteByPrimaryKey(dto.getId());
    }

    @Override
    @Transactional
    /*
     * 新增渠道映射
     */
    public void addWmsCarrierMapping(WmsCarrierMappingEntity entity) {
    	// Only the channel type is tested here; a blank one falls through to the final else, and
    	// no query runs.
    	if (null != entity.getCancelType() && entity.getCancelType().length() > 0) {
    		WmsCarrierMappingDto param = new WmsCarrierMappingDto();
    		param.setCancelType(entity.getCancelType());
    		param.setPlatformQmCarrierId(entity.getPlatformQmCarrierId());

    		// Any existing row with the same channel type and platform carrier id counts as a
    		// clash, so a pair that is already mapped is rejected.
    		Long count = wmsCarrierMappingDao.selectTotalCount(param);
    		if (null != count && count > 0) {
    			throw new WmsCarrierMappingException("已经存在对应的映射关系!");
    		}

    		// The caller supplies only the short-name code, and a code with no express record
    		// stops the insert before anything is written.
    		WmsCarrierExpressEntity wmsCarrierExpressEntity = wmsCarrierExpressDao
    				.selectByCode(entity.getWmsCarrierCode());
    		if (null == wmsCarrierExpressEntity) {
    			throw new WmsCarrierMappingException("没找到承运商简称对应的名称");
    		}

    		entity.setWmsCarrierName(wmsCarrierExpressEntity.getName());
    		entity.setWmsCarrierId(wmsCarrierExpressEntity.getId());

    		wmsCarrierMappingDao.insertSelective(entity);
    	} else {
    		throw new WmsCarrierMappingException("渠道类型或渠道编码为空!");
    	}
    }

    @Override
    /*
     * 根据id部分修改实体对象
     */
    public void editWmsCarrierMappingSelective(WmsCarrierMappingEntity entity) {
    	if (null != entity.getCancelType() && entity.getCancelType().length() > 0) {
    		// The clash check passes the whole entity to a dedicated count statement, unlike add,
    		// which builds a filter dto from two fields.
    		Long count = wmsCarrierMappingDao.selectCount4Platform(entity);
    		
    		if (null != count && count > 0) {
    			throw new WmsCarrierMappingException(
    					"已经存在对应的渠道类型和渠道承运商编码:!");
    		}
    		
    		// Carrier id and name are refreshed only when a channel type is present; without one,
    		// the update below writes the entity as given.
    		WmsCarrierExpressEntity wmsCarrierExpressEntity = wmsCarrierExpressDao
    				.selectByCode(entity.getWmsCarrierCode());
    		if (null == wmsCarrierExpressEntity) {
    			throw new WmsCarrierMappingException("没找到承运商简称对应的名称");
    		} else {
    			entity.setWmsCarrierId(wmsCarrierExpressEntity.getId());
    			entity.setWmsCarrierName(wmsCarrierExpressEntity.getName());
    		}
    	}
    	int result = wmsCarrierMappingDao.updateByPrimaryKeySelective(entity);
    	// Only zero changed rows is an error here; unlike the express edits, more than one changed
    	// row is not rejected.
    	if (result <= 0) {
    		throw new WmsCarrierMappingException("修改失败!");
    	}
    	
    }

}
