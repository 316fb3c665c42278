/*
 * Declares persistence for pick ticket headers, keyed by a String id, and their detail lines; the
 * paged list queries take a start offset and a row limit, while the update-time, detail and CPS
 * queries return every matching row.
 */
package com.brilarix.dpap.module.order.server.dao;

import com.brilarix.dpap.module.order.shared.domain.PtCpsOrder;
import com.brilarix.dpap.module.order.shared.domain.PtCpsOrderRequest;
import com.brilarix.dpap.module.order.shared.domain.WmsPickTicketEntity;
import com.brilarix.dpap.module.order.shared.domain.WmsPickticketDetailEntity;
import com.brilarix.dpap.module.order.shared.vo.WmsPickTicketDto;

import java.util.Date;
import java.util.List;

/**
 * 发货单持久层
 */
public interface IWmsPickTicketDao {

	/**
	 * 新增发货单头, 返回新增行数, 新id写回record.id
	 */
	int insertPickTicket(WmsPickTicketEntity record);

	/**
	 * Takes the same String id that selectPickTicketDetailList takes.
	 */
	int deletePickTicket(String id);

	List<WmsPickTicketEntity> selectPickTicketListByOrderCode(String orderCode, int start, int limit);

	List<WmsPickTicketEntity> selectPickTicketList(WmsPickTicketDto dto, int start, int limit);

	List<WmsPickTicketEntity> selectPickTicketListByTransportId(WmsPickTicketDto dto, int start, int limit);

	List<WmsPickTicketEntity> selectPickTicketListByStatus(String status, int start, int limit);

	/**
	 * since之后更新过的发货单
	 */
	List<WmsPickTicketEntity> selectPickTicketListByUpdateTime(Date since);

	List<WmsPickticketDetailEntity> selectPickTicketDetailList(String pickTicketId);

	/**
	 * Returns the number of rows updated; pickTicketCancel turns 0 into a BusinessException.
	 */
	int updateByPrimaryKeySelective(WmsPickTicketEntity record);

	int selectCpsOrderCount(PtCpsOrderRequest request);

	List<PtCpsOrder> selectCpsOrderList(PtCpsOrderRequest request);

	List<PtCpsOrder> selectCpsOrderDetailList(PtCpsOrderRequest request);
}
