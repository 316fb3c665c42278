/*
 * An empty serializable class whose single member is serialVersionUID.
 */
package com.brilarix.dpap.module.cubc.shared.domain;

import java.io.Serializable;

/**
 * <p>
 * 配送签收明细
 * </p>
 */
public class DistSignInfo implements Serializable {

	private static final long serialVersionUID = 9892342808372L;
}
