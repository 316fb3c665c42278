/*
 * Turns inbound WLB order messages into a pick ticket header and its detail rows in the WMS
 * tables. Each public entry point parses the outer request and the JSON string in its message
 * field, runs checkRequest, then calls newWlbOrder or newWlbOutOrder. Those methods fill the
 * header from lookups of warehouse, owner, bill type and a two-step carrier mapping, insert it,
 * and insert one detail row per item. The warehouse, owner and carrier lookups throw
 * BusinessException unless exactly one row matches, while the bill type lookup falls back to a
 * default code.
 */
package com.brilarix.dpap.module.oms.server.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brilarix.dpap.framework.exception.BusinessException;
import com.brilarix.dpap.framework.shared.util.string.StringUtil;
import com.brilarix.dpap.module.carrier.server.dao.IWmsCarrierMappingDao;
import com.brilarix.dpap.module.carrier.shared.domain.WmsCarrierMappingEntity;
import com.brilarix.dpap.module.carrier.shared.dto.WmsCarrierMappingDto;
import com.brilarix.dpap.module.common.server.dao.IUumsWarehouseDao;
import com.brilarix.dpap.module.common.server.dao.IWmsBillTypeMappingDao;
import com.brilarix.dpap.module.common.server.dao.IWmsOrganizationDao;
import com.brilarix.dpap.module.common.shared.domain.UumsWarehouseEntity;
import com.brilarix.dpap.module.common.shared.domain.WmsBillTypeMappingEntity;
import com.brilarix.dpap.module.common.shared.domain.WmsOrganizationEntity;
import com.brilarix.dpap.module.common.shared.enums.ENUM_INVENTORY_TYPE;
import com.brilarix.dpap.module.common.shared.enums.ENUM_ORDER_SOURCE_TYPE;
import com.brilarix.dpap.module.common.shared.enums.ENUM_PICK_TICKET_STATUS;
import com.brilarix.dpap.module.oms.server.service.IWlbPickTicketTestService;
import com.brilarix.dpap.module.oms.shared.domain.WlbOmsOrderRequest;
import com.brilarix.dpap.module.oms.shared.domain.WlbOrderNotifyDTO;
import com.brilarix.dpap.module.oms.shared.domain.WlbOutOrderNotifyDTO;
import com.brilarix.dpap.module.oms.shared.domain.WlbReceiverInfo;
import com.brilarix.dpap.module.oms.shared.domain.WlbWmsConsignOrderItem;
import com.brilarix.dpap.module.oms.shared.domain.WmsStockInOrderItem;
import com.brilarix.dpap.module.order.server.dao.IWmsPickTicketDao;
import com.brilarix.dpap.module.order.server.dao.IWmsPickticketDetailDao;
import com.brilarix.dpap.module.order.shared.domain.WmsPickTicketEntity;
import com.brilarix.dpap.module.order.shared.domain.WmsPickticketDetailEntity;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring bean whose DAOs are injected; the service holds no per-request state, and each call
 * builds its own entities.
 */
@Service
public class WlbPickTicketTestService implements IWlbPickTicketTestService {
	private final Logger logger = Logger.getLogger(getClass());

	@Autowired
	private IUumsWarehouseDao uumsWarehouseDao;
	@Autowired
	private IWmsOrganizationDao wmsOrganizationDao;
	@Autowired
	private IWmsCarrierMappingDao wmsCarrierMappingDao;
	@Autowired
	private IWmsPickTicketDao wmsPickTicketDao;
	@Autowired
	private IWmsPickticketDetailDao wmsPickticketDetailDao;

	@Autowired
	private IWmsBillTypeMappingDao wmsBillTypeMappingDao;

	/**
	 * Parses twice, first the whole request and then its message string into WlbOrderNotifyDTO.
	 * Any parse exception becomes one generic BusinessException. Validation and the duplicate
	 * check run before newWlbOrder, so a rejected request inserts nothing.
	 */
	@Override
	public JSONObject createWlbPickTicketOrder(JSONObject jsonObject, int fromLogId) {
		logger.info("==========物流宝接口---销售订单发货通知接口===========");
		WlbOmsOrderRequest request = null;
		WlbOrderNotifyDTO consignOrderNotifyDTO = null;
		try {
			// The message field is itself JSON text, so it needs its own parseObject call into the
			// notify DTO.
			request = (WlbOmsOrderRequest) JSON.parseObject(jsonObject.toJSONString(), WlbOmsOrderRequest.class);
			consignOrderNotifyDTO = (WlbOrderNotifyDTO) JSON.parseObject(request.getMessage(),
					WlbOrderNotifyDTO.class);
		} catch (Exception e) {
			throw new BusinessException("解析json报文出错!");
		}
		checkRequest(request);
		newWlbOrder(request, consignOrderNotifyDTO, fromLogId);
		// The reply echoes order code, company code and bill type exactly as they arrived in the
		// request, not the mapped values stored on the pick ticket.
		JSONObject responses = new JSONObject();
		responses.put("orderCode", request.getOrderCode());
		responses.put("companyCode", request.getCompanyCode());
		responses.put("billType", request.getBillType());
		return responses;
	}

	/**
	 * Same flow as createWlbPickTicketOrder, but the message is read as WlbOutOrderNotifyDTO and
	 * the ticket is built by newWlbOutOrder.
	 */
	@Override
	public JSONObject createWlbPickTicketOutOrder(JSONObject jsonObject, int fromLogId) {

		logger.info("==========物流宝接口---出库通知单接口===========");
		WlbOmsOrderRequest request = null;
		WlbOutOrderNotifyDTO consignOrderNotifyDTO = null;
		try {
			request = (WlbOmsOrderRequest) JSON.parseObject(jsonObject.toJSONString(), WlbOmsOrderRequest.class);
			consignOrderNotifyDTO = (WlbOutOrderNotifyDTO) JSON.parseObject(request.getMessage(),
					WlbOutOrderNotifyDTO.class);
		} catch (Exception e) {
			throw new BusinessException("解析json报文出错!");
		}
		checkRequest(request);
		newWlbOutOrder(request, consignOrderNotifyDTO, fromLogId);
		JSONObject responses = new JSONObject();
		responses.put("orderCode", request.getOrderCode());
		responses.put("companyCode", request.getCompanyCode());
		responses.put("billType", request.getBillType());
		return responses;
	}

	/**
	 * Builds and inserts the header first, then the detail rows. Compared with newWlbOrder, it
	 * matches the carrier by name rather than by code, copies item barcodes, and sets no shop
	 * nick, source platform or tracking number.
	 */
	public void newWlbOutOrder(WlbOmsOrderRequest request, WlbOutOrderNotifyDTO consignOrderNotifyDTO, int fromLogId) {
		WmsPickTicketEntity pickTicketEntity = new WmsPickTicketEntity();
		// 转换仓库编码和仓库名称
		UumsWarehouseEntity warehouse = getWmsWareHouseByCode(request.getWarehouseCode());
		pickTicketEntity.setWarehouseCode(StringUtils.trim(warehouse.getCode()));
		pickTicketEntity.setWarehouseName(warehouse.getName());
		// 转换货主编码和货主名称
		WmsOrganizationEntity wmsOrganization = getWmsOrganizationByCode(request.getCompanyCode());
		pickTicketEntity.setCompanyCode(StringUtils.trim(wmsOrganization.getCode()));
		pickTicketEntity.setCompanyName(wmsOrganization.getName());
		pickTicketEntity.setBillType(getWmsBillTypeCode(request.getBillType()));// OMS转换为WMS单据类型
		// 转换承运商信息
		WmsCarrierMappingDto carrier = new WmsCarrierMappingDto();
		// The first QM lookup matches on the carrier name in the message. newWlbOrder matches on
		// tmsServiceCode as the carrier id instead.
		carrier.setPlatformQmCarrierName(consignOrderNotifyDTO.getCarriersName());
		carrier.setCancelType("QM");
		WmsCarrierMappingEntity wmsCarrier = getWmsCarrier(carrier);
		pickTicketEntity.setWmsCarrierCode(wmsCarrier.getWmsCarrierCode());
		pickTicketEntity.setWmsCarrierName(wmsCarrier.getWmsCarrierName());
		// 根据快递100匹配奇门的承运商代码
		WmsCarrierMappingDto kdoCarrier = new WmsCarrierMappingDto();
		// The KDO lookup is keyed on the WMS carrier id from the first result. Both mappings must
		// therefore exist, be ENABLED and be unique, or getWmsCarrier throws before anything is
		// inserted.
		kdoCarrier.setWmsCarrierId(wmsCarrier.getWmsCarrierId());
		kdoCarrier.setCancelType("KDO");
		WmsCarrierMappingEntity wmsCarrierKdos = getWmsCarrier(kdoCarrier);
		pickTicketEntity.setCarrierCode(wmsCarrierKdos.getPlatformQmCarrierId());

		pickTicketEntity.setOrderCode(request.getOrderCode());
		// The request's channel code wins when non-blank; otherwise the message's own order code
		// is stored as the channel code.
		pickTicketEntity.setChannelCode(
				StringUtil.isBlank(request.getChannelCode()) ? consignOrderNotifyDTO.getOrderCode()
						: request.getChannelCode());
		try {
			// Prefers the request's order date and falls back to orderCreateTime. parse(String)
			// reads only the leading yyyy-MM-dd part and ignores any trailing time, so
			// reformatting keeps just the day.
			Date ordDate = new SimpleDateFormat("yyyy-MM-dd")
					.parse(StringUtil.isBlank(request.getOrderDate()) ? consignOrderNotifyDTO.getOrderCreateTime()
							: request.getOrderDate());
			pickTicketEntity.setOrderTime(new SimpleDateFormat("yyyy-MM-dd").format(ordDate));
		} catch (ParseException | NullPointerException e) {
			throw new BusinessException(
					"订单创建时间：" + consignOrderNotifyDTO.getOrderCreateTime() + " 格式化失败");
		}

		pickTicketEntity.setShipToName(request.getShipToName());
		// A message without receiverInfo fails here with a NullPointerException, which is not
		// turned into a BusinessException.
		WlbReceiverInfo receiverInfo = consignOrderNotifyDTO.getReceiverInfo();
		pickTicketEntity.setCCountry(receiverInfo.getReceiverCountry());
		pickTicketEntity.setCProvince(consignOrderNotifyDTO.getReceiverInfo().getReceiverProvince());
		pickTicketEntity.setCCity(consignOrderNotifyDTO.getReceiverInfo().getReceiverCity());
		pickTicketEntity.setCArea(consignOrderNotifyDTO.getReceiverInfo().getReceiverArea());
		pickTicketEntity.setCAddress(consignOrderNotifyDTO.getReceiverInfo().getReceiverAddress());
		pickTicketEntity.setCPostcode(consignOrderNotifyDTO.getReceiverInfo().getReceiverZipCode());
		pickTicketEntity.setCContactName(consignOrderNotifyDTO.getReceiverInfo().getReceiverName());
		pickTicketEntity.setCMobile(consignOrderNotifyDTO.getReceiverInfo().getReceiverMobile());
		pickTicketEntity.setCTelephone(consignOrderNotifyDTO.getReceiverInfo().getReceiverPhone());
		// beCity is "Y" only when both cities are non-blank and equal character for character,
		// with no trimming or case folding. For example, "Hangzhou" against "Hangzhou " gives "N".
		if ((StringUtils.isNotBlank(consignOrderNotifyDTO.getReceiverInfo().getReceiverCity()))
				&& (StringUtils.isNotBlank(warehouse.getCity()))) {
			if (consignOrderNotifyDTO.getReceiverInfo().getReceiverCity().equals(warehouse.getCity())) {
				pickTicketEntity.setBeCity("Y");
			} else {
				pickTicketEntity.setBeCity("N");
			}
		} else {
			pickTicketEntity.setBeCity("N");
		}
		// The request description is preferred; a blank one falls back to the message remark.
		pickTicketEntity.setCRemark(
				StringUtil.isBlank(request.getDescription()) ? consignOrderNotifyDTO.getRemark() : request.getDescription());
		pickTicketEntity.setSourcePanel("WLB");

		// fromLogId is stored on the ticket so the header can be traced to the inbound log entry
		// passed by the caller.
		pickTicketEntity.setFromLogId(new BigDecimal(fromLogId));
		// Every new ticket starts with these fixed status, trail, flag and send values; an "admin"
		// creator and operator with id 0 are set below.
		pickTicketEntity.setStatus(ENUM_PICK_TICKET_STATUS.OMSPTORDERDOWN.name());
		pickTicketEntity.setTrailState("PTORDERDOWN");
		pickTicketEntity.setFlag(0);

		pickTicketEntity.setSendIsornot("READY");

		pickTicketEntity.setCreator("admin");
		pickTicketEntity.setCreatorId(new BigDecimal(0));
		pickTicketEntity.setLastOperatorId(new BigDecimal(0));
		pickTicketEntity.setLastOperator("admin");
		// The detail rows below read the header id from this same entity after the insert.
		this.wmsPickTicketDao.insertPickTicket(pickTicketEntity);

		// An empty list leaves a header with no details. A null list fails inside the try and is
		// rethrown as a BusinessException with that exception's message.
		List<WmsStockInOrderItem> details = consignOrderNotifyDTO.getOrderItemList();

		try {
			for (WmsStockInOrderItem detail : details) {
				WmsPickticketDetailEntity pickTicketDetailEntity = new WmsPickticketDetailEntity();
				pickTicketDetailEntity.setPickTicketId(pickTicketEntity.getId());
				// Both id checks run before this item's row is inserted. A failure deletes the
				// header by id and then throws.
				if (StringUtil.isBlank(detail.getOrderItemId())) {
					this.wmsPickTicketDao.deletePickTicket(pickTicketEntity.getId());
					throw new BusinessException("出库单明细ID为空");
				}
				if (StringUtil.isBlank(detail.getItemId())) {
					this.wmsPickTicketDao.deletePickTicket(pickTicketEntity.getId());
					throw new BusinessException("商品ID为空");
				}
				pickTicketDetailEntity.setItemCode(detail.getItemCode());
				pickTicketDetailEntity.setItemBarCode(detail.getBarCode());
				pickTicketDetailEntity.setItemName(detail.getItemName());
				// The item quantity is cast to double and stored as the received quantity.
				pickTicketDetailEntity.setReceivedQuantity((double) detail.getItemQuantity());
				// The message's inventory type code is mapped through ENUM_INVENTORY_TYPE. A null
				// or empty result is stored as "-".
				String inventoryType = ENUM_INVENTORY_TYPE.getValueByCode(detail.getInventoryType());

				if (null == inventoryType || inventoryType.length() == 0) {
					inventoryType = "-";
				}
				pickTicketDetailEntity.setInventoryType(inventoryType);

				pickTicketDetailEntity.setCreator("admin");
				pickTicketDetailEntity.setCreatorId(new BigDecimal(0));
				pickTicketDetailEntity.setLastOperatorId(new BigDecimal(0));
				pickTicketDetailEntity.setLastOperator("admin");
				this.wmsPickticketDetailDao.insertSelective(pickTicketDetailEntity);
			}
		} catch (Exception e) {
			throw new BusinessException(e.getMessage());
		}

	}

	/**
	 * Mirrors newWlbOutOrder for sales orders, with these differences: the QM carrier is matched
	 * by tmsServiceCode, it sets shop nick, source platform and tracking number, and it copies no
	 * barcode.
	 */
	public void newWlbOrder(WlbOmsOrderRequest request, WlbOrderNotifyDTO consignOrderNotifyDTO, int fromLogId) {
		WmsPickTicketEntity pickTicketEntity = new WmsPickTicketEntity();
		// 转换仓库编码和仓库名称
		UumsWarehouseEntity warehouse = getWmsWareHouseByCode(request.getWarehouseCode());
		pickTicketEntity.setWarehouseCode(StringUtils.trim(warehouse.getCode()));
		pickTicketEntity.setWarehouseName(warehouse.getName());
		// 转换货主编码和货主名称
		WmsOrganizationEntity wmsOrganization = getWmsOrganizationByCode(request.getCompanyCode());
		pickTicketEntity.setCompanyCode(StringUtils.trim(wmsOrganization.getCode()));
		pickTicketEntity.setCompanyName(wmsOrganization.getName());
		pickTicketEntity.setBillType(getWmsBillTypeCode(request.getBillType()));// OMS转换为WMS单据类型
		// 转换承运商信息
		WmsCarrierMappingDto carrier = new WmsCarrierMappingDto();
		// Sets the carrier id field, not the name, so the QM mapping is matched on the TMS service
		// code.
		carrier.setPlatformQmCarrierId(consignOrderNotifyDTO.getTmsServiceCode());
		carrier.setCancelType("QM");
		WmsCarrierMappingEntity wmsCarrier = getWmsCarrier(carrier);
		pickTicketEntity.setWmsCarrierCode(wmsCarrier.getWmsCarrierCode());
		pickTicketEntity.setWmsCarrierName(wmsCarrier.getWmsCarrierName());
		// 根据快递100匹配奇门的承运商代码
		WmsCarrierMappingDto kdoCarrier = new WmsCarrierMappingDto();
		kdoCarrier.setWmsCarrierId(wmsCarrier.getWmsCarrierId());
		kdoCarrier.setCancelType("KDO");
		WmsCarrierMappingEntity wmsCarrierKdos = getWmsCarrier(kdoCarrier);
		pickTicketEntity.setCarrierCode(wmsCarrierKdos.getPlatformQmCarrierId());

		pickTicketEntity.setOrderCode(request.getOrderCode());
		pickTicketEntity.setChannelCode(
				StringUtil.isBlank(request.getChannelCode()) ? consignOrderNotifyDTO.getOrderCode()
						: request.getChannelCode());
		try {
			Date ordDate = new SimpleDateFormat("yyyy-MM-dd")
					.parse(StringUtil.isBlank(request.getOrderDate()) ? consignOrderNotifyDTO.getOrderCreateTime()
							: request.getOrderDate());
			pickTicketEntity.setOrderTime(new SimpleDateFormat("yyyy-MM-dd").format(ordDate));
		} catch (ParseException | NullPointerException e) {
			throw new BusinessException(
					"订单创建时间：" + consignOrderNotifyDTO.getOrderCreateTime() + " 格式化失败");
		}

		pickTicketEntity.setShipToName(request.getShipToName());
		pickTicketEntity.setShopNick(consignOrderNotifyDTO.getUserName());
		// Source platform code and name are set only when orderSource is non-null and renders as
		// non-empty text. The name comes from ENUM_ORDER_SOURCE_TYPE.
		if ((null != consignOrderNotifyDTO.getOrderSource())
				&& (!"".equals(consignOrderNotifyDTO.getOrderSource().toString()))) {
			pickTicketEntity.setSourcePlatformCode(consignOrderNotifyDTO.getOrderSource().toString());
			pickTicketEntity
					.setSourcePlatformName(ENUM_ORDER_SOURCE_TYPE.getValueByCode(consignOrderNotifyDTO.getOrderSource()));
		}
		WlbReceiverInfo receiverInfo = consignOrderNotifyDTO.getReceiverInfo();
		pickTicketEntity.setCCountry(receiverInfo.getReceiverCountry());
		pickTicketEntity.setCProvince(consignOrderNotifyDTO.getReceiverInfo().getReceiverProvince());
		pickTicketEntity.setCCity(consignOrderNotifyDTO.getReceiverInfo().getReceiverCity());
		pickTicketEntity.setCArea(consignOrderNotifyDTO.getReceiverInfo().getReceiverArea());
		pickTicketEntity.setCAddress(consignOrderNotifyDTO.getReceiverInfo().getReceiverAddress());
		pickTicketEntity.setCPostcode(consignOrderNotifyDTO.getReceiverInfo().getReceiverZipCode());
		pickTicketEntity.setCContactName(consignOrderNotifyDTO.getReceiverInfo().getReceiverName());
		pickTicketEntity.setCMobile(consignOrderNotifyDTO.getReceiverInfo().getReceiverMobile());
		pickTicketEntity.setCTelephone(consignOrderNotifyDTO.getReceiverInfo().getReceiverPhone());
		if ((StringUtils.isNotBlank(consignOrderNotifyDTO.getReceiverInfo().getReceiverCity()))
				&& (StringUtils.isNotBlank(warehouse.getCity()))) {
			if (consignOrderNotifyDTO.getReceiverInfo().getReceiverCity().equals(warehouse.getCity())) {
				pickTicketEntity.setBeCity("Y");
			} else {
				pickTicketEntity.setBeCity("N");
			}
		} else {
			pickTicketEntity.setBeCity("N");
		}
		// The TMS order code from the message is stored as the ticket's tracking number.
		pickTicketEntity.setTrackingNo(consignOrderNotifyDTO.getTmsOrderCode());
		pickTicketEntity.setCRemark(
				StringUtil.isBlank(request.getDescription()) ? consignOrderNotifyDTO.getRemark() : request.getDescription());
		pickTicketEntity.setSourcePanel("WLB");

		pickTicketEntity.setFromLogId(new BigDecimal(fromLogId));
		pickTicketEntity.setStatus(ENUM_PICK_TICKET_STATUS.OMSPTORDERDOWN.name());
		pickTicketEntity.setTrailState("PTORDERDOWN");
		pickTicketEntity.setFlag(0);

		pickTicketEntity.setSendIsornot("READY");

		pickTicketEntity.setCreator("admin");
		pickTicketEntity.setCreatorId(new BigDecimal(0));
		pickTicketEntity.setLastOperatorId(new BigDecimal(0));
		pickTicketEntity.setLastOperator("admin");
		this.wmsPickTicketDao.insertPickTicket(pickTicketEntity);

		// Same per-item rules as the outbound variant: both ids must be non-blank, and a missing
		// inventory type becomes "-".
		List<WlbWmsConsignOrderItem> details = consignOrderNotifyDTO.getOrderItemList();
		try {
			for (WlbWmsConsignOrderItem detail : details) {
				WmsPickticketDetailEntity pickTicketDetailEntity = new WmsPickticketDetailEntity();
				pickTicketDetailEntity.setPickTicketId(pickTicketEntity.getId());
				if (StringUtil.isBlank(detail.getOrderItemId())) {
					this.wmsPickTicketDao.deletePickTicket(pickTicketEntity.getId());
					throw new BusinessException("出库单明细ID为空");
				}
				if (StringUtil.isBlank(detail.getItemId())) {
					this.wmsPickTicketDao.deletePickTicket(pickTicketEntity.getId());
					throw new BusinessException("商品ID为空");
				}
				pickTicketDetailEntity.setItemCode(detail.getItemCode());
				pickTicketDetailEntity.setItemName(detail.getItemName());
				pickTicketDetailEntity.setReceivedQuantity((double) detail.getItemQuantity());
				String inventoryType = ENUM_INVENTORY_TYPE.getValueByCode(detail.getInventoryType());
				if (null == inventoryType || inventoryType.length() == 0) {
					inventoryType = "-";
				}
				pickTicketDetailEntity.setInventoryType(inventoryType);

				pickTicketDetailEntity.setCreator("admin");
				pickTicketDetailEntity.setCreatorId(new BigDecimal(0));
				pickTicketDetailEntity.setLastOperatorId(new BigDecimal(0));
				pickTicketDetailEntity.setLastOperator("admin");
				this.wmsPickticketDetailDao.insertSelective(pickTicketDetailEntity);
			}
		} catch (Exception e) {
			throw new BusinessException(e.getMessage());
		}
	}

	/**
	 * A blank field stops the request through judgeEmpty, and so does an order code that already
	 * exists.
	 */
	public void checkRequest(WlbOmsOrderRequest request) {
		// Checks run in this order, so the first blank field decides which message is logged and
		// thrown.
		judgeEmpty(request.getWarehouseCode(), "仓库编码为空");
		judgeEmpty(request.getWarehouseName(), "仓库名称为空");
		judgeEmpty(request.getCompanyCode(), "货主编码为空");
		judgeEmpty(request.getCompanyName(), "货主名称为空");
		judgeEmpty(request.getCarrier(), "承运商信息为空");
		judgeEmpty(request.getBillType(), "单据类型为空");
		judgeEmpty(request.getOrderCode(), "订单号码为空");
		judgeEmpty(request.getShipToName(), "收货人为空");
		judgeEmpty(request.getPriority(), "优先级为空");
		judgeEmpty(request.getAddress(), "收货地址为空");

		// Fetches at most 100 existing tickets with this order code, and any hit rejects the
		// request. This runs after the blank checks, so a missing order code never reaches the
		// query.
		List<WmsPickTicketEntity> pickTickets = this.wmsPickTicketDao
				.selectPickTicketListByOrderCode(request.getOrderCode(), 0, 100);
		if (pickTickets.size() > 0) {
			throw new BusinessException("该订单号已经存在：" + request.getOrderCode());
		}
	}

	/**
	 * Blank here is whatever StringUtil.isBlank treats as blank. The message is logged before it
	 * is thrown, so the rejection reason also appears in the log.
	 */
	public void judgeEmpty(String name, String message) {
		if (StringUtil.isBlank(name)) {
			this.logger.info("校验报错:" + message);
			throw new BusinessException(message);
		}
	}

	/**
	 * Queries with a probe entity holding only the code. Zero rows and more than one row both
	 * throw, so callers always get a single warehouse.
	 */
	private UumsWarehouseEntity getWmsWareHouseByCode(String code) {
		UumsWarehouseEntity warehouse = new UumsWarehouseEntity();
		warehouse.setCode(code);
		List<UumsWarehouseEntity> warehouses = this.uumsWarehouseDao.selectByPrimaryKey(warehouse, 100, 0);
		if (warehouses.size() < 1)
			throw new BusinessException("仓库不存在:" + code);
		if (warehouses.size() > 1) {
			throw new BusinessException("仓库在系统中维护了多条,仓库编码: " + code);
		}
		return warehouses.get(0);
	}

	/**
	 * Same exactly-one rule as the warehouse lookup, applied to the cargo owner matched by code.
	 */
	private WmsOrganizationEntity getWmsOrganizationByCode(String code) {
		WmsOrganizationEntity organizationEntity = new WmsOrganizationEntity();
		organizationEntity.setCode(code);
		List<WmsOrganizationEntity> organization = this.wmsOrganizationDao.selectByPrimaryKey(organizationEntity, 100,
				0);
		if (organization.size() < 1)
			throw new BusinessException("货主不存在:" + code);
		if (organization.size() > 1) {
			throw new BusinessException("货主在系统中维护了多条,货主编码: " + code);
		}
		return organization.get(0);
	}

	/**
	 * Sets status ENABLED on the caller's DTO before querying, so disabled mappings never match.
	 */
	private WmsCarrierMappingEntity getWmsCarrier(WmsCarrierMappingDto wmsCarrier) {
		wmsCarrier.setStatus("ENABLED");
		List<WmsCarrierMappingEntity> carrier = this.wmsCarrierMappingDao.selectList(wmsCarrier, 0, 100);
		// The error text depends on cancelType. KDO reports the WMS carrier id, QM reports the
		// platform carrier id, and any other type reports both joined together.
		if (carrier.size() < 1) {
			if ("KDO".equals(wmsCarrier.getCancelType()))
				throw new BusinessException("快递100-承运商映射关系不存在: " + wmsCarrier.getWmsCarrierId());
			if ("QM".equals(wmsCarrier.getCancelType()))
				throw new BusinessException("奇门-承运商映射关系不存在: " + wmsCarrier.getPlatformQmCarrierId());
			throw new BusinessException(
					"承运商映射关系缺失：" + wmsCarrier.getPlatformQmCarrierId() + wmsCarrier.getWmsCarrierId());
		}
		// Duplicate matches are reported the same way as missing ones, keyed on cancelType.
		if (carrier.size() > 1) {
			if ("KDO".equals(wmsCarrier.getCancelType()))
				throw new BusinessException(
						"快递100-承运商映射关系在系统中维护了多条,WMS承运商名称: " + wmsCarrier.getWmsCarrierId());
			if ("QM".equals(wmsCarrier.getCancelType()))
				throw new BusinessException(
						"奇门-承运商映射关系在系统中维护了多条,渠道承运商编码: " + wmsCarrier.getPlatformQmCarrierId());
			throw new BusinessException(
					"承运商映射关系缺失：" + wmsCarrier.getPlatformQmCarrierId() + wmsCarrier.getWmsCarrierId());
		}
		return carrier.get(0);
	}

	/**
	 * Looks up SHIP mappings from the OMS channel for the given platform code. Only a single match
	 * replaces the default "QTCK"; zero or several matches are only logged, so the ticket is still
	 * created with the default type.
	 */
	public String getWmsBillTypeCode(String omsCode) {
		String billtype = "QTCK";
		WmsBillTypeMappingEntity mapping = new WmsBillTypeMappingEntity();
		mapping.setPlatformCode(omsCode);
		mapping.setBillType("SHIP");
		mapping.setChanelType("OMS");
		List<WmsBillTypeMappingEntity> mappings = this.wmsBillTypeMappingDao
				.selectBillTypeMappingByEntity(mapping);
		if (mappings.size() < 1)
			this.logger.info("单据类型映射关系未维护,OMS单据类型编码: " + omsCode);
		else if (mappings.size() > 1)
			this.logger.info("单据类型映射关系在系统中维护了多条,OMS单据类型编码: " + omsCode);
		else
			billtype = mappings.get(0).getWmsCode();
		return billtype;
	}
}
