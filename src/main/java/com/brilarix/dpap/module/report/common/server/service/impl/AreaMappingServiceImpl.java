/*
 * Implements area mapping maintenance by passing each call unchanged to an injected
 * IAreaMappingDao. The DAO must be set through setAreaMappingDao before any method runs. The only
 * logic of its own turns the DAO's match count into a yes or no existence answer.
 */
package com.brilarix.dpap.module.report.common.server.service.impl;

import com.brilarix.dpap.module.report.common.server.dao.IAreaMappingDao;
import com.brilarix.dpap.module.report.common.server.service.IAreaMappingService;
import com.brilarix.dpap.module.report.common.shared.domain.AreaMappingEntity;

import java.util.List;

public class AreaMappingServiceImpl implements IAreaMappingService{


    /**
     * Public as well as settable. Every method dereferences it, so a missing DAO ends in a
     * NullPointerException.
     */
    public IAreaMappingDao areaMappingDao;

    @Override
    public void areaActiveOrUnActive(AreaMappingEntity areaMapping) {
        areaMappingDao.areaActiveOrUnActive(areaMapping);
        
    }

    @Override
    public void deleteAreaMapping(AreaMappingEntity areaMapping) {
        areaMappingDao.deleteAreaMapping(areaMapping);
        
    }

    @Override
    public void updateAreaMapping(AreaMappingEntity areaMapping) {
        areaMappingDao.updateAreaMapping(areaMapping);
        
    }

    @Override
    public void saveAreaMapping(AreaMappingEntity areaMapping) {
        areaMappingDao.saveAreaMapping(areaMapping);
        
    }

    @Override
    public List<AreaMappingEntity> queryAreaMappList(AreaMappingEntity areaMapping, int start,int limit) {
        
        // start and limit reach the DAO in the same order they arrive.
        return areaMappingDao.queryAreaMappList(areaMapping,start,limit);
    }

    @Override
    public long queryAreaMappListCount(AreaMappingEntity areaMapping) {
        
        return areaMappingDao.queryAreaMappListCount(areaMapping);
    }

    public void setAreaMappingDao(IAreaMappingDao areaMappingDao) {
        this.areaMappingDao = areaMappingDao;
    }

    @Override
    public boolean checkWarehouseExist(AreaMappingEntity areaMapping) {
        // The DAO counts the given warehouses already mapped to the area. A count of 1 or 3 gives
        // true; 0 gives false.
        long count = areaMappingDao.checkWarehouseExist(areaMapping);
        if(count > 0){
            return true;
        }else{
            return false;
        }
    }

}
