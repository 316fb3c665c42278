/*
 * Declares the single insert used to store one box detail row.
 */
package com.brilarix.dpap.module.order.server.dao;

import com.brilarix.dpap.module.order.shared.domain.WmsBoxDetailEntity;

/**
 * WMS包装(箱)明细持久层
 */
public interface IWmsBoxDetailDao {

	int insertSelective(WmsBoxDetailEntity record);
}
