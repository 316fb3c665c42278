/*
 * Groups a WmsCarrierMappingEntity with a WmsCarrierMappingDto so both can travel as one
 * serializable request. No code here links or checks the two, and each stays null until its setter
 * is called.
 */
package com.brilarix.dpap.module.carrier.shared.vo;

import com.brilarix.dpap.module.carrier.shared.domain.WmsCarrierMappingEntity;
import com.brilarix.dpap.module.carrier.shared.dto.WmsCarrierMappingDto;

import java.io.Serializable;

/**
 * 
* @ClassName: WmsCarrierMappingRquestVo 
* @Description: 仓储承运商mapping
 */
public class WmsCarrierMappingRquestVo implements Serializable{

	private static final long serialVersionUID = 9011338856182876951L;
	
	private WmsCarrierMappingEntity wmsCarrierMappingEntity;
	
	/**
	 * When set, the DTO must itself be serializable, or serializing this wrapper fails with
	 * NotSerializableException.
	 */
	private WmsCarrierMappingDto wmsCarrierMappingDto;

	public WmsCarrierMappingEntity getWmsCarrierMappingEntity() {
		return wmsCarrierMappingEntity;
	}

	public void setWmsCarrierMappingEntity(
			WmsCarrierMappingEntity wmsCarrierMappingEntity) {
		this.wmsCarrierMappingEntity = wmsCarrierMappingEntity;
	}

	public WmsCarrierMappingDto getWmsCarrierMappingDto() {
		return wmsCarrierMappingDto;
	}

	public void setWmsCarrierMappingDto(WmsCarrierMappingDto wmsCarrierMappingDto) {
		this.wmsCarrierMappingDto = wmsCarrierMappingDto;
	}
	
	
}
