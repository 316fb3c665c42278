/*
 * Answers CPS queries for receiving orders through IWmsAsnDao and for shipping orders through
 * IWmsPickTicketDao, following the same steps for each. A non-blank status is first mapped through
 * a status enum, and a status that maps to "OTHER" ends the query with count 0. The request's type
 * then picks the query: 1 gives a summary page whose list is fetched only when the count query
 * finds rows, and 2 gives a detail list whose size becomes the count. Both methods change the
 * request object in place before handing it to the DAO.
 */
package com.brilarix.dpap.module.cps.server.service.impl;

import com.brilarix.dpap.module.common.shared.enums.ENUM_CPS_ASN_STATUS;
import com.brilarix.dpap.module.common.shared.enums.ENUM_CPS_PICK_TICKET_STATUS;
import com.brilarix.dpap.module.cps.server.service.IQueryNotCpsOrderService;
import com.brilarix.dpap.module.order.server.dao.IWmsAsnDao;
import com.brilarix.dpap.module.order.server.dao.IWmsPickTicketDao;
import com.brilarix.dpap.module.order.shared.domain.PtCpsOrder;
import com.brilarix.dpap.module.order.shared.domain.PtCpsOrderRequest;
import com.brilarix.dpap.module.order.shared.domain.PtCpsOrderResponse;
import com.brilarix.dpap.module.order.shared.vo.PuNOCPSOrderQuery;
import com.brilarix.dpap.module.order.shared.vo.PuNOCPSOrderQueryRequest;
import com.brilarix.dpap.module.order.shared.vo.PuNOCPSOrderQueryResponse;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class QueryNotCpsOrderService implements IQueryNotCpsOrderService{

    private final Logger logger = Logger.getLogger(this.getClass());
    @Autowired
    private IWmsAsnDao wmsAsnDao;

    @Autowired
    private IWmsPickTicketDao wmsPickTicketDao;

    @Override
    public PuNOCPSOrderQueryResponse queryAsnOrder( PuNOCPSOrderQueryRequest orderRequest) {
        PuNOCPSOrderQueryResponse response = new PuNOCPSOrderQueryResponse();
        // The status the caller sent is replaced by the enum's mapped value. A status that maps to
        // "OTHER" returns a response with no order list and no DAO call.
        if(StringUtils.isNotBlank(orderRequest.getOrderStatus())){
            orderRequest.setOrderStatus(ENUM_CPS_ASN_STATUS.getAsnNameByName(orderRequest.getOrderStatus()));
            if("OTHER".equals(orderRequest.getOrderStatus())){
                response.setCount(0);
                return response;
            }
        }
        // A type other than 1 or 2 falls through both branches, so the response has neither a
        // count nor a list set.
        if(orderRequest.getType() == 1){
            logger.info(this.getClass().getName() + "CPS根据查询条件查询非CPS的收货单");
            int count = wmsAsnDao.queryAsnOrderCountForCps(orderRequest);
            response.setCount(count);
            // With a count of 0 the list query is skipped and the order list stays unset.
            if(count>0){
                List<PuNOCPSOrderQuery> orderQuery = wmsAsnDao.queryAsnOrderForCps(orderRequest);
                response.setPuOrders(orderQuery);
            }
        }else if(orderRequest.getType() == 2){
            logger.info(this.getClass().getName() + "CPS根据查询条件查询非CPS的收货单明细");
            if(StringUtils.isNotBlank(orderRequest.getOrderNo())){
                // Only a comma list sets orderNos. For example, "A1,B2" sets orderNos to [A1, B2],
                // while "A1" sets nothing and stays only in orderNo. The list from Arrays.asList
                // is fixed in size.
                String [] orderNos = orderRequest.getOrderNo().split(",");
                if(orderNos.length > 1){
                     orderRequest.setOrderNos(Arrays.asList(orderNos));
                }
            }
            List<PuNOCPSOrderQuery> orderQuery = wmsAsnDao.queryAsnOrderDetailForCps(orderRequest);
            response.setPuOrders(orderQuery);
            // For details the count is the number of rows returned, not a separate count query.
            response.setCount(orderQuery.size());
        }
        return response;
    }

	@Override
	public PtCpsOrderResponse queryPtOrder(PtCpsOrderRequest orderRequest) {		
		PtCpsOrderResponse response = new PtCpsOrderResponse();
		 // Same status mapping and "OTHER" early return as queryAsnOrder, using the pick ticket
		 // status enum.
		 if(StringUtils.isNotBlank(orderRequest.getOrderStatus())){
	            orderRequest.setOrderStatus(ENUM_CPS_PICK_TICKET_STATUS.getPickNameByName(orderRequest.getOrderStatus()));
	            if("OTHER".equals(orderRequest.getOrderStatus())){
	                response.setCount(0);
	                return response;
	            }
	        }
	        if(orderRequest.getType() == 1){
	            logger.info(this.getClass().getName() + "CPS根据查询条件查询非CPS的发货单");
	           int count=wmsPickTicketDao.selectCpsOrderCount(orderRequest);
	            response.setCount(count);
	            if(count>0){
	               List<PtCpsOrder> ptorder=wmsPickTicketDao.selectCpsOrderList(orderRequest);
	               response.setCpsOrder(ptorder);
	            }
	        }else if(orderRequest.getType()==2){
	            logger.info(this.getClass().getName() + "CPS根据查询条件查询非CPS的发货单明细");
	            if(StringUtils.isNotBlank(orderRequest.getOrderNo())){
	                String [] orderNos = orderRequest.getOrderNo().split(",");
	                if(orderNos.length > 1){
	                     orderRequest.setOrderNos(Arrays.asList(orderNos));
	                }
	            }
	          // As with receiving orders, the detail count is the size of this list.
	          List<PtCpsOrder> ptorderdetail=wmsPickTicketDao.selectCpsOrderDetailList(orderRequest);
	          response.setCpsOrder(ptorderdetail);
	            response.setCount(ptorderdetail.size());
	        }
	 System.out.println(response);
		return response;
	}
}
