/*
 * Empty serializable type: only serialVersionUID is declared and there are no accessors.
 */
package com.brilarix.dpap.module.cubc.shared.domain;

import java.io.Serializable;

/**
 * <p>
 * 调整单同步响应
 * </p>
 */
public class CubcAdjustmentBillResponse implements Serializable {

	private static final long serialVersionUID = 3082064925008L;
}
