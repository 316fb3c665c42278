/*
 * Takes an order message pushed from OMS that wraps a Qimen delivery order, checks both layers and
 * saves it as a pick ticket header with one detail row per item line. Each of the two public entry
 * points binds the outer message to WmsQmOmsOrderRequest and runs checkDeliveryOrder, which also
 * rejects an order code that already has pick tickets and checks the item lines. It then parses
 * the deliveryOrder member of the embedded qmRequest JSON into its own request type, checks it and
 * builds the ticket. Building looks up owner, warehouse and carrier, and each lookup demands
 * exactly one match; the bill type instead falls back to a default. After the details are saved,
 * the ticket and its summed quantity go to deliveryOrderForVtsService.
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
import com.brilarix.dpap.module.common.shared.enums.ENUM_PICK_TICKET_STATUS;
import com.brilarix.dpap.module.common.util.DateUtils;
import com.brilarix.dpap.module.oms.server.service.IDeliveryOrderForVtsService;
import com.brilarix.dpap.module.oms.server.service.IQmPickTicketTestService;
import com.brilarix.dpap.module.oms.shared.domain.QmOutOrderRequest;
import com.brilarix.dpap.module.oms.shared.domain.QmPickTicketRequest;
import com.brilarix.dpap.module.oms.shared.domain.QmReceiverInfo;
import com.brilarix.dpap.module.oms.shared.domain.QmSenderInfo;
import com.brilarix.dpap.module.oms.shared.domain.QmStorOrderLine;
import com.brilarix.dpap.module.oms.shared.domain.WmsQmOmsOrderRequest;
import com.brilarix.dpap.module.order.server.dao.IWmsPickTicketDao;
import com.brilarix.dpap.module.order.server.dao.IWmsPickticketDetailDao;
import com.brilarix.dpap.module.order.shared.domain.WmsPickTicketEntity;
import com.brilarix.dpap.module.order.shared.domain.WmsPickticketDetailEntity;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/** 
 * 接受OMS系统创建的需要奇门仓库配货出库单数据
 *
 */
@Service
public class QmPickTicketTestService implements IQmPickTicketTestService {
	private final Logger logger = Logger.getLogger(this.getClass());
	@Autowired
	private IUumsWarehouseDao uumsWarehouseDao;
	@Autowired
	private IWmsOrganizationDao wmsOrganizationDao;
	/**
	 * Source of the QM and KDO carrier mapping rows that getWmsCarrier resolves in two steps.
	 */
	@Autowired
	private IWmsCarrierMappingDao wmsCarrierMappingDao;
	/**
	 * Used both for the duplicate order-code check in checkDeliveryOrder and for inserting ticket
	 * headers.
	 */
	@Autowired
	private IWmsPickTicketDao wmsPickTicketDao;
	@Autowired
	private IWmsPickticketDetailDao wmsPickticketDetailDao;
	/**
	 * Backs getWmsBillTypeCode, which maps the incoming order type to a WMS bill type.
	 */
	@Autowired
	private IWmsBillTypeMappingDao wmsBillTypeMappingDao;

	/**
	 * Receives each newly created ticket and its total line quantity at the end of both creation
	 * paths.
	 */
	@Autowired
	private IDeliveryOrderForVtsService deliveryOrderForVtsService;

	/**
	 * 奇门创建出库单接口
	 */
	@Override
	public JSONObject createQmPickTicketOrder(JSONObject jsonObject, int fromLogId) {
		this.logger.info(this.getClass().getName() + ": 奇门下发发货单处理--start");
		JSONObject responses = null;
		QmPickTicketRequest qmPickTicketRequest = null;
		WmsQmOmsOrderRequest wmsqmOmsOrderRequest = null;

		// ========解析报文==========
		try {
			this.logger.info(jsonObject.toJSONString());
			// Round-trips the incoming object through its JSON text to bind it to the typed OMS
			// request; any exception in this block, including one from a null argument at the log
			// line, becomes a BusinessException carrying the cause's message.
			wmsqmOmsOrderRequest = JSON.parseObject(jsonObject.toJSONString(), WmsQmOmsOrderRequest.class);
		} catch (Exception e1) {
			throw new BusinessException("解析json报文出错!" + e1.getMessage());
		}

		// ======校验OMS报文=========
		checkDeliveryOrder(wmsqmOmsOrderRequest);


		// =======解析奇门json报文======
		try {
			// The Qimen order is a JSON string in the OMS message's qmRequest field; its
			// deliveryOrder member is parsed again and bound to QmPickTicketRequest. Because the
			// OMS checks ran first, a duplicate order code or a bad item line is reported before
			// this payload is read, and any exception along this chain is rewrapped as a
			// BusinessException.
			String qmRequest1 = wmsqmOmsOrderRequest.getQmRequest();
			JSONObject qmRequest = JSONObject.parseObject(qmRequest1);
			JSONObject deliveryOrders = JSONObject.parseObject(qmRequest.getString("deliveryOrder"));
			qmPickTicketRequest = JSON.parseObject(deliveryOrders.toJSONString(), QmPickTicketRequest.class);
		} catch (Exception e) {
			throw new BusinessException("(WMS_STOCK_IN_ORDER_NOTIFY)奇门发货单接口解析奇门报文解析JSON报文出错!" + e.getMessage());
		}

		// =====校验奇门报文========
		checkQmOrder(qmPickTicketRequest);

		// ======创建订单======
		newQmOrder(wmsqmOmsOrderRequest, qmPickTicketRequest, fromLogId);

		// 返回报文
		responses = new JSONObject();
		// The reply echoes the OMS message's own billType, not the WMS bill type that
		// getWmsBillTypeCode mapped onto the saved ticket.
		responses.put("orderCode", wmsqmOmsOrderRequest.getOrderCode());
		responses.put("companyCode", wmsqmOmsOrderRequest.getCompanyCode());
		responses.put("billType", wmsqmOmsOrderRequest.getBillType());

		return responses;
	}

	/**
	 * 创建奇门出库单数据
	 * 
	 * @param wmsqmOmsOrderRequest
	 * @param qmPickTicketRequest
	 * @param fromLogId
	 */
	public void newQmOrder(WmsQmOmsOrderRequest wmsqmOmsOrderRequest, QmPickTicketRequest qmPickTicketRequest,
			int fromLogId) {

		// 出库单主表
		WmsPickTicketEntity pickTicketEntity = new WmsPickTicketEntity();

		// 货主
		WmsOrganizationEntity wmsOrganization = this
				.getWmsOrganizationByCode(wmsqmOmsOrderRequest.getCompanyCode());
		// The owner must match exactly one organization; the stored code is trimmed of surrounding
		// spaces and the name is taken as is.
		pickTicketEntity.setCompanyCode(StringUtils.trim(wmsOrganization.getCode()));
		pickTicketEntity.setCompanyName(wmsOrganization.getName());

		// 仓库
		UumsWarehouseEntity warehouse = this.getWmsWareHouseByCode(qmPickTicketRequest.getWarehouseCode());
		// This path takes the warehouse from the Qimen payload, while newQmOutOrder takes it from
		// the OMS message; the OMS warehouse code is still required by checkDeliveryOrder either
		// way.
		pickTicketEntity.setWarehouseCode(StringUtils.trim(warehouse.getCode()));
		pickTicketEntity.setWarehouseName(warehouse.getName());
		pickTicketEntity.setOrderCode(wmsqmOmsOrderRequest.getOrderCode());

		// 渠道号码
		pickTicketEntity.setChannelCode(wmsqmOmsOrderRequest.getChannelCode());

		// 单据类型
		pickTicketEntity.setBillType(this.getWmsBillTypeCode(qmPickTicketRequest.getOrderType()));

		// 奇门承运商映射
		WmsCarrierMappingDto carrier = new WmsCarrierMappingDto();
		// Carrier resolution runs in two steps: the Qimen logistics code finds one enabled QM
		// mapping row, and that row's WMS carrier id then finds one enabled KDO row. For example,
		// logistics code X mapping to WMS carrier 7 makes the KDO row for carrier 7 supply the
		// ticket's carrier code.
		carrier.setPlatformQmCarrierId(qmPickTicketRequest.getLogisticsCode());
		carrier.setCancelType("QM");// 奇门
		WmsCarrierMappingEntity wmsCarrier = this.getWmsCarrier(carrier);
		pickTicketEntity.setWmsCarrierCode(wmsCarrier.getWmsCarrierCode());
		pickTicketEntity.setWmsCarrierName(wmsCarrier.getWmsCarrierName());
		// 承运商代码 KDO系统承运商ID
		WmsCarrierMappingDto kdoCarrier = new WmsCarrierMappingDto();
		kdoCarrier.setWmsCarrierId(wmsCarrier.getWmsCarrierId());
		kdoCarrier.setCancelType("KDO");// 快递100
		WmsCarrierMappingEntity wmsCarrierKdos = this.getWmsCarrier(kdoCarrier);
		// The carrier code stored is the KDO row's platformQmCarrierId field, while the WMS
		// carrier code and name come from the QM row.
		pickTicketEntity.setCarrierCode(wmsCarrierKdos.getPlatformQmCarrierId());

		// 收货人
		pickTicketEntity.setShipToName(wmsqmOmsOrderRequest.getShipToName());

		// 订单时间
		try {
			// The parse only checks the format. The raw string is stored, not the parsed date. The
			// parse is lenient and ignores trailing text. Blank dates pass checkDeliveryOrder
			// unchecked; an empty string fails here with a BusinessException, and a null date is
			// skipped, so no order time is set.
			if (wmsqmOmsOrderRequest.getOrderDate() != null) {
				new SimpleDateFormat("yyyy-MM-dd").parse(wmsqmOmsOrderRequest.getOrderDate());
				pickTicketEntity.setOrderTime(wmsqmOmsOrderRequest.getOrderDate());
			}
		} catch (ParseException e) {
			throw new BusinessException("订单日期格式错误yyyy-MM-dd!  订单日期:" + wmsqmOmsOrderRequest.getOrderDate());
		}

		// 来源平台编码
		pickTicketEntity.setSourcePlatformCode(qmPickTicketRequest.getSourcePlatformCode());
		// 来源平台名称
		pickTicketEntity.setSourcePlatformName(qmPickTicketRequest.getSourcePlatformName());
		// 店铺名称
		pickTicketEntity.setShopNick(qmPickTicketRequest.getShopNick());

		QmReceiverInfo receiverInfo = qmPickTicketRequest.getReceiverInfo();
		// 收货人国家
		pickTicketEntity.setCCountry(receiverInfo.getCountryCode());
		// 收货人省份
		pickTicketEntity.setCProvince(receiverInfo.getProvince());
		// 收货人城市
		pickTicketEntity.setCCity(receiverInfo.getCity());
		// 收货区域
		pickTicketEntity.setCArea(receiverInfo.getArea());
		// 收货人详细地址
		pickTicketEntity.setCAddress(receiverInfo.getDetailAddress());
		// 收货人邮编
		pickTicketEntity.setCPostcode(receiverInfo.getZipCode());
		// 收货人名称
		pickTicketEntity.setCContactName(receiverInfo.getName());
		// 移动电话
		pickTicketEntity.setCMobile(receiverInfo.getMobile());
		// 联系电话
		pickTicketEntity.setCTelephone(receiverInfo.getTel());
		// Email
		pickTicketEntity.setCEmail(receiverInfo.getEmail());

		// 判断是否同城
		if (StringUtils.isNotBlank(receiverInfo.getCity()) && StringUtils.isNotBlank(warehouse.getCity())) {
			// The flag is Y only when both cities are non-blank and equal by exact, case-sensitive
			// string comparison; a receiver city that differs only in case or suffix gives N, as
			// does a blank warehouse city.
			if (receiverInfo.getCity().equals(warehouse.getCity())) {
				pickTicketEntity.setBeCity("Y");
			} else {
				pickTicketEntity.setBeCity("N");
			}
		} else {
			pickTicketEntity.setBeCity("N");
		}

		// Marks the ticket's source as QM; newQmOutOrder sets the same value.
		pickTicketEntity.setSourcePanel("QM");
		// 订单备注
		pickTicketEntity.setCRemark(wmsqmOmsOrderRequest.getDescription());

		pickTicketEntity.setFromLogId(new BigDecimal(fromLogId));

		// 单据状态
		pickTicketEntity.setStatus(ENUM_PICK_TICKET_STATUS.OMSPTORDERDOWN.name());
		// Every new ticket starts with these fixed values whatever the input says: status
		// OMSPTORDERDOWN, trail state PTORDERDOWN, flag 0, send state READY, and admin with id 0
		// as creator and last operator.
		pickTicketEntity.setTrailState("PTORDERDOWN");
		pickTicketEntity.setFlag(0);
		// 发送状态
		pickTicketEntity.setSendIsornot("READY");
		pickTicketEntity.setCreator("admin");
		pickTicketEntity.setCreatorId(new BigDecimal(0));
		pickTicketEntity.setLastOperatorId(new BigDecimal(0));
		pickTicketEntity.setLastOperator("admin");

		// 保存主表
		int pickTicketId = wmsPickTicketDao.insertPickTicket(pickTicketEntity);

		// Only a zero return counts as failure; the returned value is otherwise unused, and the
		// detail rows read the header id from pickTicketEntity instead.
		if (pickTicketId == 0) {
			throw new BusinessException("发货单创建失败!");
		}

		// 新增的发货单明细
		List<QmStorOrderLine> details = wmsqmOmsOrderRequest.getDetails();

		// 出库单的商品总数量
        Double shippedQuantity = 0.0;

		// Detail lines come from the OMS message, not the Qimen payload, and createQmItem has
		// already checked them. Any exception in the loop, such as a non-numeric quantity rejected
		// by Double.valueOf, is rethrown as a BusinessException with only the original message;
		// earlier lines have already been passed to insertSelective by then.
		try {
			for (QmStorOrderLine detail : details) {
				WmsPickticketDetailEntity pickTicketDetailEntity = new WmsPickticketDetailEntity();

				pickTicketDetailEntity.setPickTicketId(pickTicketEntity.getId());

				// 发货商品
				pickTicketDetailEntity.setItemCode(detail.getItemCode());

				// 条形码
				pickTicketDetailEntity.setItemBarCode(detail.getBarCode());
				// 商品名称
				pickTicketDetailEntity.setItemName(detail.getItemName());
				// 发货单位
				pickTicketDetailEntity.setPackUnit(detail.getUnit());
				// 应收数量
				pickTicketDetailEntity.setReceivedQuantity(Double.valueOf(detail.getQuantity()));
                // Keeps a running total for the final hand-off; for example, lines with quantities
                // "2" and "3.5" give 5.5. Each line's quantity is also stored as that detail's
                // received quantity.
                shippedQuantity += pickTicketDetailEntity.getReceivedQuantity();

				pickTicketDetailEntity.setCreator("admin");
				pickTicketDetailEntity.setCreatorId(new BigDecimal(0));
				pickTicketDetailEntity.setLastOperatorId(new BigDecimal(0));
				pickTicketDetailEntity.setLastOperator("admin");
				// 保存明细
				wmsPickticketDetailDao.insertSelective(pickTicketDetailEntity);
			}
		} catch (Exception e) {
			throw new BusinessException(e.getMessage());
		}
        // Runs only after the header and all lines are saved, and gets the ticket entity together
        // with the summed quantity.
        deliveryOrderForVtsService.judgeDeliveryOrderForVts(pickTicketEntity, shippedQuantity);

	}

	/**
	 * 校验奇门报文字段
	 * 
	 * @param qmPickTicketRequest
	 */
	public void checkQmOrder(QmPickTicketRequest qmPickTicketRequest) {

		// 出库单号/信息校验
		String errorStartTemp = "()奇门出库单创建接口奇门报文信息验证:";
		// Checking stops at the first blank field, so the exception names only that field. The
		// order is order code, type, warehouse, shop nick and logistics code, then the receiver,
		// then the sender.
		this.judgeEmpty(qmPickTicketRequest.getDeliveryOrderCode(), errorStartTemp + "出库单号为空!");
		this.judgeEmpty(qmPickTicketRequest.getOrderType(), errorStartTemp + "出库单类型为空!");
		this.judgeEmpty(qmPickTicketRequest.getWarehouseCode(), errorStartTemp + "仓库编码为空!");
		this.judgeEmpty(qmPickTicketRequest.getShopNick(), errorStartTemp + "店铺名称为空!");
		this.judgeEmpty(qmPickTicketRequest.getLogisticsCode(), errorStartTemp + "物流公司编码,为空!");


		// 收件人校验
		QmReceiverInfo receiverInfo = qmPickTicketRequest.getReceiverInfo();
		// A null receiverInfo throws NullPointerException inside this call.
		this.checkDeliveryQmReceiverInfo(receiverInfo);

		// 发件人校验
		QmSenderInfo senderInfo = qmPickTicketRequest.getSenderInfo();

		// A null senderInfo throws NullPointerException here. A blank sender field stops the order.
		this.judgeEmpty(senderInfo.getName(), errorStartTemp + "发件人--姓名为空!");
		this.judgeEmpty(senderInfo.getMobile(), errorStartTemp + "发件人--移动电话为空!");
		this.judgeEmpty(senderInfo.getProvince(), errorStartTemp + "发件人--省份为空!");
		this.judgeEmpty(senderInfo.getCity(), errorStartTemp + "发件人--城市为空!");
		this.judgeEmpty(senderInfo.getDetailAddress(), errorStartTemp + "发件人--详细地址为空!");

	}

	// ---------------------以下校验接口:OMS发送接口校验

	/**
	 * 校验OMS推送的报文主表字段是否存在
	 * 
	 * @param wmsqmOmsOrderRequest
	 */
	public void checkDeliveryOrder(WmsQmOmsOrderRequest wmsqmOmsOrderRequest) {
		// 出库单号/信息校验
		String errorStart = "()奇门出库单创建接口OMS报文信息验证:";
		// Carrier and order code are checked before the database lookup, so the duplicate query
		// never runs with a blank order code.
		this.judgeEmpty(wmsqmOmsOrderRequest.getCarrier(), errorStart + "承运商信息不能为空！");
		this.judgeEmpty(wmsqmOmsOrderRequest.getOrderCode(), errorStart + "客户订单号为空");
		// 根据订单编号查询
		List<WmsPickTicketEntity> pickTickets = wmsPickTicketDao.selectPickTicketListByOrderCode(
				wmsqmOmsOrderRequest.getOrderCode(), 0, 100);
		// Any existing pick ticket with this order code rejects the request; only whether the
		// result list is empty matters.
		if (pickTickets.size() > 0) {
			throw new BusinessException("该客户订单号已经存在：" + wmsqmOmsOrderRequest.getOrderCode());
		}
		this.judgeEmpty(wmsqmOmsOrderRequest.getCompanyCode(), errorStart + "货主编码为空");
		this.judgeEmpty(wmsqmOmsOrderRequest.getCompanyName(), errorStart + "货主名称为空");
		this.judgeEmpty(wmsqmOmsOrderRequest.getShipToName(), errorStart + "收货人为空");
		this.judgeEmpty(wmsqmOmsOrderRequest.getPriority(), errorStart + "优先级为空");
		this.judgeEmpty(wmsqmOmsOrderRequest.getAddress(), errorStart + "收货地址为空");

		// The order date is optional here: a blank date skips the check, otherwise it must parse
		// with the DateUtils formatter. Both builders later parse it again with yyyy-MM-dd.
		if (StringUtils.isNotBlank(wmsqmOmsOrderRequest.getOrderDate())) {
			try {
				DateUtils.getDateNotFormat().parse(wmsqmOmsOrderRequest.getOrderDate());
			} catch (ParseException e) {
				throw new BusinessException(errorStart + "订单日期格式错误yyyy-MM-dd!  订单日期:"
						+ wmsqmOmsOrderRequest.getOrderDate());
			}
		}

		this.judgeEmpty(wmsqmOmsOrderRequest.getWarehouseCode(), errorStart + "仓库编码为空");
		this.judgeEmpty(wmsqmOmsOrderRequest.getWarehouseName(), errorStart + "仓库名称为空");
		this.judgeEmpty(wmsqmOmsOrderRequest.getChannelCode(), errorStart + "渠道号码为空");

		List<QmStorOrderLine> details = wmsqmOmsOrderRequest.getDetails();

		// Item lines are checked last; a null or empty list, or any line with a blank field,
		// rejects the message.
		this.createQmItem(details);
	}

	/**
	 * 奇门创建出库单接口
	 */
	@Override
	public JSONObject createQmPickTicketOutOrder(JSONObject jsonObject, int fromLogId) {

		this.logger.info("==========奇门接口---出货单创建接口===========");

		JSONObject response = null;
		WmsQmOmsOrderRequest wmsqmOmsOrderRequest = null;
		QmOutOrderRequest qmOutOrderRequest = null;

		// ========解析报文==========
		try {
			// Same binding as in createQmPickTicketOrder, except that this path does not log the
			// raw message first.
			wmsqmOmsOrderRequest = JSON.parseObject(jsonObject.toJSONString(), WmsQmOmsOrderRequest.class);
		} catch (Exception e1) {
			throw new BusinessException("解析json报文出错!" + e1.getMessage());
		}

		// ======校验OMS报文=========
		checkDeliveryOrder(wmsqmOmsOrderRequest);

		// =======解析奇门json报文======
		try {
			String qmRequest1 = wmsqmOmsOrderRequest.getQmRequest();
			JSONObject qmRequest = JSONObject.parseObject(qmRequest1);
			// Here deliveryOrder is bound to QmOutOrderRequest; as in the other path, the OMS
			// checks have already rejected duplicate order codes.
			JSONObject deliveryOrders = JSONObject.parseObject(qmRequest.getString("deliveryOrder"));
			qmOutOrderRequest = JSON.parseObject(deliveryOrders.toJSONString(), QmOutOrderRequest.class);
		} catch (Exception e) {
			throw new BusinessException("(WMS_STOCK_IN_ORDER_NOTIFY)出库单接口解析奇门报文解析JSON报文出错!" + e.getMessage());
		}

		// =====校验奇门报文========
		checkDeliveryQmOutOrder(qmOutOrderRequest);

		// ======创建订单======
		newQmOutOrder(wmsqmOmsOrderRequest, qmOutOrderRequest, fromLogId);

		// 返回报文
		response = new JSONObject();
		response.put("orderCode", wmsqmOmsOrderRequest.getOrderCode());
		response.put("companyCode", wmsqmOmsOrderRequest.getCompanyCode());
		// Unlike createQmPickTicketOrder, the reply's billType is the Qimen orderType as received,
		// before any mapping to a WMS bill type.
		response.put("billType", qmOutOrderRequest.getOrderType());
		return response;
	}

	/**
	 * 创建奇门出库单数据
	 * 
	 * @param wmsqmOmsOrderRequest
	 * @param qmOutOrderRequest
	 * @param fromLogId
	 */
	public void newQmOutOrder(WmsQmOmsOrderRequest wmsqmOmsOrderRequest, QmOutOrderRequest qmOutOrderRequest,
			int fromLogId) {

		// 出库单主表
		WmsPickTicketEntity pickTicketEntity = new WmsPickTicketEntity();

		// 货主
		WmsOrganizationEntity wmsOrganization = this.getWmsOrganizationByCode(wmsqmOmsOrderRequest.getCompanyCode());
		pickTicketEntity.setCompanyCode(StringUtils.trim(wmsOrganization.getCode()));
		pickTicketEntity.setCompanyName(wmsOrganization.getName());

		// 仓库
		UumsWarehouseEntity warehouse = this.getWmsWareHouseByCode(wmsqmOmsOrderRequest.getWarehouseCode());
		pickTicketEntity.setWarehouseCode(StringUtils.trim(warehouse.getCode()));
		pickTicketEntity.setWarehouseName(warehouse.getName());
		pickTicketEntity.setOrderCode(wmsqmOmsOrderRequest.getOrderCode());

		// 渠道号码
		pickTicketEntity.setChannelCode(wmsqmOmsOrderRequest.getChannelCode());

		// 单据类型
		pickTicketEntity.setBillType(this.getWmsBillTypeCode(qmOutOrderRequest.getOrderType()));

		// 奇门承运商映射
		WmsCarrierMappingDto carrier = new WmsCarrierMappingDto();
		// Carrier resolution matches newQmOrder, a QM lookup by logistics code followed by a KDO
		// lookup by WMS carrier id. checkDeliveryQmOutOrder does not check the logistics code, so
		// a blank one goes straight into the QM lookup.
		carrier.setPlatformQmCarrierId(qmOutOrderRequest.getLogisticsCode());
		carrier.setCancelType("QM");// 奇门
		WmsCarrierMappingEntity wmsCarrier = this.getWmsCarrier(carrier);
		pickTicketEntity.setWmsCarrierCode(wmsCarrier.getWmsCarrierCode());
		pickTicketEntity.setWmsCarrierName(wmsCarrier.getWmsCarrierName());
		// 承运商代码 KDO系统承运商ID
		WmsCarrierMappingDto kdoCarrier = new WmsCarrierMappingDto();
		kdoCarrier.setWmsCarrierId(wmsCarrier.getWmsCarrierId());
		kdoCarrier.setCancelType("KDO");// 快递100
		WmsCarrierMappingEntity wmsCarrierKdos = this.getWmsCarrier(kdoCarrier);
		pickTicketEntity.setCarrierCode(wmsCarrierKdos.getPlatformQmCarrierId());

		// 收货人
		pickTicketEntity.setShipToName(wmsqmOmsOrderRequest.getShipToName());

		// 订单时间
		try {
			// Date handling matches newQmOrder but uses a different error text; source platform
			// and shop nick are not set on this path.
			if (wmsqmOmsOrderRequest.getOrderDate() != null) {
				new SimpleDateFormat("yyyy-MM-dd").parse(wmsqmOmsOrderRequest.getOrderDate());
				pickTicketEntity.setOrderTime(wmsqmOmsOrderRequest.getOrderDate());
			}
		} catch (ParseException e) {
			throw new BusinessException("订单日期格式化错误:yyyy-MM-dd " + wmsqmOmsOrderRequest.getOrderDate());
		}

		// A null receiver has already thrown inside checkDeliveryQmReceiverInfo, so these reads
		// can assume it is present.
		QmReceiverInfo receiverInfo = qmOutOrderRequest.getReceiverInfo();
		// 收货人国家
		pickTicketEntity.setCCountry(receiverInfo.getCountryCode());
		// 收货人省份
		pickTicketEntity.setCProvince(receiverInfo.getProvince());
		// 收货人城市
		pickTicketEntity.setCCity(receiverInfo.getCity());
		// 收货区域
		pickTicketEntity.setCArea(receiverInfo.getArea());
		// 收货人详细地址
		pickTicketEntity.setCAddress(receiverInfo.getDetailAddress());
		// 收货人邮编
		pickTicketEntity.setCPostcode(receiverInfo.getZipCode());
		// 收货人名称
		pickTicketEntity.setCContactName(receiverInfo.getName());
		// 移动电话
		pickTicketEntity.setCMobile(receiverInfo.getMobile());
		// 联系电话
		pickTicketEntity.setCTelephone(receiverInfo.getTel());
		// Email
		pickTicketEntity.setCEmail(receiverInfo.getEmail());

		// 判断是否同城
		if (StringUtils.isNotBlank(receiverInfo.getCity()) && StringUtils.isNotBlank(warehouse.getCity())) {
			if (receiverInfo.getCity().equals(warehouse.getCity())) {
				pickTicketEntity.setBeCity("Y");
			} else {
				pickTicketEntity.setBeCity("N");
			}
		} else {
			pickTicketEntity.setBeCity("N");
		}

		pickTicketEntity.setSourcePanel("QM");
		// 订单备注
		pickTicketEntity.setCRemark(wmsqmOmsOrderRequest.getDescription());

		pickTicketEntity.setFromLogId(new BigDecimal(fromLogId));
		// 单据状态
		pickTicketEntity.setStatus(ENUM_PICK_TICKET_STATUS.OMSPTORDERDOWN.name());
		// Initial state values are the same as in newQmOrder.
		pickTicketEntity.setTrailState("PTORDERDOWN");
		pickTicketEntity.setFlag(0);
		// 发送状态
		pickTicketEntity.setSendIsornot("READY");
		pickTicketEntity.setCreator("admin");
		pickTicketEntity.setCreatorId(new BigDecimal(0));
		pickTicketEntity.setLastOperatorId(new BigDecimal(0));
		pickTicketEntity.setLastOperator("admin");

		// 保存主表
		int pickTicketId = wmsPickTicketDao.insertPickTicket(pickTicketEntity);

		if (pickTicketId == 0) {
			throw new BusinessException("发货单创建失败!");
		}

		// 新增的发货单明细
		List<QmStorOrderLine> details = wmsqmOmsOrderRequest.getDetails();

        // 出库单的商品总数量
        Double shippedQuantity = 0.0;

		// Same detail loop as newQmOrder: lines come from the OMS message, quantities are summed
		// for the hand-off, and failures are rewrapped.
		try {
			for (QmStorOrderLine detail : details) {
				WmsPickticketDetailEntity pickTicketDetailEntity = new WmsPickticketDetailEntity();

				pickTicketDetailEntity.setPickTicketId(pickTicketEntity.getId());

				// 发货商品
				pickTicketDetailEntity.setItemCode(detail.getItemCode());

				// 条形码
				pickTicketDetailEntity.setItemBarCode(detail.getBarCode());
				// 商品名称
				pickTicketDetailEntity.setItemName(detail.getItemName());
				// 发货单位
				pickTicketDetailEntity.setPackUnit(detail.getUnit());
				// 应收数量
				pickTicketDetailEntity.setReceivedQuantity(Double.valueOf(detail.getQuantity()));
                shippedQuantity += pickTicketDetailEntity.getReceivedQuantity();

				pickTicketDetailEntity.setCreator("admin");
				pickTicketDetailEntity.setCreatorId(new BigDecimal(0));
				pickTicketDetailEntity.setLastOperatorId(new BigDecimal(0));
				pickTicketDetailEntity.setLastOperator("admin");
				// 保存明细
				wmsPickticketDetailDao.insertSelective(pickTicketDetailEntity);
			}
		} catch (Exception e) {
			throw new BusinessException(e.getMessage());
		}

        deliveryOrderForVtsService.judgeDeliveryOrderForVts(pickTicketEntity, shippedQuantity);
    }

	/**
	 * 校验创建出库单奇门报文字段
	 * 
	 * @param qmOutOrderRequest
	 */
	public void checkDeliveryQmOutOrder(QmOutOrderRequest qmOutOrderRequest) {

		// 出库单号/信息校验
		String errorStartTemp = "奇门出库单创建接口奇门报文信息验证:";
		// Lighter than checkQmOrder: it has no shop nick, logistics code or sender checks, but the
		// receiver fields are still required.
		this.judgeEmpty(qmOutOrderRequest.getDeliveryOrderCode(), errorStartTemp + "出库单号为空!");
		this.judgeEmpty(qmOutOrderRequest.getOrderType(), errorStartTemp + "出库单类型为空!");
		this.judgeEmpty(qmOutOrderRequest.getWarehouseCode(), errorStartTemp + "仓库编码为空!");

		// 收件人校验
		QmReceiverInfo receiverInfo = qmOutOrderRequest.getReceiverInfo();
		this.checkDeliveryQmReceiverInfo(receiverInfo);

	}

	/**
	 * 校验奇门接口收货人字段
	 * 
	 * @param qmReceiverInfo
	 */
	public void checkDeliveryQmReceiverInfo(QmReceiverInfo qmReceiverInfo) {

		// 收件人校验
		String errorStartTemp = "奇门接口收货人字段验证:";
		// Shared by both Qimen checks; country, area, zip code, telephone and email are not
		// checked and may be blank.
		this.judgeEmpty(qmReceiverInfo.getName(), errorStartTemp + "收件人--姓名为空!");
		this.judgeEmpty(qmReceiverInfo.getMobile(), errorStartTemp + "收件人--移动电话为空!");
		this.judgeEmpty(qmReceiverInfo.getProvince(), errorStartTemp + "收件人--省份为空!");
		this.judgeEmpty(qmReceiverInfo.getCity(), errorStartTemp + "收件人--城市为空!");
		this.judgeEmpty(qmReceiverInfo.getDetailAddress(), errorStartTemp + "收件人--详细地址为空!");

	}

	/**
	 * 校验奇门报文商品明细字段(出库单详情),明细为空时报错
	 * 
	 * @param details
	 */
	public void createQmItem(List<QmStorOrderLine> details) {
		String errorStart = "奇门SKU明细校验";
		// A null or empty detail list throws here and stops the request before anything is
		// written.
		if (null == details || details.size() == 0) {
			throw new BusinessException(errorStart + "奇门OMS出库单明细实体详细信息为空!");
		}

		// Messages number lines from 1, so index 2 is reported as 第3条明细. Quantity is only checked
		// for blankness, so a non-numeric value passes here and fails later in Double.valueOf.
		for (int i = 0; i < details.size(); i++) {

			QmStorOrderLine storOrderLine = details.get(i);
			String errorStartTemp = "()出库单接口奇门出库单明细校验:第" + (i + 1) + "条明细";
			this.judgeEmpty(storOrderLine.getItemCode(), errorStartTemp + "货品编码为空!");
			this.judgeEmpty(storOrderLine.getItemName(), errorStartTemp + "货品名称为空!");
			this.judgeEmpty(storOrderLine.getBarCode(), errorStartTemp + "货品条码为空!");
			this.judgeEmpty(storOrderLine.getUnit(), errorStartTemp + "包装单位为空!");
			this.judgeEmpty(storOrderLine.getQuantity(), errorStartTemp + "包装数量为空!");

		}

	}

	/**
	 * 非空验证,为空时记录日志并抛出异常
	 * 
	 * @param name
	 * @param errorStart
	 */
	public void judgeEmpty(String name, String errorStart) {
		// A blank value is logged and stops the order with the message.
		if (StringUtil.isBlank(name)) {
			this.logger.info("校验报错:" + errorStart);
			throw new BusinessException(errorStart);
		}
	}

	// 以下为查询接口
	/**
	 * 获取WMS中仓库编码对应的DPAP的仓库
	 * 
	 * @param code
	 * @return
	 */
	private UumsWarehouseEntity getWmsWareHouseByCode(String code) {
		// Looks the warehouse up by code alone and needs exactly one row: none means an unknown
		// code and more than one means the code is held twice, and either case throws.
		UumsWarehouseEntity warehouse = new UumsWarehouseEntity();
		warehouse.setCode(code);
		List<UumsWarehouseEntity> warehouses = uumsWarehouseDao.selectByPrimaryKey(warehouse, 100, 0);
		if (warehouses.size() < 1) {
			throw new BusinessException("仓库不存在:" + code);
		}
		if (warehouses.size() > 1) {
			throw new BusinessException("仓库在系统中维护了多条,仓库编码: " + code);
		}
		return warehouses.get(0);
	}

	/**
	 * 获取wms的货主
	 * 
	 * @param code
	 * @return
	 */
	private WmsOrganizationEntity getWmsOrganizationByCode(String code) {
		// Applies the same exactly-one rule as the warehouse lookup, this time to the owner code.
		WmsOrganizationEntity organizationEntity = new WmsOrganizationEntity();
		organizationEntity.setCode(code);
		List<WmsOrganizationEntity> organization = wmsOrganizationDao.selectByPrimaryKey(organizationEntity, 100, 0);
		if (organization.size() < 1) {
			throw new BusinessException("货主不存在:" + code);
		}
		if (organization.size() > 1) {
			throw new BusinessException("货主在系统中维护了多条,货主编码: " + code);
		}
		return organization.get(0);
	}

	/**
	 * 获取启用的承运商映射关系
	 * 
	 * @param wmsCarrier
	 * @return
	 */
	private WmsCarrierMappingEntity getWmsCarrier(WmsCarrierMappingDto wmsCarrier) {
		// Sets status ENABLED on the caller's DTO before querying, so disabled mappings are never
		// matched and the DTO passed in is changed.
		wmsCarrier.setStatus("ENABLED");
		List<WmsCarrierMappingEntity> carrier = wmsCarrierMappingDao.selectList(wmsCarrier, 0, 100);
		// The error text depends on cancelType: KDO reports the WMS carrier id, QM the Qimen
		// carrier id, and any other type both.
		if (carrier.size() < 1) {
			// 快递100维护承运商代码
			if ("KDO".equals(wmsCarrier.getCancelType())) {
				throw new BusinessException("快递100-承运商映射关系不存在: " + wmsCarrier.getWmsCarrierId());
			} else if ("QM".equals(wmsCarrier.getCancelType())) {// 奇门
				throw new BusinessException("奇门-承运商映射关系不存在: " + wmsCarrier.getPlatformQmCarrierId());
			} else {
				throw new BusinessException("承运商映射关系缺失：" + wmsCarrier.getPlatformQmCarrierId() + ","
						+ wmsCarrier.getWmsCarrierId());
			}
		}
		if (carrier.size() > 1) {
			// 快递100维护承运商代码
			if ("KDO".equals(wmsCarrier.getCancelType())) {
				throw new BusinessException("快递100-承运商映射关系在系统中维护了多条,WMS承运商名称: "
						+ wmsCarrier.getWmsCarrierId());
			} else if ("QM".equals(wmsCarrier.getCancelType())) {// 奇门
				throw new BusinessException("奇门-承运商映射关系在系统中维护了多条,渠道承运商编码: "
						+ wmsCarrier.getPlatformQmCarrierId());
			} else {
				throw new BusinessException("承运商映射关系在系统中维护了多条：" + wmsCarrier.getPlatformQmCarrierId() + ","
						+ wmsCarrier.getWmsCarrierId());
			}
		}
		return carrier.get(0);
	}

	/**
	 * 获取wms中的单据类型代码
	 * 
	 * @param omsCode
	 * @return
	 */
	public String getWmsBillTypeCode(String omsCode) {
		// Falls back to QTCK whenever the mapping is missing or held more than once; both cases
		// are only logged, never thrown. For example, one SHIP/OMS row for the code yields its
		// wmsCode, while two rows yield QTCK.
		String billtype = "QTCK";
		WmsBillTypeMappingEntity mapping = new WmsBillTypeMappingEntity();
		mapping.setPlatformCode(omsCode);
		//出库标志
		mapping.setBillType("SHIP");
		mapping.setChanelType("OMS");
		List<WmsBillTypeMappingEntity> mappings = wmsBillTypeMappingDao.selectBillTypeMappingByEntity(mapping);
		if (mappings.size() < 1) {
			// 单据类型映射关系未维护,OMS单据类型编码
			this.logger.info("单据类型映射关系未维护,OMS单据类型编码: " + omsCode);
		} else if (mappings.size() > 1) {
			// 单据类型映射关系在系统中维护了多条
			this.logger.info("单据类型映射关系在系统中维护了多条,OMS单据类型编码: " + omsCode);
		} else {
			billtype = mappings.get(0).getWmsCode();
		}
		return billtype;
	}
}
