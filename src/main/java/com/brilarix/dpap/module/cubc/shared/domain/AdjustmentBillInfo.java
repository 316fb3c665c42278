/*
 * Holds no fields apart from serialVersionUID, so every instance is empty.
 */
package com.brilarix.dpap.module.cubc.shared.domain;

import java.io.Serializable;

/**
 * <p>
 * 调整单明细
 * </p>
 */
public class AdjustmentBillInfo implements Serializable {

	private static final long serialVersionUID = 29686548052989L;
}
