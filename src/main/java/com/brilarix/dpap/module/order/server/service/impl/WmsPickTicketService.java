/*
 * Moves pick tickets between this system, WMS and CPS. dealPickTicketOrderDown posts a ticket and
 * its lines to the WMS address configured per warehouse and company and marks accepted ones
 * PTORDERDOWN, and sendPickTicketStatusToCPS posts a ticket's current states to one configured CPS
 * address. Cancelling runs either locally through pickTicketCancel or through WMS with
 * pickOrderCancel, which calls pickTicketCancel only after WMS returns resultCode 1. Each status
 * write goes through updateByPrimaryKeySelective with a fresh entity holding only the fields to
 * change.
 */
package com.brilarix.dpap.module.order.server.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brilarix.dpap.framework.exception.BusinessException;
import com.brilarix.dpap.module.common.server.service.IBusinessDataForwardConfigService;
import com.brilarix.dpap.module.common.shared.enums.ENUM_ASN_STATUS;
import com.brilarix.dpap.module.common.shared.enums.ENUM_PICK_TICKET_STATUS;
import com.brilarix.dpap.module.common.util.HttpUtil;
import com.brilarix.dpap.module.order.server.dao.IWmsPickTicketDao;
import com.brilarix.dpap.module.order.server.service.IWmsPickTicketService;
import com.brilarix.dpap.module.order.shared.domain.WmsPickTicketEntity;
import com.brilarix.dpap.module.order.shared.domain.WmsPickticketDetailEntity;
import com.brilarix.dpap.module.order.shared.vo.WmsOrderResponseVo;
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
 * 发货单服务: 下发WMS, 状态推送CPS, 取消
 */
@Service
public class WmsPickTicketService implements IWmsPickTicketService {

	private final Logger logger = Logger.getLogger(getClass());

	@Autowired
	private IWmsPickTicketDao wmsPickTicketDao;

	@Autowired
	private IBusinessDataForwardConfigService businessDataForwardConfigService;

	/** CPS地址(订单状态) */
	@Value("${oms.cps.pickTicketStatusUrl}")
	private String cpsPickTicketStatusUrl;

	@Override
	public List<WmsPickTicketEntity> selectPickTicketListByStatus(String status, int start, int limit) {
		return wmsPickTicketDao.selectPickTicketListByStatus(status, start, limit);
	}

	/**
	 * Sends the ticket in the OMS outbound message shape to the WMS address of its warehouse and
	 * company; resultCode 1 marks it PTORDERDOWN. Failures are only logged.
	 */
	@Override
	public void dealPickTicketOrderDown(WmsPickTicketEntity pickTicket) {
		try {
			String url = businessDataForwardConfigService.getForwardUrl(pickTicket.getWarehouseCode(),
					pickTicket.getCompanyCode());
			// A missing address is thrown only so that the catch below logs it; the ticket keeps
			// its status.
			if (StringUtils.isBlank(url)) {
				throw new BusinessException("请在DPC维护业务转发地址");
			}
			JSONObject message = new JSONObject();
			message.put("businessType", "OMS_OUTBOUND_WMS");
			message.put("warehouseCode", pickTicket.getWarehouseCode());
			message.put("companyCode", pickTicket.getCompanyCode());
			message.put("companyName", pickTicket.getCompanyName());
			message.put("billType", pickTicket.getBillType());
			message.put("orderCode", pickTicket.getOrderCode());
			message.put("channelCode", pickTicket.getChannelCode());
			message.put("orderDate", pickTicket.getOrderTime());
			message.put("shipToName", pickTicket.getShipToName());
			message.put("carrier", pickTicket.getWmsCarrierCode());
			// The four parts are joined by string concatenation, so a null part shows as the text
			// null: province P, city C, a null area and street S give "P,C,null,S".
			message.put("address", pickTicket.getCProvince() + "," + pickTicket.getCCity() + ","
					+ pickTicket.getCArea() + "," + pickTicket.getCAddress());
			JSONArray details = new JSONArray();
			// Lines are loaded by the ticket's String id at send time; a ticket without lines is
			// still sent, with an empty details array.
			for (WmsPickticketDetailEntity detail : wmsPickTicketDao.selectPickTicketDetailList(pickTicket.getId())) {
				JSONObject line = new JSONObject();
				line.put("itemCode", detail.getItemCode());
				line.put("itemName", detail.getItemName());
				line.put("barCode", detail.getItemBarCode());
				line.put("unit", detail.getPackUnit());
				line.put("quantity", detail.getReceivedQuantity());
				details.add(line);
			}
			message.put("details", details);
			String result = HttpUtil.remoteCallHttpServletByIO(url, message.toJSONString());
			logger.info("发货单下发WMS " + pickTicket.getOrderCode() + " 回执: " + result);
			WmsOrderResponseVo response = (WmsOrderResponseVo) JsonUtil.parseJson(result, WmsOrderResponseVo.class);
			// Any code other than 1 is left only in the info log, and a null parse result throws
			// into the catch.
			if (response.getResultCode() == 1) {
				WmsPickTicketEntity down = new WmsPickTicketEntity();
				down.setId(pickTicket.getId());
				down.setStatus(ENUM_PICK_TICKET_STATUS.PTORDERDOWN.name());
				down.setTrailState(ENUM_PICK_TICKET_STATUS.PTORDERDOWN.name());
				wmsPickTicketDao.updateByPrimaryKeySelective(down);
			}
		} catch (Exception e) {
			logger.error("发货单下发WMS失败 " + pickTicket.getOrderCode() + ": " + e.getMessage(), e);
		}
	}

	@Override
	public List<WmsPickTicketEntity> selectPickTicketListByUpdateTime(int minutes) {
		// The L suffix makes the product long, so large minute counts cannot overflow int; minutes
		// 15 gives a cut-off 900000 ms before now, and minutes 0 gives now.
		return wmsPickTicketDao.selectPickTicketListByUpdateTime(new Date(System.currentTimeMillis() - minutes * 60000L));
	}

	/**
	 * Posts the ticket's status and trail state to CPS. Failures are only logged, so one ticket
	 * does not stop the others.
	 */
	@Override
	public void sendPickTicketStatusToCPS(WmsPickTicketEntity pickTicket) {
		// The message is built outside the try, so an exception while reading the ticket reaches
		// the caller; only the HTTP call and its log are guarded.
		JSONObject message = new JSONObject();
		message.put("orderCode", pickTicket.getOrderCode());
		message.put("channelCode", pickTicket.getChannelCode());
		message.put("warehouseCode", pickTicket.getWarehouseCode());
		message.put("companyCode", pickTicket.getCompanyCode());
		message.put("status", pickTicket.getStatus());
		message.put("trailState", pickTicket.getTrailState());
		message.put("trackingNo", pickTicket.getTrackingNo());
		message.put("updateTime", pickTicket.getUpdateTime());
		try {
			// The CPS reply is only logged and never parsed, so a rejection by CPS looks the same
			// here as an acceptance.
			String result = HttpUtil.remoteCallHttpServletByIO(cpsPickTicketStatusUrl, message.toJSONString());
			logger.info("DPC发送订单状态到CPS " + pickTicket.getOrderCode() + " 回执: " + result);
		} catch (Exception e) {
			logger.error("DPC发送订单状态到CPS失败 " + pickTicket.getOrderCode() + ": " + e.getMessage(), e);
		}
	}

	/**
	 * A ticket has no status of its own for cancelled; it takes the one ASNs use.
	 */
	@Override
	public void pickTicketCancel(String pickTicketId, String orderCode) {
		WmsPickTicketEntity pickTicket = new WmsPickTicketEntity();
		pickTicket.setId(pickTicketId);
		pickTicket.setStatus(ENUM_ASN_STATUS.CANCELED.name());
		pickTicket.setLastOperatorId(new BigDecimal(0));
		pickTicket.setLastOperator("admin");
		// A zero row count becomes a BusinessException for the caller; pickOrderCancel lets it
		// through.
		if (wmsPickTicketDao.updateByPrimaryKeySelective(pickTicket) == 0) {
			throw new BusinessException("修改发货单订单号取消状态失败:" + orderCode);
		}
	}

	/**
	 * A shipped or already cancelled ticket is refused before WMS is called; otherwise the OMS
	 * request goes to WMS as it came, and resultCode 1 cancels the ticket here too.
	 */
	@Override
	public String pickOrderCancel(WmsPickTicketEntity pickTicket, String url, JSONObject request) {
		// The check uses the status on the entity passed in, not a fresh read, so it is only as
		// current as the caller's copy.
		if (ENUM_PICK_TICKET_STATUS.PTSHIPCOMPLETE.name().equals(pickTicket.getStatus())
				|| ENUM_ASN_STATUS.CANCELED.name().equals(pickTicket.getStatus())) {
			throw new BusinessException("发货单取消失败(发货单已发运或已取消):" + pickTicket.getOrderCode());
		}
		// Not inside a try: an HTTP or parse failure reaches the caller and leaves the ticket
		// unchanged.
		String result = HttpUtil.remoteCallHttpServletByIO(url, request.toString());
		WmsOrderResponseVo response = (WmsOrderResponseVo) JsonUtil.parseJson(result, WmsOrderResponseVo.class);
		// For any code other than 1 the receipt is returned and the ticket keeps its status; if
		// the local update after a WMS success matches no row, the BusinessException is thrown in
		// place of the receipt.
		if (response.getResultCode() == 1) {
			pickTicketCancel(pickTicket.getId(), pickTicket.getOrderCode());
		}
		return result;
	}

	/**
	 * Replaces the value injected from oms.cps.pickTicketStatusUrl; later
	 * sendPickTicketStatusToCPS calls use it.
	 */
	public void setCpsPickTicketStatusUrl(String cpsPickTicketStatusUrl) {
		this.cpsPickTicketStatusUrl = cpsPickTicketStatusUrl;
	}
}
