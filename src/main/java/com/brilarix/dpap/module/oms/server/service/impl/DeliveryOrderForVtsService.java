/*
 * Builds a delivery order from a pick ticket and links the two, but only for one fixed carrier
 * name. judgeDeliveryOrderForVts checks the carrier and hands the work to a one-off background
 * thread, so the caller returns at once. That thread calls createDeliveryOrderForVts through the
 * bean's own proxy. That method fills the order from the ticket, inserts it, and then calls
 * savePickDeliveryRelation to insert the ticket-to-order link in the same transaction.
 */
package com.brilarix.dpap.module.oms.server.service.impl;

import com.brilarix.dpap.framework.exception.BusinessException;
import com.brilarix.dpap.module.common.util.DateUtil;
import com.brilarix.dpap.module.oms.server.service.IDeliveryOrderForVtsService;
import com.brilarix.dpap.module.order.shared.domain.WmsPickTicketEntity;
import com.brilarix.dpap.module.transport.server.dao.IDpcPickticketDeliveryRelationDao;
import com.brilarix.dpap.module.transport.server.dao.impl.WmsDeliveryOrderDao;
import com.brilarix.dpap.module.transport.server.service.IDeliveryOrderService;
import com.brilarix.dpap.module.transport.shared.domain.DpcPickticketDeliveryRelationEntity;
import com.brilarix.dpap.module.transport.shared.domain.WmsDeliveryOrderEntity;

import java.math.BigDecimal;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class DeliveryOrderForVtsService implements IDeliveryOrderForVtsService{
	
	private final Logger logger = Logger.getLogger(this.getClass());

	@Autowired
	private WmsDeliveryOrderDao deliverOrderDao;
	
	@Autowired
	private IDeliveryOrderService deliveryOrderService;
	
	@Autowired
	private IDpcPickticketDeliveryRelationDao pickticketDeliveryRelationDao;

	// This bean's proxy, so that createDeliveryOrderForVts runs in its transaction.
	@Autowired
	private DeliveryOrderForVtsService deliveryOrderForVtsService;

	@Override
	public void judgeDeliveryOrderForVts(final WmsPickTicketEntity pickTicket, final Double quantity) {
		// Any other carrier name, or a null one, does nothing; equals is called on the literal, so
		// a null name cannot throw.
		if("德邦供应链".equals(pickTicket.getWmsCarrierName())){
			// A new executor is made per call, and its one thread runs the task. Exceptions thrown
			// there never reach the caller.
			ExecutorService executor = Executors.newSingleThreadExecutor();
			executor.execute(new Runnable() {
				
				@Override
				public void run() {
					deliveryOrderForVtsService.createDeliveryOrderForVts(pickTicket, quantity);
				}
			});
			// shutdown stops new tasks only; the queued task still runs, and the thread ends when
			// it finishes.
			executor.shutdown();
		}
	}
	
	@Transactional
	public void createDeliveryOrderForVts(WmsPickTicketEntity pickTicket, Double quantity){
		logger.info(this.getClass().getName() +": 创建配送单    --start");
		//先创建配送单
		WmsDeliveryOrderEntity deliveryOrder = new WmsDeliveryOrderEntity();
		// The logistics number comes from a sequence through the delivery order service.
		deliveryOrder.setLogisticsOddNum(deliveryOrderService.querySeqWmsLogisticsOddNum());
		deliveryOrder.setWarehouseCode(pickTicket.getWarehouseCode());//仓库编码
		deliveryOrder.setWarehouseName(pickTicket.getWarehouseName());//仓库名称
		deliveryOrder.setCompanyCode(pickTicket.getCompanyCode());//公司编码
		deliveryOrder.setCompanyName(pickTicket.getCompanyName());//公司名称
		// 配送单号
		deliveryOrder.setDeliveryCode("DO" + DateUtil.format(new Date(), "yyyy-MM-dd HH:mm:ss").toString().replaceAll(":", "").replaceAll(" ", "")
								.replaceAll("-", "") + (int)((Math.random() * 9 + 1) * 100000));
		// A null quantity throws while unboxing. new BigDecimal(double) keeps the exact binary
		// value, so 0.1 becomes a long decimal.
		deliveryOrder.setShippedQuantity(new BigDecimal(quantity));//已发件数量
		deliveryOrder.setTravelPosition("READYDOWN");//待下车
		deliveryOrder.setDeliveryStatus("ENABLED");
		
		StringBuffer sub = new StringBuffer();
		// The name is the warehouse name, then "-" and the company name when that is not blank.
		// With only a company "C", it is "-C".
		sub.append(StringUtils.isBlank(deliveryOrder.getWarehouseName()) ? "" : deliveryOrder.getWarehouseName());
		sub.append(StringUtils.isBlank(deliveryOrder.getCompanyName()) ? "" : "-" + deliveryOrder.getCompanyName());
		deliveryOrder.setDeliveryName(sub.toString());//配送单名称
		deliveryOrder.setArrivalTime(DateUtil.parse(pickTicket.getEstimateTime()));
		deliveryOrder.setDeliveryCity(pickTicket.getCCity());
		deliveryOrder.setCreaterId(new BigDecimal(0));//创建人id
		deliveryOrder.setCreaterName("admin");//创建人NAME
		deliveryOrder.setCreaterTime(new Date());
		int count = deliverOrderDao.insertSelective(deliveryOrder);
		// Zero inserted rows aborts the order before any link is written.
		if(count == 0)
			throw new BusinessException("配送单创建失败!");
		
		savePickDeliveryRelation(pickTicket, deliveryOrder);
		logger.info(this.getClass().getName() +": 创建配送单    --end");
	}
	
	/**
	 * This is called directly rather than through the proxy, so it runs inside the caller's
	 * transaction, if there is one.
	 */
	public void savePickDeliveryRelation(WmsPickTicketEntity pickTicket, WmsDeliveryOrderEntity deliveryOrder) {
		DpcPickticketDeliveryRelationEntity relation = new DpcPickticketDeliveryRelationEntity();
		// A null pick ticket id throws NumberFormatException here.
		relation.setPicktectId(Long.valueOf(pickTicket.getId()));
		// The order id is read after the insert, so the link needs whatever id the insert left on
		// the entity.
		relation.setDeleveryId(deliveryOrder.getId());
		pickticketDeliveryRelationDao.insertSelective(relation);
	}
}
