/*
 * Carries out delivery-order operations against the DAOs and against outside systems over HTTP.
 * dealDeliveryOrderDownWMS sends an order, with its tickets' order codes, to the WMS address
 * configured for its warehouse and company, then stores DOWN or DOWNFAIL as the travel position.
 * vtsLePicket first asks WMS to cancel one ticket; only on success does it unlink the ticket and
 * notify VTS. insertTransportLog saves a track and moves the order's travel position. sendToWqs
 * maps the track's VTS status to a WQS event type and queues it through TransportationLogService,
 * sending it at once if asked. Both the WMS push and the VTS notice catch and log their own
 * errors, so a failed call does not undo the database writes made before it.
 */
package com.brilarix.dpap.module.transport.server.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brilarix.dpap.framework.exception.BusinessException;
import com.brilarix.dpap.module.common.server.service.IBusinessDataForwardConfigService;
import com.brilarix.dpap.module.common.util.HttpUtil;
import com.brilarix.dpap.module.order.server.dao.IWmsPickTicketDao;
import com.brilarix.dpap.module.order.server.service.IWmsPickTicketService;
import com.brilarix.dpap.module.order.shared.domain.WmsPickTicketEntity;
import com.brilarix.dpap.module.order.shared.vo.WmsOrderResponseVo;
import com.brilarix.dpap.module.order.shared.vo.WmsPickTicketDto;
import com.brilarix.dpap.module.transport.server.dao.IDpcPickticketDeliveryRelationDao;
import com.brilarix.dpap.module.transport.server.dao.ITransportStatusMappingDao;
import com.brilarix.dpap.module.transport.server.dao.impl.WmsDeliveryOrderDao;
import com.brilarix.dpap.module.transport.server.service.IDeliveryOrderService;
import com.brilarix.dpap.module.transport.server.service.ITransportationLogService;
import com.brilarix.dpap.module.transport.shared.domain.DpcPickticketDeliveryRelationEntity;
import com.brilarix.dpap.module.transport.shared.domain.TransportStatusMappingEntity;
import com.brilarix.dpap.module.transport.shared.domain.TransportationLogEntity;
import com.brilarix.dpap.module.transport.shared.domain.WmsDeliveryOrderEntity;
import com.brilarix.dpap.module.transport.shared.domain.WmsTransportLogEntity;
import com.brilarix.dpap.module.transport.shared.dto.TransportStatusMappingDto;
import com.brilarix.dpap.module.transport.shared.vo.DeliveryOrderListDTO;
import com.brilarix.dpap.module.zookeeper.shared.util.JsonUtil;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 配送单服务: 配送单下发WMS, 轨迹记录与发往WQS, 配送单上发货单的取消
 */
@Service
public class DeliveryOrderService implements IDeliveryOrderService {

	/** 乐卡(VTS)轨迹状态在状态映射表中的系统名 */
	public static final String VTS_SYSTEM = "乐卡";

	private final Logger logger = Logger.getLogger(getClass());

	/**
	 * Serves delivery-order rows, the logistics number sequence and transport log rows alike.
	 */
	@Autowired
	private WmsDeliveryOrderDao deliverOrderDao;

	/**
	 * Links tickets to delivery orders; vtsLePicket deletes one link and then lists what is left
	 * for the order.
	 */
	@Autowired
	private IDpcPickticketDeliveryRelationDao pickticketDeliveryRelationDao;

	@Autowired
	private IWmsPickTicketDao wmsPickTicketDao;

	@Autowired
	private IWmsPickTicketService wmsPickTicketService;

	@Autowired
	private ITransportationLogService transportationLogService;

	/**
	 * Translates one system's status into another's; sendToWqs queries it with VTS as the source
	 * and WQS as the target.
	 */
	@Autowired
	private ITransportStatusMappingDao transportStatusMappingDao;

	/**
	 * Gives the WMS forward address per warehouse and company code; a blank answer makes the push
	 * fail.
	 */
	@Autowired
	private IBusinessDataForwardConfigService businessDataForwardConfigService;

	/** VTS配送单通知地址(发货单取消) */
	@Value("${oms.vts.deliveryOrderUrl}")
	private String vtsDeliveryOrderUrl;

	@Override
	public String querySeqWmsLogisticsOddNum() {
		return deliverOrderDao.querySeqWmsLogisticsOddNum();
	}

	/**
	 * The cancel goes to WMS first. Only when WMS cancels (resultCode 1) is the ticket taken off
	 * the delivery order and VTS told; a delivery order left with no ticket becomes CANCELORDER.
	 */
	@Override
	public String vtsLePicket(WmsDeliveryOrderEntity deliveryOrder, WmsPickTicketEntity pickTicket, String url,
			JSONObject request) {
		// This call sits outside any try, so an exception from it reaches the caller before
		// anything here has changed.
		String result = wmsPickTicketService.pickOrderCancel(pickTicket, url, request);
		// The reply is parsed only to read resultCode; on every path that returns normally, the
		// caller gets the raw WMS string back.
		WmsOrderResponseVo response = (WmsOrderResponseVo) JsonUtil.parseJson(result, WmsOrderResponseVo.class);
		// Any code other than 1, for example 0, returns at once, so the link, the order's travel
		// position and VTS are all left untouched.
		if (response.getResultCode() != 1) {
			return result;
		}
		// The ticket is unlinked first, so the count of remaining links just below no longer
		// includes it.
		pickticketDeliveryRelationDao.deleteByPicktectId(Long.valueOf(pickTicket.getId()));
		DpcPickticketDeliveryRelationEntity relation = new DpcPickticketDeliveryRelationEntity();
		relation.setDeleveryId(deliveryOrder.getId());
		// Example: an order holding tickets A and B that cancels A keeps one link, so empty is
		// false and VTS hears CANCELPICK; cancelling B later leaves no links, which gives
		// CANCELORDER.
		boolean empty = pickticketDeliveryRelationDao.selectListByDeleveryId(relation).isEmpty();
		if (empty) {
			// Built fresh with only the id and travel position, so no other field of the passed
			// order is handed to the update.
			WmsDeliveryOrderEntity cancel = new WmsDeliveryOrderEntity();
			cancel.setId(deliveryOrder.getId());
			cancel.setTravelPosition("CANCELORDER");
			deliverOrderDao.updateByPrimaryKeySelective(cancel);
		}
		JSONObject notice = new JSONObject();
		notice.put("orderCode", deliveryOrder.getDeliveryCode());
		notice.put("waybillCode", deliveryOrder.getLogisticsOddNum());
		notice.put("pickOrderCode", pickTicket.getOrderCode());
		// Tells VTS whether the whole delivery order or just this ticket was cancelled, in step
		// with the travel position written above.
		notice.put("operationType", empty ? "CANCELORDER" : "CANCELPICK");
		// A failed notice is only logged: the unlink and cancel stay in place, and the WMS reply
		// is still returned.
		try {
			logger.info("通知VTS发货单取消 " + pickTicket.getOrderCode() + " 回执: "
					+ HttpUtil.remoteCallHttpServletByIO(vtsDeliveryOrderUrl, notice.toJSONString()));
		} catch (Exception e) {
			logger.error("通知VTS发货单取消失败 " + pickTicket.getOrderCode() + ": " + e.getMessage(), e);
		}
		return result;
	}

	@Override
	public List<DeliveryOrderListDTO> selectDeliveryOrderListByIds(List<BigDecimal> ids) {
		return deliverOrderDao.selectDeliveryOrderListByIds(ids);
	}

	/**
	 * Sends the delivery order with its driver, vehicle and the order codes of its tickets to the
	 * WMS address of its warehouse and company.
	 */
	@Override
	public void dealDeliveryOrderDownWMS(DeliveryOrderListDTO deliveryOrder) {
		// Starts as DOWNFAIL, so an exception, a blank address or a reply other than 1 all end
		// with the failure value in the update below.
		String travelPosition = "DOWNFAIL";
		try {
			String url = businessDataForwardConfigService.getForwardUrl(deliveryOrder.getWarehouseCode(),
					deliveryOrder.getCompanyCode());
			// A blank address throws into the catch below, so the order is marked DOWNFAIL instead
			// of the error reaching the caller.
			if (StringUtils.isBlank(url)) {
				throw new BusinessException("请在DPC维护业务转发地址");
			}
			// Every property of the DTO becomes part of the message body; the business type and
			// the ticket order codes are then added on top.
			JSONObject message = (JSONObject) JSONObject.toJSON(deliveryOrder);
			message.put("businessType", "DPC_DELIVERY_ORDER_WMS");
			WmsPickTicketDto dto = new WmsPickTicketDto();
			dto.setTransportId(deliveryOrder.getId());
			JSONArray orderCodes = new JSONArray();
			// Offset 0 and a limit of Integer.MAX_VALUE ask for all tickets of this delivery order
			// in a single page.
			for (WmsPickTicketEntity pickTicket : wmsPickTicketDao.selectPickTicketListByTransportId(dto, 0,
					Integer.MAX_VALUE)) {
				orderCodes.add(pickTicket.getOrderCode());
			}
			message.put("orderCodes", orderCodes);
			String result = HttpUtil.remoteCallHttpServletByIO(url, message.toJSONString());
			logger.info("配送单下发WMS " + deliveryOrder.getDeliveryCode() + " 回执: " + result);
			WmsOrderResponseVo response = (WmsOrderResponseVo) JsonUtil.parseJson(result, WmsOrderResponseVo.class);
			if (response.getResultCode() == 1) {
				travelPosition = "DOWN";
			}
		} catch (Exception e) {
			logger.error("配送单下发WMS失败 " + deliveryOrder.getDeliveryCode() + ": " + e.getMessage(), e);
		}
		// This runs after the try, so the travel position is written in every outcome; only an
		// exception from this update itself reaches the caller.
		WmsDeliveryOrderEntity update = new WmsDeliveryOrderEntity();
		update.setId(deliveryOrder.getId().longValue());
		update.setTravelPosition(travelPosition);
		deliverOrderDao.updateByPrimaryKeySelective(update);
	}

	@Override
	public WmsDeliveryOrderEntity selectByDeliveryCode(String deliveryCode) {
		return deliverOrderDao.selectByDeliveryCode(deliveryCode);
	}

	@Override
	public List<WmsDeliveryOrderEntity> queryDeliveryOrderList(WmsDeliveryOrderEntity deliveryOrder, int start,
			int limit) {
		return deliverOrderDao.selectDeliveryOrderList(deliveryOrder, start, limit);
	}

	/**
	 * The delivery order (by its code) takes the log's transport status as its travel position.
	 */
	@Override
	public int insertTransportLog(WmsDeliveryOrderEntity deliveryOrder, WmsTransportLogEntity transportLog) {
		int count = deliverOrderDao.insertTransportLogSelective(transportLog);
		// The order moves only when a row was actually inserted and the log carries a non-blank
		// status.
		if (count > 0 && StringUtils.isNotBlank(transportLog.getTransportStatus())) {
			WmsDeliveryOrderEntity update = new WmsDeliveryOrderEntity();
			update.setDeliveryCode(deliveryOrder.getDeliveryCode());
			// The status string is copied as-is, so travel position holds track statuses in the
			// same column as DOWN, DOWNFAIL and CANCELORDER, and the update is keyed by delivery
			// code rather than by id.
			update.setTravelPosition(transportLog.getTransportStatus());
			deliverOrderDao.updateDeliveryOrderByCode(update);
		}
		return count;
	}

	/**
	 * Removes the log rows of this delivery order with the pushed status.
	 */
	@Override
	public String deleteTransportLog(WmsDeliveryOrderEntity deliveryOrder, WmsTransportLogEntity transportLog) {
		JSONObject respond = new JSONObject();
		// code and state are 0 when at least one row was deleted and 1 when none was; for example,
		// a delete that matches no row returns 1 with the not-found message.
		boolean deleted = deliverOrderDao.deleteTransportLog(transportLog) > 0;
		respond.put("code", deleted ? 0 : 1);
		respond.put("message", deleted ? "删除成功" : "未找到要删除的轨迹");
		respond.put("state", deleted ? 0 : 1);
		return respond.toString();
	}

	/**
	 * The VTS status is mapped to a WQS event type through the status mapping table; a status with
	 * no mapping is not queued.
	 */
	@Override
	public void sendToWqs(WmsTransportLogEntity transportLog, WmsDeliveryOrderEntity deliveryOrder, boolean sendNow) {
		// The target carries only the system name WQS; the source carries the VTS system name and
		// the track status, and the DAO answers with the mapped WQS value.
		TransportStatusMappingEntity target = new TransportStatusMappingEntity();
		target.setSystemName("WQS");
		TransportStatusMappingEntity source = new TransportStatusMappingEntity();
		source.setSystemName(VTS_SYSTEM);
		source.setStatus(transportLog.getStatus());
		String eventType = transportStatusMappingDao.querySystemNameByInfo(new TransportStatusMappingDto(target, source));
		// Without a mapping no row is queued at all, so nothing for this track can be sent later
		// either.
		if (StringUtils.isBlank(eventType)) {
			logger.info("状态" + transportLog.getStatus() + "无对应的WQS业务类型, 不发送");
			return;
		}
		TransportationLogEntity log = new TransportationLogEntity();
		log.setWaybillNo(transportLog.getWaybillCode());
		log.setOrderNo(transportLog.getOrderCode());
		log.setTrackInfo(transportLog.getCustomerTransportMessage());
		log.setTransportMessage(transportLog.getTransportMessage());
		log.setOperatorName(transportLog.getDriver());
		log.setOperatorPhone(transportLog.getDriverTel());
		log.setOperateTime(transportLog.getTime());
		// The track's source station is used as the operate city, and the delivery city stands in
		// when that station is blank.
		log.setOperateCity(StringUtils.defaultIfBlank(transportLog.getSrcStation(), deliveryOrder.getDeliveryCity()));
		log.setNextCity(transportLog.getDstStation());
		log.setSigner(transportLog.getSigner());
		log.setEventType(eventType);
		// A new row starts READY with zero tries; sendWqsInfo later sets it to FINISH or FAIL and
		// raises the count.
		log.setStatus("READY");
		log.setCount(0);
		log.setFromSystem("DPC");
		log.setBePublish((short) 0);
		log.setCreateTime(new Date());
		// The insert comes before the optional send because sendWqsInfo updates the row by log's
		// id; that update finds the row only if the insert fills the id into log.
		transportationLogService.insertSelective(log);
		if (sendNow) {
			// The boolean result is not read here; a failed send shows only as FAIL on the row.
			transportationLogService.sendWqsInfo(log);
		}
	}

	/**
	 * Lets the VTS address be set directly instead of through the oms.vts.deliveryOrderUrl
	 * property.
	 */
	public void setVtsDeliveryOrderUrl(String vtsDeliveryOrderUrl) {
		this.vtsDeliveryOrderUrl = vtsDeliveryOrderUrl;
	}
}
