/*
 * Returns carrier rule-map results in four separate slots: a single entity, an entity list, a
 * single DTO and a DTO list. The class holds them side by side without converting one form into
 * another or keeping the single item in step with the lists. Each slot is filled or left null by
 * the sender on its own.
 */
package com.brilarix.dpap.module.carrier.shared.vo;

import com.brilarix.dpap.module.carrier.shared.domain.WmsCarrierRuleMapEntity;
import com.brilarix.dpap.module.carrier.shared.dto.WmsCarrierRuleMapDto;

import java.io.Serializable;
import java.util.List;

/**
 * 
* @ClassName: WmsCarrierRuleMapResponseVo 
* @Description: 仓储承运商规则响应
 */
public class WmsCarrierRuleMapResponseVo implements Serializable{
	
	
	private static final long serialVersionUID = -6122622750928606805L;

	private WmsCarrierRuleMapEntity wmsCarrierRuleMapEntity;
	
	private List<WmsCarrierRuleMapEntity> listWmsCarrierRuleMapEntity;
	
	private WmsCarrierRuleMapDto wmsCarrierRuleMapDto;
	
	private List<WmsCarrierRuleMapDto> listWmsCarrierRuleMapDto;

	
	
	public WmsCarrierRuleMapEntity getWmsCarrierRuleMapEntity() {
		return wmsCarrierRuleMapEntity;
	}

	public void setWmsCarrierRuleMapEntity(WmsCarrierRuleMapEntity wmsCarrierRuleMapEntity) {
		this.wmsCarrierRuleMapEntity = wmsCarrierRuleMapEntity;
	}

	/**
	 * Gives back the stored list reference itself, so adding or removing items through it changes
	 * this response's contents.
	 */
	public List<WmsCarrierRuleMapEntity> getListWmsCarrierRuleMapEntity() {
		return listWmsCarrierRuleMapEntity;
	}

	public void setListWmsCarrierRuleMapEntity(List<WmsCarrierRuleMapEntity> listWmsCarrierRuleMapEntity) {
		this.listWmsCarrierRuleMapEntity = listWmsCarrierRuleMapEntity;
	}

	public WmsCarrierRuleMapDto getWmsCarrierRuleMapDto() {
		return wmsCarrierRuleMapDto;
	}

	public void setWmsCarrierRuleMapDto(WmsCarrierRuleMapDto wmsCarrierRuleMapDto) {
		this.wmsCarrierRuleMapDto = wmsCarrierRuleMapDto;
	}

	/**
	 * Null until setListWmsCarrierRuleMapDto is called, so callers must not assume an empty list.
	 */
	public List<WmsCarrierRuleMapDto> getListWmsCarrierRuleMapDto() {
		return listWmsCarrierRuleMapDto;
	}

	public void setListWmsCarrierRuleMapDto(List<WmsCarrierRuleMapDto> listWmsCarrierRuleMapDto) {
		this.listWmsCarrierRuleMapDto = listWmsCarrierRuleMapDto;
	}

}
