/*
 * Has no fields or methods of its own beyond serialVersionUID.
 */
package com.brilarix.dpap.module.cubc.shared.domain;

import java.io.Serializable;

/**
 * <p>
 * 应收单同步请求
 * </p>
 */
public class CubcReceivableBillRequest implements Serializable {

	private static final long serialVersionUID = 16424316812832L;
}
