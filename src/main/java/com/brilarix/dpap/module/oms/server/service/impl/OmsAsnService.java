/*
 * Turns inbound-order requests from several channels into WMS receiving notices. Each save method
 * checks its own input format and rejects an order code that is already stored. It then writes one
 * header through the ASN DAO, writes one detail row per line item, and returns the order code,
 * owner code and the caller's bill type. The WLB path binds JSON onto typed beans and runs a chain
 * of helper validators. The QM, return, BZ and OMS paths read JSON keys directly, and the DeSha
 * path parses an XML message. All paths share validate, validateWmsAsnOrderCode and
 * getWmsBillTypeCode, and each writes its header before its details.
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
import com.brilarix.dpap.module.oms.server.service.IOmsAsnService;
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
 * 
* <p>Description: [OMS入库单模块service实现]</p>
 */
@Service
public class OmsAsnService implements IOmsAsnService {
	
	/**
	 * Only the WLB, QM, return and OMS entry methods log, one banner line each; the BZ and DeSha
	 * paths log nothing.
	 */
	private final Logger logger = Logger.getLogger(getClass());
	
	/**
	 * Writes headers and detail rows, and counts stored headers by order code for the duplicate
	 * check every save path runs.
	 */
	@Autowired
	private IWmsAsnDao wmsAsnDao;
	
	/**
	 * Read only by getWmsBillTypeCode, which maps a platform bill type to the WMS code.
	 */
	@Autowired
	private IWmsBillTypeMappingDao wmsBillTypeMappingDao;
	
	/**
	 * Used only by the DeSha path, whose XML carries no warehouse name, so the name is looked up
	 * by code.
	 */
	@Autowired
	private IUumsWarehouseDao uumsWarehouseDao;
	
	/**
	 * Supplies the owner name by code: always in the DeSha path, and in the return path only when
	 * the request leaves the name blank.
	 */
	@Autowired
	private IWmsOrganizationDao wmsOrganizationDao;
	

	/**<p>物流宝入库通知单接口：解析报文并保存入库单及明细</p>
	 */
	@Override
	public JSONObject saveWmsAsnFromWLB(JSONObject json, int fromLogId) {
		// The request has two layers. The outer fields bind to InWare2WmsParam, and its message
		// field holds a second JSON string that binds to WmsStockInOrderNotify. Both layers are
		// validated before anything is written, and where both supply a header value the outer one
		// is preferred.
		logger.info("==========物流宝接口---入库通知单接口===========");
		
		// 解析报文，并进行非空验证
		InWare2WmsParam param = null;
		WmsStockInOrderNotify stockInOrderNotify = null;
		try {
			// Serialises the JSONObject and parses it back so fastjson can bind it onto the typed
			// bean; any binding failure becomes a BusinessException carrying the parser's message.
			param = JSON.parseObject(json.toJSONString(), InWare2WmsParam.class);
		} catch (Exception e) {
			throw new BusinessException("解析json报文出错!" + e.getMessage());
		}
		//非空判断及数据格式验证
		validateInWare2WmsParam(param);
		
		try {
			// The inner notify is a JSON string nested inside the outer request, so it is parsed
			// on its own, and only after the outer checks have passed.
			stockInOrderNotify = JSON.parseObject(param.getMessage(), WmsStockInOrderNotify.class);
		} catch (Exception e) {
			throw new BusinessException("(WMS_STOCK_IN_ORDER_NOTIFY)入库通知单接口WLB报文解析JSON报文出错!" + e.getMessage());
		}
		
		// Besides the blank checks, this also rejects a duplicate order code. It checks the inner
		// notify's order code, which is the code stored on the header below, not the outer param's
		// order code.
		validateWmsStockInOrderNotify(stockInOrderNotify);
		
		// 入库通知单在主表记录
		WmsAsnEntity asn = new WmsAsnEntity();
		// Codes are trimmed while names are stored as sent, so a warehouse code of ' W01 ' is
		// saved as 'W01'.
		asn.setWarehouseCode(StringUtils.trim(param.getWarehouseCode()));
		asn.setWarehouseName(param.getWarehouseName());
		asn.setCompanyCode(StringUtils.trim(param.getCompanyCode()));
		asn.setCompanyName(param.getCompanyName());
		// Maps the platform bill type using channel OMS; when no mapping row exists, the header's
		// bill type is null rather than an error.
		asn.setBillType(getWmsBillTypeCode(param.getBillType(),"OMS"));
		asn.setOrderCode(stockInOrderNotify.getOrderCode());
		// Each of these three fields takes the outer value when it is non-blank, otherwise the
		// notify's value: the channel code falls back to the notify order code, the order time to
		// its creation time, and the sender name to its sender info.
		if (StringUtils.isNotBlank(param.getChannelCode())) {
			asn.setChannelCode(param.getChannelCode());
		} else {
			asn.setChannelCode(stockInOrderNotify.getOrderCode());
		}
		if (StringUtils.isNotBlank(param.getOrderDate())) {
			asn.setOrderTime(param.getOrderDate());
		} else {
			asn.setOrderTime(stockInOrderNotify.getOrderCreateTime());
		}
		if (StringUtils.isNotBlank(param.getFromName())) {
			asn.setSenderName(param.getFromName());
		} else {
			asn.setSenderName(stockInOrderNotify.getSenderInfo().getSenderName());
		}
		
		//数据来源为WLB
		asn.setSourcePanel("WLB");
		
		//填充发件方详细信息
		SenderInfo info = stockInOrderNotify.getSenderInfo();
		// Sender info was already required to be non-null by validation, so its fields are copied
		// without a null guard.
		createContact(asn , info);
		asn.setCarrierName(param.getCarrier());
		asn.setBusinessModel(param.getBusinessModel());
		asn.setRemark(param.getRemark());
		
		// Every header created in this class starts with this status and trail-state pair, with
		// creator and last operator fixed to admin and id 0.
		asn.setStatus(ENUM_ASN_STATUS.OMSPTORDERDOWN.name());
		asn.setTrailState(ENUM_ASN_STATUS.ORDERDOWN.name());
		asn.setFromLogId(new BigDecimal(fromLogId));
		asn.setCreator("admin");
		asn.setCreatorId(new BigDecimal(0));
		asn.setLastOperatorId(new BigDecimal(0));
		asn.setLastOperator("admin");
		
		// The int this insert returns is used as the asnId of each detail row, so the header
		// insert has to come before the detail loop.
		int asnId = wmsAsnDao.insertSelective(asn);
		
		// 入库通知单在明细表记录
		List<WmsStockInOrderItem> orderItemList = stockInOrderNotify.getOrderItemList();
		// Rows are built from the inner notify's item list, not from the outer details list
		// checked earlier. Any failure while building or inserting a row is rethrown as a
		// BusinessException that keeps only the original message.
		try {
			for (WmsStockInOrderItem goods : orderItemList) {
				WmsAsnDetailEntity asnDetail = new WmsAsnDetailEntity();
				asnDetail.setAsnId(new BigDecimal(asnId));
				asnDetail.setItemName(goods.getItemName());
				asnDetail.setItemCode(goods.getItemCode());
				asnDetail.setItemBarCode(goods.getBarCode());
				// Validation already rejected a quantity of 0; the value is widened to double for
				// the received-quantity column.
				asnDetail.setReceivedQuantity((double)goods.getItemQuantity());
				
				// Translates the numeric inventory type through the enum; a code that yields null
				// or an empty string is stored as '-'.
				String inventoryType = ENUM_INVENTORY_TYPE.getValueByCode(goods.getInventoryType());
				if(null == inventoryType || inventoryType.length() == 0){
					inventoryType = "-";
				}
				asnDetail.setInventoryType(inventoryType);
				// The produce date is stored as received; validation only required it to parse
				// when present.
				asnDetail.setProductDate(goods.getProduceDate());
				
				asnDetail.setCreator("admin");
				asnDetail.setCreatorId(new BigDecimal(0));
				asnDetail.setLastOperatorId(new BigDecimal(0));
				asnDetail.setLastOperator("admin");
				
				wmsAsnDao.insertAsnDetail(asnDetail);
			}
		} catch (Exception e) {
			throw new BusinessException(e.getMessage());
		}
		
		// Echoes the outer order code, owner code and raw platform bill type, not the mapped WMS
		// bill type stored on the header.
		JSONObject response = new JSONObject();
		response.put("orderCode", param.getOrderCode());
		response.put("companyCode", param.getCompanyCode());
		response.put("billType", param.getBillType());
		
		return response;
	}
	
	
	/**
	 * 根据平台单据类型及渠道编码查询WMS系统单据类型编码
	 * @param platformCode
	 * @param chanelType
	 * @return
	 */
	public String getWmsBillTypeCode(String platformCode,String chanelType){
		// Filters mappings by platform code, the fixed category RECEIVE and the channel, so one
		// platform code can map differently per channel: the DeSha path passes DESHA and the
		// others pass OMS.
		WmsBillTypeMappingEntity  entity = new WmsBillTypeMappingEntity();
		entity.setPlatformCode(platformCode);
		entity.setBillType("RECEIVE");
		entity.setChanelType(chanelType);
		List<WmsBillTypeMappingEntity> entities = wmsBillTypeMappingDao.selectBillTypeMappingByEntity(entity);
		// With several matches, the first row in the DAO's order wins; with none, the result is
		// null.
		return entities.isEmpty() ? null : entities.get(0).getWmsCode();
	}
	
	/**
	 * 填充发件方信息
	 * @param asn
	 * @param info
	 */
	private void createContact(WmsAsnEntity asn , SenderInfo info){
		// Copies ten sender fields onto the header's contact columns: phone becomes telephone and
		// zip code becomes postcode. The info argument must be non-null.
		asn.setCContactName(info.getSenderName());
		asn.setCTelephone(info.getSenderPhone());
		asn.setCMobile(info.getSenderMobile());
		asn.setCEmail(info.getSenderEmail());
		asn.setCCountry(info.getSenderCountry());
		asn.setCProvince(info.getSenderProvince());
		asn.setCCity(info.getSenderCity());
		asn.setCArea(info.getSenderArea());
		asn.setCAddress(info.getSenderAddress());
		asn.setCPostcode(info.getSenderZipCode());
	}
	
	/**
	 * 验证OMS报文信息，进行非空验证
	 * @param param
	 */
	private void validateInWare2WmsParam(InWare2WmsParam param){
		// Checks seven required outer text fields, an optional order date, and then a non-empty
		// details list. The first failure throws, and its message starts with this prefix.
		String prefix = "(WMS_STOCK_IN_ORDER_NOTIFY)入库通知单接口OMS报文信息验证:";
		validate(param.getCompanyCode(),prefix+"货主编码为空!");
		validate(param.getCompanyName(),prefix+"货主名称为空!");
		validate(param.getBillType(),prefix+"单据类型为空!");
		validate(param.getOrderCode(),prefix+"订单编号为空!");
		validate(param.getChannelCode(),prefix+"渠道编号为空!");
		validate(param.getWarehouseCode(),prefix+"仓库编码为空!");
		validate(param.getWarehouseName(),prefix+"仓库名称为空!");
		// The order date is optional, but when present it must parse with
		// DateUtils.getDateNotFormat; the failure message names yyyy-MM-dd and quotes the rejected
		// value.
		if (StringUtils.isNotBlank(param.getOrderDate())) {
			try {
				DateUtils.getDateNotFormat().parse(param.getOrderDate());
			} catch (ParseException e) {
				throw new BusinessException(prefix+"订单日期格式错误yyyy-MM-dd!  订单日期:"+param.getOrderDate());
			}
		}
		
		List<StorOrdDet2Wms> details = param.getDetails();
		
		// The outer details list is only validated here; the rows actually saved come from the
		// inner notify.
		validateInWare2WmsParamDetails(details);
	}
	
	/**
	 * Requires at least one detail, then checks each one in order and stops at the first blank
	 * field.
	 */
	public void validateInWare2WmsParamDetails(List<StorOrdDet2Wms> details) {
		String prefix = "(WMS_STOCK_IN_ORDER_NOTIFY)入库通知单接口OMS报文信息验证:";
		//进行非空验证
		if(details.isEmpty()) {
			throw new BusinessException(prefix+"入库请求实体详细信息为空!");
		}
		
		for (int i = 0; i < details.size(); i++) {
			StorOrdDet2Wms detail = details.get(i);
			// Counts from 1 for the message, so a blank bar code on list index 2 reports 第3条明细.
			String prefixTemp = "(WMS_STOCK_IN_ORDER_NOTIFY)入库通知单接口WLB报文信息验证:第" + (i+1) + "条明细";
			validate(detail.getItemCode(), prefixTemp + "货品编码为空!");
			validate(detail.getItemName(), prefixTemp + "货品名称为空!");
			validate(detail.getBarCode(), prefixTemp + "货品条码为空!");
			validate(detail.getUnit(), prefixTemp + "包装单位为空!");
			// Quantity only has to be non-blank here; it is not parsed as a number.
			validate(detail.getQuantity(), prefixTemp + "包装数量为空!");
		}
	}


	private void validateWmsStockInOrderNotify(WmsStockInOrderNotify body){
		// Checks run in a fixed order: body present, owner, store and order codes, duplicate order
		// code, order type, creation time, sender info, then items. The first failure throws.
		String prefix = "(WMS_STOCK_IN_ORDER_NOTIFY)入库通知单接口WLB报文信息验证:";
		if(null == body) {
			throw new BusinessException(prefix+"报文格式有误!");
		}
		//非空处理
		validate(body.getOwnerUserId(), prefix+"货主ID为空!");
		validate(body.getStoreCode(), prefix+"仓储编码为空!");
		validate(body.getOrderCode(), prefix+"仓储中心入库订单编码为空!");
		// Runs a database count, which is why the blank check on the order code comes first.
		validateWmsAsnOrderCode(body.getOrderCode());
		
		// Numeric fields treat 0 as missing, so an order type of 0 is rejected even when it was
		// sent explicitly.
		if (0 == body.getOrderType()) {
			throw new BusinessException(prefix+"单据类型为空!");
		}
		
		validate(body.getOrderCreateTime(), prefix+"订单创建时间为空!");
		// Uses DateUtils.parse, a different parser from the date-only one applied to the outer
		// order date.
		try {
			DateUtils.parse(body.getOrderCreateTime());
		} catch (ParseException e) {
			throw new BusinessException(prefix+"订单创建时间格式化错误!  OrderCreateTime:" + body.getOrderCreateTime());
		}
		
		SenderInfo senInfo = body.getSenderInfo();
		// Null sender info fails inside this call, which is what lets the save method copy its
		// fields without further checks.
		validateWmsStockInOrderNotifySenderInfo(senInfo);
		
		List<WmsStockInOrderItem> orderItemList = body.getOrderItemList();
		validateWmsStockInOrderNotifyOrderItem(orderItemList);
		
	}
	
	public void validateWmsStockInOrderNotifySenderInfo(SenderInfo senInfo) {
		String prefix = "(WMS_STOCK_IN_ORDER_NOTIFY)入库通知单接口WLB报文信息验证:";
		if (null == senInfo) {
			throw new BusinessException(prefix+"发件方信息为空!");
		}
		// Either phone or mobile is enough; only both blank is rejected. Address and name are then
		// both required.
		if (StringUtils.isBlank(senInfo.getSenderPhone()) && StringUtils.isBlank(senInfo.getSenderMobile())) {
			throw new BusinessException(prefix+"发件方手机-手机和电话同时为空!");
		}
		validate(senInfo.getSenderAddress(), prefix+"发件方地址为空!");
		validate(senInfo.getSenderName(), prefix+"发件方名称为空!");
	}

	public void validateWmsStockInOrderNotifyOrderItem(
			List<WmsStockInOrderItem> orderItemList) {
		// Requires a non-empty item list. For each item, the id must be non-blank and the
		// inventory type, quantity and version must be non-zero, with messages counting items from
		// 1.
		String prefix = "(WMS_STOCK_IN_ORDER_NOTIFY)入库通知单接口WLB报文信息验证:";
		if (orderItemList.isEmpty()) {
			throw new BusinessException(prefix+"入库单商品信息列表为空!");
		}
		for (int i = 0; i < orderItemList.size(); i++) {
			String prefixTemp = "(WMS_STOCK_IN_ORDER_NOTIFY)入库通知单接口WLB报文信息验证:第" + (i+1) + "条入库单商品信息";
			WmsStockInOrderItem item = orderItemList.get(i);
			// The item id is only checked here; the save loop does not copy it onto the detail
			// row.
			validate(item.getOrderItemId(), prefixTemp + "入库单明细ID为空!");
			// 0 is the missing value for these three numeric fields, so an item with quantity 0
			// fails as 商品数量为空.
			if (0 == item.getInventoryType()) {
				throw new BusinessException(prefixTemp+"库存类型为空!");
			}
			if (0 == item.getItemQuantity()) {
				throw new BusinessException(prefixTemp+"商品数量为空!");
			}
			if (0 == item.getItemVersion()) {
				throw new BusinessException(prefixTemp+"商品版本为空!");
			}
			// A produce date is optional, but when present it must parse with DateUtils.parse.
			if(StringUtils.isNotBlank(item.getProduceDate())){
				try {
					DateUtils.parse(item.getProduceDate());
				} catch (ParseException e) {
					throw new BusinessException(prefixTemp+"生产日期格式化错误!  ProduceDate:" + item.getProduceDate());
				}
			}
		}
	}

	@Override
	public JSONObject saveWmsAsnFromQM(JSONObject json, int fromLogId) {
		// Reads flat JSON keys: six required header fields with duplicate and date checks, the
		// rest optional, then a details array whose rows are copied without per-field checks.
		logger.info("==========奇门接口---入库单下发接口===========");
		
		//非空判断
		String warehouseCode = json.getString("warehouseCode");		//仓库编码
		validate(warehouseCode,"仓库编码为空");
		String warehouseName = json.getString("warehouseName");		//仓库名称
		validate(warehouseName,"仓库名称为空");
		String companyCode = json.getString("companyCode");			//货主编码
		validate(companyCode,"货主编码为空");
		String companyName = json.getString("companyName");			//货主名称
		validate(companyName,"货主名称为空");
		String billType = json.getString("billType");				//单据类型
		validate(billType,"单据类型为空");
		String orderCode = json.getString("orderCode");				//订单编号
		validate(orderCode, "订单编号为空");
		// Rejects an order code already stored before any insert happens.
		validateWmsAsnOrderCode(orderCode);
		String channelCode = json.getString("channelCode");			//渠道编号
		String orderDate = json.getString("orderDate");				//订单日期
		if (StringUtils.isNotBlank(orderDate)) {
			try {
				DateUtils.getDateNotFormat().parse(orderDate);
			} catch (ParseException e) {
				throw new BusinessException("订单日期格式错误yyyy-MM-dd: " + orderDate);
			}
		}
		String fromName = json.getString("fromName");				//发件人名称
		String carrier = json.getString("carrier");					//快递公司
		String remark = json.getString("remark");					//备注
		String businessModel = json.getString("businessModel");		//业务模式
		// Read as a flag; only the exact value Y changes the stored source.
		String isQm = json.getString("isQm"); //用来标注是否是奇门下发
		
		WmsAsnEntity asn = new WmsAsnEntity();
		asn.setWarehouseCode(StringUtils.trim(warehouseCode));
		asn.setWarehouseName(warehouseName);
		asn.setCompanyCode(StringUtils.trim(companyCode));
		asn.setCompanyName(companyName);
		asn.setBillType(getWmsBillTypeCode(billType,"OMS"));
		asn.setOrderCode(orderCode);
		asn.setChannelCode(channelCode);
		asn.setOrderTime(orderDate);
		asn.setSenderName(fromName);
		//来源类型：奇门下发时标识为QM
		if(StringUtils.isNotBlank(isQm) && "Y".equals(isQm)){
			// Reached only when isQm is exactly Y; otherwise the source panel stays unset on this
			// path.
			asn.setSourcePanel("QM");
		}
		
		// The contact block is skipped when the contact field is missing or reads as the text "null".
		if(null != json.get("contact") && !"null".equals(json.getString("contact"))){
			// On this path only address, mobile and telephone are copied from the contact object;
			// the contact name is not.
			JSONObject contact = json.getJSONObject("contact");
			asn.setCAddress(contact.getString("address"));
			asn.setCMobile(contact.getString("mobile"));
			asn.setCTelephone(contact.getString("telephone"));
		}
		
		// A carrier sent as the literal text null is treated the same as a missing carrier.
		if(StringUtils.isNotBlank(carrier) && !"null".equals(carrier)){
			asn.setCarrierName(carrier);
		}
		asn.setBusinessModel(businessModel);
		asn.setRemark(remark);
		
		asn.setStatus(ENUM_ASN_STATUS.OMSPTORDERDOWN.name());
		asn.setTrailState(ENUM_ASN_STATUS.ORDERDOWN.name());
		asn.setFromLogId(new BigDecimal(fromLogId));
		asn.setCreator("admin");
		asn.setCreatorId(new BigDecimal(0));
		asn.setLastOperatorId(new BigDecimal(0));
		asn.setLastOperator("admin");
		
		// The header is written before the details are read, and its int result becomes each
		// detail's asnId.
		int asnId = wmsAsnDao.insertSelective(asn);
		
		//获取入库单明细
		JSONArray details = json.getJSONArray("details");
		// Rows are copied in array order, with one insert per row.
		for ( int i = 0; i < details.size(); i++) {
			JSONObject detail = details.getJSONObject(i);
			String itemCode = detail.getString("itemCode");
			String itemName = detail.getString("itemName");
			String barCode = detail.getString("barCode");
			String unit = detail.getString("unit");
			String quantity = detail.getString("quantity");
			
			WmsAsnDetailEntity asnDetail = new WmsAsnDetailEntity();
			asnDetail.setAsnId(new BigDecimal(asnId));
			asnDetail.setItemName(itemName);
			asnDetail.setItemCode(itemCode);
			asnDetail.setItemBarCode(barCode);
			asnDetail.setUnit(unit);
			// Double.valueOf turns '12.5' into 12.5; a missing or non-numeric quantity throws
			// here, after the header was already inserted.
			asnDetail.setReceivedQuantity(Double.valueOf(quantity));
			
			asnDetail.setCreator("admin");
			asnDetail.setCreatorId(new BigDecimal(0));
			asnDetail.setLastOperatorId(new BigDecimal(0));
			asnDetail.setLastOperator("admin");
			
			wmsAsnDao.insertAsnDetail(asnDetail);
		}
		
		// Returns the order code, owner code and raw bill type as sent, not the mapped WMS code.
		JSONObject response = new JSONObject();
		response.put("orderCode", orderCode);
		response.put("companyCode", companyCode);
		response.put("billType", billType);
		
		return response;
	}
	
	/**
	 * Blank means null, empty or whitespace only, so '  ' fails the same way as a missing key; the
	 * given message is thrown unchanged in a BusinessException.
	 */
	public void validate(String value, String message) {
		if (StringUtils.isBlank(value)) {
			throw new BusinessException(message);
		}
	}


	@Override
	public JSONObject saveWmsAsnReturnFromQM(JSONObject json, int fromLogId) {
		// Expects a qmrequest field holding a JSON string whose returnOrder object carries the
		// return order code, the original delivery order code and the logistics code. The
		// remaining header fields come from the outer JSON.
		logger.info("==========奇门接口---奇门退货入库单下发接口===========");

		//非空判断
		JSONObject qmrequest = JSONObject.parseObject(json.getString("qmrequest"));
		// qmrequest is parsed from its string form, so it must be present and hold an object with
		// a returnOrder entry for these reads to work.
		JSONObject returnOrder = qmrequest.getJSONObject("returnOrder");
		
		String returnOrderCode = returnOrder.getString("returnOrderCode");			//退货入库单号
		validate(returnOrderCode,"退货入库单不能为空");
		// The delivery order code is required but is not stored on the header.
		String preDeliveryOrderCode = returnOrder.getString("preDeliveryOrderCode");//出库单
		validate(preDeliveryOrderCode,"出库单不能为空");
		String logisticsCode = returnOrder.getString("logisticsCode");				//物流公司编码
		validate(logisticsCode,"物流公司编码不能为空");
				
		String warehouseCode = json.getString("warehouseCode");		//仓库编码
		validate(warehouseCode,"仓库编码为空");
		String warehouseName = json.getString("warehouseName");		//仓库名称
		validate(warehouseName,"仓库名称为空");
		String companyCode = json.getString("companyCode");			//货主编码
		validate(companyCode,"货主编码为空");
		// The owner name is read from the key name, not companyName, and it is optional.
		String companyName = json.getString("name");				//货主名称
		String orderCode = json.getString("orderCode");				//订单编号
		validate(orderCode, "订单编号为空");
		validateWmsAsnOrderCode(orderCode);
		String billType = json.getString("billType");				//单据类型
		validate(billType,"单据类型为空");
		
		String isQm = json.getString("isQm"); //用来标注是否是奇门下发
		String orderDate = json.getString("orderDate");				//订单日期
		if (StringUtils.isNotBlank(orderDate)) {
			try {
				DateUtils.getDateNotFormat().parse(orderDate);
			} catch (ParseException e) {
				throw new BusinessException("订单日期格式错误yyyy-MM-dd: " + orderDate);
			}
		}
		String fromName = json.getString("fromName");				//发件人名称
		
		String remark = json.getString("remark");					//备注
		String businessModel = json.getString("businessModel");		//业务模式
		
		WmsAsnEntity asn = new WmsAsnEntity();
		asn.setWarehouseCode(StringUtils.trim(warehouseCode));
		asn.setWarehouseName(warehouseName);
		asn.setCompanyCode(StringUtils.trim(companyCode));
		// A blank name is looked up in the organization table by the trimmed owner code; if no
		// organization matches, the name stays null.
		if(StringUtils.isBlank(companyName)){
			WmsOrganizationEntity organization = wmsOrganizationDao.getWmsOrganizationByCode(StringUtils.trim(companyCode));
			companyName = null == organization  ? null : organization.getName();
		}
		asn.setCompanyName(companyName);
		asn.setBillType(getWmsBillTypeCode(billType,"OMS"));
		asn.setOrderCode(orderCode);
		// On this path the return order code is stored as the channel code.
		asn.setChannelCode(returnOrderCode);
		asn.setOrderTime(orderDate);
		asn.setSenderName(fromName);
		
		//来源类型：奇门下发时标识为QM
		if(StringUtils.isNotBlank(isQm) && "Y".equals(isQm)){
			asn.setSourcePanel("QM");
		}
		
		// When a contact object is present, its name, address and phones are copied. Country,
		// province and city are also read, but from the request's top level rather than from the
		// contact.
		if(null != json.get("contact") && !"null".equals(json.getString("contact"))){
			JSONObject contact = json.getJSONObject("contact");
			asn.setCContactName(contact.getString("contactName"));	
			asn.setCAddress(contact.getString("address"));
			asn.setCMobile(contact.getString("mobile"));
			asn.setCTelephone(contact.getString("telephone"));
			// The country column is filled from the countryCode key.
			asn.setCCountry(json.getString("countryCode"));
			asn.setCProvince(json.getString("province"));
			asn.setCCity(json.getString("city"));
		}
		
		// logisticsCode is already known to be non-blank; only the literal text null keeps it off
		// the header. It goes to the carrier code, not the carrier name.
		if(!"null".equals(logisticsCode)){
			asn.setCarrierCode(logisticsCode);
		}
		asn.setBusinessModel(businessModel);
		asn.setRemark(remark);
		
		asn.setStatus(ENUM_ASN_STATUS.OMSPTORDERDOWN.name());
		asn.setTrailState(ENUM_ASN_STATUS.ORDERDOWN.name());
		asn.setFromLogId(new BigDecimal(fromLogId));
		asn.setCreator("admin");
		asn.setCreatorId(new BigDecimal(0));
		asn.setLastOperatorId(new BigDecimal(0));
		asn.setLastOperator("admin");
		
		// As on the other paths, detail rows reuse this insert's int result as their asnId.
		int asnId = wmsAsnDao.insertSelective(asn);
		
		//获取入库单明细
		JSONArray details = json.getJSONArray("details");
		for ( int i = 0; i < details.size(); i++) {
			JSONObject detail = details.getJSONObject(i);
			String itemCode = detail.getString("itemCode");
			String itemName = detail.getString("itemName");
			String barCode = detail.getString("barCode");
			String unit = detail.getString("unit");
			String quantity = detail.getString("quantity");
			
			WmsAsnDetailEntity asnDetail = new WmsAsnDetailEntity();
			asnDetail.setAsnId(new BigDecimal(asnId));
			asnDetail.setItemName(itemName);
			asnDetail.setItemCode(itemCode);
			asnDetail.setItemBarCode(barCode);
			asnDetail.setUnit(unit);
			asnDetail.setReceivedQuantity(Double.valueOf(quantity));
			
			asnDetail.setCreator("admin");
			asnDetail.setCreatorId(new BigDecimal(0));
			asnDetail.setLastOperatorId(new BigDecimal(0));
			asnDetail.setLastOperator("admin");
			
			wmsAsnDao.insertAsnDetail(asnDetail);
		}
		
		JSONObject response = new JSONObject();
		response.put("orderCode", orderCode);
		response.put("companyCode", companyCode);
		response.put("billType", billType);
		
		return response;
	}
	
	
	@Override
	public JSONObject saveWmsAsnFromBZOfErp(JSONObject json, int fromLogId) {
		// 非空判断
		String warehouseCode = json.getString("warehouseCode"); // 仓库编码
		// Same flow as the OMS path, but with inline blank checks instead of validate, no logging
		// and no isQm flag.
		if(StringUtils.isBlank(warehouseCode)){
			throw new BusinessException("仓库编码为空");
		}
		
		String warehouseName = json.getString("warehouseName"); // 仓库名称
		if(StringUtils.isBlank(warehouseName)){
			throw new BusinessException("仓库名称为空");
		}	
		
		String companyCode = json.getString("companyCode"); // 货主编码
		if(StringUtils.isBlank(companyCode)){
			throw new BusinessException("货主编码为空");
		}		
		
		String companyName = json.getString("companyName"); // 货主名称
		if(StringUtils.isBlank(companyName)){
			throw new BusinessException("货主名称为空");
		}		
		
		String billType = json.getString("billType"); // 单据类型
		if(StringUtils.isBlank(billType)){
			throw new BusinessException("单据类型为空");
		}	
		
		String orderCode = json.getString("orderCode"); // 订单编号
		if(StringUtils.isBlank(orderCode)){
			throw new BusinessException("订单编号为空");
		}	
		
		// The duplicate check runs after all six required fields pass.
		validateWmsAsnOrderCode(orderCode);
		String channelCode = json.getString("channelCode"); // 渠道编号
		String orderDate = json.getString("orderDate"); // 订单日期
		if (StringUtils.isNotBlank(orderDate)) {
			try {
				DateUtils.getDateNotFormat().parse(orderDate);
			} catch (ParseException e) {
				throw new BusinessException("订单日期格式错误yyyy-MM-dd: " + orderDate);
			}
		}
		
		String fromName = json.getString("fromName"); // 发件人名称
		String carrier = json.getString("carrier"); // 快递公司
		String remark = json.getString("remark"); // 备注
		String businessModel = json.getString("businessModel"); // 业务模式

		WmsAsnEntity asn = new WmsAsnEntity();
		asn.setWarehouseCode(StringUtils.trim(warehouseCode));
		asn.setWarehouseName(warehouseName);
		asn.setCompanyCode(StringUtils.trim(companyCode));
		asn.setCompanyName(companyName);
		asn.setBillType(getWmsBillTypeCode(billType,"OMS"));
		asn.setOrderCode(orderCode);
		// Channel code and order date are optional here, and stored as null when absent.
		asn.setChannelCode(channelCode);
		asn.setOrderTime(orderDate);
		asn.setSenderName(fromName);
		
  		// The source panel is always BZ on this path, whatever the request says.
  		asn.setSourcePanel("BZ");
		
		// Only address, mobile and telephone are copied from a contact that is present and not the
		// literal text null.
		if (null != json.get("contact") && !"null".equals(json.getString("contact"))) {
			JSONObject contact = json.getJSONObject("contact");
			asn.setCAddress(contact.getString("address"));
			asn.setCMobile(contact.getString("mobile"));
			asn.setCTelephone(contact.getString("telephone"));
		}
		
		if (StringUtils.isNotBlank(carrier) && !"null".equals(carrier)) {
			asn.setCarrierName(carrier);
		}
		
		asn.setBusinessModel(businessModel);
		asn.setRemark(remark);

		asn.setStatus(ENUM_ASN_STATUS.OMSPTORDERDOWN.name());
		asn.setTrailState(ENUM_ASN_STATUS.ORDERDOWN.name());
		asn.setFromLogId(new BigDecimal(fromLogId));
		asn.setCreator("admin");
		asn.setCreatorId(new BigDecimal(0));
		asn.setLastOperatorId(new BigDecimal(0));
		asn.setLastOperator("admin");

		// Details follow the same row copy as the QM path, with the header's int result as asnId.
		int asnId = wmsAsnDao.insertSelective(asn);

		// 获取入库单明细
		JSONArray details = json.getJSONArray("details");
		for (int i = 0; i < details.size(); i++) {
			JSONObject detail = details.getJSONObject(i);
			String itemCode = detail.getString("itemCode");
			String itemName = detail.getString("itemName");
			String barCode = detail.getString("barCode");
			String unit = detail.getString("unit");
			String quantity = detail.getString("quantity");

			WmsAsnDetailEntity asnDetail = new WmsAsnDetailEntity();
			asnDetail.setAsnId(new BigDecimal(asnId));
			asnDetail.setItemName(itemName);
			asnDetail.setItemCode(itemCode);
			asnDetail.setItemBarCode(barCode);
			asnDetail.setUnit(unit);
			// A missing or non-numeric quantity throws in Double.valueOf while rows are being
			// inserted.
			asnDetail.setReceivedQuantity(Double.valueOf(quantity));

			asnDetail.setCreator("admin");
			asnDetail.setCreatorId(new BigDecimal(0));
			asnDetail.setLastOperatorId(new BigDecimal(0));
			asnDetail.setLastOperator("admin");

			wmsAsnDao.insertAsnDetail(asnDetail);
		}

		JSONObject response = new JSONObject();
		response.put("orderCode", orderCode);
		response.put("companyCode", companyCode);
		response.put("billType", billType);

		return response;
	}
	
	
	/**
	 * Counts stored headers with the same order code; any count above zero throws. Every save path
	 * calls this before its header insert, so an orderCode already on one header gives a count of
	 * 1 and the request fails.
	 */
	public void validateWmsAsnOrderCode(String orderCode) {
		WmsAsnEntity asnDto = new WmsAsnEntity();
		asnDto.setOrderCode(orderCode);
		Integer asnCount = wmsAsnDao.selectCountByAsn(asnDto);
		// The message includes the rejected order code.
		if(asnCount>0){throw new BusinessException("该订单号已经存在："+orderCode);}
	}


	@Override
	public JSONObject saveWmsAsnFromDeSha(JSONObject json, int fromLogId) {
		// The request's message field holds XML. Header fields come from the root's child
		// elements, while the order code, channel code and reported bill type come from the JSON
		// wrapper.
		Document doc = null;
		try {
			SAXReader reader = new SAXReader();
			// 禁止加载外部实体
			reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			// Also keeps the parser from loading an external DTD named in a DOCTYPE.
			reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			doc = reader.read(new StringReader(json.getString("message")));
		} catch (DocumentException | SAXException e) {
			// Any parse or feature error becomes one generic format message; the details are only
			// printed to standard error.
			e.printStackTrace();
			throw new BusinessException("报文格式错误"); 
		}
		Element rootElt = doc.getRootElement();
		
		//非空判断
		String type = rootElt.elementText("type");		//类型
		// type is required but never stored.
		validate(type,"类型为空!");
		String companyCode = rootElt.elementText("companyCode");							//货主编码
		validate(companyCode,"货主编码为空");
		// Two incoming codes, one for the owner and one for the warehouse, are rewritten to fixed
		// internal codes before lookup and storage; any other value passes through unchanged.
		if("JDSY".equals(companyCode)){
			companyCode = "20110105-05728008";//JDSY转换为对应的货主编码
		}
		String warehouse = rootElt.elementText("warehouse");							//仓库编码
		validate(warehouse,"仓库编码为空");
		// The warehouse rewrite runs after the blank check, so the replacement code is what gets
		// trimmed, looked up and stored.
		if("HZXS".equals(warehouse)){
			warehouse = "DP26892";//HZXS转换为对应的仓库编码
		}
		String orderType = rootElt.elementText("orderType");							//订单类型
		validate(orderType,"订单类型为空");
		// receiptType is required but not stored; the bill type is mapped from orderType instead.
		String receiptType = rootElt.elementText("receiptType");							//单据类型
		validate(receiptType,"单据类型为空");
		String orderDate = rootElt.elementText("orderDate");							//订单日期
		// Unlike the JSON paths, the order date is required here, and it must parse with the
		// date-only format.
		validate(orderDate,"订单日期为空");
		//日期格式校验
		try {
			DateUtils.getDateNotFormat().parse(orderDate);
		} catch (ParseException e) {
			throw new BusinessException("订单日期格式错误yyyy-MM-dd");
		}
		
		String estimateDate = rootElt.elementText("estimateDate");							//预计到货时间
		// The estimate date is also required and must parse, but it is not stored on the header.
		validate(estimateDate,"预计到货日期为空");
		try {
			DateUtils.getDateNotFormat().parse(estimateDate);
		} catch (ParseException e) {
			throw new BusinessException("预计到货日期格式错误yyyy-MM-dd");
		}
				
		String sourceName = rootElt.elementText("sourceName");							//发件人名称
		String address = rootElt.elementText("address");							//地址
		String carrier = rootElt.elementText("carrier");          					//快递公司代码
		String name = rootElt.elementText("name");                					//联系人
		String telephone = rootElt.elementText("telephone");            			//固定电话
		String mobile = rootElt.elementText("mobile");            					//手机
		String remark = rootElt.elementText("remark");            					//备注
		
		
		// The order and channel codes are both required and come from the JSON wrapper, not the
		// XML; the order code is checked for duplicates.
		String orderCode = json.getString("orderCode");				//订单编号
		validate(orderCode, "订单号为空");
		validateWmsAsnOrderCode(orderCode);
		String channelCode = json.getString("channelCode");			//渠道编号
		validate(channelCode,"渠道单号为空");
		
		
		WmsAsnEntity asn = new WmsAsnEntity();
		asn.setWarehouseCode(StringUtils.trim(warehouse));
		// The XML carries no names, so the warehouse and owner names are looked up by trimmed
		// code; a code with no match stores a null name.
		UumsWarehouseEntity wh = uumsWarehouseDao.getWarehouseByCode(StringUtils.trim(warehouse));
		asn.setWarehouseName(null == wh ? null : wh.getName());
		asn.setCompanyCode(StringUtils.trim(companyCode));
		WmsOrganizationEntity organization = wmsOrganizationDao.getWmsOrganizationByCode(StringUtils.trim(companyCode));
		asn.setCompanyName(null == organization  ? null : organization.getName());
		// The bill type is mapped from orderType using channel DESHA, not OMS.
		asn.setBillType(getWmsBillTypeCode(orderType,"DESHA"));
		asn.setOrderCode(orderCode);
		asn.setChannelCode(channelCode);
		asn.setOrderTime(orderDate);
		asn.setSenderName(sourceName);
		
		// The source panel is always E on this path.
		asn.setSourcePanel("E");
		
		//地址
		asn.setCAddress(address);
		//联系人
		asn.setCContactName(name);
		//固定电话
		asn.setCTelephone(telephone);
		//手机
		asn.setCMobile(mobile);
		//快递公司代码
		asn.setCarrierCode(carrier);
		
		//备注
		asn.setRemark(remark);
		asn.setStatus(ENUM_ASN_STATUS.OMSPTORDERDOWN.name());
		asn.setTrailState(ENUM_ASN_STATUS.ORDERDOWN.name());
		asn.setFromLogId(new BigDecimal(fromLogId));
		asn.setCreator("admin");
		asn.setCreatorId(new BigDecimal(0));
		asn.setLastOperatorId(new BigDecimal(0));
		asn.setLastOperator("admin");
				
		int asnId = wmsAsnDao.insertSelective(asn);	
		
		//获取入库单明细
		for(Iterator<Element> it = rootElt.elementIterator("details"); it.hasNext();){ 
			Element recordElt = it.next();
			for(Iterator<Element> iter = recordElt.elementIterator("detail"); iter.hasNext();){ 
				Element asnElt = iter.next();
				String barCode = asnElt.elementText("barCode");
				// Bar code, quantity and unit are checked as each row is built, after the header
				// insert, rather than before any write.
				validate(barCode,"货品条码为空");
				String quantity = asnElt.elementText("quantity");
				validate(quantity,"计划入库量为空");
				String unit = asnElt.elementText("unit");
				validate(unit,"单位为空");
				// Price is optional and is passed as text to DoubleUtils.format2Fraction.
				String price = asnElt.elementText("price");
				
				WmsAsnDetailEntity asnDetail = new WmsAsnDetailEntity();
				asnDetail.setAsnId(new BigDecimal(asnId));
				asnDetail.setItemBarCode(barCode);
				asnDetail.setUnit(unit);
				asnDetail.setPrice(DoubleUtils.format2Fraction(price));
				// Quantity is known to be non-blank but is still parsed by Double.valueOf, so
				// non-numeric text throws here.
				asnDetail.setReceivedQuantity(Double.valueOf(quantity));
				
				asnDetail.setCreator("admin");
				asnDetail.setCreatorId(new BigDecimal(0));
				asnDetail.setLastOperatorId(new BigDecimal(0));
				asnDetail.setLastOperator("admin");
				wmsAsnDao.insertAsnDetail(asnDetail);
			}
		}
		
		JSONObject response = new JSONObject();
		response.put("orderCode", orderCode);
		// Reports the owner code after any rewrite, and the bill type from the JSON wrapper rather
		// than from the XML.
		response.put("companyCode", companyCode);
		response.put("billType", json.getString("billType"));
		
		return response;
	}


	@Override
	public JSONObject saveWmsAsnFromOMS(JSONObject json, int fromLogId) {
		// Handles receipts entered or imported through OMS pages. It follows the same steps as the
		// QM path: six required header fields, a duplicate check, an optional order date, then
		// details copied from the array.
		logger.info("==========OMS页面录入和导入收货单---入库单下发接口===========");
		
		//非空判断
		String warehouseCode = json.getString("warehouseCode");		//仓库编码
		validate(warehouseCode,"仓库编码为空");
		String warehouseName = json.getString("warehouseName");		//仓库名称
		validate(warehouseName,"仓库名称为空");
		String companyCode = json.getString("companyCode");			//货主编码
		validate(companyCode,"货主编码为空");
		String companyName = json.getString("companyName");			//货主名称
		validate(companyName,"货主名称为空");
		String billType = json.getString("billType");				//单据类型
		validate(billType,"单据类型为空");
		String orderCode = json.getString("orderCode");				//订单编号
		validate(orderCode, "订单编号为空");
		// Duplicate order codes are rejected before the header insert.
		validateWmsAsnOrderCode(orderCode);
		String channelCode = json.getString("channelCode");			//渠道编号
		String orderDate = json.getString("orderDate");				//订单日期
		if (StringUtils.isNotBlank(orderDate)) {
			try {
				DateUtils.getDateNotFormat().parse(orderDate);
			} catch (ParseException e) {
				throw new BusinessException("订单日期格式错误yyyy-MM-dd: " + orderDate);
			}
		}
		String fromName = json.getString("fromName");				//发件人名称
		String carrier = json.getString("carrier");					//快递公司
		String remark = json.getString("remark");					//备注
		String businessModel = json.getString("businessModel");		//业务模式
		String isQm = json.getString("isQm"); //用来标注是否是奇门下发
		
		WmsAsnEntity asn = new WmsAsnEntity();
		asn.setWarehouseCode(StringUtils.trim(warehouseCode));
		asn.setWarehouseName(warehouseName);
		asn.setCompanyCode(StringUtils.trim(companyCode));
		asn.setCompanyName(companyName);
		asn.setBillType(getWmsBillTypeCode(billType,"OMS"));
		asn.setOrderCode(orderCode);
		asn.setChannelCode(channelCode);
		asn.setOrderTime(orderDate);
		asn.setSenderName(fromName);
		//来源类型：奇门下发时标识为QM
		if(StringUtils.isNotBlank(isQm) && "Y".equals(isQm)){
			// A request marked isQm=Y is stored with source QM; otherwise the source panel stays
			// unset.
			asn.setSourcePanel("QM");
		}
		
		if(null != json.get("contact") && !"null".equals(json.getString("contact"))){
			JSONObject contact = json.getJSONObject("contact");
			asn.setCAddress(contact.getString("address"));
			asn.setCMobile(contact.getString("mobile"));
			asn.setCTelephone(contact.getString("telephone"));
		}
		
		if(StringUtils.isNotBlank(carrier) && !"null".equals(carrier)){
			asn.setCarrierName(carrier);
		}
		asn.setBusinessModel(businessModel);
		asn.setRemark(remark);
		
		asn.setStatus(ENUM_ASN_STATUS.OMSPTORDERDOWN.name());
		asn.setTrailState(ENUM_ASN_STATUS.ORDERDOWN.name());
		asn.setFromLogId(new BigDecimal(fromLogId));
		asn.setCreator("admin");
		asn.setCreatorId(new BigDecimal(0));
		asn.setLastOperatorId(new BigDecimal(0));
		asn.setLastOperator("admin");
		
		// The header is written first, and its int result becomes each detail's asnId.
		int asnId = wmsAsnDao.insertSelective(asn);
		
		//获取入库单明细
		JSONArray details = json.getJSONArray("details");
		for ( int i = 0; i < details.size(); i++) {
			JSONObject detail = details.getJSONObject(i);
			String itemCode = detail.getString("itemCode");
			String itemName = detail.getString("itemName");
			String barCode = detail.getString("barCode");
			String unit = detail.getString("unit");
			String quantity = detail.getString("quantity");
			
			WmsAsnDetailEntity asnDetail = new WmsAsnDetailEntity();
			asnDetail.setAsnId(new BigDecimal(asnId));
			asnDetail.setItemName(itemName);
			asnDetail.setItemCode(itemCode);
			asnDetail.setItemBarCode(barCode);
			asnDetail.setUnit(unit);
			// A missing or non-numeric quantity throws in Double.valueOf.
			asnDetail.setReceivedQuantity(Double.valueOf(quantity));
			
			asnDetail.setCreator("admin");
			asnDetail.setCreatorId(new BigDecimal(0));
			asnDetail.setLastOperatorId(new BigDecimal(0));
			asnDetail.setLastOperator("admin");
			
			wmsAsnDao.insertAsnDetail(asnDetail);
		}
		
		// Echoes the raw bill type the caller sent, not the mapped WMS code.
		JSONObject response = new JSONObject();
		response.put("orderCode", orderCode);
		response.put("companyCode", companyCode);
		response.put("billType", billType);
		
		return response;
	}
}
