/*
 * Holds a rule-map entity and a rule-map DTO as one serializable request. Both are null by default
 * and stored by reference, so a sender may supply either form and the receiver decides which to
 * read.
 */
package com.brilarix.dpap.module.carrier.shared.vo;

import com.brilarix.dpap.module.carrier.shared.domain.WmsCarrierRuleMapEntity;
import com.brilarix.dpap.module.carrier.shared.dto.WmsCarrierRuleMapDto;

import java.io.Serializable;

/**
 * 
* @ClassName: WmsCarrierRuleMapRquestVo 
* @Description: 仓储承运商规则
 */
public class WmsCarrierRuleMapRquestVo implements Serializable{
	
	
	/**
	 * Keep this value fixed; altering it makes requests serialized earlier unreadable.
	 */
	private static final long serialVersionUID = 4347434679346529216L;

	private WmsCarrierRuleMapEntity wmsCarrierRuleMapEntity;
	
	private WmsCarrierRuleMapDto wmsCarrierRuleMapDto;

	public WmsCarrierRuleMapEntity getWmsCarrierRuleMapEntity() {
		return wmsCarrierRuleMapEntity;
	}

	public void setWmsCarrierRuleMapEntity(WmsCarrierRuleMapEntity wmsCarrierRuleMapEntity) {
		this.wmsCarrierRuleMapEntity = wmsCarrierRuleMapEntity;
	}

	public WmsCarrierRuleMapDto getWmsCarrierRuleMapDto() {
		return wmsCarrierRuleMapDto;
	}

	public void setWmsCarrierRuleMapDto(WmsCarrierRuleMapDto wmsCarrierRuleMapDto) {
		this.wmsCarrierRuleMapDto = wmsCarrierRuleMapDto;
	}

	
	
	
}
