/*
 * Adds and removes carrier routing rules keyed by warehouse, customer, carrier and region.
 * addRoute reads region codes from the entity's province, city and area id fields and resolves
 * each through the administrative-region DAO to a stored id and name. It rejects the route if a
 * row with the same warehouse, customer, carrier and resolved regions already exists, and
 * otherwise rewrites the entity with the ids and names and inserts it. Listing and counting pass
 * straight through to the route DAO, and deletion goes by primary key.
 */
package com.brilarix.dpap.module.carrier.server.service.impl;

import com.brilarix.dpap.module.carrier.server.dao.IRouteDao;
import com.brilarix.dpap.module.carrier.server.service.IRouteService;
import com.brilarix.dpap.module.carrier.shared.domain.RouteEntity;
import com.brilarix.dpap.module.carrier.shared.dto.RouteDto;
import com.brilarix.dpap.module.carrier.shared.exception.RouteException;
import com.brilarix.dpap.module.common.server.dao.impl.StrativeRegionsDao;
import com.brilarix.dpap.module.common.shared.domain.StrativeRegionsEntity;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
/**
 * 跟运商路由规则维护service
 *
 */
public class RouteService implements IRouteService {
    /**
     * 承运商路由规则dao
     */
    @Autowired
    private IRouteDao routeDao;

    @Autowired
    private StrativeRegionsDao strativeRegionsDao;

    /* 
     * 结果集
     */
    @Override
    public List<RouteDto> selectListRouteEntity(RouteDto dto, int start,
	    int limit) {
	return routeDao.selectList(dto, start, limit);
    }

    @Override
    public Long selectTotalCount(RouteDto routeDto) {
	return routeDao.selectTotalCount(routeDto);
    }

    @Override
    @Transactional
    /* 
     * 新增
     */
    public void addRoute(RouteEntity entity) {

	String proviceCode = entity.getProvinceId();
	String proviceId = null;
	String proviceName = null;
	String cityCod = entity.getCityId();
	String cityId = null;
	String cityName = null;
	String areaCode = entity.getAreaId();
	String areaId = null;
	String areaName = null;

	// The province is mandatory, while city and area are optional and stay null when blank, so a
	// route may cover a whole province or a whole city.
	if (null == proviceCode || proviceCode.length() <= 0) {
	    throw new RouteException("省信息为空!");
	} else {

	    StrativeRegionsEntity strativeRegionsEntity = strativeRegionsDao
		    .queryAdministrativeRegionsByCode(proviceCode);

	    // From here the province field changes meaning: the code read from the entity is replaced
	    // by the region record's id.
	    proviceId = strativeRegionsEntity.getId();
	    proviceName = strativeRegionsEntity.getName();
	    if (null == cityCod || cityCod.length() <= 0) {
		cityId = null;
	    } else {
		StrativeRegionsEntity strativeRegionsEntityTemp = strativeRegionsDao
			.queryAdministrativeRegionsByCode(cityCod);
		cityId = strativeRegionsEntityTemp.getId();
		cityName = strativeRegionsEntityTemp.getName();
	    }

	    if (null == areaCode || areaCode.length() <= 0) {
		areaId = null;
	    } else {
		StrativeRegionsEntity strativeRegionsEntityTemp = strativeRegionsDao
			.queryAdministrativeRegionsByCode(areaCode);

		areaId = strativeRegionsEntityTemp.getId();
		areaName = strativeRegionsEntityTemp.getName();
	    }

	    RouteDto dto = new RouteDto();

	    dto.setWarehouseId(entity.getWarehouseId());
	    dto.setCustomerId(entity.getCustomerId());
	    dto.setCarrierId(entity.getCarrierId());
	    dto.setProvinceId(proviceId);
	    dto.setCityId(cityId);
	    dto.setAreaId(areaId);

	    // The duplicate filter uses the resolved ids, not the incoming codes, so it compares
	    // against stored rows in the same form; a blank city or area is passed as null.
	    Long count = routeDao.selectTotalCount(dto);
	    if (null != count && count > 0) {
		throw new RouteException("存在 相同的数据!");
	    }

	    // The entity is rewritten only after the duplicate check passes, so a rejected call leaves
	    // the caller's codes in place.
	    entity.setProvinceId(proviceId);
	    entity.setProvinceName(proviceName);
	    entity.setCityId(cityId);
	    entity.setCityName(cityName);
	    entity.setAreaId(areaId);
	    entity.setAreaName(areaName);

	    routeDao.insertSelective(entity);
	}

    }

    @Override
    @Transactional
    public void deleteRoute(RouteEntity entity) {
	String id = entity.getId();
	// The DAO's row count is not read, so an id that matches no row ends without error.
	routeDao.deleteByPrimaryKey(id);

    }

}
