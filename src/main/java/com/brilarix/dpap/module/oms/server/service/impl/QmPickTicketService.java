/*
 * Turns Qimen delivery-order and outbound-order messages, carried inside an OMS envelope, into one
 * pick-ticket header row plus one detail row per envelope line. Each public create method parses
 * the envelope into WmsQmOmsOrderRequest and runs checkDeliveryOrder, which includes a duplicate
 * order-code lookup and per-line checks. It then parses the deliveryOrder object inside the
 * envelope's qmRequest text into the Qimen request type and validates that too. Saving resolves
 * owner, warehouse, bill type and carrier through lookup helpers; all of them demand exactly one
 * match except the bill-type lookup, which falls back to a default. Rule failures surface as
 * BusinessException, so no row is written unless both validation passes succeed, and after the
 * inserts the ticket and its summed quantity go to the VTS check.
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
import com.brilarix.dpap.module.oms.server.service.IQmPickTicketService;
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
 * <p>
 * Description: [奇门发货单、出库单接口服务]
 * </p>
 */
@Service
public class QmPickTicketService implements IQmPickTicketService {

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

	// VTS检测接口
	@Autowired
	private IDeliveryOrderForVtsService deliveryOrderForVtsService;

	/**
	 * 奇门发货单处理:解析、校验并保存发货单
	 */
	@Override
	public JSONObject createQmPickTicketOrder(JSONObject jsonObject, int fromLogId) {

		logger.info(this.getClass().getName() + ": 奇门下发发货单处理--start");
		QmPickTicketRequest qmPickTicketRequest = null;
		WmsQmOmsOrderRequest wmsqmOmsOrderRequest = null;
		try {
			// 获取OMS对象
			logger.info(jsonObject.toJSONString());
			// The whole incoming object is re-serialized and bound to the envelope type; any
			// binding failure is rethrown as a BusinessException carrying the parser's message.
			wmsqmOmsOrderRequest = JSON.parseObject(jsonObject.toJSONString(),WmsQmOmsOrderRequest.class);
		} catch (Exception e) {
			throw new BusinessException("解析json报文出错!" + e.getMessage());
		}

		// 校验发货单--OMS
		checkDeliveryOrder(wmsqmOmsOrderRequest);

		// The Qimen payload is a JSON string inside the envelope, so it is parsed twice: first the
		// qmRequest text, then its deliveryOrder member. Any exception in this chain is reported
		// as a parse error.
		try {
			// 解析内容成Json
			String qmRequestText = wmsqmOmsOrderRequest.getQmRequest();
			JSONObject qmRequest = JSONObject.parseObject(qmRequestText);

			JSONObject deliveryOrders = JSONObject.parseObject(qmRequest.getString("deliveryOrder"));
			qmPickTicketRequest = JSON.parseObject(deliveryOrders.toJSONString(),QmPickTicketRequest.class);
		} catch (Exception e) {
			throw new BusinessException("(WMS_STOCK_IN_ORDER_NOTIFY)奇门发货单接口解析奇门报文解析JSON报文出错!" + e.getMessage());
		}

		// 校验发货单--奇门
		checkQmOrder(qmPickTicketRequest);

		// 保存操作,正式订单生成
		newQmOrder(wmsqmOmsOrderRequest, qmPickTicketRequest, fromLogId);

		// 返回值处理:成功
		JSONObject responses = new JSONObject();
		// The returned billType is the envelope's own value, not the WMS code that newQmOrder
		// stored through getWmsBillTypeCode.
		responses.put("orderCode", wmsqmOmsOrderRequest.getOrderCode());
		responses.put("companyCode", wmsqmOmsOrderRequest.getCompanyCode());
		responses.put("billType", wmsqmOmsOrderRequest.getBillType());

		return responses;
	}

	/**
	 * 新增发货单
	 */
	public void newQmOrder(WmsQmOmsOrderRequest wmsqmOmsOrderRequest, QmPickTicketRequest qmPickTicketRequest, int fromLogId) {

		// 0.主表生成
		WmsPickTicketEntity pickTicketEntity = new WmsPickTicketEntity();

		// 1.货主编码,转换
		WmsOrganizationEntity wmsOrganization = getWmsOrganizationByCode(wmsqmOmsOrderRequest.getCompanyCode());
		// Owner code and name come from the single organization row found for the envelope's
		// companyCode; the stored code is trimmed, while the name is copied as returned.
		pickTicketEntity.setCompanyCode(StringUtils.trim(wmsOrganization.getCode()));

		// 2.货主名称,转换
		pickTicketEntity.setCompanyName(wmsOrganization.getName());

		// 3.仓库编码,根据系统中的码表配置进行处理
		UumsWarehouseEntity warehouse = getWmsWareHouseByCode(qmPickTicketRequest.getWarehouseCode());
		// The warehouse here is looked up by the Qimen request's warehouseCode, whereas
		// newQmOutOrder uses the envelope's warehouseCode; the same row later supplies the city
		// for the same-city flag.
		pickTicketEntity.setWarehouseCode(StringUtils.trim(warehouse.getCode()));

		// 4.仓库名称,系统中的处理一一对应
		pickTicketEntity.setWarehouseName(warehouse.getName());

		// 5.客户订单号,保持一致
		pickTicketEntity.setOrderCode(wmsqmOmsOrderRequest.getOrderCode());

		// 6.渠道号
		pickTicketEntity.setChannelCode(wmsqmOmsOrderRequest.getChannelCode());

		// 7.单据类型:OMS--单据类型转WMS,根据码表进行处理(非唯一)
		pickTicketEntity.setBillType(getWmsBillTypeCode(qmPickTicketRequest.getOrderType()));

		// 9.WMS承运商名称:承运商映射关系,根据映射关系码表进行处理
		WmsCarrierMappingDto carrier = new WmsCarrierMappingDto();
		// This takes two mapping lookups. First, the QM mapping keyed by the Qimen logistics code
		// yields the WMS carrier. Second, that carrier's id selects the KDO mapping, whose
		// platformQmCarrierId becomes the ticket's carrierCode. For example, logistics code X maps
		// to WMS carrier 7, and carrier 7's KDO row supplies the stored code.
		carrier.setPlatformQmCarrierId(qmPickTicketRequest.getLogisticsCode());
		carrier.setCancelType("QM");
		WmsCarrierMappingEntity wmsCarrier = getWmsCarrier(carrier);
		pickTicketEntity.setWmsCarrierCode(wmsCarrier.getWmsCarrierCode());
		pickTicketEntity.setWmsCarrierName(wmsCarrier.getWmsCarrierName());

		// 10.承运商:承运商映射关系,根据映射关系码表进行处理,只能是100--目前的处理是:单据 【承运商映射关系】,
		// 查询出来的记录必须【只能有一条】快递100的Code：
		WmsCarrierMappingDto kdoCarrier = new WmsCarrierMappingDto();

		kdoCarrier.setWmsCarrierId(wmsCarrier.getWmsCarrierId());
		kdoCarrier.setCancelType("KDO");
		
		// getWmsCarrier throws unless exactly one enabled KDO row exists for this WMS carrier id,
		// so a carrier without a KDO mapping stops the order here.
		WmsCarrierMappingEntity wmsCarrierKdos = getWmsCarrier(kdoCarrier);
		pickTicketEntity.setCarrierCode(wmsCarrierKdos.getPlatformQmCarrierId()); 

		// 11.OMS的订单类型:收货人名称
		pickTicketEntity.setShipToName(wmsqmOmsOrderRequest.getShipToName());

		// 12.订单时间
		SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd");// 注意月份是MM
		// The parse only validates the value; the raw string is stored unchanged, and a blank date
		// skips validation and is stored as it came. DateFormat.parse(String) needs only the
		// leading text to match the pattern.
		try {
			if (StringUtils.isNotBlank(wmsqmOmsOrderRequest.getOrderDate())) {
				sim.parse(wmsqmOmsOrderRequest.getOrderDate());
			}
			pickTicketEntity.setOrderTime(wmsqmOmsOrderRequest.getOrderDate());
		} catch (ParseException e) {
			throw new BusinessException("订单日期格式错误yyyy-MM-dd!  订单日期:" + wmsqmOmsOrderRequest.getOrderDate());
		}

		// 13.来源平台CODE
		pickTicketEntity.setSourcePlatformCode(qmPickTicketRequest.getSourcePlatformCode());

		// 14.来源平台名称
		pickTicketEntity.setSourcePlatformName(qmPickTicketRequest.getSourcePlatformName());

		// 15.店铺昵称
		pickTicketEntity.setShopNick(qmPickTicketRequest.getShopNick());

		// 收货人信息
		QmReceiverInfo receiverInfo = qmPickTicketRequest.getReceiverInfo();

		// 国家代码
		pickTicketEntity.setCCountry(receiverInfo.getCountryCode());

		// 省份
		pickTicketEntity.setCProvince(receiverInfo.getProvince());

		// 地市
		pickTicketEntity.setCCity(receiverInfo.getCity());

		// 区县
		pickTicketEntity.setCArea(receiverInfo.getArea());

		// 收货人地址
		pickTicketEntity.setCAddress(receiverInfo.getDetailAddress());

		// 邮编
		pickTicketEntity.setCPostcode(receiverInfo.getZipCode());

		// 联系人
		pickTicketEntity.setCContactName(receiverInfo.getName());

		// 手机
		pickTicketEntity.setCMobile(receiverInfo.getMobile());

		// 电话
		pickTicketEntity.setCTelephone(receiverInfo.getTel());

		// 邮箱
		pickTicketEntity.setCEmail(receiverInfo.getEmail());

		// 16.是否同城:
		// 收货人信息的地址里面的【城市】和仓库信息里面的【城市】做对比：
		if(StringUtils.isNotBlank(receiverInfo.getCity()) && StringUtils.isNotBlank(warehouse.getCity()) && receiverInfo.getCity().equals(warehouse.getCity())){
			// Y only when both cities are non-blank and match exactly with equals, so differences
			// in case or spacing give N.
			pickTicketEntity.setBeCity("Y");
		}else{
			pickTicketEntity.setBeCity("N");
		}
		// 来源面板：
		pickTicketEntity.setSourcePanel("QM");
		
		// 17.备注
		pickTicketEntity.setCRemark(wmsqmOmsOrderRequest.getDescription());
		
		// Keeps the caller's log id on the ticket as a BigDecimal.
		pickTicketEntity.setFromLogId(new BigDecimal(fromLogId));

		// 20.状态:TODO
		pickTicketEntity.setStatus(ENUM_PICK_TICKET_STATUS.OMSPTORDERDOWN.name());// 下发
		// The header starts in the OMS-down status with flag 0 and send state READY; these are the
		// values the VTS check receives.
		pickTicketEntity.setTrailState("PTORDERDOWN");// 跟踪状态

		// 21.状态:TODO,初始化
		pickTicketEntity.setFlag(0);
		// 22.状态:TODO,初始化
		pickTicketEntity.setSendIsornot("READY");

		// Header and detail rows are both attributed to the fixed user admin with id 0.
		pickTicketEntity.setCreator("admin");
		pickTicketEntity.setCreatorId(new BigDecimal(0)); // 初始值为0
		pickTicketEntity.setLastOperatorId(new BigDecimal(0)); // 初始值为0
		pickTicketEntity.setLastOperator("admin");

		// Only a return of 0 is treated as failure. The detail rows below read their parent id
		// from pickTicketEntity.getId() after this call, not from the returned value.
		int pickTicketId = wmsPickTicketDao.insertPickTicket(pickTicketEntity);
		if (pickTicketId == 0) {
			throw new BusinessException("发货单创建失败!");
		}

		// 处理明细
		List<QmStorOrderLine> details = wmsqmOmsOrderRequest.getDetails();
		WmsPickticketDetailEntity pickTicketDetailEntity;// 定义变量
		// Running total of line quantities passed to the VTS check; for example, lines "2" and
		// "3.5" give 5.5.
		Double shippedQuantity = Double.valueOf("0");
		try {
			// The header is inserted before this loop, so a failing line is raised after that
			// insert has run.
			for (QmStorOrderLine detail : details) {
				pickTicketDetailEntity = new WmsPickticketDetailEntity();

				// 主表ID
				pickTicketDetailEntity.setPickTicketId(pickTicketEntity.getId());

				// 货品编码
				pickTicketDetailEntity.setItemCode(detail.getItemCode());

				// 货品条码
				pickTicketDetailEntity.setItemBarCode(detail.getBarCode());

				// 货品名称
				pickTicketDetailEntity.setItemName(detail.getItemName());

				// 转换后的包装单位
				pickTicketDetailEntity.setPackUnit(detail.getUnit());

				// 接收数量:接收参数是String类型，需要转换下类型
				pickTicketDetailEntity.setReceivedQuantity(Double.valueOf(detail.getQuantity()));

				// 发货数量:累加接收数量
				shippedQuantity = shippedQuantity + pickTicketDetailEntity.getReceivedQuantity();

				pickTicketDetailEntity.setCreator("admin");
				pickTicketDetailEntity.setCreatorId(new BigDecimal(0)); // 初始值为0
				pickTicketDetailEntity.setLastOperatorId(new BigDecimal(0)); // 初始值为0
				pickTicketDetailEntity.setLastOperator("admin");

				// 保存数据
				wmsPickticketDetailDao.insertSelective(pickTicketDetailEntity);
			}
		} catch (Exception e) {
			// Any exception from a line, including a non-numeric quantity from Double.valueOf or a
			// DAO error, is rethrown as a BusinessException with only the original message.
			throw new BusinessException(e.getMessage());
		}

		//23.保存后--检测--VTS对应的还是VTS下发状态
		deliveryOrderForVtsService.judgeDeliveryOrderForVts(pickTicketEntity,shippedQuantity);

	}

	/**
	 * 校验　奇门发货单信息
	 */
	public void checkQmOrder(QmPickTicketRequest qmPickTicketRequest) {
		// A blank Qimen field stops the order with its message.
		String errorStartTemp = "()奇门出库单创建接口奇门报文信息验证:";

		// 1.出库单号,不能为空,TODO.是否需要校验位数?
		judgeEmpty(qmPickTicketRequest.getDeliveryOrderCode(), errorStartTemp + "出库单号为空!");
		// 2.出库单类型,不能为空
		judgeEmpty(qmPickTicketRequest.getOrderType(), errorStartTemp + "出库单类型为空!");

		// 3.仓库编码,不能为空
		judgeEmpty(qmPickTicketRequest.getWarehouseCode(), errorStartTemp + "仓库编码为空!");

		// 4.店铺名称,不能为空
		judgeEmpty(qmPickTicketRequest.getShopNick(), errorStartTemp + "店铺名称为空!");

		// 5.物流公司编码,不能为空
		judgeEmpty(qmPickTicketRequest.getLogisticsCode(), errorStartTemp + "物流公司编码,为空!");

		// 8.收件人--不能为空
		// (bean = qmPickTicketRequest,字段receiverInfo)
		QmReceiverInfo receiverInfo = qmPickTicketRequest.getReceiverInfo();

		// 调用--收货人--字段校验
		checkDeliveryQmReceiverInfo(receiverInfo);

		// 9.发件人--不能为空
		// (bean = qmPickTicketRequest,字段senderInfo)
		// 9.1:姓名,不能为空
		// 9.2:移动电话,不能为空
		// 9.3:省,不能为空
		// 9.4:市,不能为空
		// 9.5:详细地址,不能为空
		QmSenderInfo senderInfo = qmPickTicketRequest.getSenderInfo();
		// Sender fields are required only for delivery orders; the outbound-order check does not
		// look at senderInfo.
		judgeEmpty(senderInfo.getName(), errorStartTemp + "发件人--姓名为空!");
		judgeEmpty(senderInfo.getMobile(), errorStartTemp + "发件人--移动电话为空!");
		judgeEmpty(senderInfo.getProvince(), errorStartTemp + "发件人--省份为空!");
		judgeEmpty(senderInfo.getCity(), errorStartTemp + "发件人--城市为空!");
		judgeEmpty(senderInfo.getDetailAddress(), errorStartTemp + "发件人--详细地址为空!");

	}

	/**
	 * 校验　OMS发货单信息
	 */
	public void checkDeliveryOrder(WmsQmOmsOrderRequest wmsqmOmsOrderRequest) {
		// Checks run in order and the first failure throws, so a duplicate order code is reported
		// even when later fields are blank.
		String errorStart = "()奇门出库单创建接口OMS报文信息验证:";

		// 1.非空判断1.承运商信息,不能为空
		judgeEmpty(wmsqmOmsOrderRequest.getCarrier(), errorStart + "承运商信息不能为空！");

		// 2.非空判断2.客户订单号：不能为空，该值唯一
		judgeEmpty(wmsqmOmsOrderRequest.getOrderCode(), errorStart + "客户订单号为空");
		// 订单存在?只判断唯一
		List<WmsPickTicketEntity> pickTickets = wmsPickTicketDao.selectPickTicketListByOrderCode(wmsqmOmsOrderRequest.getOrderCode(), 0, 100);
		// Any existing ticket with this order code, among the first 100 returned, rejects the
		// request; the duplicate check therefore runs before anything is saved.
		if (pickTickets.size() > 0) {
			throw new BusinessException("该客户订单号已经存在：" + wmsqmOmsOrderRequest.getOrderCode());
		}

		// 3.非空判断3.货主:不能为空
		judgeEmpty(wmsqmOmsOrderRequest.getCompanyCode(), errorStart + "货主编码为空");
		// 4.非空判断4.货主:不能为空
		judgeEmpty(wmsqmOmsOrderRequest.getCompanyName(), errorStart + "货主名称为空");
		// 5.非空判断5.收货人:不能为空
		judgeEmpty(wmsqmOmsOrderRequest.getShipToName(), errorStart + "收货人为空");
		// 6.非空判断6.优先级:不能为空
		judgeEmpty(wmsqmOmsOrderRequest.getPriority(), errorStart + "优先级为空");
		// 7.非空判断7.收货地址:不能为空
		judgeEmpty(wmsqmOmsOrderRequest.getAddress(), errorStart + "收货地址为空");

		// 8.非空判断8:订单时间,格式
		if (StringUtils.isNotBlank(wmsqmOmsOrderRequest.getOrderDate())) {
			// A blank date is allowed; a non-blank one must parse with the DateUtils formatter,
			// and the same value is parsed again with yyyy-MM-dd during save.
			try {
				DateUtils.getDateNotFormat().parse(wmsqmOmsOrderRequest.getOrderDate());
			} catch (ParseException e) {
				throw new BusinessException(errorStart + "订单日期格式错误yyyy-MM-dd!  订单日期:" + wmsqmOmsOrderRequest.getOrderDate());
			}
		}
		// 9.仓库编码：不能为空
		judgeEmpty(wmsqmOmsOrderRequest.getWarehouseCode(), errorStart + "仓库编码为空");
		// 10.仓库名称
		judgeEmpty(wmsqmOmsOrderRequest.getWarehouseName(), errorStart + "仓库名称为空");
		// 11.渠道号码
		judgeEmpty(wmsqmOmsOrderRequest.getChannelCode(), errorStart + "渠道号码为空");

		// 13.明细校验
		List<QmStorOrderLine> details = wmsqmOmsOrderRequest.getDetails();
		// Line validation runs last and also guarantees the save loops see at least one line.
		createQmItem(details);
	}

	/**
	 * 出库单接口:奇门出库单创建接口
	 */
	@Override
	public JSONObject createQmPickTicketOutOrder(JSONObject jsonObject, int fromLogId) {
		// Same flow as createQmPickTicketOrder, but the Qimen payload binds to QmOutOrderRequest
		// and is checked with the lighter outbound rules.
		logger.info("==========奇门接口---出货单创建接口===========");
		QmOutOrderRequest qmOutOrderRequest = null;
		WmsQmOmsOrderRequest wmsqmOmsOrderRequest = null;
		try {
			// 获取OMS对象
			wmsqmOmsOrderRequest = JSON.parseObject(jsonObject.toJSONString(),WmsQmOmsOrderRequest.class);
		} catch (Exception e) {
			throw new BusinessException("解析json报文出错!" + e.getMessage());
		}

		// 校验发货单
		checkDeliveryOrder(wmsqmOmsOrderRequest);

		try {
			// 解析内容成Json
			String qmRequestText = wmsqmOmsOrderRequest.getQmRequest();
			JSONObject qmRequest = JSONObject.parseObject(qmRequestText);

			// As in the delivery flow, the deliveryOrder member of the nested qmRequest text holds
			// the Qimen fields.
			JSONObject deliveryOrders = JSONObject.parseObject(qmRequest.getString("deliveryOrder"));
			qmOutOrderRequest = JSON.parseObject(deliveryOrders.toJSONString(),QmOutOrderRequest.class);
		} catch (Exception e) {
			throw new BusinessException("(WMS_STOCK_IN_ORDER_NOTIFY)出库单接口解析奇门报文解析JSON报文出错!" + e.getMessage());
		}

		// 校验发货单--奇门出库单
		checkDeliveryQmOutOrder(qmOutOrderRequest);

		// 保存操作,正式订单生成
		newQmOutOrder(wmsqmOmsOrderRequest, qmOutOrderRequest, fromLogId);

		JSONObject response = new JSONObject();
		response.put("orderCode", wmsqmOmsOrderRequest.getOrderCode());
		response.put("companyCode", wmsqmOmsOrderRequest.getCompanyCode());
		// Here billType echoes the Qimen orderType rather than the envelope's billType used by the
		// delivery-order response.
		response.put("billType", qmOutOrderRequest.getOrderType());

		return response;
	}

	/**
	 * 新增出库单
	 */
	public void newQmOutOrder(WmsQmOmsOrderRequest wmsqmOmsOrderRequest, QmOutOrderRequest qmOutOrderRequest, int fromLogId) {

		// 0.主表生成
		WmsPickTicketEntity pickTicketEntity = new WmsPickTicketEntity();

		// 1.货主编码,转换
		WmsOrganizationEntity wmsOrganization = getWmsOrganizationByCode(wmsqmOmsOrderRequest.getCompanyCode());
		// Same header mapping as newQmOrder except that the warehouse comes from the envelope and
		// no source-platform or shop fields are set.
		pickTicketEntity.setCompanyCode(StringUtils.trim(wmsOrganization.getCode()));

		// 2.货主名称,转换
		pickTicketEntity.setCompanyName(wmsOrganization.getName());

		// 3.仓库编码,根据系统中的码表配置进行处理
		UumsWarehouseEntity warehouse = getWmsWareHouseByCode(wmsqmOmsOrderRequest.getWarehouseCode());
		// checkDeliveryOrder requires the envelope warehouse code to be non-blank, but only the
		// lookup proves that it exists.
		pickTicketEntity.setWarehouseCode(StringUtils.trim(warehouse.getCode()));

		// 4.仓库名称,系统中的处理一一对应
		pickTicketEntity.setWarehouseName(warehouse.getName());

		// 5.客户订单号,保持一致
		pickTicketEntity.setOrderCode(wmsqmOmsOrderRequest.getOrderCode());

		// 6.渠道号
		pickTicketEntity.setChannelCode(wmsqmOmsOrderRequest.getChannelCode());

		// 7.单据类型:OMS--单据类型转WMS,根据码表进行处理(非唯一)
		pickTicketEntity.setBillType(getWmsBillTypeCode(qmOutOrderRequest.getOrderType()));

		// 9.WMS承运商名称:承运商映射关系,根据映射关系码表进行处理
		WmsCarrierMappingDto carrier = new WmsCarrierMappingDto();
		// The Qimen logistics code selects the QM mapping; this field is not checked by
		// checkDeliveryQmOutOrder, so a blank code reaches the lookup.
		carrier.setPlatformQmCarrierId(qmOutOrderRequest.getLogisticsCode());
		carrier.setCancelType("QM");
		WmsCarrierMappingEntity wmsCarrier = getWmsCarrier(carrier);
		pickTicketEntity.setWmsCarrierCode(wmsCarrier.getWmsCarrierCode());
		pickTicketEntity.setWmsCarrierName(wmsCarrier.getWmsCarrierName());

		// 10.承运商:承运商映射关系,根据映射关系码表进行处理,只能是100--目前的处理是:单据 【承运商映射关系】,
		// 查询出来的记录必须【只能有一条】快递100的Code：
		WmsCarrierMappingDto kdoCarrier = new WmsCarrierMappingDto();
		// The second lookup turns the WMS carrier into its single KDO row, whose
		// platformQmCarrierId is stored as carrierCode.
		kdoCarrier.setWmsCarrierId(wmsCarrier.getWmsCarrierId());
		kdoCarrier.setCancelType("KDO");
		WmsCarrierMappingEntity wmsCarrierKdos = getWmsCarrier(kdoCarrier);
		pickTicketEntity.setCarrierCode(wmsCarrierKdos.getPlatformQmCarrierId());

		// 11.OMS的订单类型:收货人名称
		pickTicketEntity.setShipToName(wmsqmOmsOrderRequest.getShipToName());

		// 12.订单时间
		SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd");// 注意月份是MM
		// The string is stored unchanged; the parse only rejects a non-blank value whose start
		// does not fit yyyy-MM-dd.
		try {
			if (StringUtils.isNotBlank(wmsqmOmsOrderRequest.getOrderDate())) {
				sim.parse(wmsqmOmsOrderRequest.getOrderDate());
			}
			pickTicketEntity.setOrderTime(wmsqmOmsOrderRequest.getOrderDate());
		} catch (ParseException e) {
			throw new BusinessException("订单日期格式化错误:yyyy-MM-dd " + wmsqmOmsOrderRequest.getOrderDate());
		}

		// 收货人信息
		QmReceiverInfo receiverInfo = qmOutOrderRequest.getReceiverInfo();

		// 国家代码
		pickTicketEntity.setCCountry(receiverInfo.getCountryCode());

		// 省份
		pickTicketEntity.setCProvince(receiverInfo.getProvince());

		// 地市
		pickTicketEntity.setCCity(receiverInfo.getCity());

		// 区县
		pickTicketEntity.setCArea(receiverInfo.getArea());

		// 收货人地址
		pickTicketEntity.setCAddress(receiverInfo.getDetailAddress());

		// 邮编
		pickTicketEntity.setCPostcode(receiverInfo.getZipCode());

		// 联系人
		pickTicketEntity.setCContactName(receiverInfo.getName());

		// 手机
		pickTicketEntity.setCMobile(receiverInfo.getMobile());

		// 电话
		pickTicketEntity.setCTelephone(receiverInfo.getTel());

		// 邮箱
		pickTicketEntity.setCEmail(receiverInfo.getEmail());

		// 16.是否同城:
		// 收货人信息的地址里面的【城市】和仓库信息里面的【城市】做对比：
		if(StringUtils.isNotBlank(receiverInfo.getCity()) && StringUtils.isNotBlank(warehouse.getCity()) && receiverInfo.getCity().equals(warehouse.getCity())){
			// Y only for non-blank cities that are exactly equal.
			pickTicketEntity.setBeCity("Y");
		}else{
			pickTicketEntity.setBeCity("N");
		}
		// 来源面板：
		pickTicketEntity.setSourcePanel("QM");
		// 17.备注
		pickTicketEntity.setCRemark(wmsqmOmsOrderRequest.getDescription());
		
		// 日志ID
		pickTicketEntity.setFromLogId(new BigDecimal(fromLogId));
		// 20.状态:TODO
		pickTicketEntity.setStatus(ENUM_PICK_TICKET_STATUS.OMSPTORDERDOWN.name());// 下发
		// The same initial states as delivery orders, so both kinds enter the VTS check alike.
		pickTicketEntity.setTrailState("PTORDERDOWN");// 跟踪状态

		// 21.标志状态:TODO,初始化
		pickTicketEntity.setFlag(0);
		// 22.发送状态:TODO,初始化
		pickTicketEntity.setSendIsornot("READY");

		pickTicketEntity.setCreator("admin");
		pickTicketEntity.setCreatorId(new BigDecimal(0)); // 初始值为0
		pickTicketEntity.setLastOperatorId(new BigDecimal(0)); // 初始值为0
		pickTicketEntity.setLastOperator("admin");

		// dao的插入相关的方法
		int pickTicketId = wmsPickTicketDao.insertPickTicket(pickTicketEntity);
		// A return of 0 aborts before any detail row; otherwise the entity's id becomes each
		// line's parent id.
		if (pickTicketId == 0) {
			throw new BusinessException("发货单创建失败!");
		}

		// 处理明细
		List<QmStorOrderLine> details = wmsqmOmsOrderRequest.getDetails();
		WmsPickticketDetailEntity pickTicketDetailEntity;// 定义变量
		// 总数:发货数量，接收数量！
		Double shippedQuantity = Double.valueOf("0");
		try {
			for (QmStorOrderLine detail : details) {
				// 修改插入到明细表中:同时明细要循环对应的数据
				pickTicketDetailEntity = new WmsPickticketDetailEntity();

				// 主表ID
				pickTicketDetailEntity.setPickTicketId(pickTicketEntity.getId());

				// 货品编码
				pickTicketDetailEntity.setItemCode(detail.getItemCode());

				// 货品条码
				pickTicketDetailEntity.setItemBarCode(detail.getBarCode());

				// 货品名称
				pickTicketDetailEntity.setItemName(detail.getItemName());

				// 转换后的包装单位
				pickTicketDetailEntity.setPackUnit(detail.getUnit());

				// 接收数量:
				pickTicketDetailEntity.setReceivedQuantity(Double.valueOf(detail.getQuantity()));

				// 发货数量:累加接收数量
				shippedQuantity = shippedQuantity + pickTicketDetailEntity.getReceivedQuantity();

				pickTicketDetailEntity.setCreator("admin");
				pickTicketDetailEntity.setCreatorId(new BigDecimal(0));
				pickTicketDetailEntity.setLastOperatorId(new BigDecimal(0));
				pickTicketDetailEntity.setLastOperator("admin");

				// insertSelective writes one detail row per envelope line, in list order.
				wmsPickticketDetailDao.insertSelective(pickTicketDetailEntity);
			}
		} catch (Exception e) {
			// Parsing and DAO failures from any line both arrive as a BusinessException carrying
			// only the cause's message.
			throw new BusinessException(e.getMessage());
		}

		//23.保存后--检测--VTS对应的还是VTS下发状态
		deliveryOrderForVtsService.judgeDeliveryOrderForVts(pickTicketEntity,shippedQuantity);		
	}

	/**
	 * 校验　奇门出库单信息
	 */
	public void checkDeliveryQmOutOrder(QmOutOrderRequest qmOutOrderRequest) {
		// Requires only the order code, order type, warehouse code and receiver fields; logistics
		// code, shop and sender are not checked.
		String errorStartTemp = "奇门出库单创建接口奇门报文信息验证:";

		// 1.出库单号,不能为空,TODO.是否需要校验位数?
		judgeEmpty(qmOutOrderRequest.getDeliveryOrderCode(), errorStartTemp + "出库单号为空!");
		// 2.出库单类型,不能为空
		judgeEmpty(qmOutOrderRequest.getOrderType(), errorStartTemp + "出库单类型为空!");

		// 3.仓库编码,不能为空
		judgeEmpty(qmOutOrderRequest.getWarehouseCode(), errorStartTemp + "仓库编码为空!");

		// 4.收货人--不能为空
		// 4.1:姓名,不能为空
		// 4.2:移动电话,不能为空
		// 4.3:省,不能为空
		// 4.4:市,不能为空
		// 4.5:详细地址,不能为空
		QmReceiverInfo receiverInfo = qmOutOrderRequest.getReceiverInfo();

		// 调用--收货人--字段校验
		checkDeliveryQmReceiverInfo(receiverInfo);
	}

	/**
	 * 校验 奇门接口收货人字段.
	 */
	public void checkDeliveryQmReceiverInfo(QmReceiverInfo receiverInfo) {

		// Shared by both Qimen checks; the five required receiver fields are checked in order, and
		// the first blank one throws.
		String errorStartTemp = "奇门接口收货人字段验证:";

		judgeEmpty(receiverInfo.getName(), errorStartTemp + "收件人--姓名为空!");
		judgeEmpty(receiverInfo.getMobile(), errorStartTemp + "收件人--移动电话为空!");
		judgeEmpty(receiverInfo.getProvince(), errorStartTemp + "收件人--省份为空!");
		judgeEmpty(receiverInfo.getCity(), errorStartTemp + "收件人--城市为空!");
		judgeEmpty(receiverInfo.getDetailAddress(), errorStartTemp + "收件人--详细地址为空!");
	}

	/**
	 * 奇门发货单明细校验信息
	 */
	public void createQmItem(List<QmStorOrderLine> details) {

		// Quantity is checked only for being non-blank here; whether it is numeric shows up during
		// save, when Double.valueOf parses it.
		String errorStart = "奇门SKU明细校验";
		// A null or empty list throws, so when the save loops are reached through the create
		// methods they always see at least one line.
		if (null == details || details.size() == 0) {
			throw new BusinessException(errorStart + "奇门OMS出库单明细实体详细信息为空!");
		}

		// The message counts lines from 1; for example, a blank barcode on the second line reports
		// 第2条明细货品条码为空!.
		for (int i = 0; i < details.size(); i++) {
			QmStorOrderLine storOrderLine = details.get(i);
			String errorStartTemp = "()出库单接口奇门出库单明细校验:第" + (i + 1) + "条明细";

			// 1.货品编码
			judgeEmpty(storOrderLine.getItemCode(), errorStartTemp + "货品编码为空!");

			// 2.货品名称
			judgeEmpty(storOrderLine.getItemName(), errorStartTemp + "货品名称为空!");

			// 3.条码
			judgeEmpty(storOrderLine.getBarCode(), errorStartTemp + "货品条码为空!");

			// 4.单位
			judgeEmpty(storOrderLine.getUnit(), errorStartTemp + "包装单位为空!");

			// 6.数量
			judgeEmpty(storOrderLine.getQuantity(), errorStartTemp + "包装数量为空!");
		}
	}

	/**
	 * OMS业务校验,为空时记录日志并抛出异常
	 */
	public void judgeEmpty(String name, String message) {
		// A blank field stops the request with the message.
		if (StringUtil.isBlank(name)) {
			// The message is logged before the throw, so rejected requests also leave a log line.
			logger.info("校验报错:" + message);
			throw new BusinessException(message);
		}
	}

	/**
	 * 获取WMS仓库编码和WMS仓库名称，根据OMS仓库编码
	 * 
	 * @param code
	 * @return
	 */
	private UumsWarehouseEntity getWmsWareHouseByCode(String code) {

		// A probe entity carrying only the code serves as the filter; exactly one row must match,
		// so zero rows and duplicates each throw with the code in the message.
		UumsWarehouseEntity warehouse = new UumsWarehouseEntity();
		warehouse.setCode(code);

		List<UumsWarehouseEntity> warehouses = uumsWarehouseDao.selectByPrimaryKey(warehouse, 100, 0);

		if (warehouses.size() < 1) {
			throw new BusinessException("仓库不存在:" + code);
		} else if (warehouses.size() > 1) {
			throw new BusinessException("仓库在系统中维护了多条,仓库编码: " + code);
		}

		// Reached only when the list holds exactly one warehouse.
		return warehouses.get(0);
	}

	/**
	 * 根据companyCode获取公司
	 * 
	 * @param code
	 * @return
	 */
	private WmsOrganizationEntity getWmsOrganizationByCode(String code) {

		WmsOrganizationEntity organizationEntity = new WmsOrganizationEntity();
		organizationEntity.setCode(code);

		// Same exactly-one rule as the warehouse lookup, applied to the owner code from the
		// envelope.
		List<WmsOrganizationEntity> organization = wmsOrganizationDao.selectByPrimaryKey(organizationEntity, 100, 0);

		if (organization.size() < 1) {
			throw new BusinessException("货主不存在:" + code);
		} else if (organization.size() > 1) {
			throw new BusinessException("货主在系统中维护了多条,货主编码: " + code);
		}

		return organization.get(0);
	}

	/**
	 * 根据查询条件获取唯一的已启用承运商映射关系
	 * 
	 * @param wmsCarrier
	 * @return
	 */
	private WmsCarrierMappingEntity getWmsCarrier(WmsCarrierMappingDto wmsCarrier) {
		// The status filter is written into the caller's DTO, so only enabled mappings count and
		// the DTO leaves this call changed.
		wmsCarrier.setStatus("ENABLED");
		List<WmsCarrierMappingEntity> carrier = wmsCarrierMappingDao.selectList(wmsCarrier, 0, 100);
		if (carrier.size() < 1) {
			// The error text follows cancelType: KDO failures report the WMS carrier id, QM
			// failures report the Qimen code, and any other type reports both.
			if ("KDO".equals(wmsCarrier.getCancelType())) {
				throw new BusinessException("快递100-承运商映射关系不存在: " + wmsCarrier.getWmsCarrierId());
			} else if ("QM".equals(wmsCarrier.getCancelType())) {
				throw new BusinessException("奇门-承运商映射关系不存在: " + wmsCarrier.getPlatformQmCarrierId());
			} else {
				throw new BusinessException("承运商映射关系缺失：" + wmsCarrier.getPlatformQmCarrierId() + "," + wmsCarrier.getWmsCarrierId());
			}
		} else if (carrier.size() > 1) {
			if ("KDO".equals(wmsCarrier.getCancelType())) {
				throw new BusinessException("快递100-承运商映射关系在系统中维护了多条,WMS承运商名称: " + wmsCarrier.getWmsCarrierId());
			} else if ("QM".equals(wmsCarrier.getCancelType())) {
				throw new BusinessException("奇门-承运商映射关系在系统中维护了多条,渠道承运商编码: " + wmsCarrier.getPlatformQmCarrierId());
			} else {
				throw new BusinessException("承运商映射关系在系统中维护了多条：" + wmsCarrier.getPlatformQmCarrierId() + "," + wmsCarrier.getWmsCarrierId());
			}
		}

		// Reached only when exactly one enabled mapping matched.
		return carrier.get(0);
	}

	/**
	 * 根据omsCode获取单据类型映射关系
	 * 
	 * @param omsCode
	 * @return
	 */
	public String getWmsBillTypeCode(String omsCode) {
		// 映射关系缺失或重复时只记录日志，使用默认单据类型
		String billtype = "QTCK";
		// 封装PO实体
		WmsBillTypeMappingEntity mapping = new WmsBillTypeMappingEntity();
		// OMS编码
		mapping.setPlatformCode(omsCode);
		// SHIP
		mapping.setBillType("SHIP");
		// OMS管道
		mapping.setChanelType("OMS");
		// 根据实体进行获取
		List<WmsBillTypeMappingEntity> mappings = wmsBillTypeMappingDao.selectBillTypeMappingByEntity(mapping);
		// Missing or duplicate mappings are only logged, so the ticket still saves with QTCK; with
		// exactly one SHIP/OMS mapping for the code, its wmsCode is used instead.
		if (mappings.size() < 1) {
			logger.info("单据类型映射关系未维护,OMS单据类型编码: " + omsCode);
		} else if (mappings.size() > 1) {
			logger.info("单据类型映射关系在系统中维护了多条,OMS单据类型编码: " + omsCode);
		} else {
			billtype = mappings.get(0).getWmsCode();
		}

		return billtype;
	}
}
