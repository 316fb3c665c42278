/*
 * Contains only serialVersionUID, so an instance carries no information.
 */
package com.brilarix.dpap.module.dop.shared.domain;

import java.io.Serializable;

/**
 * <p>
 * 发送商品信息接口响应
 * </p>
 */
public class SendItemInformationResponse implements Serializable {

	private static final long serialVersionUID = 30205847889268L;
}
