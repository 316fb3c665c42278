/*
 * Adds no fields or behaviour to WmsAsnEntity; only its own serialVersionUID is declared here.
 */
package com.brilarix.dpap.module.order.shared.vo;

import com.brilarix.dpap.module.order.shared.domain.WmsAsnEntity;

/**
 * <p>
 * 入库单查询条件/新增参数
 * </p>
 */
public class WmsAsnOrderDto extends WmsAsnEntity {

	private static final long serialVersionUID = 5049941018028L;
}
