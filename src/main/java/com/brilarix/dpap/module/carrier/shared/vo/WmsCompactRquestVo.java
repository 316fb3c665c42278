/*
 * Carries a carrier contract entity and a carrier contract DTO side by side in one serializable
 * request object.
 */
package com.brilarix.dpap.module.carrier.shared.vo;

import java.io.Serializable;

/**
 * <p>
 * 承运商合同请求VO
 * </p>
 */
public class WmsCompactRquestVo implements Serializable {

	private static final long serialVersionUID = 31298079995039L;

	/**
	 * The two fields are independent: setting one neither fills nor clears the other, and either
	 * may be null, even though the DTO is itself a subclass of the entity.
	 */
	private com.brilarix.dpap.module.carrier.shared.domain.WmsCompactEntity wmsCompactEntity;

	private com.brilarix.dpap.module.carrier.shared.dto.WmsCompactDto wmsCompactDto;

	public com.brilarix.dpap.module.carrier.shared.domain.WmsCompactEntity getWmsCompactEntity() {
		return wmsCompactEntity;
	}

	public void setWmsCompactEntity(com.brilarix.dpap.module.carrier.shared.domain.WmsCompactEntity wmsCompactEntity) {
		this.wmsCompactEntity = wmsCompactEntity;
	}

	public com.brilarix.dpap.module.carrier.shared.dto.WmsCompactDto getWmsCompactDto() {
		return wmsCompactDto;
	}

	public void setWmsCompactDto(com.brilarix.dpap.module.carrier.shared.dto.WmsCompactDto wmsCompactDto) {
		this.wmsCompactDto = wmsCompactDto;
	}
}
