package com.brilarix.dpap.module.carrier.server.service;

import com.brilarix.dpap.framework.service.IService;
import com.brilarix.dpap.module.carrier.shared.domain.WmsCarrierExpressEntity;
import com.brilarix.dpap.module.carrier.shared.dto.WmsCarrierExpressDto;

import java.util.List;

/**
 * WMS承运商简称service
 *
 */
public interface IWmsCarrierExpressService extends IService {

    /**
     * 查询符合查询条件的WmsCarrierExpress列表数据
     * 
     * @param dto
     * @param start
     * @param limit
     * @return
     */
    List<WmsCarrierExpressEntity> selectListWmsCarrierExpressEntity(
	    WmsCarrierExpressDto dto, int start, int limit);

    /**
     * 根据id查询WmsCarrierExpress详细信息
     * 
     * @param dto
     * @return
     */
    WmsCarrierExpressEntity selectDetailWmsCarrierExpressEntity(
	    WmsCarrierExpressDto dto);

    /**
     * 根据id删除WmsCarrierExpress
     * 
     * @param entity
     * @return
     */
    int deleteDetailWmsCarrierExpressEntity(WmsCarrierExpressEntity entity);

    /**
     * 修改 WmsCarrierExpress
     * 
     * @param entity
     */
    void editWmsCarrierExpress(WmsCarrierExpressEntity entity);

    /**
     * 部分字段修改 WmsCarrierExpress
     * 
     * @param entity
     */
    void editWmsCarrierExpressSelective(WmsCarrierExpressEntity entity);

    /**
     * 统计承运商简称收量
     * 
     * @param dto
     */
    public Long selectTotalCount(WmsCarrierExpressDto dto);

    /**
     * 新增 WmsCarrierExpress
     * 
     * @param entity
     */
    void addWmsCarrierExpress(WmsCarrierExpressEntity entity);

}
