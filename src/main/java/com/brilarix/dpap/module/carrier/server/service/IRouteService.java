package com.brilarix.dpap.module.carrier.server.service;

import com.brilarix.dpap.framework.service.IService;
import com.brilarix.dpap.module.carrier.shared.domain.RouteEntity;
import com.brilarix.dpap.module.carrier.shared.dto.RouteDto;

import java.util.List;

/**
 * 路由service
 *
 */
public interface IRouteService extends IService {

    /**
     * 查询路由集合
     * 
     * @param dto
     * @param start
     * @param limit
     * @return
     */
    List<RouteDto> selectListRouteEntity(RouteDto dto, int start, int limit);
    /**
     * 统计路由维护的数量
     * @param routeDto
     * @return
     */
    Long selectTotalCount(RouteDto routeDto);

    /**
     * 新增路由, 已存在相同的数据时抛出异常
     * 
     * @param entity
     */
    void addRoute(RouteEntity entity);

    /**
     * RouteService reads only the entity's id for this delete and ignores the affected row count.
     */
    void deleteRoute(RouteEntity entity);

}
