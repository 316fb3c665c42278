/*
 * Turns inbound logistics order messages into pick tickets. Each public entry point parses the
 * outer request and its embedded message string with fastjson, validates the request, then builds
 * and inserts a pick ticket header followed by one detail row per order item. The two flows differ
 * mainly in the message type and a few mappings: the sales-order flow resolves its carrier by
 * service code and also records shop, source platform and tracking number, while the out-order
 * flow resolves its carrier by name. Both resolve warehouse, owner and carrier through shared
 * lookups that demand exactly one matching record, while the bill type lookup falls back to a
 * default. Calls run as parse, checkRequest, then save, because checkRequest rejects an order code
 * that already has a ticket before anything is written.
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
import com.brilarix.dpap.module.oms.server.service.IWlbPickTicketService;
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
 * <p>
 * 物流宝 接收OMS出库单接口实现类
 * <p/>
 * 
 */
@Service
public class WlbPickTicketService implements IWlbPickTicketService {

	/**
	 * Created per instance with getClass(), so log entries are attributed to the runtime class of
	 * this service.
	 */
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
	 * Sales-order entry point. Any failure while parsing, including a null jsonObject or a message
	 * string that does not map onto WlbOrderNotifyDTO, is reported as one generic
	 * BusinessException, so the original cause is not passed on. The response echoes orderCode,
	 * companyCode and the raw billType from the request, not the WMS bill type stored on the
	 * ticket.
	 */
	@Override
	public JSONObject createWlbPickTicketOrder(JSONObject jsonObject, int fromLogId) {
		logger.info("==========物流宝接口---销售订单发货通知接口===========");

		WlbOmsOrderRequest request = null;
		WlbOrderNotifyDTO consignOrderNotifyDTO = null;
		try {
			// 将json对象解析成实体
			request = JSON.parseObject(jsonObject.toJSONString(), WlbOmsOrderRequest.class);
			// The request carries its payload as a JSON string in message, so that string is
			// parsed a second time into the notify DTO.
			consignOrderNotifyDTO = JSON.parseObject(request.getMessage(), WlbOrderNotifyDTO.class);
		} catch (Exception e) {
			throw new BusinessException("解析json报文出错!");
		}
		// 校验报文请求参数
		checkRequest(request);
		// 保存出库单
		newWlbOrder(request, consignOrderNotifyDTO, fromLogId);

		// 封装返回值
		JSONObject responses = new JSONObject();
		responses.put("orderCode", request.getOrderCode());
		responses.put("companyCode", request.getCompanyCode());
		responses.put("billType", request.getBillType());
		return responses;
	}

	/**
	 * Out-order entry point, with the same parse, validate, save and echo sequence as
	 * createWlbPickTicketOrder, but the message is read as WlbOutOrderNotifyDTO and saved by
	 * newWlbOutOrder.
	 */
	@Override
	public JSONObject createWlbPickTicketOutOrder(JSONObject jsonObject, int fromLogId) {
		logger.info("==========物流宝接口---出库通知单接口===========");

		WlbOmsOrderRequest request = null;
		WlbOutOrderNotifyDTO consignOrderNotifyDTO = null;
		try {
			// 将json对象解析成实体
			request = JSON.parseObject(jsonObject.toJSONString(), WlbOmsOrderRequest.class);
			consignOrderNotifyDTO = JSON.parseObject(request.getMessage(), WlbOutOrderNotifyDTO.class);
		} catch (Exception e) {
			throw new BusinessException("解析json报文出错!");
		}
		// 校验报文请求参数
		checkRequest(request);
		// 保存出库单
		newWlbOutOrder(request, consignOrderNotifyDTO, fromLogId);

		// 封装返回值
		JSONObject responses = new JSONObject();
		responses.put("orderCode", request.getOrderCode());
		responses.put("companyCode", request.getCompanyCode());
		responses.put("billType", request.getBillType());
		return responses;
	}

	/**
	 * Builds the header from reference data first, so a missing warehouse, owner or carrier
	 * mapping throws before any row is inserted; only the later item checks can fail after the
	 * header exists.
	 */
	public void newWlbOutOrder(WlbOmsOrderRequest request, WlbOutOrderNotifyDTO consignOrderNotifyDTO,
		int fromLogId) {
		WmsPickTicketEntity pickTicketEntity = new WmsPickTicketEntity();
		
		// 校验并保存仓库信息
		UumsWarehouseEntity warehouse = getWmsWareHouseByCode(request.getWarehouseCode());
		// Codes are trimmed when copied from the warehouse and owner records, while names are
		// copied as stored.
		pickTicketEntity.setWarehouseCode(StringUtils.trim(warehouse.getCode()));
		pickTicketEntity.setWarehouseName(warehouse.getName());

		// 保存货主信息
		WmsOrganizationEntity wmsOrganization = getWmsOrganizationByCode(request.getCompanyCode());
		pickTicketEntity.setCompanyCode(StringUtils.trim(wmsOrganization.getCode()));
		pickTicketEntity.setCompanyName(wmsOrganization.getName());

		// 单据类型
		pickTicketEntity.setBillType(getWmsBillTypeCode(request.getBillType()));

		// 承运商信息
		WmsCarrierMappingDto carrier = new WmsCarrierMappingDto();
		// Carrier resolution takes two lookups: the QM mapping matched on the carrier name from
		// the message yields the WMS carrier, whose id then selects the KDO mapping, and that
		// second row's platformQmCarrierId becomes the ticket's carrierCode.
		carrier.setPlatformQmCarrierName(consignOrderNotifyDTO.getCarriersName());
		carrier.setCancelType("QM");
		// getWmsCarrier throws unless exactly one enabled row matches, so the result used on the
		// next lines is always a real mapping.
		WmsCarrierMappingEntity wmsCarrier = getWmsCarrier(carrier);
		pickTicketEntity.setWmsCarrierCode(wmsCarrier.getWmsCarrierCode());
		pickTicketEntity.setWmsCarrierName(wmsCarrier.getWmsCarrierName());
		// 获取 快递100的承运商code
		WmsCarrierMappingDto kdoCarrier = new WmsCarrierMappingDto();
		kdoCarrier.setWmsCarrierId(wmsCarrier.getWmsCarrierId());
		kdoCarrier.setCancelType("KDO");
		WmsCarrierMappingEntity wmsCarrierKdos = getWmsCarrier(kdoCarrier);
		pickTicketEntity.setCarrierCode(wmsCarrierKdos.getPlatformQmCarrierId());
		// 其他信息
		pickTicketEntity.setOrderCode(request.getOrderCode());
		// Channel code prefers the request value and falls back to the order code inside the
		// message when the request value is blank.
		pickTicketEntity.setChannelCode(StringUtil.isBlank(request.getChannelCode()) ? consignOrderNotifyDTO.getOrderCode()
			: request.getChannelCode());
		try {
			// The request's order date is used unless blank, otherwise the message's create time.
			// Parsing with yyyy-MM-dd and formatting back stores a date only;
			// DateFormat.parse(String) reads from the start of the text and ignores anything after
			// the date, so a trailing time part is dropped. A null source raises
			// NullPointerException, which is caught together with ParseException.
			Date ordDate = new SimpleDateFormat("yyyy-MM-dd").parse
				(StringUtil.isBlank(request.getOrderDate())? consignOrderNotifyDTO.getOrderCreateTime() : request.getOrderDate());
			pickTicketEntity.setOrderTime(new SimpleDateFormat("yyyy-MM-dd").format(ordDate));
		} catch (ParseException | NullPointerException e) {
			throw new BusinessException("订单创建时间：" + consignOrderNotifyDTO.getOrderCreateTime() + " 格式化失败");
		}
		pickTicketEntity.setShipToName(request.getShipToName());

		// 保存收货人信息
		WlbReceiverInfo receiverInfo = consignOrderNotifyDTO.getReceiverInfo();
		// Receiver fields are copied unchanged from the message's receiver info; a message without
		// receiver info fails here with a NullPointerException, after the lookups but before the
		// header insert.
		pickTicketEntity.setCCountry(receiverInfo.getReceiverCountry());
		pickTicketEntity.setCProvince(consignOrderNotifyDTO.getReceiverInfo().getReceiverProvince());
		pickTicketEntity.setCCity(consignOrderNotifyDTO.getReceiverInfo().getReceiverCity());
		pickTicketEntity.setCArea(consignOrderNotifyDTO.getReceiverInfo().getReceiverArea());
		pickTicketEntity.setCAddress(consignOrderNotifyDTO.getReceiverInfo().getReceiverAddress());
		pickTicketEntity.setCPostcode(consignOrderNotifyDTO.getReceiverInfo().getReceiverZipCode());
		pickTicketEntity.setCContactName(consignOrderNotifyDTO.getReceiverInfo().getReceiverName());
		pickTicketEntity.setCMobile(consignOrderNotifyDTO.getReceiverInfo().getReceiverMobile());
		pickTicketEntity.setCTelephone(consignOrderNotifyDTO.getReceiverInfo().getReceiverPhone());

		// 通过收货城市信息与仓库的城市信息比较，判断是否市内
		if (StringUtils.isNotBlank(consignOrderNotifyDTO.getReceiverInfo().getReceiverCity())
			&& StringUtils.isNotBlank(warehouse.getCity())
			&& consignOrderNotifyDTO.getReceiverInfo().getReceiverCity().equals(warehouse.getCity())) {
			// Y only when both cities are non-blank and equal as exact strings, with case and
			// surrounding spaces counting; a blank warehouse city, or the same city written
			// differently, gives N.
			pickTicketEntity.setBeCity("Y");
		} else {
			pickTicketEntity.setBeCity("N");
		}

		// Remark follows the same rule as channel code: the request description first, the message
		// remark when it is blank.
		pickTicketEntity.setCRemark(StringUtil.isBlank(request.getDescription()) ? consignOrderNotifyDTO.getRemark() : request
			.getDescription());
		// Fixed values stamp every new ticket: source WLB, the caller's log id, the OMSPTORDERDOWN
		// status with trail state PTORDERDOWN, flag 0, send state READY and admin with id 0 as
		// creator and last operator.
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
		// 保存单据主表
		wmsPickTicketDao.insertPickTicket(pickTicketEntity);
		// Detail rows reference the header through pickTicketEntity.getId(), read after
		// insertPickTicket, so the header insert has to come first and leave the generated id on
		// the entity.
		List<WmsStockInOrderItem> details = consignOrderNotifyDTO.getOrderItemList();

		// Any exception in the loop, including the two validation failures below and a null item
		// list, is rethrown as a BusinessException carrying only the original message.
		try {
			for (WmsStockInOrderItem sapOutDeliveryDetail : details) {
				WmsPickticketDetailEntity pickTicketDetailEntity = new WmsPickticketDetailEntity();
				pickTicketDetailEntity.setPickTicketId(pickTicketEntity.getId());
				// An item without an order item id or item id removes the header just inserted
				// before throwing; items are checked one at a time as they are inserted, so the
				// loop stops at the first bad item.
				if (StringUtil.isBlank(sapOutDeliveryDetail.getOrderItemId())) {
					// 删除已经保存的出库单
					wmsPickTicketDao.deletePickTicket(pickTicketEntity.getId());
					throw new BusinessException("出库单明细ID为空");
				}
				if (StringUtil.isBlank(sapOutDeliveryDetail.getItemId())) {
					// 删除已经保存的出库单
					wmsPickTicketDao.deletePickTicket(pickTicketEntity.getId());
					throw new BusinessException("商品ID为空");
				}
				// 出库单明细行
				pickTicketDetailEntity.setItemCode(sapOutDeliveryDetail.getItemCode());
				pickTicketDetailEntity.setItemBarCode(sapOutDeliveryDetail.getBarCode());
				pickTicketDetailEntity.setItemName(sapOutDeliveryDetail.getItemName());
				pickTicketDetailEntity.setReceivedQuantity((double) sapOutDeliveryDetail.getItemQuantity());
				// 库存类型名称获取
				String inventoryType = ENUM_INVENTORY_TYPE.getValueByCode(sapOutDeliveryDetail.getInventoryType());
				// 库存类型中文为空，转值为-
				if(null==inventoryType||inventoryType.length()==0){
					// The inventory code is mapped to its display value; when that value is null
					// or empty, - is stored instead, so the column is never left empty.
					inventoryType="-";
				}
				pickTicketDetailEntity.setInventoryType(inventoryType);
				pickTicketDetailEntity.setCreator("admin");
				pickTicketDetailEntity.setCreatorId(new BigDecimal(0));
				pickTicketDetailEntity.setLastOperatorId(new BigDecimal(0));
				pickTicketDetailEntity.setLastOperator("admin");
				wmsPickticketDetailDao.insertSelective(pickTicketDetailEntity);
			}
		} catch (Exception e) {
			throw new BusinessException(e.getMessage());
		}

	}

	/**
	 * Same construction as newWlbOutOrder, except that the QM carrier lookup matches the message's
	 * TMS service code, and the ticket also gets shop nick, source platform and tracking number.
	 */
	public void newWlbOrder(WlbOmsOrderRequest request, WlbOrderNotifyDTO consignOrderNotifyDTO,
		int fromLogId) {
		WmsPickTicketEntity pickTicketEntity = new WmsPickTicketEntity();
		
		// 校验并保存仓库信息
		UumsWarehouseEntity warehouse = getWmsWareHouseByCode(request.getWarehouseCode());
		pickTicketEntity.setWarehouseCode(StringUtils.trim(warehouse.getCode()));
		pickTicketEntity.setWarehouseName(warehouse.getName());

		// 保存货主信息
		WmsOrganizationEntity wmsOrganization = getWmsOrganizationByCode(request.getCompanyCode());
		pickTicketEntity.setCompanyCode(StringUtils.trim(wmsOrganization.getCode()));
		pickTicketEntity.setCompanyName(wmsOrganization.getName());

		// 单据类型
		pickTicketEntity.setBillType(getWmsBillTypeCode(request.getBillType()));

		// 承运商信息
		WmsCarrierMappingDto carrier = new WmsCarrierMappingDto();
		// Unlike the out-order flow, the QM mapping is matched on platformQmCarrierId, taken from
		// the TMS service code; the KDO step that follows is identical.
		carrier.setPlatformQmCarrierId(consignOrderNotifyDTO.getTmsServiceCode());
		carrier.setCancelType("QM");
		WmsCarrierMappingEntity wmsCarrier = getWmsCarrier(carrier);
		pickTicketEntity.setWmsCarrierCode(wmsCarrier.getWmsCarrierCode());
		pickTicketEntity.setWmsCarrierName(wmsCarrier.getWmsCarrierName());
		// 获取 快递100的承运商code
		WmsCarrierMappingDto kdoCarrier = new WmsCarrierMappingDto();
		kdoCarrier.setWmsCarrierId(wmsCarrier.getWmsCarrierId());
		kdoCarrier.setCancelType("KDO");
		WmsCarrierMappingEntity wmsCarrierKdos = getWmsCarrier(kdoCarrier);
		pickTicketEntity.setCarrierCode(wmsCarrierKdos.getPlatformQmCarrierId());
		// 其他信息
		pickTicketEntity.setOrderCode(request.getOrderCode());
		pickTicketEntity.setChannelCode(StringUtil.isBlank(request.getChannelCode()) ? consignOrderNotifyDTO.getOrderCode()
			: request.getChannelCode());
		try {
			Date ordDate = new SimpleDateFormat("yyyy-MM-dd").parse
				(StringUtil.isBlank(request.getOrderDate())? consignOrderNotifyDTO.getOrderCreateTime() : request.getOrderDate());
			pickTicketEntity.setOrderTime(new SimpleDateFormat("yyyy-MM-dd").format(ordDate));
		} catch (ParseException | NullPointerException e) {
			throw new BusinessException("订单创建时间：" + consignOrderNotifyDTO.getOrderCreateTime() + " 格式化失败");
		}
		pickTicketEntity.setShipToName(request.getShipToName());
		pickTicketEntity.setShopNick(consignOrderNotifyDTO.getUserName());
		// Source platform code and name are set only when orderSource is non-null and its text is
		// non-empty, otherwise both stay unset; the name is looked up in ENUM_ORDER_SOURCE_TYPE
		// for the same code.
		if(null!=consignOrderNotifyDTO.getOrderSource() && !"".equals(consignOrderNotifyDTO.getOrderSource().toString())){
			pickTicketEntity.setSourcePlatformCode(consignOrderNotifyDTO.getOrderSource().toString());
			pickTicketEntity.setSourcePlatformName(ENUM_ORDER_SOURCE_TYPE.getValueByCode(consignOrderNotifyDTO.getOrderSource()));
		}
		
		// 保存收货人信息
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

		// 通过收货城市信息与仓库的城市信息比较，判断是否市内
		if (StringUtils.isNotBlank(consignOrderNotifyDTO.getReceiverInfo().getReceiverCity())
			&& StringUtils.isNotBlank(warehouse.getCity())
			&& consignOrderNotifyDTO.getReceiverInfo().getReceiverCity().equals(warehouse.getCity())) {
			pickTicketEntity.setBeCity("Y");
		} else {
			pickTicketEntity.setBeCity("N");
		}

		// The tracking number comes from the message's TMS order code.
		pickTicketEntity.setTrackingNo(consignOrderNotifyDTO.getTmsOrderCode());
		pickTicketEntity.setCRemark(StringUtil.isBlank(request.getDescription()) ? consignOrderNotifyDTO.getRemark() : request
			.getDescription());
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
		// 保存单据主表
		wmsPickTicketDao.insertPickTicket(pickTicketEntity);
		List<WlbWmsConsignOrderItem> details = consignOrderNotifyDTO.getOrderItemList();

		try {
			for (WlbWmsConsignOrderItem sapOutDeliveryDetail : details) {
				WmsPickticketDetailEntity pickTicketDetailEntity = new WmsPickticketDetailEntity();
				pickTicketDetailEntity.setPickTicketId(pickTicketEntity.getId());
				// Same item validation and header removal as in newWlbOutOrder.
				if (StringUtil.isBlank(sapOutDeliveryDetail.getOrderItemId())) {
					// 删除已经保存的出库单
					wmsPickTicketDao.deletePickTicket(pickTicketEntity.getId());
					throw new BusinessException("出库单明细ID为空");
				}
				if (StringUtil.isBlank(sapOutDeliveryDetail.getItemId())) {
					// 删除已经保存的出库单
					wmsPickTicketDao.deletePickTicket(pickTicketEntity.getId());
					throw new BusinessException("商品ID为空");
				}
				// 出库单明细行
				// TODO 暂无商品条码
				pickTicketDetailEntity.setItemCode(sapOutDeliveryDetail.getItemCode());
				pickTicketDetailEntity.setItemName(sapOutDeliveryDetail.getItemName());
				pickTicketDetailEntity.setReceivedQuantity((double) sapOutDeliveryDetail.getItemQuantity());
				// 库存类型名称获取
				String inventoryType = ENUM_INVENTORY_TYPE.getValueByCode(sapOutDeliveryDetail.getInventoryType());
				// 库存类型中文为空，转值为-
				if(null==inventoryType||inventoryType.length()==0){
					inventoryType="-";
				}
				pickTicketDetailEntity.setInventoryType(inventoryType);
				pickTicketDetailEntity.setCreator("admin");
				pickTicketDetailEntity.setCreatorId(new BigDecimal(0));
				pickTicketDetailEntity.setLastOperatorId(new BigDecimal(0));
				pickTicketDetailEntity.setLastOperator("admin");
				wmsPickticketDetailDao.insertSelective(pickTicketDetailEntity);
			}
		} catch (Exception e) {
			throw new BusinessException(e.getMessage());
		}

	}

	/**
	 * 校验物流宝请求报文
	 * 
	 * @param request
	 */
	public void checkRequest(WlbOmsOrderRequest request) {

		// Fields are checked in this order and the first blank one throws, so the error names only
		// that field; both entry points call this before any insert.
		judgeEmpty(request.getWarehouseCode(),"仓库编码为空");
		judgeEmpty(request.getWarehouseName(),"仓库名称为空");
		judgeEmpty(request.getCompanyCode(),"货主编码为空");
		judgeEmpty(request.getCompanyName(),"货主名称为空");
		judgeEmpty(request.getCarrier(),"承运商信息为空");
		judgeEmpty(request.getBillType(),"单据类型为空");
		judgeEmpty(request.getOrderCode(),"订单号码为空");
		judgeEmpty(request.getShipToName(),"收货人为空");
		judgeEmpty(request.getPriority(),"优先级为空");
		judgeEmpty(request.getAddress(),"收货地址为空");
		
		//判断订单号是否已经存在唯一
		List<WmsPickTicketEntity> pickTickets = wmsPickTicketDao.selectPickTicketListByOrderCode(request.getOrderCode(),0,100);
		// The order code lookup is called with arguments 0 and 100; any ticket it returns rejects
		// the request, so a resent order code is refused instead of producing a second ticket.
		if(pickTickets.size()>0) {
			throw new BusinessException("该订单号已经存在："+ request.getOrderCode());
		}
	}

	/**
	 * Blankness is judged by StringUtil.isBlank, and the message is logged before being thrown so
	 * a validation failure shows up in the log as well as in the exception.
	 */
	public void judgeEmpty(String name,String message){
		if (StringUtil.isBlank(name)){
			logger.info("校验报错:"+ message);
			throw new BusinessException(message);
		}
	}
	
	/**
	 * get wms warehouse by code
	 *
	 * @param  code       warehouse code
	 * 
	 * @return warehouse  wms warehouse entity
	 */
	private UumsWarehouseEntity getWmsWareHouseByCode(String code) {
		// Queries by code and insists on exactly one row: none and several both throw with the
		// code in the message, so callers use the result without further checks.
		UumsWarehouseEntity warehouse = new UumsWarehouseEntity();
		warehouse.setCode(code);
		// A code matching more than one record is treated as a data error instead of picking one
		// of them.
		List<UumsWarehouseEntity> warehouses = uumsWarehouseDao.selectByPrimaryKey(warehouse, 100, 0);
		if (warehouses.size() < 1) {
			throw new BusinessException("仓库不存在:" + code);
		} else if (warehouses.size() > 1) {
			throw new BusinessException("仓库在系统中维护了多条,仓库编码: " + code);
		}
		return warehouses.get(0);
	}

	/**
	 * get wms organizaiton by code
	 *
	 * @param  code          organization code
	 * 
	 * @return organization  wms organiziation entity
	 */
	private WmsOrganizationEntity getWmsOrganizationByCode(String code) {
		// Same exactly-one rule as the warehouse lookup, applied to the owner code.
		WmsOrganizationEntity organizationEntity = new WmsOrganizationEntity();
		organizationEntity.setCode(code);
		List<WmsOrganizationEntity> organization = wmsOrganizationDao.selectByPrimaryKey(organizationEntity, 100, 0);
		if (organization.size() < 1) {
			throw new BusinessException("货主不存在:" + code);
		} else if (organization.size() > 1) {
			throw new BusinessException("货主在系统中维护了多条,货主编码: " + code);
		}
		return organization.get(0);
	}

	/**
	 * get wms carrier by seraioud key
	 *
	 * @param  wmsCarrier    wmsCarrierDto
	 * 
	 * @return wmsCarrier    wmsCarrier entity  
	 */
	private WmsCarrierMappingEntity getWmsCarrier(WmsCarrierMappingDto wmsCarrier) {
		// Sets status ENABLED on the caller's DTO before querying, so only enabled mappings match
		// and the passed object is changed. Exactly one row must match; for several matches the
		// message names the WMS carrier id for KDO and the platform carrier id for QM.
		wmsCarrier.setStatus("ENABLED");
		List<WmsCarrierMappingEntity> carrier = wmsCarrierMappingDao.selectList(wmsCarrier, 0, 100);
		if (carrier.size() < 1) {
			// The message depends on the cancel type. KDO and QM get their own texts; any other
			// type gets the generic text with platform id and WMS carrier id joined.
			if ("KDO".equals(wmsCarrier.getCancelType())) {
				throw new BusinessException("快递100-承运商映射关系不存在: " + wmsCarrier.getWmsCarrierId());
			} else if ("QM".equals(wmsCarrier.getCancelType())) {
				throw new BusinessException("奇门-承运商映射关系不存在: " + wmsCarrier.getPlatformQmCarrierId());
			} else {
				throw new BusinessException("承运商映射关系缺失：" + wmsCarrier.getPlatformQmCarrierId() + wmsCarrier.getWmsCarrierId());
			}

		} else if (carrier.size() > 1) {
			if ("KDO".equals(wmsCarrier.getCancelType())) {
				throw new BusinessException("快递100-承运商映射关系在系统中维护了多条,WMS承运商名称: " + wmsCarrier.getWmsCarrierId());
			} else if ("QM".equals(wmsCarrier.getCancelType())) {
				throw new BusinessException("奇门-承运商映射关系在系统中维护了多条,渠道承运商编码: " + wmsCarrier.getPlatformQmCarrierId());
			} else {
				throw new BusinessException("承运商映射关系缺失：" + wmsCarrier.getPlatformQmCarrierId() + wmsCarrier.getWmsCarrierId());
			}
		}
		return carrier.get(0);
	}

	/**
	 * get wms bill type code by oms code
	 *
	 * @param  omsCode    oms bill code
	 * 
	 * @return wmsCode    wms bill code
	 */
	public String getWmsBillTypeCode(String omsCode) {

		// Default WMS bill type, returned unless exactly one mapping matches; zero or several
		// matches are only logged, so an unmapped OMS type never stops the order.
		String billtype = "QTCK";

		WmsBillTypeMappingEntity mapping = new WmsBillTypeMappingEntity();
		// Mapping rows are filtered by the OMS code together with the fixed bill type SHIP and
		// channel OMS.
		mapping.setPlatformCode(omsCode);
		mapping.setBillType("SHIP");
		mapping.setChanelType("OMS");

		List<WmsBillTypeMappingEntity> mappings = wmsBillTypeMappingDao.selectBillTypeMappingByEntity(mapping);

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
