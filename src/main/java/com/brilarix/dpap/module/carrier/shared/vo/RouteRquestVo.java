/*
 * Wraps a route entity and a route DTO into one serializable request object. Both start null, and
 * the setters store the given references as they are, so whichever one a caller fills is what the
 * receiver reads.
 */
package com.brilarix.dpap.module.carrier.shared.vo;

import com.brilarix.dpap.module.carrier.shared.domain.RouteEntity;
import com.brilarix.dpap.module.carrier.shared.dto.RouteDto;

import java.io.Serializable;

/**
 * 
* @ClassName: RouteRquestVo 
* @Description: 路由vo
 */
public class RouteRquestVo  implements Serializable{
	
	private static final long serialVersionUID = 5223536983177634242L;

private RouteEntity routeEntity;
	
	private RouteDto routeDto;

	public RouteEntity getRouteEntity() {
		return routeEntity;
	}

	public void setRouteEntity(RouteEntity routeEntity) {
		this.routeEntity = routeEntity;
	}

	public RouteDto getRouteDto() {
		return routeDto;
	}

	public void setRouteDto(RouteDto routeDto) {
		this.routeDto = routeDto;
	}
}
