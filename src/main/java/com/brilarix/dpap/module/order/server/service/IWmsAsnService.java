package com.brilarix.dpap.module.order.server.service;

import com.brilarix.dpap.module.order.shared.domain.WmsAsnEntity;

import java.math.BigDecimal;
import java.util.List;

/**
 * 入库单(ASN)服务
 */
public interface IWmsAsnService {

	/**
	 * 某状态的入库单(分页)
	 */
	List<WmsAsnEntity> selectAsnListByAsnStatus(String status, int start, int limit);

	/**
	 * 把入库单(头和明细)下发到WMS; 不抛异常, 结果记在入库单状态上
	 */
	void dealAsnOrderDown(WmsAsnEntity asn);

	/**
	 * 本地取消入库单(不调用WMS)
	 */
	void asnTicketCancel(BigDecimal asnId, String orderCode);
}
