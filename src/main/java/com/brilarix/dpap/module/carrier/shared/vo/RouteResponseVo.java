/*
 * Wraps a list of route DTOs in one serializable object, with a single getter and setter for it.
 */
package com.brilarix.dpap.module.carrier.shared.vo;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 路由返回VO
 * </p>
 */
public class RouteResponseVo implements Serializable {

	private static final long serialVersionUID = 4451013910407L;

	/**
	 * Stored by reference and left null if never set, so callers cannot count on getting an empty
	 * list.
	 */
	private List<com.brilarix.dpap.module.carrier.shared.dto.RouteDto> listRouteDto;

	public List<com.brilarix.dpap.module.carrier.shared.dto.RouteDto> getListRouteDto() {
		return listRouteDto;
	}

	public void setListRouteDto(List<com.brilarix.dpap.module.carrier.shared.dto.RouteDto> listRouteDto) {
		this.listRouteDto = listRouteDto;
	}
}
