/*
 * Only serialVersionUID is declared, leaving instances with no readable state.
 */
package com.brilarix.dpap.module.cubc.shared.domain;

import java.io.Serializable;

/**
 * <p>
 * 应收单同步响应
 * </p>
 */
public class CubcReceivableBillResponse implements Serializable {

	private static final long serialVersionUID = 23299814843729L;
}
