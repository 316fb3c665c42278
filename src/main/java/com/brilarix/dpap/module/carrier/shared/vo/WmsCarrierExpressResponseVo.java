/*
 * Carries a carrier-express result back to a caller, either as one entity or as a list of
 * entities. The two fields are independent, so a response may fill one, both or neither, and the
 * receiver must check for null.
 */
package com.brilarix.dpap.module.carrier.shared.vo;

import com.brilarix.dpap.module.carrier.shared.domain.WmsCarrierExpressEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 
* @ClassName: WmsCarrierExpressResponseVo 
* @Description: 仓储承运商快递
 */
public class WmsCarrierExpressResponseVo implements Serializable{
	
	
	private static final long serialVersionUID = -7422393803448224403L;

	private WmsCarrierExpressEntity wmsCarrierExpressEntity;
	
	private List<WmsCarrierExpressEntity> listWmsCarrierExpressEntity;

	public WmsCarrierExpressEntity getWmsCarrierExpressEntity() {
		return wmsCarrierExpressEntity;
	}

	public void setWmsCarrierExpressEntity(WmsCarrierExpressEntity wmsCarrierExpressEntity) {
		this.wmsCarrierExpressEntity = wmsCarrierExpressEntity;
	}

	/**
	 * Returns the stored list itself, not a copy, so edits made by the caller show up in this
	 * response.
	 */
	public List<WmsCarrierExpressEntity> getListWmsCarrierExpressEntity() {
		return listWmsCarrierExpressEntity;
	}

	public void setListWmsCarrierExpressEntity(List<WmsCarrierExpressEntity> listWmsCarrierExpressEntity) {
		this.listWmsCarrierExpressEntity = listWmsCarrierExpressEntity;
	}
	
	
	
	
}
