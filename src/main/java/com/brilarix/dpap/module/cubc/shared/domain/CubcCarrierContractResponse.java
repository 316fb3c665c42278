/*
 * Carries no data; its sole member is the serialVersionUID constant.
 */
package com.brilarix.dpap.module.cubc.shared.domain;

import java.io.Serializable;

/**
 * <p>
 * 承运商合同同步响应
 * </p>
 */
public class CubcCarrierContractResponse implements Serializable {

	private static final long serialVersionUID = 4043354235568L;
}
