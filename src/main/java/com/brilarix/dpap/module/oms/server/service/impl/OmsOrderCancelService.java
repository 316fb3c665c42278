/*
 * Handles OMS requests to cancel an outbound pick ticket (type "1") or an inbound ASN (type "2").
 * tempOrderCancel cancels the first matching local record through the pick-ticket or ASN service.
 * dealOrderCancel first resolves a forward URL for the warehouse and company, then passes it to
 * pOrderCancel or asnOrderCancel, which either forward the raw request over HTTP, delegate to the
 * pick-ticket or delivery-order services, or cancel the ASN locally. Both entry points catch their
 * errors, build a JSON reply with errCode, orderCode, companyCode, errMessage and resultCode, and
 * save request and reply in the interface log under OMS_CANCEL_WMS.
 */
package com.brilarix.dpap.module.oms.server.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.brilarix.dpap.framework.exception.BusinessException;
import com.brilarix.dpap.module.common.server.service.IBusinessDataForwardConfigService;
import com.brilarix.dpap.module.common.server.service.InterfaceFromLogService;
import com.brilarix.dpap.module.common.shared.enums.ENUM_ASN_STATUS;
import com.brilarix.dpap.module.common.shared.enums.ENUM_INTERFACE_TYPE;
import com.brilarix.dpap.module.common.util.HttpUtil;
import com.brilarix.dpap.module.common.util.PrintStackUtils;
import com.brilarix.dpap.module.oms.server.service.IOmsOrderCancelService;
import com.brilarix.dpap.module.order.server.dao.IWmsAsnDao;
import com.brilarix.dpap.module.order.server.dao.IWmsPickTicketDao;
import com.brilarix.dpap.module.order.server.service.IWmsAsnService;
import com.brilarix.dpap.module.order.server.service.IWmsPickTicketService;
import com.brilarix.dpap.module.order.shared.domain.WmsAsnEntity;
import com.brilarix.dpap.module.order.shared.domain.WmsPickTicketEntity;
import com.brilarix.dpap.module.order.shared.vo.WmsAsnOrderDto;
import com.brilarix.dpap.module.order.shared.vo.WmsOrderResponseVo;
import com.brilarix.dpap.module.order.shared.vo.WmsPickTicketDto;
import com.brilarix.dpap.module.transport.server.dao.IWmsDeliveryOrderDao;
import com.brilarix.dpap.module.transport.server.service.IDeliveryOrderService;
import com.brilarix.dpap.module.transport.shared.domain.WmsDeliveryOrderEntity;
import com.brilarix.dpap.module.zookeeper.shared.util.JsonUtil;

import java.math.BigDecimal;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OmsOrderCancelService implements IOmsOrderCancelService {

	private final Logger logger = Logger.getLogger(getClass());

	@Autowired
	private IWmsAsnDao wmsAsnDao;

	@Autowired
	private IWmsPickTicketDao wmsPickTicketDao;

	@Autowired
	private IDeliveryOrderService deliveryOrderService;

	@Autowired
	private IWmsDeliveryOrderDao wmsDeliveryOrderDao;

	@Autowired
	private InterfaceFromLogService interfaceFromLogService;
	
	@Autowired
	private IBusinessDataForwardConfigService businessDataForwardConfigService;

	@Autowired
	private IWmsPickTicketService wmsPickTicketService;

	@Autowired
	private IWmsAsnService wmsAsnService;

	/**
	 * Cancels only in local data and returns nothing, so the caller never sees the outcome; any
	 * exception raised inside the try is caught and ends up only as a FAIL row in the interface
	 * log.
	 */
	@Override
	public void tempOrderCancel(JSONObject jsonObject) {
		String result = null;
		String errorMsg = null;
		JSONObject json = new JSONObject();
		try {
			String companyCode = jsonObject.getString("companyCode");
			String companyName = jsonObject.getString("companyName");
			String type = jsonObject.getString("type");
			String orderCode = jsonObject.getString("orderCode");

			// All four of these fields are required here, while dealOrderCancel does not check
			// companyName.
			if (StringUtils.isBlank(companyCode)) {
				throw new BusinessException("货主编码不能为空");
			}
			if (StringUtils.isBlank(companyName)) {
				throw new BusinessException("货主名称不能为空");
			}
			if (StringUtils.isBlank(type)) {
				throw new BusinessException("业务类型不能为空");
			}
			if (StringUtils.isBlank(orderCode)) {
				throw new BusinessException("订单号码不能为空");
			}

			// warehouseCode and channelCode are optional and are set on the query DTO even when
			// null.
			String warehouseCode = jsonObject.getString("warehouseCode");
			String channelCode = jsonObject.getString("channelCode");
			
			// A type other than "1" or "2" matches neither branch, leaves errorMsg null and is
			// logged as FINISH with resultCode 1.
			if ("1".equals(type)) {
				WmsPickTicketDto dto = new WmsPickTicketDto();
				dto.setWarehouseCode(warehouseCode);
				dto.setCompanyCode(companyCode);
				dto.setOrderCode(orderCode);
				dto.setChannelCode(channelCode);
				// Only the first element of the returned list is used for the cancel.
				List<WmsPickTicketEntity> entitys = wmsPickTicketDao.selectPickTicketList(dto, 0, 1);
				
				if (entitys.isEmpty()) {
					throw new BusinessException("未找到订单号是:" + dto.getOrderCode() + "的发货单");
				}

				wmsPickTicketService.pickTicketCancel(entitys.get(0).getId(), orderCode);

			} else if ("2".equals(type)) {
				WmsAsnOrderDto dto = new WmsAsnOrderDto();
				dto.setWarehouseCode(warehouseCode);
				dto.setCompanyCode(companyCode);
				dto.setOrderCode(orderCode);
				dto.setChannelCode(channelCode);

				List<WmsAsnEntity> entitys = wmsAsnDao.selectAsnList(dto, 0, 1);
				if (entitys.isEmpty()) {
					throw new BusinessException("未找到订单号是:" + dto.getOrderCode() + "的发货单");
				}

				wmsAsnService.asnTicketCancel(entitys.get(0).getId(), orderCode);

			}
		} catch (BusinessException e) {
			// A BusinessException contributes just its message; any other exception contributes
			// the stack text from PrintStackUtils.
			errorMsg = e.getMessage();
			logger.error(errorMsg);
		} catch (Exception e) {
			e.printStackTrace();
			errorMsg = PrintStackUtils.exception(e);
		} finally {
			// The log is written on both success and failure, with the reply json stored as the
			// response.
			json.put("errCode", "");
			json.put("orderCode", jsonObject.getString("orderCode"));
			json.put("companyCode", jsonObject.getString("companyCode"));
			String status = "FINISH";
			if (errorMsg != null) {
				json.put("errMessage", errorMsg);
				json.put("resultCode", 0);
				status = "FAIL";
			} else {
				json.put("errMessage", "成功");
				json.put("resultCode", 1);
				status = "FINISH";
			}
			result = json.toString();

			int fromLogId = interfaceFromLogService.saveInterfaceFromLog(
					ENUM_INTERFACE_TYPE.OMS_CANCEL_WMS.name(),
					ENUM_INTERFACE_TYPE.OMS_CANCEL_WMS.getBeforeServiceCode(),
					ENUM_INTERFACE_TYPE.OMS_CANCEL_WMS.getAfterServiceCode(),
					"OMS", "WMS",
					jsonObject.toJSONString(), result, null, status,
					"JSON", null,
					jsonObject.getString("orderCode"));
			// A failed log save yields 0 and is only logged, so the request itself is not failed
			// by it.
			if (fromLogId == 0) {
				logger.info(this.getClass().getName() + "保存接收日志表失败！");
			}
		}
	}

	/**
	 * 推送WMS取消订单
	 */
	@Override
	public String dealOrderCancel(JSONObject jsonObject) {
		// Returns the WMS reply text, or the FAIL json (resultCode 0 and the error message) when a
		// BusinessException or other exception was caught.
		String result = null;
		String errorMsg = null;
		JSONObject json = new JSONObject();
		//查询
		String url=businessDataForwardConfigService.getForwardUrl(jsonObject.getString("warehouseCode"), jsonObject.getString("companyCode"));
		// This check sits outside the try, so a blank URL throws straight to the caller and no
		// interface log row is written.
		if(StringUtils.isBlank(url)){
			throw new BusinessException("未查询到仓库编码: "+jsonObject.getString("warehouseCode")+" 和货主编码: "+jsonObject.getString("companyCode") +" 的转发URL");
		}
		try {
			String companyCode = jsonObject.getString("companyCode");
			String type = jsonObject.getString("type");
			String orderCode = jsonObject.getString("orderCode");

			if (StringUtils.isBlank(companyCode)) {
				throw new BusinessException("货主编码不能为空");
			}

			if (StringUtils.isBlank(type)) {
				throw new BusinessException("业务类型不能为空");
			}
			if (StringUtils.isBlank(orderCode)) {
				throw new BusinessException("订单号码不能为空");
			}

			String warehouseCode = jsonObject.getString("warehouseCode");
			String channelCode = jsonObject.getString("channelCode");

			if ("1".equals(type)) {
				WmsPickTicketDto dto = new WmsPickTicketDto();
				dto.setWarehouseCode(warehouseCode);
				dto.setCompanyCode(companyCode);
				dto.setOrderCode(orderCode);
				dto.setChannelCode(channelCode);

				// The URL and the original request object travel with the DTO, because the
				// branches below may forward the request unchanged to that URL.
				result = pOrderCancel(dto, url,jsonObject);

			} else if ("2".equals(type)) {
				WmsAsnOrderDto dto = new WmsAsnOrderDto();
				dto.setWarehouseCode(warehouseCode);
				dto.setCompanyCode(companyCode);
				dto.setOrderCode(orderCode);
				dto.setChannelCode(channelCode);

				result = asnOrderCancel(dto,  url,jsonObject);
			}

		} catch (BusinessException e) {
			errorMsg = e.getMessage();
			logger.error(errorMsg);
		} catch (Exception e) {
			e.printStackTrace();
			errorMsg = PrintStackUtils.exception(e);
		} finally {
			json.put("errCode", "");
			json.put("orderCode", jsonObject.getString("orderCode"));
			json.put("companyCode", jsonObject.getString("companyCode"));
			String status = "FINISH";
			// An error, or no error but a null result, makes the reply a FAIL json with resultCode
			// 0, both logged and returned. A null result covers an unknown type.
			if (errorMsg != null) {
				json.put("errMessage", errorMsg);
				json.put("resultCode", 0);
				status = "FAIL";
				result = json.toString();
			} else {
				json.put("errMessage", "成功");
				json.put("resultCode", 1);
				status = "FINISH";
				// 设置一个默认的返回
				if (result == null) {
					json.put("errMessage", "WMS返回为空");
					json.put("resultCode", 0);
					status = "FAIL";
					result = json.toString();
				}
			}
			int fromLogId = interfaceFromLogService.saveInterfaceFromLog(
					ENUM_INTERFACE_TYPE.OMS_CANCEL_WMS.name(),
					ENUM_INTERFACE_TYPE.OMS_CANCEL_WMS.getBeforeServiceCode(),
					ENUM_INTERFACE_TYPE.OMS_CANCEL_WMS.getAfterServiceCode(),
					"OMS", "WMS",
					jsonObject.toJSONString(), result, null, status,
					"JSON", null,
					jsonObject.getString("orderCode"));
			if (fromLogId == 0) {
				logger.info(this.getClass().getName() + "保存接收日志表失败！");
			}
		}

		// On success this is the text produced by pOrderCancel or asnOrderCancel, which for
		// forwarded calls is the remote reply.
		return result;
	}

	/**
	 * With no matching pick ticket the request is still forwarded and the remote reply is returned
	 * as is, so OMS receives whatever the remote side answers.
	 */
	public String pOrderCancel(WmsPickTicketDto dto, String url,JSONObject jsonObject) {

		String result = null;
		List<WmsPickTicketEntity> entitys = wmsPickTicketDao.selectPickTicketList(dto, 0, 1);

		if (entitys.isEmpty()) {
			logger.info("未找到订单号是:" + dto.getOrderCode() + "的发货单,OMS要求返回成功");
			result = HttpUtil.remoteCallHttpServletByIO(url,
					jsonObject.toString());
			return result;
		}
		
		// 判断是否为德邦供应链的
		if ("德邦供应链".equals(entitys.get(0).getWmsCarrierName())) {
			result = vtsCancelPick(entitys, url, jsonObject);
		} else {
			result = wmsPickTicketService.pickOrderCancel(entitys.get(0), url,
					jsonObject);
		}
		return result;
	}

	/**
	 * Expects a non-empty list and uses only its first element. The ticket goes to pickOrderCancel
	 * when it has no transportId, or when its transportId finds no delivery order row; only when a
	 * delivery order exists is the cancel handed to vtsLePicket together with that order.
	 */
	public String vtsCancelPick(List<WmsPickTicketEntity> entitys, String url,
			JSONObject jsonObject) {
		String result = null;
		if (entitys.get(0).getTransportId() == null) {
			// 正常取消
			result = wmsPickTicketService.pickOrderCancel(entitys.get(0), url,
					jsonObject);
		} else {
			WmsDeliveryOrderEntity deliveryOrderEntity = wmsDeliveryOrderDao
					.selectByPrimaryKey(entitys.get(0).getTransportId());
			// 判断取消的发货单是否关联配送单
			if (deliveryOrderEntity == null) {
				result = wmsPickTicketService.pickOrderCancel(entitys.get(0),
						url, jsonObject);
				logger.info("未找到发货单:" + entitys.get(0).getOrderCode()
						+ "所关联的配送单id:" + entitys.get(0).getTransportId());
			} else {
				result = deliveryOrderService.vtsLePicket(deliveryOrderEntity,
						entitys.get(0), url, jsonObject);
			}
		}
		return result;
	}

	/**
	 * Chooses by the ASN status. No ASN found: forward and return the reply. READYDOWN: local
	 * cancel only. SHELFCOMPLETE or CANCELED: refuse. Any other status: forward, and mark the ASN
	 * cancelled only if WMS accepts.
	 */
	public String asnOrderCancel(WmsAsnOrderDto dto, String url,JSONObject jsonObject) {

		String result = null;
		List<WmsAsnEntity> entitys = wmsAsnDao.selectAsnList(dto, 0, 1);
		if (entitys.isEmpty()) {
			logger.info("未找到订单号是:" + dto.getOrderCode() + "的入库单,OMS要求返回成功");
			result = HttpUtil.remoteCallHttpServletByIO(url, jsonObject.toString());
			return result;
		}
		String status = entitys.get(0).getStatus();
		// READYDOWN (待下发) is cancelled locally only, without calling WMS, and a success reply is returned.
		if (ENUM_ASN_STATUS.READYDOWN.name().equals(status)) {
			//更改为已取消
			asnCancel(entitys.get(0).getId());
			// The reply has the same shape as the success json in dealOrderCancel, so that caller
			// returns it unchanged and logs FINISH.
			JSONObject json = new JSONObject();
			json.put("errCode", "");
			json.put("orderCode", jsonObject.getString("orderCode"));
			json.put("companyCode", jsonObject.getString("companyCode"));
			json.put("errMessage", "成功");
			json.put("resultCode", 1);
			result = json.toString();
		} else if (ENUM_ASN_STATUS.SHELFCOMPLETE.name().equals(status)
				|| ENUM_ASN_STATUS.CANCELED.name().equals(status)) {
			// This exception propagates to dealOrderCancel, which turns its message into a FAIL
			// reply with resultCode 0.
			throw new BusinessException("发货单取消失败(发货单已发运或已取消):"
					+ dto.getOrderCode());
		} else {
			result = HttpUtil.remoteCallHttpServletByIO(url,
					jsonObject.toString());
			// The WMS reply is parsed only to read resultCode; the raw text, not the parsed
			// object, is what gets returned.
			WmsOrderResponseVo orderResponseVo = (WmsOrderResponseVo) JsonUtil.parseJson(result,
					WmsOrderResponseVo.class);
			// For example, resultCode 1 marks the ASN CANCELED locally, while resultCode 0 leaves
			// the local status untouched and still returns the WMS reply.
			if (orderResponseVo.getResultCode() == 1) {
				asnCancel(entitys.get(0).getId());
			}

		}
		return result;
	}

	/**
	 * Builds a sparse entity so that the selective update writes only these fields: status
	 * CANCELED, last operator id 0 and operator "admin", keyed by id.
	 */
	public void asnCancel(BigDecimal asnId) {
		WmsAsnEntity asnEntity = new WmsAsnEntity();
		asnEntity.setId(asnId);
		asnEntity.setStatus(ENUM_ASN_STATUS.CANCELED.name());
		asnEntity.setLastOperatorId(new BigDecimal(0));
		asnEntity.setLastOperator("admin");
		int result = wmsAsnDao.updateByPrimaryKeySelective(asnEntity);
		// Zero affected rows, for instance when no ASN has this id, raises a BusinessException,
		// which dealOrderCancel reports as FAIL.
		if (result == 0) {
			throw new BusinessException("修改入库单订单号取消状态失败:"
					+ asnEntity.getOrderCode());
		}

	}
}
