/*
 * Turns an ASN header and its detail lines into one JSON message, posts it to the WMS address
 * configured for the ASN's warehouse and company, and records acceptance by moving the ASN to
 * ORDERDOWN. Details are read through IWmsAsnDao.selectAsnDetailList with the header id, and every
 * status change goes through updateByPrimaryKeySelective, which asnTicketCancel also uses to mark
 * the ASN CANCELED.
 */
package com.brilarix.dpap.module.order.server.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brilarix.dpap.framework.exception.BusinessException;
import com.brilarix.dpap.module.common.server.service.IBusinessDataForwardConfigService;
import com.brilarix.dpap.module.common.shared.enums.ENUM_ASN_STATUS;
import com.brilarix.dpap.module.common.util.HttpUtil;
import com.brilarix.dpap.module.order.server.dao.IWmsAsnDao;
import com.brilarix.dpap.module.order.server.service.IWmsAsnService;
import com.brilarix.dpap.module.order.shared.domain.WmsAsnDetailEntity;
import com.brilarix.dpap.module.order.shared.domain.WmsAsnEntity;
import com.brilarix.dpap.module.order.shared.vo.WmsOrderResponseVo;
import com.brilarix.dpap.module.zookeeper.shared.util.JsonUtil;

import java.math.BigDecimal;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 入库单(ASN)服务: 下发WMS与本地取消
 */
@Service
public class WmsAsnService implements IWmsAsnService {

	private final Logger logger = Logger.getLogger(getClass());

	@Autowired
	private IWmsAsnDao wmsAsnDao;

	@Autowired
	private IBusinessDataForwardConfigService businessDataForwardConfigService;

	@Override
	public List<WmsAsnEntity> selectAsnListByAsnStatus(String status, int start, int limit) {
		return wmsAsnDao.selectAsnListByAsnStatus(status, start, limit);
	}

	/**
	 * Sends the ASN in the OMS inbound message shape to the WMS address configured for its
	 * warehouse and company. resultCode 1 marks it ORDERDOWN; any failure is logged and leaves the
	 * status as it was, so the job tries again.
	 */
	@Override
	public void dealAsnOrderDown(WmsAsnEntity asn) {
		try {
			String url = businessDataForwardConfigService.getForwardUrl(asn.getWarehouseCode(), asn.getCompanyCode());
			// A blank address is thrown as BusinessException only so that it reaches the catch
			// below and is logged like any other failure.
			if (StringUtils.isBlank(url)) {
				throw new BusinessException("请在DPC维护业务转发地址");
			}
			JSONObject message = new JSONObject();
			message.put("businessType", "OMS_INBOUND_WMS");
			message.put("warehouseCode", asn.getWarehouseCode());
			message.put("companyCode", asn.getCompanyCode());
			message.put("companyName", asn.getCompanyName());
			message.put("billType", asn.getBillType());
			message.put("orderCode", asn.getOrderCode());
			message.put("channelCode", asn.getChannelCode());
			message.put("orderDate", asn.getOrderTime());
			message.put("fromName", asn.getSenderName());
			JSONArray details = new JSONArray();
			// Lines are read fresh by header id at send time; an ASN with no lines still goes out,
			// with an empty details array.
			for (WmsAsnDetailEntity detail : wmsAsnDao.selectAsnDetailList(asn.getId())) {
				JSONObject line = new JSONObject();
				line.put("itemCode", detail.getItemCode());
				line.put("itemName", detail.getItemName());
				line.put("barCode", detail.getItemBarCode());
				line.put("unit", detail.getUnit());
				line.put("quantity", detail.getReceivedQuantity());
				details.add(line);
			}
			message.put("details", details);
			String result = HttpUtil.remoteCallHttpServletByIO(url, message.toJSONString());
			logger.info("入库单下发WMS " + asn.getOrderCode() + " 回执: " + result);
			WmsOrderResponseVo response = (WmsOrderResponseVo) JsonUtil.parseJson(result, WmsOrderResponseVo.class);
			// A null parse result makes this line throw into the catch; any code other than 1
			// leaves the ASN untouched, with only the info log above.
			if (response.getResultCode() == 1) {
				// A new entity carrying only id, status and trail state is used, so none of the
				// loaded asn's other values reach the update.
				WmsAsnEntity down = new WmsAsnEntity();
				down.setId(asn.getId());
				down.setStatus(ENUM_ASN_STATUS.ORDERDOWN.name());
				down.setTrailState(ENUM_ASN_STATUS.ORDERDOWN.name());
				wmsAsnDao.updateByPrimaryKeySelective(down);
			}
		} catch (Exception e) {
			logger.error("入库单下发WMS失败 " + asn.getOrderCode() + ": " + e.getMessage(), e);
		}
	}

	@Override
	public void asnTicketCancel(BigDecimal asnId, String orderCode) {
		WmsAsnEntity asn = new WmsAsnEntity();
		asn.setId(asnId);
		asn.setStatus(ENUM_ASN_STATUS.CANCELED.name());
		// The cancel is recorded under operator id 0 named admin; only status changes, and trail
		// state keeps its value.
		asn.setLastOperatorId(new BigDecimal(0));
		asn.setLastOperator("admin");
		// A zero row count becomes a BusinessException for the caller, unlike dealAsnOrderDown,
		// which never throws; orderCode only labels the message.
		if (wmsAsnDao.updateByPrimaryKeySelective(asn) == 0) {
			throw new BusinessException("修改入库单订单号取消状态失败:" + orderCode);
		}
	}
}
