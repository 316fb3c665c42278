package com.brilarix.dpap.module.carrier.server.service;

import com.brilarix.dpap.framework.service.IService;
import com.brilarix.dpap.module.carrier.shared.domain.WmsCarrierRuleMapEntity;
import com.brilarix.dpap.module.carrier.shared.dto.WmsCarrierRuleMapDto;

import java.util.List;

/**
 * WMS调用接口查询service
 *
 */
public interface IWmsCarrierRuleMapService extends IService {

    /**
     * 查询符合查询条件的WmsCarrierRuleMap列表数据
     * 
     * @param dto
     * @param start
     * @param limit
     * @return
     */
    List<WmsCarrierRuleMapDto> selectListWmsCarrierRuleMapDto(
	    WmsCarrierRuleMapDto dto, int start, int limit);

    /**
     * 根据id查询WmsCarrierRuleMap详细信息
     * 
     * @param dto
     * @return
     */
    WmsCarrierRuleMapDto selectDetailWmsCarrierRuleMapDto(
	    WmsCarrierRuleMapDto dto);

    /**
     * 根据id删除WmsCarrierRuleMap
     * 
     * @param dto
     * @return
     */
    int deleteDetailWmsCarrierRuleMapDto(WmsCarrierRuleMapDto dto);

    /**
     * 修改 WmsCarrierRuleMap
     * 
     * @param entity
     */
    void editWmsCarrierRuleMap(WmsCarrierRuleMapEntity entity);

    /**
     * 部分字段修改 WmsCarrierRuleMap
     * 
     * @param entity
     */
    void editWmsCarrierRuleMapSelective(WmsCarrierRuleMapEntity entity);

    /**
     * 统计WmsCarrierRuleMap数量
     * 
     * @param dto
     */
    public Long selectTotalCount(WmsCarrierRuleMapDto dto);

    /**
     * 新增 WmsCarrierRuleMap
     * 
     * @param entity
     */
    void addWmsCarrierRuleMap(WmsCarrierRuleMapEntity entity);

}
