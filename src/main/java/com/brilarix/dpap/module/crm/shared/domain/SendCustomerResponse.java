/*
 * Declares only serialVersionUID; an instance holds no state to set or read.
 */
package com.brilarix.dpap.module.crm.shared.domain;

import java.io.Serializable;

/**
 * <p>
 * CRM客户接口响应信息
 * </p>
 */
public class SendCustomerResponse implements Serializable {

	private static final long serialVersionUID = 16095234199474L;
}
