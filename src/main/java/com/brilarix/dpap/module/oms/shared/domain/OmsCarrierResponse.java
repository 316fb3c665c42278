/*
 * Serializable response type with no fields; the pinned serialVersionUID stops recompiles from
 * breaking deserialization.
 */
package com.brilarix.dpap.module.oms.shared.domain;

import java.io.Serializable;

/**
 * 司机信息(承运商)反馈响应
 * @ClassName OmsCarrierResponse
 *
 */
public class OmsCarrierResponse implements Serializable{
	
	private static final long serialVersionUID = 9020782681129155577L;
	
}
