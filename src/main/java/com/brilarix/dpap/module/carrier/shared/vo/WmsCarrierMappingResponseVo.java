/*
 * Returns carrier mapping results as a single WmsCarrierMappingEntity, a list of them, or both.
 * Nothing ties the single entity to the list, and either may be null.
 */
package com.brilarix.dpap.module.carrier.shared.vo;

import com.brilarix.dpap.module.carrier.shared.domain.WmsCarrierMappingEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 
* @ClassName: WmsCarrierMappingResponseVo 
* @Description: 仓储承运商mapping
 */
public class WmsCarrierMappingResponseVo implements Serializable{
	
 
	private static final long serialVersionUID = -8516985227338272703L;

	private WmsCarrierMappingEntity wmsCarrierMappingEntity;
	
	private List<WmsCarrierMappingEntity> listWmsCarrierMappingEntity;

	public WmsCarrierMappingEntity getWmsCarrierMappingEntity() {
		return wmsCarrierMappingEntity;
	}

	public void setWmsCarrierMappingEntity(
			WmsCarrierMappingEntity wmsCarrierMappingEntity) {
		this.wmsCarrierMappingEntity = wmsCarrierMappingEntity;
	}

	/**
	 * Hands out the stored list reference, so the caller sees an empty list and a null list as
	 * distinct cases, exactly as the sender set them.
	 */
	public List<WmsCarrierMappingEntity> getListWmsCarrierMappingEntity() {
		return listWmsCarrierMappingEntity;
	}

	public void setListWmsCarrierMappingEntity(
			List<WmsCarrierMappingEntity> listWmsCarrierMappingEntity) {
		this.listWmsCarrierMappingEntity = listWmsCarrierMappingEntity;
	}

	
	
}
