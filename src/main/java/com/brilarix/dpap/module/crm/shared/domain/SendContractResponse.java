/*
 * Serializable class with no fields besides serialVersionUID, so instances carry no data.
 */
package com.brilarix.dpap.module.crm.shared.domain;

import java.io.Serializable;

/**
 * <p>
 * CRM合同接口响应信息
 * </p>
 */
public class SendContractResponse implements Serializable {

	private static final long serialVersionUID = 14569772347976L;
}
