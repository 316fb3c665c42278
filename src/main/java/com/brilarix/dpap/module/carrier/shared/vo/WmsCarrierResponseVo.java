/*
 * Carries carrier results back in four independent slots: one entity, a list of entities, one DTO
 * and a list of DTOs. Nothing here converts between the entity and DTO forms or keeps the single
 * value in its list. A receiver reads whichever slot the sender filled and treats the rest as
 * possibly null.
 */
package com.brilarix.dpap.module.carrier.shared.vo;

import com.brilarix.dpap.module.carrier.shared.domain.WmsCarrierEntity;
import com.brilarix.dpap.module.carrier.shared.dto.WmsCarrierDto;

import java.io.Serializable;
import java.util.List;

/**
 * 
* @ClassName: WmsCarrierResponseVo 
* @Description: 仓储承运商
 */
public class WmsCarrierResponseVo implements Serializable{
	
	
	private static final long serialVersionUID = -7959523891503859686L;

	private WmsCarrierEntity wmsCarrierEntity;
	
	private List<WmsCarrierEntity> listWmsCarrierEntity;
	
	private WmsCarrierDto wmsCarrierDto;
	
	private List<WmsCarrierDto> listWmsCarrierDto;

	public WmsCarrierEntity getWmsCarrierEntity() {
		return wmsCarrierEntity;
	}

	public void setWmsCarrierEntity(WmsCarrierEntity wmsCarrierEntity) {
		this.wmsCarrierEntity = wmsCarrierEntity;
	}

	/**
	 * Returns the same list object the sender stored, so any changes to it are shared with this
	 * response.
	 */
	public List<WmsCarrierEntity> getListWmsCarrierEntity() {
		return listWmsCarrierEntity;
	}

	public void setListWmsCarrierEntity(List<WmsCarrierEntity> listWmsCarrierEntity) {
		this.listWmsCarrierEntity = listWmsCarrierEntity;
	}

	public WmsCarrierDto getWmsCarrierDto() {
		return wmsCarrierDto;
	}

	public void setWmsCarrierDto(WmsCarrierDto wmsCarrierDto) {
		this.wmsCarrierDto = wmsCarrierDto;
	}

	public List<WmsCarrierDto> getListWmsCarrierDto() {
		return listWmsCarrierDto;
	}

	public void setListWmsCarrierDto(List<WmsCarrierDto> listWmsCarrierDto) {
		this.listWmsCarrierDto = listWmsCarrierDto;
	}

	
	
}
