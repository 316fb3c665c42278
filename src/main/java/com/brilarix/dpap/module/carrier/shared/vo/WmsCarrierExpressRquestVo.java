/*
 * Bundles the inputs for a carrier-express request: an entity and a DTO, each optional and null
 * until set. The setters keep the passed references, so later changes the sender makes to those
 * objects stay visible through this wrapper.
 */
package com.brilarix.dpap.module.carrier.shared.vo;

import com.brilarix.dpap.module.carrier.shared.domain.WmsCarrierExpressEntity;
import com.brilarix.dpap.module.carrier.shared.dto.WmsCarrierExpressDto;

import java.io.Serializable;

/**
 * 
* @ClassName: WmsCarrierExpressRquestVo 
* @Description: 仓储承运商快递
 */
public class WmsCarrierExpressRquestVo implements Serializable{
	
	
	/**
	 * Changing this value breaks reading instances serialized with the current one.
	 */
	private static final long serialVersionUID = -7422393803448224403L;

	private WmsCarrierExpressEntity wmsCarrierExpressEntity;
	
	private WmsCarrierExpressDto wmsCarrierExpressDto;

	public WmsCarrierExpressEntity getWmsCarrierExpressEntity() {
		return wmsCarrierExpressEntity;
	}

	public void setWmsCarrierExpressEntity(WmsCarrierExpressEntity wmsCarrierExpressEntity) {
		this.wmsCarrierExpressEntity = wmsCarrierExpressEntity;
	}

	public WmsCarrierExpressDto getWmsCarrierExpressDto() {
		return wmsCarrierExpressDto;
	}

	public void setWmsCarrierExpressDto(WmsCarrierExpressDto wmsCarrierExpressDto) {
		this.wmsCarrierExpressDto = wmsCarrierExpressDto;
	}


	
}
