package com.brilarix.dpap.module.report.common.server.service;

import com.brilarix.dpap.framework.service.IService;
import com.brilarix.dpap.module.report.common.shared.domain.AreaMappingEntity;

import java.util.List;

/**
 * Service for area-to-warehouse mapping records. The list query takes start before limit, and
 * queryAreaMappListCount gives the total for the same filter so callers can page.
 */
public interface IAreaMappingService extends IService {
    /**
     * 调整启用或者作废
     * 
     * @param areaMapping
     */
    public void areaActiveOrUnActive(AreaMappingEntity areaMapping);
    
    /**
     * 单个删除
     * 
     * @param areaMapping
     */
    public void deleteAreaMapping(AreaMappingEntity areaMapping);
    
    /**
     * 修改
     * 
     * @param areaMapping
     */
    public void updateAreaMapping(AreaMappingEntity areaMapping);
    
    /**
     * 新增保存
     * 
     * @param areaMapping
     */
    public void saveAreaMapping(AreaMappingEntity areaMapping);
    
    /**
     * 查询列表
     * 
     * @param areaMapping
     * @param start
     * @param limit
     * @return
     */
    public List<AreaMappingEntity> queryAreaMappList(AreaMappingEntity areaMapping, int start, int limit);
    
    /**
     * 查询条数
     * 
     * @param areaMapping
     * @return
     */
    public long queryAreaMappListCount(AreaMappingEntity areaMapping);

    /**
     * 根据多个仓库CODE查询仓库是否在映射这个区域
     * @param areaMapping
     * @return
     */
    public boolean checkWarehouseExist(AreaMappingEntity areaMapping);
    
}
