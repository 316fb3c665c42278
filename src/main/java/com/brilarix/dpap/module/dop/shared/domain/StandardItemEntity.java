/*
 * No fields besides serialVersionUID; instances are empty when serialized.
 */
package com.brilarix.dpap.module.dop.shared.domain;

import java.io.Serializable;

/**
 * <p>
 * 标准商品信息
 * </p>
 */
public class StandardItemEntity implements Serializable {

	private static final long serialVersionUID = 4743587177953L;
}
