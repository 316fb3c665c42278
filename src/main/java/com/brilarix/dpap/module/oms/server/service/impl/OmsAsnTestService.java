/*
 * Turns inbound-order notices that arrive in several formats into one inbound header row plus its
 * detail rows through IWmsAsnDao. Each public save method reads and checks its own message layout.
 * It then rejects an order code that already has a header via validateWmsAsnOrderCode, maps the
 * incoming bill type through getWmsBillTypeCode, fills a WmsAsnEntity with fixed status, trail
 * state and operator values, and inserts it. The int that the insert returns becomes the parent id
 * of every detail row. The shared validate helper throws BusinessException on a blank string, so
 * the first failing check ends the call, and each save method returns a small JSON echo of order
 * code, company code and bill type.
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
import com.brilarix.dpap.module.oms.server.service.IOmsAsnTestService;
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
 * 类说明：入库单下发接口业务
 *
 */
@Service
public class OmsAsnTestService implements IOmsAsnTestService {

	private final Logger logger = Logger.getLogger(this.getClass());
	/**
	 * Used for the header insert, the detail inserts and the order-code count that blocks
	 * duplicate headers.
	 */
	@Autowired
	private IWmsAsnDao wmsAsnDao;
	@Autowired
	private IWmsBillTypeMappingDao wmsBillTypeMappingDao;
	@Autowired
	private IUumsWarehouseDao uumsWarehouseDao;
	@Autowired
	private IWmsOrganizationDao wmsOrganizationDao;

	/**
	 * Handles a two-layer message. The outer JSON maps onto InWare2WmsParam, and its message
	 * string is parsed again into WmsStockInOrderNotify. The outer layer supplies warehouse,
	 * owner, bill type, carrier and remark; the inner layer supplies the stored order code, the
	 * sender and the item lines. Both layers are fully validated before anything is inserted.
	 */
	@Override
	public JSONObject saveWmsAsnFromWLB(JSONObject jb, int fromLogId) {
		logger.info("==========物流宝接口---入库通知单接口===========");
		InWare2WmsParam inWare2WmsParam = null;
		WmsStockInOrderNotify wmsStockInOrderNotify = null;
		// 1.数据合法性验证
		try {
			// 1.1 解析报文
			inWare2WmsParam = JSON.parseObject(jb.toJSONString(), InWare2WmsParam.class);
		} catch (Exception e) {
			// Any exception from parsing is rethrown as BusinessException carrying only the
			// original message text, so callers see a single exception type for malformed input.
			throw new BusinessException("解析json报文出错!" + e.getMessage());
		}
		// 1.2 验证报文外层信息inWare2WmsParam
		this.validateInWare2WmsParam(inWare2WmsParam);
		// 1.3 验证报文得message字段wmsStockInOrderNotify
		try {
			// 解析JSON报文
			wmsStockInOrderNotify = JSON.parseObject(inWare2WmsParam.getMessage(),
					WmsStockInOrderNotify.class);
		} catch (Exception e) {
			throw new BusinessException("(WMS_STOCK_IN_ORDER_NOTIFY)入库通知单接口WLB报文解析JSON报文出错!"
					+ e.getMessage());
		}
		// This inner validation also runs the duplicate order-code check, so an order code that
		// already has a header stops the call here, before the insert.
		validateWmsStockInOrderNotify(wmsStockInOrderNotify);
		WmsAsnEntity wmsAsn = new WmsAsnEntity();
		// 仓库编码
		wmsAsn.setWarehouseCode(StringUtils.trim(inWare2WmsParam
				.getWarehouseCode()));
		// 仓库名称
		wmsAsn.setWarehouseName(inWare2WmsParam.getWarehouseName());
		// 货主编码
		wmsAsn.setCompanyCode(StringUtils.trim(inWare2WmsParam.getCompanyCode()));
		// 货主名称
		wmsAsn.setCompanyName(inWare2WmsParam.getCompanyName());
		// 单据类型（中台映射wms）
		wmsAsn.setBillType(this.getWmsBillTypeCode(
				inWare2WmsParam.getBillType(), "OMS"));
		// 订单编号
		wmsAsn.setOrderCode(wmsStockInOrderNotify.getOrderCode());
		if (StringUtils.isNotBlank(inWare2WmsParam.getChannelCode())) {
			// 渠道编号
			wmsAsn.setChannelCode(inWare2WmsParam.getChannelCode());
		} else {
			wmsAsn.setChannelCode(wmsStockInOrderNotify.getOrderCode());
		}

		// orderDate is optional on the outer layer; when it is blank, the inner creation time is
		// stored instead, which validateWmsStockInOrderNotify has already required and parsed with
		// DateUtils.parse.
		if (StringUtils.isNotBlank(inWare2WmsParam.getOrderDate())) {
			// 订单日期
			wmsAsn.setOrderTime(inWare2WmsParam.getOrderDate());
		} else {
			wmsAsn.setOrderTime(wmsStockInOrderNotify.getOrderCreateTime());
		}
		// senderInfo cannot be null at this point, because the inner validation throws on a null
		// sender and also requires a non-blank sender name, so the fallback always has a value to
		// read.
		if (StringUtils.isNotBlank(inWare2WmsParam.getFromName())) {
			// 发货方名称
			wmsAsn.setSenderName(inWare2WmsParam.getFromName());
		} else {
			wmsAsn.setSenderName(wmsStockInOrderNotify.getSenderInfo()
					.getSenderName());
		}
		// 创建来源面单
		wmsAsn.setSourcePanel("WLB");
		SenderInfo senderInfo = wmsStockInOrderNotify.getSenderInfo();
		// Copies the inner sender's contact details onto the header; the sender was validated
		// above, so at least one of phone and mobile is present.
		this.createContact(wmsAsn, senderInfo);
		// 承运商
		wmsAsn.setCarrierName(inWare2WmsParam.getCarrier());
		// 业务模式
		wmsAsn.setBusinessModel(inWare2WmsParam.getBusinessModel());
		// 备注
		wmsAsn.setRemark(inWare2WmsParam.getRemark());
		// 入库单状态单据状态
		wmsAsn.setStatus(ENUM_ASN_STATUS.OMSPTORDERDOWN.name());
		// The header gets status OMSPTORDERDOWN and trail state ORDERDOWN, the same pair that
		// every save method in this class writes.
		wmsAsn.setTrailState(ENUM_ASN_STATUS.ORDERDOWN.name());

		// 接口日志id
		wmsAsn.setFromLogId(new BigDecimal(fromLogId));
		// 创建人
		wmsAsn.setCreator("admin");
		wmsAsn.setCreatorId(new BigDecimal(0));
		// 最后操作人
		wmsAsn.setLastOperatorId(new BigDecimal(0));
		wmsAsn.setLastOperator("admin");
		// The int returned by insertSelective is taken as the header id and stamped on every
		// detail row below, so the header must be inserted before any detail.
		int asnId = wmsAsnDao.insertSelective(wmsAsn);

		// 设置入库单明细信息/wmsStockInOrderNotify_orderItemList
		List<WmsStockInOrderItem> orderItemList = wmsStockInOrderNotify
				.getOrderItemList();
		// The detail rows come from the inner orderItemList, which
		// validateWmsStockInOrderNotifyOrderItem has already checked to be non-empty with non-zero
		// quantities; any exception in the loop is rewrapped with the same message.
		try {
			for (WmsStockInOrderItem item : orderItemList) {
				WmsAsnDetailEntity wmsAsnDetail = new WmsAsnDetailEntity();
				wmsAsnDetail.setAsnId(new BigDecimal(asnId));
				wmsAsnDetail.setItemName(item.getItemName());
				wmsAsnDetail.setItemCode(item.getItemCode());
				wmsAsnDetail.setItemBarCode(item.getBarCode());
				// The numeric item quantity is widened to double, e.g. 5 becomes 5.0; a quantity
				// of 0 was rejected during validation.
				wmsAsnDetail.setReceivedQuantity((double) item
						.getItemQuantity());
				// The numeric inventory type is translated through
				// ENUM_INVENTORY_TYPE.getValueByCode; a null or empty translation is stored as "-"
				// so the column gets a value either way.
				String inventoryType = ENUM_INVENTORY_TYPE.getValueByCode(item
						.getInventoryType());
				if (null == inventoryType || inventoryType.length() == 0) {
					inventoryType = "-";
				}
				wmsAsnDetail.setInventoryType(inventoryType);
				wmsAsnDetail.setProductDate(item.getProduceDate());
				wmsAsnDetail.setCreator("admin");
				wmsAsnDetail.setCreatorId(new BigDecimal(0));
				wmsAsnDetail.setLastOperatorId(new BigDecimal(0));
				wmsAsnDetail.setLastOperator("admin");
				wmsAsnDao.insertAsnDetail(wmsAsnDetail);
			}
		} catch (Exception e) {
			throw new BusinessException(e.getMessage());
		}
		// The echoed order code comes from the outer layer, while the header stored the inner
		// orderCode, so the two can differ.
		JSONObject returnJo = new JSONObject();
		returnJo.put("orderCode", inWare2WmsParam.getOrderCode());// 接收方orderId
		returnJo.put("companyCode", inWare2WmsParam.getCompanyCode());// 货主编码
		returnJo.put("billType", inWare2WmsParam.getBillType());// 单据类型
		return returnJo;
	}

	/**
	 * 获取单据类型映射
	 * 
	 * @param omsPlatformBillType
	 *            --oms 单据类型
	 * @return wms单据类型
	 */
	public String getWmsBillTypeCode(String omsPlatformBillType, String chanelType) {
		// Builds a query entity from the incoming platform code, the fixed bill type RECEIVE and
		// the given channel type; for example ("X", "OMS") looks for receive mappings of platform
		// code X on channel OMS.
		WmsBillTypeMappingEntity wmsBillTypeMappingEntity = new WmsBillTypeMappingEntity();
		// 设置oms平台单据枚举
		wmsBillTypeMappingEntity.setPlatformCode(omsPlatformBillType);
		// 设置平台类型
		wmsBillTypeMappingEntity.setBillType("RECEIVE");
		// 设置渠道类型
		wmsBillTypeMappingEntity.setChanelType(chanelType);
		// 单据类型
		List<WmsBillTypeMappingEntity> brandLst = wmsBillTypeMappingDao
				.selectBillTypeMappingByEntity(wmsBillTypeMappingEntity);
		// When no mapping matches, null is returned and the header is saved with a null bill type
		// instead of failing; when several match, the first row in the DAO's result order wins.
		if (brandLst.isEmpty()) {
			// 如果映射未能成功，默认返回null
			return null;
		}
		// 返回第一个映射中的wms编码
		return brandLst.get(0).getWmsCode();
	}

	/**
	 * 为wmsAsn设置面单姓名、手机、地址、省市区等信息
	 * 
	 * @param wmsAsn
	 * @param jbContactObj
	 */
	private void createContact(WmsAsnEntity wmsAsn, SenderInfo jbContactObj) {
		// Copies ten sender fields one to one onto the header's contact columns. The caller must
		// pass a non-null SenderInfo, which validateWmsStockInOrderNotifySenderInfo ensures on the
		// WLB path.
		wmsAsn.setCContactName(jbContactObj.getSenderName());
		wmsAsn.setCTelephone(jbContactObj.getSenderPhone());
		wmsAsn.setCMobile(jbContactObj.getSenderMobile());
		wmsAsn.setCEmail(jbContactObj.getSenderEmail());
		wmsAsn.setCCountry(jbContactObj.getSenderCountry());
		wmsAsn.setCProvince(jbContactObj.getSenderProvince());
		wmsAsn.setCCity(jbContactObj.getSenderCity());
		wmsAsn.setCArea(jbContactObj.getSenderArea());
		wmsAsn.setCAddress(jbContactObj.getSenderAddress());
		wmsAsn.setCPostcode(jbContactObj.getSenderZipCode());
	}

	// /////////物流宝 数据合法性验证
	// //////////////////////////////////////////////////

	private void validateInWare2WmsParam(InWare2WmsParam inWare2WmsParam) {
		// Checks the outer layer's required strings in a fixed order and stops at the first blank
		// one; each message starts with the same interface prefix followed by the missing field.
		String errorStart = "(WMS_STOCK_IN_ORDER_NOTIFY)"
				+ "入库通知单接口OMS报文信息验证:";
		// 货主编码
		validate(inWare2WmsParam.getCompanyCode(), errorStart + "货主编码为空!");
		// 货主名称
		validate(inWare2WmsParam.getCompanyName(), errorStart + "货主名称为空!");
		// 单据类型
		validate(inWare2WmsParam.getBillType(), errorStart + "单据类型为空!");
		// 订单编号
		validate(inWare2WmsParam.getOrderCode(), errorStart + "订单编号为空!");
		// 渠道编号
		validate(inWare2WmsParam.getChannelCode(), errorStart + "渠道编号为空!");
		// 仓库编码
		validate(inWare2WmsParam.getWarehouseCode(), errorStart + "仓库编码为空!");
		// 仓库名称
		validate(inWare2WmsParam.getWarehouseName(), errorStart + "仓库名称为空!");
		// 订单日期格式化
		if (StringUtils.isNotBlank(inWare2WmsParam.getOrderDate())) {
			// orderDate is optional, but when present it must parse with
			// DateUtils.getDateNotFormat(), whose expected pattern the error text gives as
			// yyyy-MM-dd.
			try {
				DateUtils.getDateNotFormat().parse(inWare2WmsParam.getOrderDate());
			} catch (ParseException e) {
				throw new BusinessException(errorStart + "订单日期格式错误yyyy-MM-dd!  订单日期:"
						+ inWare2WmsParam.getOrderDate());
			}
		}
		// The outer details list is checked here even though the saved lines come from the inner
		// orderItemList.
		List<StorOrdDet2Wms> details = inWare2WmsParam.getDetails();
		validateInWare2WmsParamDetails(details);
	}

	public void validateInWare2WmsParamDetails(List<StorOrdDet2Wms> details) {
		// An empty list is rejected before any line is examined.
		String errorStart = "(WMS_STOCK_IN_ORDER_NOTIFY)" + "入库通知单接口OMS报文信息验证:";
		if (details.isEmpty()) {
			throw new BusinessException(errorStart + "入库请求实体详细信息为空!");
		}
		// Each line's message carries its 1-based position; for example, a blank barcode on the
		// third detail reports 第3条明细 followed by 货品条码为空!.
		for (int i = 0; i < details.size(); i++) {
			StorOrdDet2Wms storOrdDet2Wms = details.get(i);
			String errorStartTemp = "(WMS_STOCK_IN_ORDER_NOTIFY)"
					+ "入库通知单接口WLB报文信息验证:" + "第" + (i + 1) + "条明细";
			// 货品编码
			validate(storOrdDet2Wms.getItemCode(), errorStartTemp + "货品编码为空!");
			// 货品名称
			validate(storOrdDet2Wms.getItemName(), errorStartTemp + "货品名称为空!");
			// 货品条码
			validate(storOrdDet2Wms.getBarCode(), errorStartTemp + "货品条码为空!");
			// 包装单位
			validate(storOrdDet2Wms.getUnit(), errorStartTemp + "包装单位为空!");
			// 包装数量
			validate(storOrdDet2Wms.getQuantity(), errorStartTemp + "包装数量为空!");
		}
	}

	// /////////WlbInWareMsg 数据合法性验证
	// //////////////////////////////////////////////////
	/**
	 * 验证WmsStockInOrderNotify实体
	 * 
	 * @param wmsStockInOrderNotify
	 */
	private void validateWmsStockInOrderNotify(
			WmsStockInOrderNotify wmsStockInOrderNotify) {
		// Checks the inner notify in order: owner, store and order code first, then the duplicate
		// check, order type, creation time, sender and item lines.
		String errorStart = "(WMS_STOCK_IN_ORDER_NOTIFY)"
				+ "入库通知单接口WLB报文信息验证:";
		// A null notify is reported as a format error before any field is read.
		if (null == wmsStockInOrderNotify) {
			throw new BusinessException(errorStart + "报文格式有误!");
		}
		// 货主ID
		validate(wmsStockInOrderNotify.getOwnerUserId(), errorStart + "货主ID为空!");
		// 仓储编码
		validate(wmsStockInOrderNotify.getStoreCode(), errorStart + "仓储编码为空!");
		// 仓储中心入库订单编码
		validate(wmsStockInOrderNotify.getOrderCode(), errorStart
				+ "仓储中心入库订单编码为空!");

		// Runs after the order code is known to be non-blank, so an order code that already has a
		// header is refused before any insert on the WLB path.
		validateWmsAsnOrderCode(wmsStockInOrderNotify.getOrderCode());
		// 入库单类型 单据类型
		if (0 == wmsStockInOrderNotify.getOrderType()) {
			throw new BusinessException(errorStart + "单据类型为空!");
		}
		// 订单创建时间
		validate(wmsStockInOrderNotify.getOrderCreateTime(), errorStart
				+ "订单创建时间为空!");
		// 订单创建时间格式化
		try {
			// The creation time must parse with DateUtils.parse, because saveWmsAsnFromWLB may
			// store it as the order time.
			DateUtils.parse(wmsStockInOrderNotify.getOrderCreateTime());
		} catch (ParseException e) {
			throw new BusinessException(errorStart + "订单创建时间格式化错误!"
					+ "  OrderCreateTime:"
					+ wmsStockInOrderNotify.getOrderCreateTime());
		}

		// 发件方信息
		SenderInfo senderInfo = wmsStockInOrderNotify.getSenderInfo();
		validateWmsStockInOrderNotifySenderInfo(senderInfo);
		// 入库单商品信息列表
		List<WmsStockInOrderItem> orderItemList = wmsStockInOrderNotify
				.getOrderItemList();
		validateWmsStockInOrderNotifyOrderItem(orderItemList);
	}

	/**
	 * 验证SenderInfo
	 * 
	 * @param senderInfo
	 */
	public void validateWmsStockInOrderNotifySenderInfo(SenderInfo senderInfo) {
		String errorStart = "(WMS_STOCK_IN_ORDER_NOTIFY)"
				+ "入库通知单接口WLB报文信息验证:";
		// A missing sender block fails outright; the later field checks assume it exists.
		if (null == senderInfo) {
			throw new BusinessException(errorStart + "发件方信息为空!");
		}
		// At least one of phone and mobile must be non-blank; either one alone passes.
		if (StringUtils.isBlank(senderInfo.getSenderPhone())
				&& StringUtils.isBlank(senderInfo.getSenderMobile())) {
			throw new BusinessException(errorStart + "发件方手机-手机和电话同时为空!");
		}
		// 发件方地址
		validate(senderInfo.getSenderAddress(), errorStart + "发件方地址为空!");
		// 发件方名称
		validate(senderInfo.getSenderName(), errorStart + "发件方名称为空!");
	}

	/**
	 * 验证入库单商品信息列表
	 * 
	 * @param orderItemList
	 */
	public void validateWmsStockInOrderNotifyOrderItem(
			List<WmsStockInOrderItem> orderItemList) {
		// Validates each item line and rejects an empty list before the loop runs.
		String errorStart = "(WMS_STOCK_IN_ORDER_NOTIFY)"
				+ "入库通知单接口WLB报文信息验证:";
		if (orderItemList.isEmpty()) {
			throw new BusinessException(errorStart + "入库单商品信息列表为空!");
		}
		// Inventory type, quantity and version are numeric and use 0 as missing, so a line with
		// quantity 0 is rejected rather than stored.
		for (int i = 0; i < orderItemList.size(); i++) {
			String errorStartTemp = "(WMS_STOCK_IN_ORDER_NOTIFY)"
					+ "入库通知单接口WLB报文信息验证:" + "第" + (i + 1) + "条入库单商品信息";
			WmsStockInOrderItem wmsStockInOrderItem = orderItemList.get(i);
			// 入库单明细ID
			validate(wmsStockInOrderItem.getOrderItemId(), errorStartTemp
					+ "入库单明细ID为空!");
			// 库存类型
			if (0 == wmsStockInOrderItem.getInventoryType()) {
				throw new BusinessException(errorStartTemp + "库存类型为空!");
			}
			// 商品数量
			if (0 == wmsStockInOrderItem.getItemQuantity()) {
				throw new BusinessException(errorStartTemp + "商品数量为空!");
			}
			// 商品版本
			if (0 == wmsStockInOrderItem.getItemVersion()) {
				throw new BusinessException(errorStartTemp + "商品版本为空!");
			}
			// 生产日期格式化
			if (StringUtils.isNotBlank(wmsStockInOrderItem.getProduceDate())) {
				try {
					DateUtils.parse(wmsStockInOrderItem.getProduceDate());
				} catch (ParseException e) {
					throw new BusinessException(errorStartTemp + "生产日期格式化错误!"
							+ "  ProduceDate:"
							+ wmsStockInOrderItem.getProduceDate());
				}
			}
		}
	}

	// ///////// 数据合法性验证
	// //////////////////////////////////////////////////

	/**
	 * 奇门接口---入库单下发接口
	 * 
	 * @param jsonObject
	 * @param fromLogId
	 * @return
	 */
	@Override
	public JSONObject saveWmsAsnFromQM(JSONObject jsonObject,
			int fromLogId) {
		// Reads a flat JSON object. The six required strings are checked in order, then the order
		// code is checked for duplicates; optional fields are read as they are, and nothing is
		// written until these checks pass.
		logger.info("==========奇门接口---入库单下发接口===========");
		// 仓库编码
		String warehouseCode = jsonObject.getString("warehouseCode");
		validate(warehouseCode, "仓库编码为空");

		// 仓库名称
		String warehouseName = jsonObject.getString("warehouseName");
		validate(warehouseName, "仓库名称为空");

		// 货主编码
		String companyCode = jsonObject.getString("companyCode");
		validate(companyCode, "货主编码为空");

		// 货主名称
		String companyName = jsonObject.getString("companyName");
		validate(companyName, "货主名称为空");

		// 单据类型
		String billType = jsonObject.getString("billType");
		validate(billType, "单据类型为空");

		// 订单编号
		String orderCode = jsonObject.getString("orderCode");
		validate(orderCode, "订单编号为空");
		// 不存在才新增asn
		validateWmsAsnOrderCode(orderCode);

		// 渠道编号
		String channelCode = jsonObject.getString("channelCode");

		// 订单日期
		String orderDate = jsonObject.getString("orderDate");
		// orderDate is optional here; only a non-blank value has to parse with the yyyy-MM-dd
		// formatter.
		if (StringUtils.isNotBlank(orderDate)) {
			try {
				DateUtils.getDateNotFormat().parse(orderDate);
			} catch (ParseException e) {
				throw new BusinessException("订单日期格式错误yyyy-MM-dd: " + orderDate);
			}
		}

		// 发货方名称
		String fromName = jsonObject.getString("fromName");

		// 承运商
		String carrier = jsonObject.getString("carrier");

		// 备注
		String remark = jsonObject.getString("remark");

		// 业务模式
		String businessModel = jsonObject.getString("businessModel");

		// 是否是奇门报文的标志
		String isQm = jsonObject.getString("isQm");

		// 生成wmsAsn数据
		WmsAsnEntity wmsAsn = new WmsAsnEntity();
		// 仓库编码
		wmsAsn.setWarehouseCode(StringUtils.trim(warehouseCode));
		// 仓库名称
		wmsAsn.setWarehouseName(warehouseName);
		// 货主编码
		wmsAsn.setCompanyCode(StringUtils.trim(companyCode));
		// 货主名称
		wmsAsn.setCompanyName(companyName);
		// 单据类型（中台映射wms）
		wmsAsn.setBillType(this.getWmsBillTypeCode(billType, "OMS"));
		// 订单编号
		wmsAsn.setOrderCode(orderCode);
		// 渠道编号
		wmsAsn.setChannelCode(channelCode);
		// 订单日期
		wmsAsn.setOrderTime(orderDate);
		// 发货方名称
		wmsAsn.setSenderName(fromName);
		// 创建来源面单
		if (StringUtils.isNotBlank(isQm) && "Y".equals(isQm)) {
			// The source panel is set to QM only when isQm is exactly Y; any other value leaves it
			// unset.
			wmsAsn.setSourcePanel("QM");
		}
		// 设置contact
		// 1.2 如果有值
		if (null != jsonObject.getString("contact") && !"null".equals(jsonObject.getString("contact"))) {
			// 获取联系人信息
			JSONObject contact = jsonObject.getJSONObject("contact");
			// This branch runs when the contact key is present and is not the literal text null;
			// only address, mobile and telephone are copied from it.
			wmsAsn.setCAddress(contact.getString("address"));
			wmsAsn.setCMobile(contact.getString("mobile"));
			wmsAsn.setCTelephone(contact.getString("telephone"));
		}

		// 承运商
		if (StringUtils.isNotBlank(carrier) && !"null".equals(carrier)) {
			// Carrier is stored only when it is non-blank and not the literal text null; otherwise
			// the carrier name stays unset.
			wmsAsn.setCarrierName(carrier);
		}
		// 业务模式
		wmsAsn.setBusinessModel(businessModel);
		// 备注
		wmsAsn.setRemark(remark);
		// 入库单单据状态
		wmsAsn.setStatus(ENUM_ASN_STATUS.OMSPTORDERDOWN.name());// OMS平台订单下发
		wmsAsn.setTrailState(ENUM_ASN_STATUS.ORDERDOWN.name());// 路由状态:入库单下发

		// 接口日志id
		wmsAsn.setFromLogId(new BigDecimal(fromLogId));
		// 创建人
		wmsAsn.setCreator("admin");
		wmsAsn.setCreatorId(new BigDecimal(0));
		// 最后操作人
		wmsAsn.setLastOperatorId(new BigDecimal(0));
		wmsAsn.setLastOperator("admin");
		// The returned int becomes the parent id of every detail row below.
		int asnId = wmsAsnDao.insertSelective(wmsAsn);

		// 生成入库单明细信息
		// 1.生成asn的asnId
		// 2.获取入库明细列表(详情)
		JSONArray details = jsonObject.getJSONArray("details");
		// details must be present. Each entry's quantity string goes through Double.valueOf, so
		// "12" becomes 12.0, and a missing or non-numeric quantity throws at that line.
		for (int i = 0; i < details.size(); i++) {
			JSONObject jsonObjectM = details.getJSONObject(i);
			// 货品编码
			String itemCode = jsonObjectM.getString("itemCode");
			// 货品名称
			String itemName = jsonObjectM.getString("itemName");
			// 货品条码
			String barCode = jsonObjectM.getString("barCode");
			// 包装单位
			String unit = jsonObjectM.getString("unit");
			// 包装数量
			String quantity = jsonObjectM.getString("quantity");

			// 生成wmsAsnDetail数据
			WmsAsnDetailEntity wmsAsnDetail = new WmsAsnDetailEntity();
			wmsAsnDetail.setAsnId(new BigDecimal(asnId));
			wmsAsnDetail.setItemName(itemName);
			wmsAsnDetail.setItemCode(itemCode);
			wmsAsnDetail.setItemBarCode(barCode);
			wmsAsnDetail.setUnit(unit);
			wmsAsnDetail.setReceivedQuantity(Double.valueOf(quantity));
			wmsAsnDetail.setCreator("admin");
			wmsAsnDetail.setCreatorId(new BigDecimal(0));
			wmsAsnDetail.setLastOperatorId(new BigDecimal(0));
			wmsAsnDetail.setLastOperator("admin");
			wmsAsnDao.insertAsnDetail(wmsAsnDetail);
		}

		JSONObject returnJo = new JSONObject();
		returnJo.put("orderCode", orderCode);// 接收方orderId
		returnJo.put("companyCode", companyCode);// 货主编码
		returnJo.put("billType", billType);// 单据类型
		return returnJo;
	}

	/**
	 * Blank means null, empty or whitespace only, as StringUtils.isBlank defines it, so a value of
	 * "  " fails as well.
	 */
	public void validate(String str, String mes) {
		if (StringUtils.isBlank(str)) {
			throw new BusinessException(mes);
		}
	}

	/**
	 * 奇门退货入库单下发接口
	 * 
	 * @param jsonObject
	 * @param fromLogId
	 * @return
	 */
	@Override
	public JSONObject saveWmsAsnReturnFromQM(JSONObject jsonObject,
			int fromLogId) {
		// The return-order fields sit inside a qmrequest value held as a JSON string, which is
		// parsed a second time here. Warehouse, owner, order code, bill type and details come from
		// the top level.
		logger.info("==========奇门接口---奇门退货入库单下发接口===========");
		// 获取第一层的信息
		JSONObject qmrequest = JSONObject.parseObject(jsonObject
				.getString("qmrequest"));

		// 1.退货入库单
		JSONObject returnOrder = qmrequest.getJSONObject("returnOrder");

		// 1.1 退货入库单编码
		String returnOrderCode = returnOrder.getString("returnOrderCode");
		// returnOrderCode, preDeliveryOrderCode and logisticsCode are all required;
		// returnOrderCode is later stored as the header's channel code in place of a channelCode
		// field.
		validate(returnOrderCode, "退货入库单不能为空");

		// 1.2 出库单
		String preDeliveryOrderCode = returnOrder
				.getString("preDeliveryOrderCode");
		// preDeliveryOrderCode is required but is not copied onto the header.
		validate(preDeliveryOrderCode, "出库单不能为空");

		// 1.3 物流公司编码
		String logisticsCode = returnOrder.getString("logisticsCode");
		validate(logisticsCode, "物流公司编码不能为空");

		// 仓库编码
		String warehouseCode = jsonObject.getString("warehouseCode");
		// From here on the fields are read from the top-level object, not from qmrequest.
		validate(warehouseCode, "仓库编码为空");

		// 仓库名称
		String warehouseName = jsonObject.getString("warehouseName");
		validate(warehouseName, "仓库名称为空");

		// 货主编码
		String companyCode = jsonObject.getString("companyCode");
		validate(companyCode, "货主编码为空");

		// 货主名称(非必需)
		String companyName = jsonObject.getString("name");

		// 订单编号
		String orderCode = jsonObject.getString("orderCode");
		validate(orderCode, "订单编号为空");
		// 不存在才新增asn
		validateWmsAsnOrderCode(orderCode);

		// 单据类型
		String billType = jsonObject.getString("billType");
		validate(billType, "单据类型为空");

		// 是否是奇门接口的标志
		String isQm = jsonObject.getString("isQm");

		// 订单日期
		String orderDate = jsonObject.getString("orderDate");
		if (StringUtils.isNotBlank(orderDate)) {
			try {
				DateUtils.getDateNotFormat().parse(orderDate);
			} catch (ParseException e) {
				throw new BusinessException("订单日期格式错误yyyy-MM-dd: " + orderDate);
			}
		}

		// 发货方名称
		String fromName = jsonObject.getString("fromName");

		// 备注
		String remark = jsonObject.getString("remark");

		// 业务模式
		String businessModel = jsonObject.getString("businessModel");

		// 生成wmsAsn数据
		WmsAsnEntity wmsAsn = new WmsAsnEntity();
		// 仓库编码
		wmsAsn.setWarehouseCode(StringUtils.trim(warehouseCode));

		// 仓库名称
		wmsAsn.setWarehouseName(warehouseName);

		// 货主编码
		wmsAsn.setCompanyCode(StringUtils.trim(companyCode));

		// 货主名称
		if (StringUtils.isBlank(companyName)) {
			// A blank owner name is looked up by the trimmed owner code in the organization table;
			// when no organization matches, the name stays null.
			WmsOrganizationEntity organization = wmsOrganizationDao
					.getWmsOrganizationByCode(StringUtils.trim(companyCode));
			companyName = null == organization ? null : organization.getName();
		}
		wmsAsn.setCompanyName(companyName);

		// 单据类型（中台映射wms）
		wmsAsn.setBillType(this.getWmsBillTypeCode(billType, "OMS"));

		// 订单编号
		wmsAsn.setOrderCode(orderCode);

		// 渠道编号
		wmsAsn.setChannelCode(returnOrderCode);

		// 订单日期
		wmsAsn.setOrderTime(orderDate);

		// 发货方名称
		wmsAsn.setSenderName(fromName);

		// 创建来源面单
		if (StringUtils.isNotBlank(isQm) && "Y".equals(isQm)) {
			// As in saveWmsAsnFromQM, QM is set only for isQm exactly Y.
			wmsAsn.setSourcePanel("QM");
		}
		// 设置contact
		// 1.2 如果有值
		if (null != jsonObject.getString("contact") && !"null".equals(jsonObject.getString("contact"))) {
			// 获取联系人信息
			JSONObject contact = jsonObject.getJSONObject("contact");
			// Unlike the other JSON paths, this one also copies the contact name, and it takes
			// country, province and city from the top level rather than the contact object, but
			// only when contact is present.
			wmsAsn.setCContactName(contact.getString("contactName"));
			wmsAsn.setCAddress(contact.getString("address"));
			wmsAsn.setCMobile(contact.getString("mobile"));
			wmsAsn.setCTelephone(contact.getString("telephone"));
			wmsAsn.setCCountry(jsonObject.getString("countryCode"));
			wmsAsn.setCProvince(jsonObject.getString("province"));
			wmsAsn.setCCity(jsonObject.getString("city"));
		}

		// 物流编码
		if (!"null".equals(logisticsCode)) {
			// logisticsCode is already known to be non-blank; only the literal text null is
			// skipped, which leaves carrier code unset.
			wmsAsn.setCarrierCode(logisticsCode);
		}

		// 业务模式
		wmsAsn.setBusinessModel(businessModel);

		// 备注
		wmsAsn.setRemark(remark);

		// 入库单单据状态
		wmsAsn.setStatus(ENUM_ASN_STATUS.OMSPTORDERDOWN.name());// OMS平台订单下发
		wmsAsn.setTrailState(ENUM_ASN_STATUS.ORDERDOWN.name());// 路由状态:入库单下发

		// 接口日志id
		wmsAsn.setFromLogId(new BigDecimal(fromLogId));
		// 创建人
		wmsAsn.setCreator("admin");
		wmsAsn.setCreatorId(new BigDecimal(0));
		// 最后操作人
		wmsAsn.setLastOperatorId(new BigDecimal(0));
		wmsAsn.setLastOperator("admin");
		// The returned int links the detail rows below to this header.
		int asnId = wmsAsnDao.insertSelective(wmsAsn);

		// 生成入库单明细信息
		// 1.生成asn的asnId
		// 2.获取入库明细列表(详情)/details
		JSONArray details = jsonObject.getJSONArray("details");
		// Detail handling matches saveWmsAsnFromQM: quantity goes through Double.valueOf, and the
		// other strings are stored as they are.
		for (int i = 0; i < details.size(); i++) {
			JSONObject jsonObjectM = details.getJSONObject(i);
			// 货品编码
			String itemCode = jsonObjectM.getString("itemCode");
			// 货品名称
			String itemName = jsonObjectM.getString("itemName");
			// 货品条码
			String barCode = jsonObjectM.getString("barCode");
			// 包装单位
			String unit = jsonObjectM.getString("unit");
			// 包装数量
			String quantity = jsonObjectM.getString("quantity");

			// 生成wmsAsnDetail数据
			WmsAsnDetailEntity wmsAsnDetail = new WmsAsnDetailEntity();
			wmsAsnDetail.setAsnId(new BigDecimal(asnId));
			wmsAsnDetail.setItemName(itemName);
			wmsAsnDetail.setItemCode(itemCode);
			wmsAsnDetail.setItemBarCode(barCode);
			wmsAsnDetail.setUnit(unit);
			wmsAsnDetail.setReceivedQuantity(Double.valueOf(quantity));
			wmsAsnDetail.setCreator("admin");
			wmsAsnDetail.setCreatorId(new BigDecimal(0));
			wmsAsnDetail.setLastOperatorId(new BigDecimal(0));
			wmsAsnDetail.setLastOperator("admin");
			wmsAsnDao.insertAsnDetail(wmsAsnDetail);
		}

		JSONObject returnJo = new JSONObject();
		returnJo.put("orderCode", orderCode);// 接收方orderId
		returnJo.put("companyCode", companyCode);// 货主编码
		returnJo.put("billType", billType);// 单据类型
		return returnJo;
	}

	/**
	 * BZ ERP入库单下发接口
	 * 
	 * @param jsonObject
	 * @param fromLogId
	 * @return
	 */
	@Override
	public JSONObject saveWmsAsnFromBZOfErp(JSONObject jsonObject,
			int fromLogId) {
		// 仓库编码
		String warehouseCode = jsonObject.getString("warehouseCode");
		// Same field layout and checks as saveWmsAsnFromQM, written as inline isBlank tests, but
		// with no log line and no isQm flag; the source panel is always BZ.
		if (StringUtils.isBlank(warehouseCode)) {
			throw new BusinessException("仓库编码为空");
		}

		// 仓库名称
		String warehouseName = jsonObject.getString("warehouseName");
		if (StringUtils.isBlank(warehouseName)) {
			throw new BusinessException("仓库名称为空");
		}

		// 货主编码
		String companyCode = jsonObject.getString("companyCode");
		if (StringUtils.isBlank(companyCode)) {
			throw new BusinessException("货主编码为空");
		}

		// 货主名称
		String companyName = jsonObject.getString("companyName");
		if (StringUtils.isBlank(companyName)) {
			throw new BusinessException("货主名称为空");
		}

		// 单据类型
		String billType = jsonObject.getString("billType");
		if (StringUtils.isBlank(billType)) {
			throw new BusinessException("单据类型为空");
		}

		// 订单编号
		String orderCode = jsonObject.getString("orderCode");
		if (StringUtils.isBlank(orderCode)) {
			throw new BusinessException("订单编号为空");
		}
		// 不存在才新增asn
		validateWmsAsnOrderCode(orderCode);

		// 渠道编号
		String channelCode = jsonObject.getString("channelCode");

		// 订单日期
		String orderDate = jsonObject.getString("orderDate");
		// A non-blank orderDate must parse with the yyyy-MM-dd formatter; a blank one is stored as
		// it is.
		if (StringUtils.isNotBlank(orderDate)) {
			try {
				DateUtils.getDateNotFormat().parse(orderDate);
			} catch (ParseException e) {
				throw new BusinessException("订单日期格式错误yyyy-MM-dd: " + orderDate);
			}
		}

		// 发货方名称
		String fromName = jsonObject.getString("fromName");

		// 承运商
		String carrier = jsonObject.getString("carrier");

		// 备注
		String remark = jsonObject.getString("remark");

		// 业务模式
		String businessModel = jsonObject.getString("businessModel");

		// 生成wmsAsn数据
		WmsAsnEntity wmsAsn = new WmsAsnEntity();
		// 仓库编码
		wmsAsn.setWarehouseCode(StringUtils.trim(warehouseCode));
		// 仓库名称
		wmsAsn.setWarehouseName(warehouseName);
		// 货主编码
		wmsAsn.setCompanyCode(StringUtils.trim(companyCode));
		// 货主名称
		wmsAsn.setCompanyName(companyName);
		// 单据类型（中台映射wms）
		wmsAsn.setBillType(this.getWmsBillTypeCode(billType, "OMS"));
		// 订单编号
		wmsAsn.setOrderCode(orderCode);
		// 渠道编号
		wmsAsn.setChannelCode(channelCode);
		// 订单日期
		wmsAsn.setOrderTime(orderDate);
		// 发货方名称
		wmsAsn.setSenderName(fromName);
		// 创建来源面单
		wmsAsn.setSourcePanel("BZ");
		// 设置contact
		// 1.2 如果有值
		if (null != jsonObject.getString("contact") && !"null".equals(jsonObject.getString("contact"))) {
			// 获取联系人信息
			JSONObject contact = jsonObject.getJSONObject("contact");
			// Contact is read only when the key exists and is not the literal text null; address,
			// mobile and telephone are copied.
			wmsAsn.setCAddress(contact.getString("address"));
			wmsAsn.setCMobile(contact.getString("mobile"));
			wmsAsn.setCTelephone(contact.getString("telephone"));
		}

		// 承运商
		if (StringUtils.isNotBlank(carrier) && !"null".equals(carrier)) {
			// A blank carrier or the literal text null leaves the carrier name unset.
			wmsAsn.setCarrierName(carrier);
		}
		// 业务模式
		wmsAsn.setBusinessModel(businessModel);
		// 备注
		wmsAsn.setRemark(remark);
		// 入库单单据状态
		wmsAsn.setStatus(ENUM_ASN_STATUS.OMSPTORDERDOWN.name());// OMS平台订单下发
		wmsAsn.setTrailState(ENUM_ASN_STATUS.ORDERDOWN.name());// 路由状态:入库单下发

		// 接口日志id
		wmsAsn.setFromLogId(new BigDecimal(fromLogId));
		// 创建人
		wmsAsn.setCreator("admin");
		wmsAsn.setCreatorId(new BigDecimal(0));
		// 最后操作人
		wmsAsn.setLastOperatorId(new BigDecimal(0));
		wmsAsn.setLastOperator("admin");
		// The returned int is used as the asnId of every detail row below.
		int asnId = wmsAsnDao.insertSelective(wmsAsn);

		// 生成入库单明细信息
		// 1.生成asn的asnId
		// 2.获取入库明细列表(详情)
		JSONArray details = jsonObject.getJSONArray("details");
		// Each detail's quantity string goes through Double.valueOf, so a missing quantity throws
		// after the header has been inserted.
		for (int i = 0; i < details.size(); i++) {
			JSONObject jsonObjectM = details.getJSONObject(i);
			// 货品编码
			String itemCode = jsonObjectM.getString("itemCode");
			// 货品名称
			String itemName = jsonObjectM.getString("itemName");
			// 货品条码
			String barCode = jsonObjectM.getString("barCode");
			// 包装单位
			String unit = jsonObjectM.getString("unit");
			// 包装数量
			String quantity = jsonObjectM.getString("quantity");

			// 生成wmsAsnDetail数据
			WmsAsnDetailEntity wmsAsnDetail = new WmsAsnDetailEntity();
			wmsAsnDetail.setAsnId(new BigDecimal(asnId));
			wmsAsnDetail.setItemName(itemName);
			wmsAsnDetail.setItemCode(itemCode);
			wmsAsnDetail.setItemBarCode(barCode);
			wmsAsnDetail.setUnit(unit);
			wmsAsnDetail.setReceivedQuantity(Double.valueOf(quantity));
			wmsAsnDetail.setCreator("admin");
			wmsAsnDetail.setCreatorId(new BigDecimal(0));
			wmsAsnDetail.setLastOperatorId(new BigDecimal(0));
			wmsAsnDetail.setLastOperator("admin");
			wmsAsnDao.insertAsnDetail(wmsAsnDetail);
		}

		JSONObject returnJo = new JSONObject();
		returnJo.put("orderCode", orderCode);// 接收方orderId
		returnJo.put("companyCode", companyCode);// 货主编码
		returnJo.put("billType", billType);// 单据类型
		return returnJo;
	}

	/**
	 * 校验单据编号是否存在
	 * 
	 * @param orderCode
	 */
	public void validateWmsAsnOrderCode(String orderCode) {
		// 先查询是否有，有的话排除
		WmsAsnEntity wmsAsnDto = new WmsAsnEntity();
		// Counts headers whose order code matches, using an entity with only orderCode set; any
		// count above zero throws. Every save path calls this before insertSelective so that a
		// repeated order code adds no second header.
		wmsAsnDto.setOrderCode(orderCode);
		Integer asnCount = wmsAsnDao.selectCountByAsn(wmsAsnDto);
		if (asnCount > 0) {
			throw new BusinessException("该订单号已经存在：" + orderCode);
		}
	}

    /**
     * XML报文入库单下发接口
     *
     * @param jb
     * @param fromLogId
     * @return
     */
	@Override
	public JSONObject saveWmsAsnFromDeSha(JSONObject jb, int fromLogId) {

		// 解析org.dom4j.Document，禁止DOCTYPE以防外部实体注入
		Document doc = null;
		// The XML text comes from the message key of the JSON wrapper; read failures and a failure
		// to set the parser feature both end in the same 报文格式错误 message.
		try {
			SAXReader reader = new SAXReader();
			// With this feature on, a message that contains any DOCTYPE declaration fails to parse
			// and is reported as 报文格式错误.
			reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			doc = reader.read(new StringReader(jb.getString("message")));
		} catch (DocumentException e) {
			e.printStackTrace();
			throw new BusinessException("报文格式错误");
		} catch (SAXException e) {
			e.printStackTrace();
			throw new BusinessException("报文格式错误");
		}
		// 根节点request
		Element rootElt = doc.getRootElement();

		// 验证数据的合法性
		// 验证请求类型
		String type = rootElt.elementText("type");
		validate(type, "类型为空!");

		// 验证货主编码
		String companyCode = rootElt.elementText("companyCode");
		validate(companyCode, "货主编码为空");
		// An owner code of JDSY is replaced with a fixed owner code before it is used for the
		// lookup, stored and echoed.
		if ("JDSY".equals(companyCode)) {
			companyCode = "20110105-05728008";
		}

		// 验证仓库编码
		String warehouseCode = rootElt.elementText("warehouse");
		validate(warehouseCode, "仓库编码为空");
		// A warehouse code of HZXS is likewise replaced with a fixed code before the warehouse
		// lookup and storage.
		if ("HZXS".equals(warehouseCode)) {
			warehouseCode = "DP26892";
		}

		// 验证订单类型
		String orderType = rootElt.elementText("orderType");
		validate(orderType, "订单类型为空");

		// 验证单据类型
		String receiptType = rootElt.elementText("receiptType");
		validate(receiptType, "单据类型为空");

		// 验证订单日期
		String orderDate = rootElt.elementText("orderDate");
		// Unlike the JSON paths, orderDate is required here and must parse with the yyyy-MM-dd
		// formatter.
		validate(orderDate, "订单日期为空");
		try {
			DateUtils.getDateNotFormat().parse(orderDate);
		} catch (ParseException e) {
			throw new BusinessException("订单日期格式错误yyyy-MM-dd");
		}

		// 验证预计到货日期
		String estimateDate = rootElt.elementText("estimateDate");
		// estimateDate must be present and parse the same way as orderDate.
		validate(estimateDate, "预计到货日期为空");
		try {
			DateUtils.getDateNotFormat().parse(estimateDate);
		} catch (ParseException e) {
			throw new BusinessException("预计到货日期格式错误yyyy-MM-dd");
		}
		// These optional header fields are stored as read; null stays null.
		String sourceName = rootElt.elementText("sourceName");
		String address = rootElt.elementText("address");
		String carrier = rootElt.elementText("carrier");
		String name = rootElt.elementText("name");
		String telephone = rootElt.elementText("telephone");
		String mobile = rootElt.elementText("mobile");
		String remark = rootElt.elementText("remark");

		// 验证订单号
		String orderCode = jb.getString("orderCode");
		// Order code and channel code come from the JSON wrapper, not the XML; the duplicate check
		// then runs on that order code.
		validate(orderCode, "订单号为空");
		// 不存在才新增asn
		validateWmsAsnOrderCode(orderCode);

		// 验证渠道单号
		String channelCode = jb.getString("channelCode");
		validate(channelCode, "渠道单号为空");

		// The bill type is mapped from the XML orderType on channel DESHA, while receiptType only
		// has to be non-blank. The source panel is E, and the carrier text is stored as carrier
		// code.
		WmsAsnEntity wmsAsn = new WmsAsnEntity();
		// 仓库编码
		wmsAsn.setWarehouseCode(StringUtils.trim(warehouseCode));
		// The warehouse name is looked up by the possibly replaced trimmed code; when no warehouse
		// is found, the name is null.
		UumsWarehouseEntity warehouse = uumsWarehouseDao
				.getWarehouseByCode(StringUtils.trim(warehouseCode));
		// 仓库名称
		wmsAsn.setWarehouseName(null == warehouse ? null : warehouse.getName());
		// 货主编码
		wmsAsn.setCompanyCode(StringUtils.trim(companyCode));
		// 货主名称
		WmsOrganizationEntity organization = wmsOrganizationDao
				.getWmsOrganizationByCode(StringUtils.trim(companyCode));
		// The owner name comes from the organization lookup by trimmed code, and null when none
		// matches.
		wmsAsn.setCompanyName(null == organization ? null : organization
				.getName());
		// 单据类型（中台映射wms）
		wmsAsn.setBillType(this.getWmsBillTypeCode(orderType, "DESHA"));
		// 订单编号
		wmsAsn.setOrderCode(orderCode);
		// 渠道编号
		wmsAsn.setChannelCode(channelCode);
		// 订单日期
		wmsAsn.setOrderTime(orderDate);
		// 发货方名称
		wmsAsn.setSenderName(sourceName);
		// 创建来源面单
		wmsAsn.setSourcePanel("E");
		// 发货方地址
		wmsAsn.setCAddress(address);
		// 发货方联系人
		wmsAsn.setCContactName(name);
		// 发货方电话
		wmsAsn.setCTelephone(telephone);
		// 发货方手机
		wmsAsn.setCMobile(mobile);
		// 物流编码
		wmsAsn.setCarrierCode(carrier);
		// 备注
		wmsAsn.setRemark(remark);
		// 入库单单据状态
		wmsAsn.setStatus(ENUM_ASN_STATUS.OMSPTORDERDOWN.name());// OMS平台订单下发
		wmsAsn.setTrailState(ENUM_ASN_STATUS.ORDERDOWN.name());// 路由状态:入库单下发

		// 接口日志id
		wmsAsn.setFromLogId(new BigDecimal(fromLogId));
		// 创建人
		wmsAsn.setCreator("admin");
		wmsAsn.setCreatorId(new BigDecimal(0));
		// 最后操作人
		wmsAsn.setLastOperatorId(new BigDecimal(0));
		wmsAsn.setLastOperator("admin");
		// The returned int is stamped on every detail row inserted below.
		int asnId = wmsAsnDao.insertSelective(wmsAsn);

		// 入库明细
		Iterator<Element> detIt = rootElt.elementIterator("details");
		// Every details element is walked, and each detail child inside it becomes one row; XML
		// without detail elements inserts the header with no lines.
		while (detIt.hasNext()) {
			Element detElt = detIt.next();
			@SuppressWarnings("unchecked")
			Iterator<Element> itemIt = detElt.elementIterator("detail");
			while (itemIt.hasNext()) {
				Element item = itemIt.next();

				// 验证条码
				String barCode = item.elementText("barCode");
				// Barcode, quantity and unit are checked per line, after the header and any
				// earlier lines have already been inserted.
				validate(barCode, "货品条码为空");

				// 验证数量
				String quantity = item.elementText("quantity");
				validate(quantity, "计划入库量为空");

				// 验证单位
				String unit = item.elementText("unit");
				validate(unit, "单位为空");

				// 价格
				String price = item.elementText("price");

				// 生成wmsAsnDetail数据
				WmsAsnDetailEntity wmsAsnDetail = new WmsAsnDetailEntity();
				wmsAsnDetail.setAsnId(new BigDecimal(asnId));
				wmsAsnDetail.setItemBarCode(barCode);
				wmsAsnDetail.setUnit(unit);
				// The price may be absent; its text is passed to DoubleUtils.format2Fraction as it
				// is.
				wmsAsnDetail.setPrice(DoubleUtils.format2Fraction(price));
				// A non-numeric quantity that passed the blank check throws in Double.valueOf.
				wmsAsnDetail.setReceivedQuantity(Double.valueOf(quantity));
				wmsAsnDetail.setCreator("admin");
				wmsAsnDetail.setCreatorId(new BigDecimal(0));
				wmsAsnDetail.setLastOperatorId(new BigDecimal(0));
				wmsAsnDetail.setLastOperator("admin");
				wmsAsnDao.insertAsnDetail(wmsAsnDetail);
			}
		}

		JSONObject returnJo = new JSONObject();
		returnJo.put("orderCode", orderCode);// 订单号
		returnJo.put("companyCode", companyCode);// 货主编码
		// The echoed billType comes from the JSON wrapper, while the stored bill type was mapped
		// from the XML orderType.
		returnJo.put("billType", jb.getString("billType"));// 单据类型
		return returnJo;
	}

	/**
	 * Repeats the steps of saveWmsAsnFromQM with its own log line: required strings first, then
	 * the duplicate check, then the header insert, then one detail row per details entry.
	 */
	@Override
	public JSONObject saveWmsAsnFromOMS(JSONObject jsonObject,
			int fromLogId) {
		logger.info("==========OMS页面录入和导入收货单---入库单下发接口===========");
		// 仓库编码
		String warehouseCode = jsonObject.getString("warehouseCode");
		validate(warehouseCode, "仓库编码为空");

		// 仓库名称
		String warehouseName = jsonObject.getString("warehouseName");
		validate(warehouseName, "仓库名称为空");

		// 货主编码
		String companyCode = jsonObject.getString("companyCode");
		validate(companyCode, "货主编码为空");

		// 货主名称
		String companyName = jsonObject.getString("companyName");
		validate(companyName, "货主名称为空");

		// 单据类型
		String billType = jsonObject.getString("billType");
		validate(billType, "单据类型为空");

		// 订单编号
		String orderCode = jsonObject.getString("orderCode");
		validate(orderCode, "订单编号为空");
		// 不存在才新增asn
		validateWmsAsnOrderCode(orderCode);

		// 渠道编号
		String channelCode = jsonObject.getString("channelCode");

		// 订单日期
		String orderDate = jsonObject.getString("orderDate");
		// A non-blank orderDate must parse with the yyyy-MM-dd formatter; a blank one is stored as
		// it is.
		if (StringUtils.isNotBlank(orderDate)) {
			try {
				DateUtils.getDateNotFormat().parse(orderDate);
			} catch (ParseException e) {
				throw new BusinessException("订单日期格式错误yyyy-MM-dd: " + orderDate);
			}
		}

		// 发货方名称
		String fromName = jsonObject.getString("fromName");

		// 承运商
		String carrier = jsonObject.getString("carrier");

		// 备注
		String remark = jsonObject.getString("remark");

		// 业务模式
		String businessModel = jsonObject.getString("businessModel");

		// 是否是奇门报文的标志
		String isQm = jsonObject.getString("isQm");

		// 生成wmsAsn数据
		WmsAsnEntity wmsAsn = new WmsAsnEntity();
		// 仓库编码
		wmsAsn.setWarehouseCode(StringUtils.trim(warehouseCode));
		// 仓库名称
		wmsAsn.setWarehouseName(warehouseName);
		// 货主编码
		wmsAsn.setCompanyCode(StringUtils.trim(companyCode));
		// 货主名称
		wmsAsn.setCompanyName(companyName);
		// 单据类型（中台映射wms）
		wmsAsn.setBillType(this.getWmsBillTypeCode(billType, "OMS"));
		// 订单编号
		wmsAsn.setOrderCode(orderCode);
		// 渠道编号
		wmsAsn.setChannelCode(channelCode);
		// 订单日期
		wmsAsn.setOrderTime(orderDate);
		// 发货方名称
		wmsAsn.setSenderName(fromName);
		// 创建来源面单
		if (StringUtils.isNotBlank(isQm) && "Y".equals(isQm)) {
			// QM is set only when isQm is exactly Y; otherwise the source panel stays unset.
			wmsAsn.setSourcePanel("QM");
		}
		// 设置contact
		// 1.2 如果有值
		if (null != jsonObject.getString("contact") && !"null".equals(jsonObject.getString("contact"))) {
			// 获取联系人信息
			JSONObject contact = jsonObject.getJSONObject("contact");
			// Runs only when contact is present and is not the literal text null; three contact
			// fields are copied.
			wmsAsn.setCAddress(contact.getString("address"));
			wmsAsn.setCMobile(contact.getString("mobile"));
			wmsAsn.setCTelephone(contact.getString("telephone"));
		}

		// 承运商
		if (StringUtils.isNotBlank(carrier) && !"null".equals(carrier)) {
			wmsAsn.setCarrierName(carrier);
		}
		// 业务模式
		wmsAsn.setBusinessModel(businessModel);
		// 备注
		wmsAsn.setRemark(remark);
		// 入库单单据状态
		wmsAsn.setStatus(ENUM_ASN_STATUS.OMSPTORDERDOWN.name());// OMS平台订单下发
		wmsAsn.setTrailState(ENUM_ASN_STATUS.ORDERDOWN.name());// 路由状态:入库单下发

		// 接口日志id
		wmsAsn.setFromLogId(new BigDecimal(fromLogId));
		// 创建人
		wmsAsn.setCreator("admin");
		wmsAsn.setCreatorId(new BigDecimal(0));
		// 最后操作人
		wmsAsn.setLastOperatorId(new BigDecimal(0));
		wmsAsn.setLastOperator("admin");
		// The returned int becomes asnId on each detail row below.
		int asnId = wmsAsnDao.insertSelective(wmsAsn);

		// 生成入库单明细信息
		// 1.生成asn的asnId
		// 2.获取入库明细列表(详情)
		JSONArray details = jsonObject.getJSONArray("details");
		// Each detail's quantity goes through Double.valueOf, so "3.5" becomes 3.5, and a missing
		// quantity throws at that line.
		for (int i = 0; i < details.size(); i++) {
			JSONObject jsonObjectM = details.getJSONObject(i);
			// 货品编码
			String itemCode = jsonObjectM.getString("itemCode");
			// 货品名称
			String itemName = jsonObjectM.getString("itemName");
			// 货品条码
			String barCode = jsonObjectM.getString("barCode");
			// 包装单位
			String unit = jsonObjectM.getString("unit");
			// 包装数量
			String quantity = jsonObjectM.getString("quantity");

			// 生成wmsAsnDetail数据
			WmsAsnDetailEntity wmsAsnDetail = new WmsAsnDetailEntity();
			wmsAsnDetail.setAsnId(new BigDecimal(asnId));
			wmsAsnDetail.setItemName(itemName);
			wmsAsnDetail.setItemCode(itemCode);
			wmsAsnDetail.setItemBarCode(barCode);
			wmsAsnDetail.setUnit(unit);
			wmsAsnDetail.setReceivedQuantity(Double.valueOf(quantity));
			wmsAsnDetail.setCreator("admin");
			wmsAsnDetail.setCreatorId(new BigDecimal(0));
			wmsAsnDetail.setLastOperatorId(new BigDecimal(0));
			wmsAsnDetail.setLastOperator("admin");
			wmsAsnDao.insertAsnDetail(wmsAsnDetail);
		}

		JSONObject returnJo = new JSONObject();
		returnJo.put("orderCode", orderCode);// 接收方orderId
		returnJo.put("companyCode", companyCode);// 货主编码
		returnJo.put("billType", billType);// 单据类型
		return returnJo;
	}
}
