/*
 * Packs a carrier entity and a carrier DTO into one serializable request. Both are optional, start
 * null, and are stored by reference without checks.
 */
package com.brilarix.dpap.module.carrier.shared.vo;

import com.brilarix.dpap.module.carrier.shared.domain.WmsCarrierEntity;
import com.brilarix.dpap.module.carrier.shared.dto.WmsCarrierDto;

import java.io.Serializable;

/**
 * 
* @ClassName: WmsCarrierRquestVo 
* @Description: 仓储承运商
 */
public class WmsCarrierRquestVo implements Serializable{
	
	
	private static final long serialVersionUID = 8295778702374571056L;

	private WmsCarrierEntity wmsCarrierEntity;
	
	/**
	 * When set, this object must be serializable too, or serializing the wrapper fails with
	 * NotSerializableException.
	 */
	private WmsCarrierDto wmsCarrierDto;

	public WmsCarrierEntity getWmsCarrierEntity() {
		return wmsCarrierEntity;
	}

	public void setWmsCarrierEntity(WmsCarrierEntity wmsCarrierEntity) {
		this.wmsCarrierEntity = wmsCarrierEntity;
	}

	public WmsCarrierDto getWmsCarrierDto() {
		return wmsCarrierDto;
	}

	public void setWmsCarrierDto(WmsCarrierDto wmsCarrierDto) {
		this.wmsCarrierDto = wmsCarrierDto;
	}

	
	
	
}
