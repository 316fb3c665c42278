/*
 * Serializable request type with no fields; its fixed serialVersionUID keeps serialized instances
 * readable across recompiles.
 */
package com.brilarix.dpap.module.oms.shared.domain;

import java.io.Serializable;

/**
 * 司机信息(承运商)反馈请求参数
 * @ClassName OmsCarrierRequest
 *
 */
public class OmsCarrierRequest implements Serializable{
	
	private static final long serialVersionUID = -7761079170621555015L;
	
}
