package com.brilarix.dpap.module.carrier.server.service;

import com.brilarix.dpap.framework.service.IService;
import com.brilarix.dpap.module.carrier.shared.domain.WmsCarrierMappingEntity;
import com.brilarix.dpap.module.carrier.shared.dto.WmsCarrierMappingDto;

import java.util.List;

/**
 * WMS承运商渠道映射service
 * 
 */
public interface IWmsCarrierMappingService extends IService {

    /**
     * 查询符合查询条件的承运商渠道映射列表数据
     * 
     * @param dto
     * @param start
     * @param limit
     * @return
     */
    List<WmsCarrierMappingEntity> selectListWmsCarrierMappingEntity(
	    WmsCarrierMappingDto dto, int start, int limit);

    /**
     * 根据id查询承运商渠道映射详细信息
     * 
     * @param dto
     * @return
     */
    WmsCarrierMappingEntity selectDetailWmsCarrierMappingEntity(
	    WmsCarrierMappingDto dto);

    /**
     * 根据id删除承运商渠道映射
     * 
     * @param dto
     * @return
     */
    int deleteWmsCarrierMappingEntity(WmsCarrierMappingDto dto);

    /**
     * 统计承运商渠道映射数量
     * 
     * @param dto
     * @return
     */
    Long selectTotalCount(WmsCarrierMappingDto dto);

    /**
     * 新增承运商渠道映射
     * 
     * @param entity
     */
    void addWmsCarrierMapping(WmsCarrierMappingEntity entity);

    /**
     * 编辑 渠道映射
     * @param entity
     */
	void editWmsCarrierMappingSelective(WmsCarrierMappingEntity entity);

}
