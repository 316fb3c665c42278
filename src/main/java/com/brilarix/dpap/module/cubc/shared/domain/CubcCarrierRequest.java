/*
 * Serializable but stateless: serialVersionUID is the only declared member.
 */
package com.brilarix.dpap.module.cubc.shared.domain;

import java.io.Serializable;

/**
 * <p>
 * 承运商批量同步请求
 * </p>
 */
public class CubcCarrierRequest implements Serializable {

	private static final long serialVersionUID = 13642785967691L;
}
