/*
 * Returns WmsCompact results in four independent slots: one entity, a list of entities, one DTO
 * and a list of DTOs. Each starts null and is filled only through its setter, with the reference
 * stored as given. The receiver should null-check whichever slot it reads.
 */
package com.brilarix.dpap.module.carrier.shared.vo;

import com.brilarix.dpap.module.carrier.shared.domain.WmsCompactEntity;
import com.brilarix.dpap.module.carrier.shared.dto.WmsCompactDto;

import java.io.Serializable;
import java.util.List;

/**
 * 
* @ClassName: WmsCompactResponseVo 
* @Description: 仓储承运商合同
 */
public class WmsCompactResponseVo implements Serializable{
	
	private WmsCompactEntity wmsCompactEntity;
	
	private List<WmsCompactEntity> listWmsCompactEntity;
	
	private WmsCompactDto wmsCompactDto;
	
	private List<WmsCompactDto> listWmsCompactDto;
	
	/**
	 * Declared after the instance fields, but its position does not matter: it is static and only
	 * fixes the serialization version.
	 */
	private static final long serialVersionUID = -7073719273204158591L;

	public WmsCompactEntity getWmsCompactEntity() {
		return wmsCompactEntity;
	}

	public void setWmsCompactEntity(WmsCompactEntity wmsCompactEntity) {
		this.wmsCompactEntity = wmsCompactEntity;
	}

	public List<WmsCompactEntity> getListWmsCompactEntity() {
		return listWmsCompactEntity;
	}

	public void setListWmsCompactEntity(List<WmsCompactEntity> listWmsCompactEntity) {
		this.listWmsCompactEntity = listWmsCompactEntity;
	}

	public WmsCompactDto getWmsCompactDto() {
		return wmsCompactDto;
	}

	public void setWmsCompactDto(WmsCompactDto wmsCompactDto) {
		this.wmsCompactDto = wmsCompactDto;
	}

	public List<WmsCompactDto> getListWmsCompactDto() {
		return listWmsCompactDto;
	}

	public void setListWmsCompactDto(List<WmsCompactDto> listWmsCompactDto) {
		this.listWmsCompactDto = listWmsCompactDto;
	}


	
}
