/*
 * Turns inbound receiving-order messages from several sources into a WMS advance shipping notice
 * (ASN): one header row plus one detail row per item, all written through IWmsAsnDao. Every save
 * method follows the same order. It reads and checks the message fields, rejects an orderCode that
 * already has an ASN row, and maps the source bill type to a WMS code through the bill-type
 * mapping table. It then inserts the header, and finally inserts the details tied to the value the
 * header insert returned. The inputs differ in shape: the WLB path binds typed objects (an outer
 * envelope carrying an inner JSON message), the QM, BZ and OMS paths read flat JSON, the return
 * path adds a nested qmrequest string, and the DeSha path parses XML carried inside the JSON. Each
 * save method replies with a small JSON echoing orderCode, companyCode and billType, and any
 * broken rule surfaces as a BusinessException.
 */
package com.brilarix.dpap.module.oms.server.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brilarix.dpap.framework.exception.BusinessException;
import com.brilarix.dpap.module.common.server.dao.IUumsWarehouseDao;
import com.brilarix.dpap.module.common.server.dao.IWmsBillTypeMappingDao;
import com.brilarix.dpap.module.common.server.dao.IWmsOrganizationDao;
import com.brilarix.dpap.module.common.shared.domain.UumsWarehouseEntity;
import com.brilarix.dpap.module.common.shared.domain.WmsBillTypeMappingEntity;
import com.brilarix.dpap.module.common.shared.domain.WmsOrganizationEntity;
import com.brilarix.dpap.module.common.shared.enums.ENUM_ASN_STATUS;
import com.brilarix.dpap.module.common.shared.enums.ENUM_INVENTORY_TYPE;
import com.brilarix.dpap.module.common.util.DateUtils;
import com.brilarix.dpap.module.common.util.DoubleUtils;
import com.brilarix.dpap.module.oms.server.service.IOmsAsnTest1Service;
import com.brilarix.dpap.module.oms.shared.domain.InWare2WmsParam;
import com.brilarix.dpap.module.oms.shared.domain.SenderInfo;
import com.brilarix.dpap.module.oms.shared.domain.StorOrdDet2Wms;
import com.brilarix.dpap.module.oms.shared.domain.WmsStockInOrderItem;
import com.brilarix.dpap.module.oms.shared.domain.WmsStockInOrderNotify;
import com.brilarix.dpap.module.order.server.dao.IWmsAsnDao;
import com.brilarix.dpap.module.order.shared.domain.WmsAsnDetailEntity;
import com.brilarix.dpap.module.order.shared.domain.WmsAsnEntity;

import java.io.StringReader;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.xml.sax.SAXException;

/**
 * <p>Description:[oms订单-入库单下发接口]</p>
 */
@Service
public class OmsAsnTest1Service implements IOmsAsnTest1Service {
	/**
	 * logger
	 */
	private final Logger logger = Logger.getLogger(this.getClass());
	/**
	 * Every save path uses this DAO in three ways: selectCountByAsn for the duplicate-order check,
	 * insertSelective for the header, and insertAsnDetail for each detail row.
	 */
	@Autowired
	private IWmsAsnDao wmsAsnDao;
	/**
	 * Queried only by getWmsBillTypeCode, to turn a source bill type into the WMS bill type code.
	 */
	@Autowired
	private IWmsBillTypeMappingDao wmsBillTypeMappingDao;
	/**
	 * Used only by the XML path, which derives the warehouse name from the code instead of reading
	 * it from the message.
	 */
	@Autowired
	private IUumsWarehouseDao uumsWarehouseDao;
	/**
	 * Supplies the owner name when the message lacks one: always on the XML path, and on the
	 * return path only when the name key is blank.
	 */
	@Autowired
	private IWmsOrganizationDao wmsOrganizationDao;

	/**
	 * WLB批量下发入库单
	 * @param json
	 * @param fromLogId
	 * @return 
	 */
	@Override
	public JSONObject saveWmsAsnFromWLB(JSONObject json, int fromLogId) {
		// Parsing runs in two stages. The request JSON is bound to the outer envelope and
		// validated, and only then is its message string bound to the inner notice, so envelope
		// errors are reported before the inner message is examined.
		logger.info("==========物流宝接口---入库通知单接口===========");
		InWare2WmsParam inWare2WmsParam = null;
		WmsStockInOrderNotify wmsStockInOrderNotify = null;
		try {
			// Re-serialising the JSONObject and binding it to the envelope class wraps any
			// fastjson failure, such as a type mismatch, into a BusinessException carrying the
			// parser's message.
			inWare2WmsParam = JSON.parseObject(json.toJSONString(), InWare2WmsParam.class);
		} catch (Exception e) {
			throw new BusinessException("解析json报文出错!" + e.getMessage());
		}
		// Checks the envelope's header fields, its optional order date and its non-empty details
		// list; those details are only validated, because the rows saved below come from the inner
		// notice's item list.
		this.validateInWare2WmsParam(inWare2WmsParam);

		try {
			// The inner notice travels as a JSON string inside the envelope's message field; if
			// binding yields null, the next validation reports it as a format error.
			wmsStockInOrderNotify = JSON.parseObject(inWare2WmsParam.getMessage(), WmsStockInOrderNotify.class);
		} catch (Exception e) {
			throw new BusinessException("(WMS_STOCK_IN_ORDER_NOTIFY)入库通知单接口WLB报文解析JSON报文出错!" + e.getMessage());
		}
		// This also rejects an inner orderCode that already has an ASN row, so a repeated notice
		// fails here before anything is inserted.
		this.validateWmsStockInOrderNotify(wmsStockInOrderNotify);

		// 保存WMS通知单入库主档信息
		WmsAsnEntity asn = new WmsAsnEntity();
		// Warehouse and owner codes are trimmed before storing, while the names are kept as sent;
		// the other paths follow the same rule.
		asn.setWarehouseCode(StringUtils.trim(inWare2WmsParam.getWarehouseCode()));
		asn.setWarehouseName(inWare2WmsParam.getWarehouseName());
		asn.setCompanyCode(StringUtils.trim(inWare2WmsParam.getCompanyCode()));		
		asn.setCompanyName(inWare2WmsParam.getCompanyName());
		// 转换wms单据类型
		asn.setBillType(this.getWmsBillTypeCode(inWare2WmsParam.getBillType(), "OMS"));
		// The header's orderCode comes from the inner notice, whereas the reply at the end echoes
		// the envelope's orderCode.
		asn.setOrderCode(wmsStockInOrderNotify.getOrderCode());
		if(StringUtils.isNotBlank(inWare2WmsParam.getChannelCode()))
		{
			asn.setChannelCode(inWare2WmsParam.getChannelCode());
		}else
		{
			asn.setChannelCode(wmsStockInOrderNotify.getOrderCode());
		}
		// Order time prefers the envelope's order date and otherwise takes the notice's creation
		// time, which validation already required to be non-blank and parseable.
		if(StringUtils.isNotBlank(inWare2WmsParam.getOrderDate()))
		{
			asn.setOrderTime(inWare2WmsParam.getOrderDate());
		}else
		{
			asn.setOrderTime(wmsStockInOrderNotify.getOrderCreateTime());
		}
		// The fallback reads the notice's sender info, which validation guaranteed is non-null
		// with a non-blank sender name.
		if(StringUtils.isNotBlank(inWare2WmsParam.getFromName()))
		{
			asn.setSenderName(inWare2WmsParam.getFromName());
		}else
		{
			asn.setSenderName(wmsStockInOrderNotify.getSenderInfo().getSenderName());
		}
		// Marks the header's source as WLB; the other paths write QM, BZ or E, or leave it unset.
		asn.setSourcePanel("WLB");
		SenderInfo senderInfo = wmsStockInOrderNotify.getSenderInfo();
		// senderInfo is non-null here because validateWmsStockInOrderNotifySenderInfo already
		// rejected a missing one; otherwise createContact would fail on its first getter.
		createContact(asn, senderInfo);
		asn.setCarrierName(inWare2WmsParam.getCarrier());
		asn.setBusinessModel(inWare2WmsParam.getBusinessModel());
		asn.setRemark(inWare2WmsParam.getRemark());
		// WMS状态
		asn.setStatus(ENUM_ASN_STATUS.OMSPTORDERDOWN.name());
		// 轨迹状态
		asn.setTrailState(ENUM_ASN_STATUS.ORDERDOWN.name());
		// Every path writes the same state pair before inserting, status OMSPTORDERDOWN and trail
		// state ORDERDOWN, together with the caller's fromLogId.
		asn.setFromLogId(new BigDecimal(fromLogId));

		// All header and detail rows, on every path, carry creator and last operator admin with
		// ids 0.
		asn.setCreator("admin");
		asn.setCreatorId(new BigDecimal(0));
		asn.setLastOperatorId(new BigDecimal(0));
		asn.setLastOperator("admin");
		// The int returned by insertSelective is what each detail row below stores as its asnId,
		// so the details are linked to the header only through this value.
		int asnId = wmsAsnDao.insertSelective(asn);
		// 保存WMS通知单入库明细信息
		List<WmsStockInOrderItem> orderItemList = wmsStockInOrderNotify.getOrderItemList();
		try {
			// The item list is non-empty here because validateWmsStockInOrderNotifyOrderItem
			// already rejected an empty one.
			for (WmsStockInOrderItem wmsStockInOrderItem : orderItemList) {
				WmsAsnDetailEntity asnDetail = new WmsAsnDetailEntity();
				asnDetail.setAsnId(new BigDecimal(asnId));
				asnDetail.setItemName(wmsStockInOrderItem.getItemName());
				asnDetail.setItemCode(wmsStockInOrderItem.getItemCode());
				asnDetail.setItemBarCode(wmsStockInOrderItem.getBarCode());
				// The quantity is cast to double for storage; validation already rejected a
				// quantity of zero.
				asnDetail.setReceivedQuantity((double) wmsStockInOrderItem.getItemQuantity());
				// 库存类型
				String inventoryType = ENUM_INVENTORY_TYPE.getValueByCode(wmsStockInOrderItem.getInventoryType());
				if (null == inventoryType || inventoryType.length() == 0) {
					inventoryType = "-";
				}
				asnDetail.setInventoryType(inventoryType);
				// The production date is stored as the raw string; a non-blank value was already
				// checked with DateUtils.parse during validation.
				asnDetail.setProductDate(wmsStockInOrderItem.getProduceDate());
				asnDetail.setCreator("admin");
				asnDetail.setCreatorId(new BigDecimal(0));
				asnDetail.setLastOperatorId(new BigDecimal(0));
				asnDetail.setLastOperator("admin");
				wmsAsnDao.insertAsnDetail(asnDetail);
			}
		} catch (Exception e) {
			// Any failure while building or inserting details, including one raised by the DAO, is
			// rethrown as a BusinessException that carries only the original message text, not the
			// original exception.
			throw new BusinessException(e.getMessage());
		}

		
		// The reply echoes the envelope's orderCode, companyCode and billType exactly as received,
		// not the mapped WMS bill type.
		JSONObject response = new JSONObject();
		response.put("orderCode", inWare2WmsParam.getOrderCode());
		response.put("companyCode", inWare2WmsParam.getCompanyCode());
		response.put("billType", inWare2WmsParam.getBillType());
		return response;
	}

	/**
	 * 获取wms单据类型
	 * @param platformCode
	 * @param chanelType
	 * @return 
	 */
	public String getWmsBillTypeCode(final String platformCode, String chanelType) {
		// 根据单据类型、渠道类型和平台编码获取WMS单据类型
		WmsBillTypeMappingEntity entity = new WmsBillTypeMappingEntity();
		// Query entity: platformCode is the caller's source bill type, billType is fixed to
		// RECEIVE for inbound orders, and chanelType selects the source family, OMS for the JSON
		// paths and DESHA for the XML path.
		entity.setPlatformCode(platformCode);
		entity.setBillType("RECEIVE");// 入库
		entity.setChanelType(chanelType);
		List<WmsBillTypeMappingEntity> list = wmsBillTypeMappingDao.selectBillTypeMappingByEntity(entity);
		// A missing mapping returns null rather than throwing, so the header is saved with a null
		// bill type; when several rows match, the first one in the DAO's result order wins.
		if (list.isEmpty()) {
			return null;
		} else {
			return list.get(0).getWmsCode();
		}
	}

	/**
	 * 创建联系人
	 * @param asn
	 * @param senderInfo 
	 */
	private void createContact(WmsAsnEntity asn, SenderInfo senderInfo) {
		// Copies ten sender fields one-to-one onto the header's C-prefixed contact columns;
		// senderInfo must be non-null, which is checked during validation before this runs.
		asn.setCContactName(senderInfo.getSenderName());
		asn.setCTelephone(senderInfo.getSenderPhone());
		asn.setCMobile(senderInfo.getSenderMobile());
		asn.setCEmail(senderInfo.getSenderEmail());
		asn.setCCountry(senderInfo.getSenderCountry());
		asn.setCProvince(senderInfo.getSenderProvince());
		asn.setCCity(senderInfo.getSenderCity());
		asn.setCArea(senderInfo.getSenderArea());
		asn.setCAddress(senderInfo.getSenderAddress());
		asn.setCPostcode(senderInfo.getSenderZipCode());
	}

	/**
	 * 验证(WMS_STOCK_IN_ORDER_NOTIFY)入库通知单接口OMS报文信息数据合法性
	 * @param inWare2WmsParam 
	 */
	private void validateInWare2WmsParam(final InWare2WmsParam inWare2WmsParam) {
		// Each check throws on the first blank field, so a message missing several fields reports
		// only the earliest one in this order.
		String errorStart = "(WMS_STOCK_IN_ORDER_NOTIFY)入库通知单接口OMS报文信息验证:";
		validate(inWare2WmsParam.getCompanyCode(), errorStart + "货主编码为空!");
		validate(inWare2WmsParam.getCompanyName(), errorStart + "货主名称为空!");
		validate(inWare2WmsParam.getBillType(), errorStart + "单据类型为空!");
		validate(inWare2WmsParam.getOrderCode(), errorStart + "订单编号为空!");
		validate(inWare2WmsParam.getChannelCode(), errorStart + "渠道编号为空!");
		validate(inWare2WmsParam.getWarehouseCode(), errorStart + "仓库编码为空!");		
		validate(inWare2WmsParam.getWarehouseName(), errorStart + "仓库名称为空!");
		// 订单日期yyyy-MM-dd
		if(StringUtils.isNotBlank(inWare2WmsParam.getOrderDate()))
		{
			try {
				// The order date is optional; only a non-blank value must parse with the DateUtils
				// formatter, and the error message quotes the value that was sent.
				DateUtils.getDateNotFormat().parse(inWare2WmsParam.getOrderDate());
			} catch (ParseException e) {
				throw new BusinessException(errorStart + "订单日期格式错误yyyy-MM-dd!  订单日期:" + inWare2WmsParam.getOrderDate());
			}
		}		
		List<StorOrdDet2Wms> details = inWare2WmsParam.getDetails();
		// Validates the envelope's detail lines; these checks gate the request even though the
		// saved rows come from the inner notice.
		validateInWare2WmsParamDetails(details);
	}

	/**
	 * 验证(WMS_STOCK_IN_ORDER_NOTIFY)入库通知单接口OMS报文明细信息数据合法性
	 * @param details 
	 */
	public void validateInWare2WmsParamDetails(final List<StorOrdDet2Wms> details) {
		// An empty list is rejected outright; otherwise each line is checked in turn.
		String errorStart = "(WMS_STOCK_IN_ORDER_NOTIFY)入库通知单接口OMS报文信息验证:";
		// 入库通知单接口,查看是否有对应的报文信息
		if (details.isEmpty()) {
			throw new BusinessException(errorStart + "入库请求实体详细信息为空!");
		}
		for (int i = 0; i < details.size(); i++) {
			StorOrdDet2Wms storOrdDet2Wms = details.get(i);
			// Positions are 1-based, so a blank unit on the third line reports 第3条明细 followed by
			// the unit message.
			String errorStartTemp = "(WMS_STOCK_IN_ORDER_NOTIFY)入库通知单接口WLB报文信息验证:第" + (i + 1) + "条明细";
			validate(storOrdDet2Wms.getItemCode(), errorStartTemp + "货品编码为空!");
			validate(storOrdDet2Wms.getItemName(), errorStartTemp + "货品名称为空!");
			validate(storOrdDet2Wms.getBarCode(), errorStartTemp + "货品条码为空!");
			validate(storOrdDet2Wms.getUnit(), errorStartTemp + "包装单位为空!");
			// Quantity is a string here, so this only checks that it is non-blank, not that it is
			// numeric.
			validate(storOrdDet2Wms.getQuantity(), errorStartTemp + "包装数量为空!");
		}
	}

	/**
	 * 验证(WMS_STOCK_IN_ORDER_NOTIFY)入库通知单接口WLB报文数据合法性
	 * @param wmsStockInOrderNotify 
	 */
	private void validateWmsStockInOrderNotify(final WmsStockInOrderNotify wmsStockInOrderNotify) {
		// A null notice is reported as a format error before any of its fields are read.
		String errorStart = "(WMS_STOCK_IN_ORDER_NOTIFY)入库通知单接口WLB报文信息验证:";
		if (null == wmsStockInOrderNotify) {
			throw new BusinessException(errorStart + "报文格式有误!");
		}
		validate(wmsStockInOrderNotify.getOwnerUserId(), errorStart + "货主ID为空!");
		validate(wmsStockInOrderNotify.getStoreCode(), errorStart + "仓储编码为空!");
		validate(wmsStockInOrderNotify.getOrderCode(), errorStart + "仓储中心入库订单编码为空!");
		// Uniqueness is checked on the inner notice's orderCode, the value later stored on the
		// header.
		validateWmsAsnOrderCode(wmsStockInOrderNotify.getOrderCode());
		// Order type is numeric and only compared with zero, which is treated as absent; any other
		// value passes.
		if (0 == wmsStockInOrderNotify.getOrderType()) {
			throw new BusinessException(errorStart + "单据类型为空!");
		}
		validate(wmsStockInOrderNotify.getOrderCreateTime(), errorStart + "订单创建时间为空!");
		// Creation time is mandatory on this path and must parse with DateUtils.parse, unlike the
		// optional envelope order date.
		try {
			// 订单创建时间格式化错误
			DateUtils.parse(wmsStockInOrderNotify.getOrderCreateTime());
		} catch (ParseException e) {
			throw new BusinessException(errorStart + "订单创建时间格式化错误!  OrderCreateTime:" + wmsStockInOrderNotify.getOrderCreateTime());
		}
		SenderInfo senderInfo = wmsStockInOrderNotify.getSenderInfo();
		// Sender info and the item list are checked last, so a header-level error is reported
		// before any sender or item problem.
		validateWmsStockInOrderNotifySenderInfo(senderInfo);
		List<WmsStockInOrderItem> orderItemList = wmsStockInOrderNotify.getOrderItemList();
		validateWmsStockInOrderNotifyOrderItem(orderItemList);
	}

	/**
	 * 验证(WMS_STOCK_IN_ORDER_NOTIFY)入库通知单接口WLB报文发件方信息数据合法性
	 * @param senderInfo 
	 */
	public void validateWmsStockInOrderNotifySenderInfo(final SenderInfo senderInfo) {
		String errorStart = "(WMS_STOCK_IN_ORDER_NOTIFY)入库通知单接口WLB报文信息验证:";
		if (null == senderInfo) {
			throw new BusinessException(errorStart + "发件方信息为空!");
		}
		// At least one of phone and mobile must be non-blank; for example, a blank phone with a
		// mobile number set passes.
		if (StringUtils.isBlank(senderInfo.getSenderPhone()) && StringUtils.isBlank(senderInfo.getSenderMobile())) {
			throw new BusinessException(errorStart + "发件方手机-手机和电话同时为空!");
		}
		// Address and name are both mandatory, while other sender fields such as email or postcode
		// may be blank.
		validate(senderInfo.getSenderAddress(), errorStart + "发件方地址为空!");
		validate(senderInfo.getSenderName(), errorStart + "发件方名称为空!");
	}

	/**
	 * 验证(WMS_STOCK_IN_ORDER_NOTIFY)入库通知单接口WLB报文入库单商品信息数据合法性
	 * @param orderItemList 
	 */
	public void validateWmsStockInOrderNotifyOrderItem(final List<WmsStockInOrderItem> orderItemList) {
		String errorStart = "(WMS_STOCK_IN_ORDER_NOTIFY)入库通知单接口WLB报文信息验证:";
		// 入库通知单接口,查看是否有对应的报文信息
		if (orderItemList.isEmpty()) {
			throw new BusinessException(errorStart + "入库单商品信息列表为空!");
		}
		// Items are checked in list order, each error carries the item's 1-based position, and the
		// first failing item stops validation.
		for (int i = 0; i < orderItemList.size(); i++) {
			String errorStartTemp = "(WMS_STOCK_IN_ORDER_NOTIFY)入库通知单接口WLB报文信息验证:第" + (i + 1) + "条入库单商品信息";
			WmsStockInOrderItem wmsStockInOrderItem = orderItemList.get(i);
			// The item id is a string checked for non-blank, while inventory type, quantity and
			// version below are numbers where zero counts as missing.
			validate(wmsStockInOrderItem.getOrderItemId(), errorStartTemp + "入库单明细ID为空!");
			if (0 == wmsStockInOrderItem.getInventoryType()) {
				throw new BusinessException(errorStartTemp + "库存类型为空!");
			}
			if (0 == wmsStockInOrderItem.getItemQuantity()) {
				throw new BusinessException(errorStartTemp + "商品数量为空!");
			}
			if (0 == wmsStockInOrderItem.getItemVersion()) {
				throw new BusinessException(errorStartTemp + "商品版本为空!");
			}
			// The production date is optional; when present it must parse with DateUtils.parse.
			if(StringUtils.isNotBlank(wmsStockInOrderItem.getProduceDate())){
				try {
					// 生产日期格式化错误
					DateUtils.parse(wmsStockInOrderItem.getProduceDate());
				} catch (ParseException e) {
					throw new BusinessException(errorStartTemp + "生产日期格式化错误!  ProduceDate:" + wmsStockInOrderItem.getProduceDate());
				}
			}
		}
	}

	/**
	 * 奇门WMS批量下发入库单
	 * @param json
	 * @param fromLogId
	 * @return 
	 */
	@Override
	public JSONObject saveWmsAsnFromQM(JSONObject json, int fromLogId) {

		// Reads a flat JSON body: warehouse, owner, bill type and order code are required, and
		// everything else is optional.
		logger.info("==========奇门接口---入库单下发接口===========");

		// 保存WMS通知单入库主档信息

		// 仓库编码
		String warehouseCode = json.getString("warehouseCode");		
		this.validate(warehouseCode,"仓库编码为空");

		// 仓库名称
		String warehouseName = json.getString("warehouseName");	
		this.validate(warehouseName,"仓库名称为空");

		// 货主编码
		String companyCode = json.getString("companyCode");
		this.validate(companyCode,"货主编码为空");

		// 货主名称
		String companyName = json.getString("companyName");
		this.validate(companyName,"货主名称为空");

		// 单据类型
		String billType = json.getString("billType");
		this.validate(billType,"单据类型为空");

		// 订单号（入库通知单）
		String orderCode = json.getString("orderCode");
		this.validate(orderCode,"订单编号为空");
		// Rejects an orderCode that already has an ASN row before anything is inserted.
		validateWmsAsnOrderCode(orderCode);

		// 渠道单号
		String channelCode = json.getString("channelCode");

		// 订单日期
		String orderDate = json.getString("orderDate");
		// The order date may be omitted; a non-blank value must parse with the DateUtils formatter
		// or the whole request fails.
		if(StringUtils.isNotBlank(orderDate))
		{
			try {
				// 订单日期yyyy-MM-dd
				DateUtils.getDateNotFormat().parse(orderDate);
			} catch (ParseException e) {
				throw new BusinessException("订单日期格式错误yyyy-MM-dd: " + orderDate);
			}
		}

		// 发件方
		String fromName = json.getString("fromName");
		
		// 物流公司/运输方式
		String carrier = json.getString("carrier");		
		
		// 备注
		String remark = json.getString("remark");
		
		// 业务模式
		String businessModel = json.getString("businessModel");
		
		//是否奇门下的单
		String isQm = json.getString("isQm");
		
		// 保存WMS通知单入库主档信息
		WmsAsnEntity asn = new WmsAsnEntity();

		// 仓库编码
		asn.setWarehouseCode(StringUtils.trim(warehouseCode));
		// 仓库名称
		asn.setWarehouseName(warehouseName);
		// 货主编码
		asn.setCompanyCode(StringUtils.trim(companyCode));
		// 货主名称
		asn.setCompanyName(companyName);
		// 转换wms单据类型
		asn.setBillType(this.getWmsBillTypeCode(billType, "OMS"));
		// 订单号（入库通知单）
		asn.setOrderCode(orderCode);
		// 渠道订单号
		asn.setChannelCode(channelCode);
		// 订单时间
		asn.setOrderTime(orderDate);
		
		// The sender name is stored as sent and may be null.
		asn.setSenderName(fromName);
		
		// The source is set to QM only when isQm is exactly "Y"; any other value, including "y",
		// leaves it unset.
		if(StringUtils.isNotBlank(isQm)&&"Y".equals(isQm))
		{
			asn.setSourcePanel("QM");//ERP下单面板
		}
		
		// 收货方（发货）详细信息
		if(null != json.get("contact") && !"null".equals(json.getString("contact")))
		{
			JSONObject contactJson = json.getJSONObject("contact");
			// 收货方地址
			String address = contactJson.getString("address");	
			asn.setCAddress(address);
			// 联系人手机
			String mobile = contactJson.getString("mobile");	
			asn.setCMobile(mobile);
			// 联系人座机
			String telephone = contactJson.getString("telephone");	
			asn.setCTelephone(telephone);
		}
		
		// 物流公司/运输方式
		if(StringUtils.isNotBlank(carrier)&& !"null".equals(carrier)){
			// Reached only when the carrier is non-blank and not the literal text "null";
			// otherwise the carrier name stays unset.
			asn.setCarrierName(carrier);
		}
		// 业务模式
		asn.setBusinessModel(businessModel);
		// 备注
		asn.setRemark(remark);
		// WMS状态
		asn.setStatus(ENUM_ASN_STATUS.OMSPTORDERDOWN.name());
		// 轨迹状态
		asn.setTrailState(ENUM_ASN_STATUS.ORDERDOWN.name());
		// 入库通知单日志ID
		asn.setFromLogId(new BigDecimal(fromLogId));
		// 创建人
		asn.setCreator("admin");
		// 创建人Id
		asn.setCreatorId(new BigDecimal(0));
		// 最后更新人权限ID
		asn.setLastOperatorId(new BigDecimal(0));
		// 最后更新人
		asn.setLastOperator("admin");

		// 插入WMS通知单主档并获得主键id
		int asnId = wmsAsnDao.insertSelective(asn);
		// 保存WMS通知单入库明细信息
		JSONArray orderItemArray = json.getJSONArray("details");
		// 循环获取详细信息
		for (int i = 0; i < orderItemArray.size(); i++) {
			// 获取明细JSON对象
			JSONObject asnDetailJson = orderItemArray.getJSONObject(i);
			// 商品编号
			String itemCode = asnDetailJson.getString("itemCode");
			// 商品名称
			String itemName = asnDetailJson.getString("itemName");
			// 条码
			String barCode = asnDetailJson.getString("barCode");				
			// 包装单位
			String unit = asnDetailJson.getString("unit");				
			// 包装数量
			String quantity = asnDetailJson.getString("quantity");

			// Detail fields are not checked on this path. An absent details key makes the loop's
			// size() call throw, and Double.valueOf throws on a missing or non-numeric quantity,
			// both after the header row is inserted.
			WmsAsnDetailEntity asnDetail = new WmsAsnDetailEntity();
			// 入库通知单ID
			asnDetail.setAsnId(new BigDecimal(asnId));
			// 商品名称
			asnDetail.setItemName(itemName);
			// 商品编码
			asnDetail.setItemCode(itemCode);
			// 商品条码
			asnDetail.setItemBarCode(barCode);
			// 包装单位
			asnDetail.setUnit(unit);
			// 包装数量
			asnDetail.setReceivedQuantity(Double.valueOf(quantity));					

			asnDetail.setCreator("admin");
			asnDetail.setCreatorId(new BigDecimal(0));
			// 最后更新人权限ID
			asnDetail.setLastOperatorId(new BigDecimal(0));
			// 最后更新人
			asnDetail.setLastOperator("admin");
			// One detail row is written per array element, in array order, each linked to the
			// header by the same asnId.
			wmsAsnDao.insertAsnDetail(asnDetail);
		}

		
		// The reply echoes the incoming orderCode, companyCode and billType, not the mapped WMS
		// bill type.
		JSONObject response = new JSONObject();
		response.put("orderCode", orderCode);
		response.put("companyCode", companyCode);
		response.put("billType", billType);
		return response;
	}

	/**
	 * 为空则报错
	 * @param str
	 * @param errorMsg 
	 */
	public void validate(final String str,final String errorMsg){
		// Blank means null, empty or whitespace only, so "  " fails just like a missing value, and
		// the given message becomes the exception text.
		if(StringUtils.isBlank(str)){
			throw new BusinessException(errorMsg);
		}
	}

	/**
	 * 奇门接口---奇门下发退货入库单下发
	 * @param json
	 * @param fromLogId
	 * @return 
	 */
	@Override
	public JSONObject saveWmsAsnReturnFromQM(JSONObject json, int fromLogId) {
		// The return-order fields live in a nested qmrequest JSON string that is parsed a second
		// time; its returnOrder object must be present for the three checks below.
		logger.info("==========奇门接口---奇门退货入库单下发接口===========");
		// 入库单奇门qmrequest
		JSONObject jsonObject = JSONObject.parseObject(json.getString("qmrequest"));
		// 退货订单对象
		JSONObject returnOrderObject =  jsonObject.getJSONObject("returnOrder");
		// 退货入库单
		String returnOrderCode = returnOrderObject.getString("returnOrderCode");		
		// returnOrderCode later becomes the header's channel code, so it is required here.
		this.validate(returnOrderCode,"退货入库单不能为空");
		// 出库单
		String preDeliveryOrderCode = returnOrderObject.getString("preDeliveryOrderCode");		
		// preDeliveryOrderCode is required, but it is not written to the header.
		this.validate(preDeliveryOrderCode,"出库单不能为空");
		// 物流公司编码
		String logisticsCode = returnOrderObject.getString("logisticsCode");		
		this.validate(logisticsCode,"物流公司编码不能为空");
		
		
		// 仓库编码
		String warehouseCode = json.getString("warehouseCode");		
		this.validate(warehouseCode,"仓库编码为空");
		// 仓库名称
		String warehouseName = json.getString("warehouseName");	
		this.validate(warehouseName,"仓库名称为空");
		// 货主编码
		String companyCode = json.getString("companyCode");
		this.validate(companyCode,"货主编码为空");
		// 货主名称
		String companyName = json.getString("name");
		// 订单号（入库通知单）
		String orderCode = json.getString("orderCode");
		this.validate(orderCode,"订单编号为空");
		// The uniqueness check uses the top-level orderCode, not returnOrderCode.
		validateWmsAsnOrderCode(orderCode);
		// 单据类型
		String billType = json.getString("billType");
		this.validate(billType,"单据类型为空");							
		// 是否是奇门下单
		String isQm = json.getString("isQm");		
		// 订单日期
		String orderDate = json.getString("orderDate");
		if(StringUtils.isNotBlank(orderDate))
		{
			try {
				// 订单日期yyyy-MM-dd
				DateUtils.getDateNotFormat().parse(orderDate);
			} catch (ParseException e) {
				throw new BusinessException("订单日期格式错误yyyy-MM-dd: " + orderDate);
			}
		}
		// 发件方
		String fromName = json.getString("fromName");
		// 备注
		String remark = json.getString("remark");		
		// 业务模式
		String businessModel = json.getString("businessModel");		
		// 保存WMS通知单入库主档信息
		WmsAsnEntity asn = new WmsAsnEntity();
		// 仓库编码
		asn.setWarehouseCode(StringUtils.trim(warehouseCode));
		// 仓库名称
		asn.setWarehouseName(warehouseName);
		// 货主编码
		asn.setCompanyCode(StringUtils.trim(companyCode));
		// 货主名称
		if(StringUtils.isBlank(companyName)){
			// Reached only when the name key is blank: the owner name is looked up by the trimmed
			// companyCode and stays null when no organization matches.
			WmsOrganizationEntity wmsOrganizationEntity =  wmsOrganizationDao.getWmsOrganizationByCode(StringUtils.trim(companyCode));
			companyName = (null == wmsOrganizationEntity?null:wmsOrganizationEntity.getName());
		}
		asn.setCompanyName(companyName);
		// 转换wms单据类型
		asn.setBillType(this.getWmsBillTypeCode(billType, "OMS"));
		// 订单号（入库通知单）
		asn.setOrderCode(orderCode);
		// 渠道订单号
		asn.setChannelCode(returnOrderCode);
		// 订单时间
		asn.setOrderTime(orderDate);
		// The sender name is stored as sent and may be null.
		asn.setSenderName(fromName);
		// Same rule as the plain QM path: QM only when isQm is exactly "Y".
		if(StringUtils.isNotBlank(isQm)&&"Y".equals(isQm))
		{
			//ERP下单面板
			asn.setSourcePanel("QM");
		}		
		// 收货方（发货）详细信息
		if(null != json.get("contact") && !"null".equals(json.getString("contact"))){
			JSONObject contactJson = json.getJSONObject("contact");
			// 收货方-联系人
			asn.setCContactName(contactJson.getString("contactName"));
			// 收货方-地址
			asn.setCAddress(contactJson.getString("address"));
			// 收货方-手机
			asn.setCMobile(contactJson.getString("mobile"));
			// 收货方-电话
			asn.setCTelephone(contactJson.getString("telephone"));
			// 收货方-国家
			asn.setCCountry(json.getString("countryCode"));
			// 收货方-省份
			asn.setCProvince(json.getString("province"));
			// 收货方-城市
			asn.setCCity(json.getString("city"));
		}
		// 物流公司编码
		if(!"null".equals(logisticsCode)){
			// Reached unless logisticsCode is the literal text "null"; a blank code was already
			// rejected above.
			asn.setCarrierCode(logisticsCode);
		}
		// 业务模式
		asn.setBusinessModel(businessModel);
		// 备注
		asn.setRemark(remark);
		// WMS状态
		asn.setStatus(ENUM_ASN_STATUS.OMSPTORDERDOWN.name());
		// 轨迹状态
		asn.setTrailState(ENUM_ASN_STATUS.ORDERDOWN.name());
		// 入库通知单日志ID
		asn.setFromLogId(new BigDecimal(fromLogId));
		// 创建人
		asn.setCreator("admin");
		// 创建人Id
		asn.setCreatorId(new BigDecimal(0));
		// 最后更新人权限ID
		asn.setLastOperatorId(new BigDecimal(0));
		// 最后更新人
		asn.setLastOperator("admin");
		// 插入WMS通知单主档并获得主键id
		int asnId = wmsAsnDao.insertSelective(asn);
		// 保存WMS通知单入库明细信息
		JSONArray orderItemArray = json.getJSONArray("details");
		// 循环获取详细信息
		for (int i = 0; i < orderItemArray.size(); i++) {
			// 获取明细JSON对象
			JSONObject asnDetailJson = orderItemArray.getJSONObject(i);
			// 商品编号
			String itemCode = asnDetailJson.getString("itemCode");
			// 商品名称
			String itemName = asnDetailJson.getString("itemName");
			// 条码
			String barCode = asnDetailJson.getString("barCode");				
			// 包装单位
			String unit = asnDetailJson.getString("unit");				
			// 包装数量
			String quantity = asnDetailJson.getString("quantity");
			// Detail lines are built as on the plain QM path; a missing or non-numeric quantity
			// throws after the header is written.
			WmsAsnDetailEntity asnDetail = new WmsAsnDetailEntity();
			// 入库通知单ID
			asnDetail.setAsnId(new BigDecimal(asnId));
			// 商品名称
			asnDetail.setItemName(itemName);
			// 商品编码
			asnDetail.setItemCode(itemCode);
			// 商品条码
			asnDetail.setItemBarCode(barCode);
			// 包装单位
			asnDetail.setUnit(unit);
			// 包装数量
			asnDetail.setReceivedQuantity(Double.valueOf(quantity));					
			asnDetail.setCreator("admin");
			asnDetail.setCreatorId(new BigDecimal(0));
			// 最后更新人权限ID
			asnDetail.setLastOperatorId(new BigDecimal(0));
			// 最后更新人
			asnDetail.setLastOperator("admin");
			wmsAsnDao.insertAsnDetail(asnDetail);
		}
		// The reply carries the top-level orderCode, not returnOrderCode.
		JSONObject response = new JSONObject();
		response.put("orderCode", orderCode);
		response.put("companyCode", companyCode);
		response.put("billType", billType);
		return response;
	}

	/**
	 * 标准下发入库单接口
	 * @param json
	 * @param fromLogId
	 * @return 
	 */
	@Override
	public JSONObject saveWmsAsnFromBZOfErp(JSONObject json, int fromLogId) {
		// 保存WMS通知单入库主档信息
        // 仓库编码
		String warehouseCode = json.getString("warehouseCode");		
		// Required fields are checked inline, with the same messages validate would give, before
		// the uniqueness check on orderCode.
		if(StringUtils.isBlank(warehouseCode)){
			throw new BusinessException("仓库编码为空");
		}
        // 仓库名称
		String warehouseName = json.getString("warehouseName");	
		if(StringUtils.isBlank(warehouseName)){
			throw new BusinessException("仓库名称为空");
		}

        // 货主编码
		String companyCode = json.getString("companyCode");
		if(StringUtils.isBlank(companyCode)){
			throw new BusinessException("货主编码为空");
		}
        // 货主名称
		String companyName = json.getString("companyName");
		if(StringUtils.isBlank(companyName)){
			throw new BusinessException("货主名称为空");
		}
        // 单据类型
		String billType = json.getString("billType");							
		if(StringUtils.isBlank(billType)){
			throw new BusinessException("单据类型为空");
		}
        // 订单号（入库通知单）
		String orderCode = json.getString("orderCode");		
		if(StringUtils.isBlank(orderCode)){
			throw new BusinessException("订单编号为空");
		}
		// Rejects an orderCode that already has an ASN row before the header is built.
		validateWmsAsnOrderCode(orderCode);
        // 渠道单号
		String channelCode = json.getString("channelCode");	
		// 订单日期
		String orderDate = json.getString("orderDate");
		// 订单日期yyyy-MM-dd
		if(StringUtils.isNotBlank(orderDate)){
			try {
				DateUtils.getDateNotFormat().parse(orderDate);
			} catch (ParseException e) {
				throw new BusinessException("订单日期格式错误yyyy-MM-dd: " + orderDate);
			}
		}
        // 发件方
		String fromName = json.getString("fromName");	
        // 物流公司/运输方式
		String carrier = json.getString("carrier");	
        // 备注
		String remark = json.getString("remark");	
		//业务模式
		String businessModel = json.getString("businessModel");
		
		// 保存WMS通知单入库主档信息
		WmsAsnEntity asn = new WmsAsnEntity();
		// 仓库编码
		asn.setWarehouseCode(StringUtils.trim(warehouseCode));
		// 仓库名称
		asn.setWarehouseName(warehouseName);
		// 货主编码
		asn.setCompanyCode(StringUtils.trim(companyCode));
		// 货主名称
		asn.setCompanyName(companyName);
		// 转换wms单据类型
		asn.setBillType(this.getWmsBillTypeCode(billType, "OMS"));
		// 订单号（入库通知单）
		asn.setOrderCode(orderCode);
		// 渠道订单号
		asn.setChannelCode(channelCode);
		// 订单时间
		asn.setOrderTime(orderDate);
		
		// The sender name is stored as sent; on this path the source is always BZ, and isQm is not
		// read.
		asn.setSenderName(fromName);
		
		//BZ标准版报文
		asn.setSourcePanel("BZ");//ERP下单面板
		
		// 收货方（发货）详细信息
		if(null != json.get("contact") && !"null".equals(json.getString("contact"))){
			JSONObject contactJson = json.getJSONObject("contact");
			// 收货方地址
			String address = contactJson.getString("address");	
			asn.setCAddress(address);
			// 联系人手机
			String mobile = contactJson.getString("mobile");	
			asn.setCMobile(mobile);
			// 联系人座机
			String telephone = contactJson.getString("telephone");	
			asn.setCTelephone(telephone);
		}

		// 物流公司/运输方式
		if(StringUtils.isNotBlank(carrier)&& !"null".equals(carrier)){
			asn.setCarrierName(carrier);
		}		
		// 业务模式
		asn.setBusinessModel(businessModel);
		// 备注
		asn.setRemark(remark);
		// WMS状态
		asn.setStatus(ENUM_ASN_STATUS.OMSPTORDERDOWN.name());
		// 轨迹状态
		asn.setTrailState(ENUM_ASN_STATUS.ORDERDOWN.name());
		// 入库通知单日志ID
		asn.setFromLogId(new BigDecimal(fromLogId));
		// 创建人
		asn.setCreator("admin");
		// 创建人Id
		asn.setCreatorId(new BigDecimal(0));
		// 最后更新人权限ID
		asn.setLastOperatorId(new BigDecimal(0));
		// 最后更新人
		asn.setLastOperator("admin");
		// 插入WMS通知单主档并获得主键id
		int asnId = wmsAsnDao.insertSelective(asn);

		// 保存WMS通知单入库明细信息
		JSONArray orderItemArray = json.getJSONArray("details");
		// 循环获取详细信息
		for (int i = 0; i < orderItemArray.size(); i++) {
			// 获取明细JSON对象
			JSONObject asnDetailJson = orderItemArray.getJSONObject(i);
			// 商品编号
			String itemCode = asnDetailJson.getString("itemCode");
			// 商品名称
			String itemName = asnDetailJson.getString("itemName");
			// 条码
			String barCode = asnDetailJson.getString("barCode");				
			// 包装单位
			String unit = asnDetailJson.getString("unit");				
			// 包装数量
			String quantity = asnDetailJson.getString("quantity");
			// Detail lines are not validated; Double.valueOf throws on a missing or non-numeric
			// quantity after the header has been written.
			WmsAsnDetailEntity asnDetail = new WmsAsnDetailEntity();
			// 入库通知单ID
			asnDetail.setAsnId(new BigDecimal(asnId));
			// 商品名称
			asnDetail.setItemName(itemName);
			// 商品编码
			asnDetail.setItemCode(itemCode);
			// 商品条码
			asnDetail.setItemBarCode(barCode);
			// 包装单位
			asnDetail.setUnit(unit);
			// 包装数量
			asnDetail.setReceivedQuantity(Double.valueOf(quantity));					
			asnDetail.setCreator("admin");
			asnDetail.setCreatorId(new BigDecimal(0));
			// 最后更新人权限ID
			asnDetail.setLastOperatorId(new BigDecimal(0));
			// 最后更新人
			asnDetail.setLastOperator("admin");
			wmsAsnDao.insertAsnDetail(asnDetail);
		}


		
		// The reply echoes the incoming orderCode, companyCode and billType.
		JSONObject response = new JSONObject();
		response.put("orderCode", orderCode);
		response.put("companyCode", companyCode);
		response.put("billType", billType);
		return response;
	}

	/**
	 * 对已接收的源单建立唯一校验
	 * @param orderCode 
	 */
	public void validateWmsAsnOrderCode(final String orderCode){
		// 该订单号已存在则报错
		WmsAsnEntity asnDto = new WmsAsnEntity();
		// The query entity sets only orderCode, so the count covers ASN rows from every source.
		asnDto.setOrderCode(orderCode);
		Integer asnCount = wmsAsnDao.selectCountByAsn(asnDto);
		// Any count above zero rejects the request; for example, a second message with an
		// orderCode already saved fails here with that code in the message.
		if(asnCount > 0){
			throw new BusinessException("该订单号已经存在：" + orderCode);
		}
	}

	/**
	 * 同步下发入库单接口
	 * @param json
	 * @param fromLogId
	 * @return 
	 */
	@Override
	public JSONObject saveWmsAsnFromDeSha(JSONObject json, int fromLogId) {
		// The XML document travels as a string in the JSON body's message key; the parsed root's
		// child elements supply the header and detail fields.
		Document doc = null;
		try {
			// 解析xml str to document，禁止加载外部实体
			SAXReader reader = new SAXReader();
			// These three features stop the parser from resolving external general or parameter
			// entities and from loading an external DTD, so only the text passed in is parsed.
			reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			doc = reader.read(new StringReader(json.getString("message")));
		} catch (DocumentException | SAXException e1) {
			// Both a malformed document and a parser that rejects one of the features end up here,
			// reported as the same format error.
			e1.printStackTrace();
			throw new BusinessException("报文格式错误");
		}		
		// 获取根元素
		Element rootElt = doc.getRootElement();
		//类型
		String type = rootElt.elementText("type");
		// dom4j's elementText returns null for a missing child element, which validate rejects as
		// blank; optional elements such as address or remark simply stay null.
		validate(type,"类型为空!");
        // 货主编码
		String companyCode = rootElt.elementText("companyCode");	
		validate(companyCode,"货主编码为空");
		//货主转换
		if("JDSY".equals(companyCode))
		{
			// A companyCode of JDSY is swapped for a fixed code before use, so the owner lookup,
			// the stored header and the reply all use the replaced code.
			companyCode = "20110105-05728008";
		}
        // 仓库编码
		String warehouseCode = rootElt.elementText("warehouse");	
		validate(warehouseCode,"仓库编码为空");
		//仓库转换
		if("HZXS".equals(warehouseCode))
		{
			// In the same way, HZXS is swapped for a fixed warehouse code before the
			// warehouse-name lookup and the header are built.
			warehouseCode = "DP26892";
		}
		//订单类型
		String orderType = rootElt.elementText("orderType");	
		// orderType, not receiptType, is the value that getWmsBillTypeCode maps under the DESHA
		// channel type.
		validate(orderType,"订单类型为空");
		//单据类型
		String receiptType = rootElt.elementText("receiptType");	
		validate(receiptType,"单据类型为空");
		//订单日期
		String orderDate = rootElt.elementText("orderDate");
		// The order date and the estimated arrival date are both mandatory on this path, and both
		// must parse with the DateUtils formatter.
		validate(orderDate,"订单日期为空");
		try {
			// 订单日期yyyy-MM-dd
			DateUtils.getDateNotFormat().parse(orderDate);
		} catch (ParseException e) {
			throw new BusinessException("订单日期格式错误yyyy-MM-dd");
		}
		//预计到货日期
		String estimateDate = rootElt.elementText("estimateDate");	
		validate(estimateDate,"预计到货日期为空");		
		try {
			// 预计到货日期yyyy-MM-dd
			DateUtils.getDateNotFormat().parse(estimateDate);
		} catch (ParseException e) {
			throw new BusinessException("预计到货日期格式错误yyyy-MM-dd");
		}
		//发货方
		String sourceName = rootElt.elementText("sourceName");	
		//地址
		String address = rootElt.elementText("address");	
		//物流公司编码
		String carrier = rootElt.elementText("carrier");	
		//联系人
		String name = rootElt.elementText("name");	
		//联系人座机
		String telephone = rootElt.elementText("telephone");	
		//联系人手机
		String mobile = rootElt.elementText("mobile");	
		//备注
		String remark = rootElt.elementText("remark");	
		//订单号（入库通知单）
		String orderCode = json.getString("orderCode");		
		// orderCode and channelCode come from the JSON envelope, not the XML, and both are
		// required; orderCode must also not already exist.
		this.validate(orderCode,"订单号为空");
		validateWmsAsnOrderCode(orderCode);
		// 渠道单号
		String channelCode = json.getString("channelCode");		
		this.validate(channelCode,"渠道单号为空");

		// 保存WMS通知单入库主档信息
		WmsAsnEntity asn = new WmsAsnEntity();
		// 仓库编码
		asn.setWarehouseCode(StringUtils.trim(warehouseCode));
		// 仓库名称
		UumsWarehouseEntity warehouseEntity =  uumsWarehouseDao.getWarehouseByCode(StringUtils.trim(warehouseCode));
		// The warehouse name is looked up by the trimmed code and stays null when no warehouse
		// matches.
		asn.setWarehouseName((null == warehouseEntity?null:warehouseEntity.getName()));
		// 货主编码
		asn.setCompanyCode(StringUtils.trim(companyCode));
		// 货主名称
		WmsOrganizationEntity wmsOrganizationEntity =  wmsOrganizationDao.getWmsOrganizationByCode(StringUtils.trim(companyCode));
		// The owner name is always looked up, because the XML carries no owner name; it is null
		// when no organization matches the code.
		asn.setCompanyName((null == wmsOrganizationEntity?null:wmsOrganizationEntity.getName()));
		// 转换wms单据类型
		asn.setBillType(this.getWmsBillTypeCode(orderType, "DESHA"));
		// 订单号（入库通知单）
		asn.setOrderCode(orderCode);
		// 渠道订单号
		asn.setChannelCode(channelCode);
		// 订单时间
		asn.setOrderTime(orderDate);
		// 发件方
		asn.setSenderName(sourceName);
		// 下单面板
		asn.setSourcePanel("E");
		//地址
		asn.setCAddress(address);
		//联系人
		asn.setCContactName(name);
		//座机
		asn.setCTelephone(telephone);
		//手机
		asn.setCMobile(mobile);
		//物流公司编码
		asn.setCarrierCode(carrier);
		// 备注
		asn.setRemark(remark);
		// WMS状态
		asn.setStatus(ENUM_ASN_STATUS.OMSPTORDERDOWN.name());
		// 轨迹状态
		asn.setTrailState(ENUM_ASN_STATUS.ORDERDOWN.name());
		// 入库通知单日志ID
		asn.setFromLogId(new BigDecimal(fromLogId));
		// 创建人
		asn.setCreator("admin");
		// 创建人Id
		asn.setCreatorId(new BigDecimal(0));
		// 最后更新人权限ID
		asn.setLastOperatorId(new BigDecimal(0));
		// 最后更新人
		asn.setLastOperator("admin");
		// 插入WMS通知单主档并获得主键id
		int asnId = wmsAsnDao.insertSelective(asn);

		// 获取details元素
		Iterator<Element> iterRecord = rootElt.elementIterator("details");
		// 迭代details
		while (iterRecord.hasNext()) {
			// Every details element is walked and each of its detail children becomes one row, so
			// several details blocks are flattened into one list; a document with none leaves a
			// header with no rows.
			Element recordElt = iterRecord.next();
			Iterator<Element> iterdetail = recordElt.elementIterator("detail");
			while (iterdetail.hasNext()) {
				Element asnElt = iterdetail.next();
				String barCode = asnElt.elementText("barCode");
				// Barcode, quantity and unit are checked per line after the header row has been
				// written; item code and name are not read on this path.
				validate(barCode,"货品条码为空");
				//计划入库量
				String quantity = asnElt.elementText("quantity");
				validate(quantity,"计划入库量为空");
				//单位
				String unit = asnElt.elementText("unit");
				validate(unit,"单位为空");
				//价格
				String price = asnElt.elementText("price");	
				WmsAsnDetailEntity asnDetail = new WmsAsnDetailEntity();
				// 入库通知单ID
				asnDetail.setAsnId(new BigDecimal(asnId));
				// 商品条码
				asnDetail.setItemBarCode(barCode);
				// 包装单位
				asnDetail.setUnit(unit);
				// Price is optional and passed as the raw string, possibly null, to
				// DoubleUtils.format2Fraction.
				asnDetail.setPrice(DoubleUtils.format2Fraction(price));
				// 数量
				asnDetail.setReceivedQuantity(Double.valueOf(quantity));					
				asnDetail.setCreator("admin");
				asnDetail.setCreatorId(new BigDecimal(0));
				// 最后更新人权限ID
				asnDetail.setLastOperatorId(new BigDecimal(0));
				// 最后更新人
				asnDetail.setLastOperator("admin");
				// Each detail row is linked to the header through the asnId returned by
				// insertSelective above.
				wmsAsnDao.insertAsnDetail(asnDetail);
			}
		}



		
		JSONObject response = new JSONObject();
		response.put("orderCode", orderCode);
		response.put("companyCode", companyCode);
		// The reply's billType is read from the JSON envelope's billType key, which this path
		// never checks, while companyCode is the possibly replaced code.
		response.put("billType", json.getString("billType"));
		return response;
	}

	/**
	 * OMS和导入创建入库单信息处理
	 * 
	 * @param json
	 * @param fromLogId
	 * @return 
	 */
	@Override
	public JSONObject saveWmsAsnFromOMS(JSONObject json, int fromLogId) {
		// Follows the same flow as saveWmsAsnFromQM: flat JSON, required header fields, the
		// uniqueness check, an optional order date, then the header and the details.
		logger.info("==========OMS页面录入和导入收货单---入库单下发接口===========");

		// 保存WMS通知单入库主档信息

		// 仓库编码
		String warehouseCode = json.getString("warehouseCode");		
		this.validate(warehouseCode,"仓库编码为空");

		// 仓库名称
		String warehouseName = json.getString("warehouseName");	
		this.validate(warehouseName,"仓库名称为空");

		// 货主编码
		String companyCode = json.getString("companyCode");
		this.validate(companyCode,"货主编码为空");

		// 货主名称
		String companyName = json.getString("companyName");
		this.validate(companyName,"货主名称为空");

		// 单据类型
		String billType = json.getString("billType");
		this.validate(billType,"单据类型为空");

		// 订单号（入库通知单）
		String orderCode = json.getString("orderCode");
		this.validate(orderCode,"订单编号为空");
		validateWmsAsnOrderCode(orderCode);

		// 渠道单号
		String channelCode = json.getString("channelCode");

		// 订单日期
		String orderDate = json.getString("orderDate");
		// 订单日期yyyy-MM-dd
		if(StringUtils.isNotBlank(orderDate)){
			try {
				DateUtils.getDateNotFormat().parse(orderDate);
			} catch (ParseException e) {
				throw new BusinessException("订单日期格式错误yyyy-MM-dd: " + orderDate);
			}
		}
		// 发件方
		String fromName = json.getString("fromName");	
		// 物流公司/运输方式
		String carrier = json.getString("carrier");	
		// 备注
		String remark = json.getString("remark");	
		//业务模式
		String businessModel = json.getString("businessModel");
		
		//是否奇门下的单
		String isQm = json.getString("isQm");

		// 保存WMS通知单入库主档信息
		WmsAsnEntity asn = new WmsAsnEntity();
		// 仓库编码
		asn.setWarehouseCode(StringUtils.trim(warehouseCode));
		// 仓库名称
		asn.setWarehouseName(warehouseName);
		// 货主编码
		asn.setCompanyCode(StringUtils.trim(companyCode));
		// 货主名称
		asn.setCompanyName(companyName);
		// 转换wms单据类型
		asn.setBillType(this.getWmsBillTypeCode(billType, "OMS"));
		// 订单号（入库通知单）
		asn.setOrderCode(orderCode);
		// 渠道订单号
		asn.setChannelCode(channelCode);
		// 订单时间
		asn.setOrderTime(orderDate);

		asn.setSenderName(fromName);
		
		// The source is QM only when isQm is exactly "Y"; otherwise it stays unset.
		if(StringUtils.isNotBlank(isQm)&&"Y".equals(isQm))
		{
			asn.setSourcePanel("QM");//ERP下单面板
		}

		// 收货方（发货）详细信息
		if(null != json.get("contact") && !"null".equals(json.getString("contact"))){
			JSONObject contactJson = json.getJSONObject("contact");
			// 收货方地址
			String address = contactJson.getString("address");	
			asn.setCAddress(address);
			// 联系人手机
			String mobile = contactJson.getString("mobile");	
			asn.setCMobile(mobile);
			// 联系人座机
			String telephone = contactJson.getString("telephone");	
			asn.setCTelephone(telephone);
		}

		// 物流公司/运输方式
		if(StringUtils.isNotBlank(carrier)&& !"null".equals(carrier)){
			asn.setCarrierName(carrier);
		}		
		// 业务模式
		asn.setBusinessModel(businessModel);
		// 备注
		asn.setRemark(remark);
		// WMS状态
		asn.setStatus(ENUM_ASN_STATUS.OMSPTORDERDOWN.name());
		// 轨迹状态
		asn.setTrailState(ENUM_ASN_STATUS.ORDERDOWN.name());
		// 入库通知单日志ID
		asn.setFromLogId(new BigDecimal(fromLogId));
		// 创建人
		asn.setCreator("admin");
		// 创建人Id
		asn.setCreatorId(new BigDecimal(0));
		// 最后更新人权限ID
		asn.setLastOperatorId(new BigDecimal(0));
		// 最后更新人
		asn.setLastOperator("admin");
		// 插入WMS通知单主档并获得主键id
		int asnId = wmsAsnDao.insertSelective(asn);

		/* 保存WMS通知单入库明细信息 */
		JSONArray orderItemArray = json.getJSONArray("details");
		// 循环获取详细信息
		for (int i = 0; i < orderItemArray.size(); i++) {
			// 获取明细JSON对象
			JSONObject asnDetailJson = orderItemArray.getJSONObject(i);
			// 商品编号
			String itemCode = asnDetailJson.getString("itemCode");
			// 商品名称
			String itemName = asnDetailJson.getString("itemName");
			// 条码
			String barCode = asnDetailJson.getString("barCode");				
			// 包装单位
			String unit = asnDetailJson.getString("unit");				
			// 包装数量
			String quantity = asnDetailJson.getString("quantity");
			// Detail lines are not validated; an absent details array or a missing or non-numeric
			// quantity throws after the header row exists.
			WmsAsnDetailEntity asnDetail = new WmsAsnDetailEntity();
			// 入库通知单ID
			asnDetail.setAsnId(new BigDecimal(asnId));
			// 商品名称
			asnDetail.setItemName(itemName);
			// 商品编码
			asnDetail.setItemCode(itemCode);
			// 商品条码
			asnDetail.setItemBarCode(barCode);
			// 包装单位
			asnDetail.setUnit(unit);
			// 包装数量
			asnDetail.setReceivedQuantity(Double.valueOf(quantity));					
			asnDetail.setCreator("admin");
			asnDetail.setCreatorId(new BigDecimal(0));
			// 最后更新人权限ID
			asnDetail.setLastOperatorId(new BigDecimal(0));
			// 最后更新人
			asnDetail.setLastOperator("admin");
			wmsAsnDao.insertAsnDetail(asnDetail);
		}

		
		// The reply echoes the incoming orderCode, companyCode and billType.
		JSONObject response = new JSONObject();
		response.put("orderCode", orderCode);
		response.put("companyCode", companyCode);
		response.put("billType", billType);
		return response;
	}
}
