/*
 * Exposes two JSON endpoints under /cps that let CPS look up orders held outside CPS: receiving
 * orders at queryAsnOrder.mvc and shipping orders at queryPtOrder.mvc. Each method binds the
 * request body, hands it to the IQueryNotCpsOrderService bean, and returns that service's response
 * as the body. Neither method validates input or catches exceptions, so both are left to the
 * service and to Spring.
 */
package com.brilarix.dpap.module.cps.server.action;

import com.brilarix.dpap.module.cps.server.service.IQueryNotCpsOrderService;
import com.brilarix.dpap.module.order.shared.domain.PtCpsOrderRequest;
import com.brilarix.dpap.module.order.shared.domain.PtCpsOrderResponse;
import com.brilarix.dpap.module.order.shared.vo.PuNOCPSOrderQueryRequest;
import com.brilarix.dpap.module.order.shared.vo.PuNOCPSOrderQueryResponse;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/cps")
public class QueryNotCpsOrderController {

    private final Logger logger = Logger.getLogger(this.getClass());

    @Autowired
    private IQueryNotCpsOrderService queryNotCpsAsnOrderService;

    /**
     * 根据查询条件查询非CPS的收货单
     * @param orderRequest
     * @return
     */
    @RequestMapping("/queryAsnOrder.mvc")
    @ResponseBody
    public PuNOCPSOrderQueryResponse queryAsnOrder(@RequestBody PuNOCPSOrderQueryRequest orderRequest) {
        logger.info(this.getClass().getName() + "CPS根据查询条件查询非CPS的收货单--start");
        // The service may rewrite the request's status and order-number fields in place before it
        // queries.
        PuNOCPSOrderQueryResponse response = queryNotCpsAsnOrderService.queryAsnOrder(orderRequest);
        logger.info(this.getClass().getName() + "CPS根据查询条件查询非CPS的收货单--end");
        return response;
    }
    /**
     * 根据查询条件查询非CPS的发货单
     * @param orderRequest
     * @return
     */
    @RequestMapping("/queryPtOrder.mvc")
    @ResponseBody
    public PtCpsOrderResponse queryPtCpsOrder( @RequestBody PtCpsOrderRequest orderRequest){
    	logger.info(this.getClass().getName() + "CPS根据查询条件查询非CPS的发货单--start");
    	// The shipping query follows the same type 1 or type 2 rules as the receiving query.
    	PtCpsOrderResponse reponse = queryNotCpsAsnOrderService.queryPtOrder(orderRequest);
    	logger.info(this.getClass().getName() + "CPS根据查询条件查询非CPS的发货单--end");
    	System.out.println(reponse);
    	return reponse;
    }
}
