/*
 * Lets CPS query receiving orders and shipping (pick ticket) orders from the warehouse tables.
 * QueryNotCpsOrderService implements both methods.
 */
package com.brilarix.dpap.module.cps.server.service;

import com.brilarix.dpap.module.order.shared.domain.PtCpsOrderRequest;
import com.brilarix.dpap.module.order.shared.domain.PtCpsOrderResponse;
import com.brilarix.dpap.module.order.shared.vo.PuNOCPSOrderQueryRequest;
import com.brilarix.dpap.module.order.shared.vo.PuNOCPSOrderQueryResponse;

public interface IQueryNotCpsOrderService {

    /**
     * 查询非CPS的收货单
     * @param orderRequest
     * @return
     */
    public PuNOCPSOrderQueryResponse queryAsnOrder(PuNOCPSOrderQueryRequest orderRequest);

    /**
     * Queries shipping orders the same way queryAsnOrder queries receiving orders.
     */
    public PtCpsOrderResponse queryPtOrder(PtCpsOrderRequest orderRequest);
}
