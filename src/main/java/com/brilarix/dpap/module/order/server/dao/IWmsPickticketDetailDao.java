/*
 * Declares the single insert used to store one pick ticket detail line.
 */
package com.brilarix.dpap.module.order.server.dao;

import com.brilarix.dpap.module.order.shared.domain.WmsPickticketDetailEntity;

/**
 * 发货单明细持久层
 */
public interface IWmsPickticketDetailDao {

	int insertSelective(WmsPickticketDetailEntity record);
}
