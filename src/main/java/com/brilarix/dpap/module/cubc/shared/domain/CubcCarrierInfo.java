/*
 * No instance fields are declared, only serialVersionUID, so serialized instances are empty.
 */
package com.brilarix.dpap.module.cubc.shared.domain;

import java.io.Serializable;

/**
 * <p>
 * 承运商同步结果明细
 * </p>
 */
public class CubcCarrierInfo implements Serializable {

	private static final long serialVersionUID = 15286501375099L;
}
