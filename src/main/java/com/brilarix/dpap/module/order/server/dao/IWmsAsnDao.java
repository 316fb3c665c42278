/*
 * Declares persistence for ASN headers and their detail lines; the two are linked by the header
 * id, which selectAsnDetailList takes to read the lines back, and the list queries page with a
 * start offset and a row limit.
 */
package com.brilarix.dpap.module.order.server.dao;

import com.brilarix.dpap.module.order.shared.domain.WmsAsnDetailEntity;
import com.brilarix.dpap.module.order.shared.domain.WmsAsnEntity;
import com.brilarix.dpap.module.order.shared.vo.PuNOCPSOrderQuery;
import com.brilarix.dpap.module.order.shared.vo.PuNOCPSOrderQueryRequest;
import com.brilarix.dpap.module.order.shared.vo.WmsAsnOrderDto;

import java.math.BigDecimal;
import java.util.List;

/**
 * 入库单(ASN)持久层
 */
public interface IWmsAsnDao {

	/**
	 * 新增入库单头, 返回新入库单的id (明细以它作为asnId)
	 */
	int insertSelective(WmsAsnEntity record);

	/**
	 * Returns the number of rows inserted, unlike insertSelective, which returns an id.
	 */
	int insertAsnDetail(WmsAsnDetailEntity record);

	/**
	 * 按订单号统计入库单数(重单校验)
	 */
	Integer selectCountByAsn(WmsAsnEntity record);

	List<WmsAsnEntity> selectAsnList(WmsAsnOrderDto dto, int start, int limit);

	List<WmsAsnEntity> selectAsnListByAsnStatus(String status, int start, int limit);

	List<WmsAsnDetailEntity> selectAsnDetailList(BigDecimal asnId);

	/**
	 * Returns the number of rows updated; asnTicketCancel treats 0 as a failure.
	 */
	int updateByPrimaryKeySelective(WmsAsnEntity record);

	int queryAsnOrderCountForCps(PuNOCPSOrderQueryRequest request);

	List<PuNOCPSOrderQuery> queryAsnOrderForCps(PuNOCPSOrderQueryRequest request);

	List<PuNOCPSOrderQuery> queryAsnOrderDetailForCps(PuNOCPSOrderQueryRequest request);
}
