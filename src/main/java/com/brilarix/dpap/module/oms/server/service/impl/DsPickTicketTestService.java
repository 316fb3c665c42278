/*
 * Turns an incoming outbound-order message into a stored pick ticket (header) plus detail rows,
 * and returns a small JSON receipt. createDsPickTicketOrder picks the path: a non-empty XML
 * message tagged DESHA goes through newoutOrder, checkDsOrder and pickTicketFromLogIsErp, while
 * anything else is read as a standard JSON order through checkOmsOrder and newOmsOutOrder. Both
 * paths resolve owner and warehouse to exactly one record, map the order type to a WMS bill type,
 * reject an order code that already has a pick ticket, and insert the header before its details.
 * Only the JSON path also resolves carrier mappings and hands the total quantity to the VTS
 * delivery-order check.
 */
package com.brilarix.dpap.module.oms.server.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.brilarix.dpap.framework.exception.BusinessException;
import com.brilarix.dpap.framework.shared.util.date.DateTimeHelper;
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
import com.brilarix.dpap.module.oms.server.service.IDeliveryOrderForVtsService;
import com.brilarix.dpap.module.oms.server.service.IDsPickTicketTestService;
import com.brilarix.dpap.module.oms.shared.domain.DsOutOrderRequest;
import com.brilarix.dpap.module.oms.shared.domain.OMSOrderRequest;
import com.brilarix.dpap.module.oms.shared.domain.OmsReceiverInfo;
import com.brilarix.dpap.module.oms.shared.domain.QmStorOrderLine;
import com.brilarix.dpap.module.order.server.dao.IWmsPickTicketDao;
import com.brilarix.dpap.module.order.server.dao.IWmsPickticketDetailDao;
import com.brilarix.dpap.module.order.shared.domain.WmsPickTicketEntity;
import com.brilarix.dpap.module.order.shared.domain.WmsPickticketDetailEntity;

import java.io.StringReader;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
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

@Service
public class DsPickTicketTestService implements IDsPickTicketTestService {
	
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
	 * Called only at the end of the JSON path, after all detail rows are inserted, with the saved
	 * header and the summed quantity.
	 */
	@Autowired
	private IDeliveryOrderForVtsService deliveryOrderForVtsService;
	
	/**
	 * Routes on the envelope: interfaceType DESHA with a non-empty message is parsed as XML, while
	 * every other case, including DESHA with an empty message, goes to the JSON path with the
	 * whole envelope object.
	 */
	@Override
	public JSONObject createDsPickTicketOrder(JSONObject jsonObject, int fromLogId) {
		//获取报文类型
		String interfaceType = jsonObject.getString("interfaceType");
		//获取xml格式报文
		String msgXml = jsonObject.getString("message");
		Document doc = null;
		// Starts empty, so an XML message whose root has no text in its type element returns this
		// empty object and nothing is stored.
		JSONObject responseContent = new JSONObject();
		if("DESHA".equals(interfaceType) && !StringUtil.isEmpty(msgXml)) {
			//DESHA类型的XML报文
			try {
				// 解析时不加载外部实体
				SAXReader reader = new SAXReader();
				// These three features stop the parser from resolving external entities or
				// fetching an external DTD while reading the message text.
				reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
				reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
				doc = reader.read(new StringReader(msgXml));
			} catch (DocumentException | SAXException e) {
				e.printStackTrace();
				// Any parse failure is reported as a generic message-format error, and the cause
				// is only printed.
				throw new BusinessException("报文格式错误");
			}
			

			// 获取根节点
			Element rootElt = doc.getRootElement();
			System.out.println("根节点：" + rootElt.getName());
			// 取节点值
			String type = rootElt.elementText("type");
			// The type value is only checked for presence; its content does not choose any further
			// branch.
			if (!StringUtils.isEmpty(type)) {
				responseContent = pickTicketFromLogIsErp(rootElt, fromLogId, jsonObject);
			}
		}else {
			//JSON格式的标准报文
			responseContent = pickTickerFromLogNotErp(jsonObject, fromLogId);
		}
		return responseContent;
	}
	/**
	 * XML报文转换为 DsOutOrderRequest 对象
	 * */
	public DsOutOrderRequest newoutOrder(Element rootElt,JSONObject json ) {
		
		// Header fields come from child elements of the XML root, which yield null when an element
		// is absent, while orderCode, channelCode and interfaceType come from the JSON envelope
		// instead.
		DsOutOrderRequest outOrderRequest = new DsOutOrderRequest();
		//取子节点值
		outOrderRequest.setCompanyCode(rootElt.elementText("companyCode"));
		outOrderRequest.setWarehouse(rootElt.elementText("warehouse"));
		outOrderRequest.setOrderType(rootElt.elementText("orderType"));
		outOrderRequest.setOrderDate(rootElt.elementText("orderDate"));
		outOrderRequest.setCustomerName(rootElt.elementText("customerName"));
		outOrderRequest.setProvince( rootElt.elementText("province"));
		outOrderRequest.setCity(rootElt.elementText("city"));
		outOrderRequest.setArea(rootElt.elementText("area"));
		outOrderRequest.setAddress(rootElt.elementText("address"));
		outOrderRequest.setCarrierCode(rootElt.elementText("carrier"));
		outOrderRequest.setName(rootElt.elementText("name"));
		outOrderRequest.setTelephone(rootElt.elementText("telephone"));
		outOrderRequest.setMobile(rootElt.elementText("mobile"));
		outOrderRequest.setRemark(rootElt.elementText("remark"));
		outOrderRequest.setOrderCode(json.getString("orderCode"));
		outOrderRequest.setChannelCode(json.getString("channelCode"));
		outOrderRequest.setInterfaceType(json.getString("interfaceType"));
		

		return outOrderRequest;
	}
	
	/**
	 * 校验XML报文
	 * */
	public void checkDsOrder(DsOutOrderRequest outOrderRequest) {

		// A blank owner code stops processing before any other check.
		if (StringUtil.isBlank(outOrderRequest.getCompanyCode())) {
			throw new BusinessException("货主编码为空");
		}else {
			// The request is changed in place, so the replacement code is what the owner lookup
			// and the returned companyCode see later.
			if ("JDSY".equals(outOrderRequest.getCompanyCode())) {
				outOrderRequest.setCompanyCode("20110105-05728008");
			}
		}
		// Checks run in this order and the first blank field throws, so only one error is reported
		// per message.
		judgeEmpty(outOrderRequest.getWarehouse(), "仓库编码为空");
		judgeEmpty(outOrderRequest.getOrderType(), "订单类型为空");
		judgeEmpty(outOrderRequest.getChannelCode(), "渠道单号为空");
		judgeEmpty(outOrderRequest.getOrderCode(), "客户订单号码为空");
		judgeEmpty(outOrderRequest.getOrderDate(), "订单日期为空");
	}
	/**
	 * XML报文生成出库单
	 * */
	private JSONObject pickTicketFromLogIsErp(Element rootElt, int fromLogId, JSONObject json) throws JSONException {
		
		// Private and reached only from the DESHA branch, so interfaceType is always DESHA here
		// and the source flag below is always set.
		DsOutOrderRequest outOrderRequest = newoutOrder(rootElt,json);		
		//检查报文
		checkDsOrder(outOrderRequest);
		
		WmsPickTicketEntity pickTicket = new WmsPickTicketEntity();
		//来源标记
		
		if ("DESHA".equals(json.get("interfaceType"))) {
			pickTicket.setSourcePanel("DESHA");
		}
		
		//公司编码
		WmsOrganizationEntity wmsOrganization = 
				getWmsOrganizationByCode(outOrderRequest.getCompanyCode());
		// Code and name are copied from the matched organization record, trimmed, not from the
		// message.
		pickTicket.setCompanyCode(StringUtils.trim(wmsOrganization.getCode()));
		pickTicket.setCompanyName(wmsOrganization.getName());
		
		//仓库编码
		UumsWarehouseEntity warehouses = 
				this.getWmsWareHouseByCode(outOrderRequest.getWarehouse());
		// The warehouse record is kept in scope because its city decides the same-city flag
		// further down.
		pickTicket.setWarehouseCode(StringUtils.trim(warehouses.getCode()));
		pickTicket.setWarehouseName(warehouses.getName());
		
		//单据类型编码
		pickTicket.setBillType(getWmsBillTypeCode(outOrderRequest.getOrderType(),"DESHA"));
		//渠道单号
		pickTicket.setChannelCode(outOrderRequest.getChannelCode());
		//客户单号
		pickTicket.setOrderCode(outOrderRequest.getOrderCode());
		
		// The duplicate check runs after the owner, warehouse and bill-type lookups but before any
		// insert; a single existing ticket with this order code rejects the message.
		List<WmsPickTicketEntity> pickTickets = this.wmsPickTicketDao.selectPickTicketListByOrderCode(outOrderRequest.getOrderCode(), 0, 100);
		if(pickTickets.size()>0){
			throw new BusinessException("该客户订单号已经存在：" + outOrderRequest.getOrderCode());
		}
		
		//订单时间
		try {
			// The whole text must be a yyyy-MM-dd date, out-of-range fields rejected. The raw
			// string is stored, not the parsed Date.
			if (DateTimeHelper.parse(new SimpleDateFormat("yyyy-MM-dd"), outOrderRequest.getOrderDate()) == null) {
				throw new ParseException(outOrderRequest.getOrderDate(), 0);
			}
			pickTicket.setOrderTime(outOrderRequest.getOrderDate());
		} catch (ParseException e) {
			throw new BusinessException(
					"订单日期格式错误yyyy-MM-dd!  订单日期:" + outOrderRequest.getOrderDate());
		}
		//收货人
		pickTicket.setShipToName(outOrderRequest.getCustomerName());
		
		//收货地址
		//省份
		pickTicket.setCProvince(outOrderRequest
				.getProvince());
		//市
		pickTicket.setCCity(outOrderRequest
				.getCity());
		//区
		pickTicket.setCArea(outOrderRequest
				.getArea());
		//详细地址
		pickTicket.setCAddress(outOrderRequest
				.getAddress());
		//联系人
		pickTicket.setCContactName(outOrderRequest
				.getName());
		//手机
		pickTicket.setCMobile(outOrderRequest
				.getMobile());
		//电话
		pickTicket.setCTelephone(outOrderRequest
				.getTelephone());
		//是否本市
		if (StringUtils.isNotBlank(outOrderRequest.getCity()) && StringUtils.isNotBlank(warehouses.getCity()) 
				&& outOrderRequest.getCity().equals(warehouses.getCity())) {
			//是否本市
			pickTicket.setBeCity("Y");
		}else {
			// Y only when both cities are non-blank and equal as exact strings, so "Shanghai"
			// against "Shanghai " gives N.
			pickTicket.setBeCity("N");
		}
		// Without a carrier element the WMS carrier code is left unset; unlike the JSON path no
		// mapping lookup is made.
		if (StringUtil.isNotBlank(outOrderRequest.getCarrierCode())) {
			//承运商编码
			pickTicket.setWmsCarrierCode(outOrderRequest.getCarrierCode());
		}
		//备注
		pickTicket.setCRemark(outOrderRequest
				.getRemark());
		
		// The remaining fields are fixed values for every new ticket: downloaded status, READY to
		// send, flag 0 and an admin creator with id 0.
		pickTicket.setFromLogId(new BigDecimal(fromLogId));
		pickTicket.setStatus(ENUM_PICK_TICKET_STATUS.OMSPTORDERDOWN.name());
		pickTicket.setTrailState("PTORDERDOWN");
		pickTicket.setFlag(0);
		pickTicket.setSendIsornot("READY");
		pickTicket.setCreator("admin");
		pickTicket.setCreatorId(new BigDecimal(0));
		pickTicket.setLastOperatorId(new BigDecimal(0));
		pickTicket.setLastOperator("admin");
		// The header is written first; each detail row below takes its pick ticket id from this
		// entity after the insert.
		this.wmsPickTicketDao.insertPickTicket(pickTicket);
				
		//明细
		try {
			// Walks every details element under the root and every detail element inside each, so
			// lines split across several details blocks are all stored.
			Iterator details = rootElt.elementIterator("details");
			while (details.hasNext()) {				
				Element recordElt = (Element) details.next();
				Iterator detail = recordElt.elementIterator("detail");
				while (detail.hasNext()) {
					Element pElt = (Element) detail.next();
					String barCode = pElt.elementText("barCode");
					String unit = pElt.elementText("unit");
					String quantity = pElt.elementText("quantity");
					
					WmsPickticketDetailEntity pickTicketDetailEntity= new WmsPickticketDetailEntity();
					//商品条形码
					if(StringUtil.isBlank(barCode)){
						// A blank barcode stops the loop, but rows already inserted for earlier
						// lines and the header are not removed here.
						throw new BusinessException("货品条码为空");
					}
					pickTicketDetailEntity.setPickTicketId(pickTicket.getId());
					pickTicketDetailEntity.setItemBarCode(barCode);
					//包装单位
					pickTicketDetailEntity.setPackUnit(unit);
					//包装数量
					pickTicketDetailEntity.setReceivedQuantity(Double.valueOf(quantity));
					pickTicketDetailEntity.setCreator("admin");
					pickTicketDetailEntity.setCreatorId(new BigDecimal(0));
					pickTicketDetailEntity.setLastOperatorId(new BigDecimal(0));
					pickTicketDetailEntity.setLastOperator("admin");
					this.wmsPickticketDetailDao.insertSelective(pickTicketDetailEntity);
				}
			}
		} catch (Exception e) {
			// Every failure in the detail loop, including the BusinessException above, is rethrown
			// as a BusinessException carrying only the message.
			throw new BusinessException(e.getMessage());
		}
		
		JSONObject response = new JSONObject();
		response.put("orderCode", outOrderRequest.getOrderCode());
		response.put("companyCode", outOrderRequest.getCompanyCode());
		// The response echoes the raw order type from the message, not the mapped WMS bill type
		// stored on the ticket.
		response.put("billType", outOrderRequest.getOrderType());
		return response;
	}
	/**
	 * JSON报文生成出库单
	 * @param jsonObject
	 * @param fromLogId
	 */
	public JSONObject pickTickerFromLogNotErp(JSONObject jsonObject , int fromLogId) {
		// The envelope itself is bound to the request class, so order fields are expected at the
		// top level of the incoming JSON.
		logger.info(this.getClass().getName()
				+ ": 发货单标准接口处理--start");
		OMSOrderRequest omsOrderRequest = null;
		
		try {
			//json字符串转成对象实体
			omsOrderRequest = JSON.parseObject(jsonObject.toJSONString(), OMSOrderRequest.class);
		} catch (Exception e) {
			// A binding failure is reported with the parser's message appended.
			throw new BusinessException("解析json报文出错!"+e.getMessage());
		}
		//检查报文
		checkOmsOrder(omsOrderRequest);
		
		//OMS生成出库单处理
		this.newOmsOutOrder(omsOrderRequest, fromLogId);
		
		JSONObject response = new JSONObject();
		response.put("orderCode", omsOrderRequest.getOrderCode());
		response.put("companyCode", omsOrderRequest.getCompanyCode());
		response.put("billType", omsOrderRequest.getBillType());

		return response;
	}
	/**
	 * OMS生成出库单处理
	 * */
	public void newOmsOutOrder(OMSOrderRequest omsOrderRequest,int fromLogId){
			
			// Fills and stores one header in a fixed order: lookups, carrier mappings, date, split
			// address, fixed status fields, then details and the VTS check.
			WmsPickTicketEntity pickTicketEntity = new WmsPickTicketEntity();
			
			//公司编码
			WmsOrganizationEntity wmsOrganization = 
					this.getWmsOrganizationByCode(omsOrderRequest.getCompanyCode());
			pickTicketEntity.setCompanyCode(StringUtils.trim(wmsOrganization.getCode()));
			pickTicketEntity.setCompanyName(wmsOrganization.getName());
			
			//仓库编码
			UumsWarehouseEntity warehouse = 
					this.getWmsWareHouseByCode(omsOrderRequest.getWarehouseCode());
			pickTicketEntity.setWarehouseCode(StringUtils.trim(warehouse.getCode()));
			pickTicketEntity.setWarehouseName(warehouse.getName());
			//客户单号
			pickTicketEntity.setOrderCode(omsOrderRequest.getOrderCode());			
			//渠道单号
			pickTicketEntity.setChannelCode(omsOrderRequest.getChannelCode());
			//单据类型编码
			pickTicketEntity.setBillType(getWmsBillTypeCode(omsOrderRequest.getBillType(),"OMS"));
			
			//按承运商名称查找OMS承运商映射
			WmsCarrierMappingDto carrier= new WmsCarrierMappingDto();
			// First lookup: the OMS mapping whose WMS carrier name equals the message's carrier
			// text; exactly one enabled row must exist.
			carrier.setWmsCarrierName(omsOrderRequest.getCarrier());
			carrier.setCancelType("OMS");
			WmsCarrierMappingEntity wmsCarrier= getWmsCarrier(carrier);
			pickTicketEntity.setWmsCarrierCode(wmsCarrier.getWmsCarrierCode());
			pickTicketEntity.setWmsCarrierName(wmsCarrier.getWmsCarrierName());

			// 查找对应的快递100承运商映射
			WmsCarrierMappingDto kdoCarrier= new WmsCarrierMappingDto();
			// Second lookup chains on the first result's WMS carrier id with type KDO, and its
			// platform carrier id becomes the ticket's carrier code.
			kdoCarrier.setWmsCarrierId(wmsCarrier.getWmsCarrierId());
			kdoCarrier.setCancelType("KDO");
			WmsCarrierMappingEntity wmsCarrierKdos = getWmsCarrier(kdoCarrier);
			pickTicketEntity.setCarrierCode(wmsCarrierKdos.getPlatformQmCarrierId());
			
			//收货人
			pickTicketEntity.setShipToName(
					omsOrderRequest.getShipToName());
			//订单时间
			try {
				// Only checks that the text begins with a date the default formatter accepts; the
				// original string is stored, and a null date surfaces as NullPointerException and
				// gets the same format error.
				new SimpleDateFormat("yyyy-MM-dd").parse(omsOrderRequest.getOrderDate());
				pickTicketEntity.setOrderTime(omsOrderRequest.getOrderDate());
			} catch (ParseException | NullPointerException e) {
				throw new BusinessException(
						"订单日期格式错误yyyy-MM-dd!  订单日期:" + omsOrderRequest.getOrderDate());
			}
			//收货地址
			OmsReceiverInfo receiverInfo = omsOrderRequest.getShipToContact();
			//按逗号拆分省、市、区和详细地址
			String [] ss = omsOrderRequest.getAddress().split(",", 4);
			String prov=null ;
			// City defaults to an empty string rather than null, so an address without a comma
			// stores an empty city and yields N for the same-city flag.
			String city="";
			String area=null;
			String daddress=null;
			if (ss.length>0) {
				prov = ss[0];
			}
			if (ss.length>1) {
				city = ss[1];
			}
			if (ss.length>2) {
				area = ss[2];
			}
			if (ss.length>3) {
				daddress = ss[3];
			}
			//省份
			pickTicketEntity.setCProvince(prov);
			//市
			pickTicketEntity.setCCity(city);
			//区
			pickTicketEntity.setCArea(area);
			//详细地址
			pickTicketEntity.setCAddress(daddress);
			//联系人
			pickTicketEntity.setCContactName(receiverInfo.getContactName());
			//手机
			pickTicketEntity.setCMobile(receiverInfo.getMobile());
			//电话
			pickTicketEntity.setCTelephone(receiverInfo.getTelephone());
			//是否本市
			if (StringUtils.isNotBlank(city) && StringUtils.isNotBlank(warehouse.getCity()) 
					&& city.equals(warehouse.getCity())) {
				//是否本市
				pickTicketEntity.setBeCity("Y");
			}else {
				// Same rule as the XML path, but comparing the city taken from the split address.
				pickTicketEntity.setBeCity("N");
			}
			
			// Set unconditionally, unlike the XML path, which sets its source only after checking
			// interfaceType.
			pickTicketEntity.setSourcePanel("OMS");
			//备注
			pickTicketEntity.setCRemark(
					omsOrderRequest.getDescription());			
			pickTicketEntity.setFromLogId(new BigDecimal(fromLogId));
			pickTicketEntity.setStatus(ENUM_PICK_TICKET_STATUS.OMSPTORDERDOWN.name());
			pickTicketEntity.setTrailState("PTORDERDOWN");
			pickTicketEntity.setFlag(0);
			pickTicketEntity.setSendIsornot("READY");
			pickTicketEntity.setCreator("admin");
			pickTicketEntity.setCreatorId(new BigDecimal(0));
			pickTicketEntity.setLastOperatorId(new BigDecimal(0));
			pickTicketEntity.setLastOperator("admin");
			// Inserted before the details so each detail row can take this header's id.
			this.wmsPickTicketDao.insertPickTicket(pickTicketEntity);
					
			List<QmStorOrderLine> details = omsOrderRequest.getDetails();
			// Running sum of parsed line quantities, for example lines of "2" and "3.5" give 5.5,
			// passed to the VTS check.
			Double shippedQuantity=0.0;
			try {
				for (QmStorOrderLine detail : details) {
					WmsPickticketDetailEntity pickTicketDetailEntity= new WmsPickticketDetailEntity();
					
					pickTicketDetailEntity.setPickTicketId(pickTicketEntity.getId());
					//商品编码
					pickTicketDetailEntity.setItemCode(detail.getItemCode());
					//商品条形码
					pickTicketDetailEntity.setItemBarCode(detail.getBarCode());
					//商品名称
					pickTicketDetailEntity.setItemName(detail.getItemName());
					//包装单位
					pickTicketDetailEntity.setPackUnit(detail.getUnit());
					//包装数量
					pickTicketDetailEntity.setReceivedQuantity(Double.valueOf(detail.getQuantity()));
					shippedQuantity+=pickTicketDetailEntity.getReceivedQuantity();
					pickTicketDetailEntity.setCreator("admin");
					pickTicketDetailEntity.setCreatorId(new BigDecimal(0));
					pickTicketDetailEntity.setLastOperatorId(new BigDecimal(0));
					pickTicketDetailEntity.setLastOperator("admin");
					this.wmsPickticketDetailDao.insertSelective(pickTicketDetailEntity);
				}
			} catch (Exception e) {
				// Any failure in a line, such as a non-numeric quantity, becomes a
				// BusinessException after the header and earlier lines were already inserted.
				throw new BusinessException(e.getMessage());
			}
			
			//判断是否VTS
			this.deliveryOrderForVtsService.judgeDeliveryOrderForVts(pickTicketEntity,shippedQuantity);
			
		}
	
	/**
	 * Validates the JSON order before anything is written; the first failed rule throws with the
	 * shared prefix in its message.
	 */
	public void checkOmsOrder( OMSOrderRequest omsOrderRequest) {
		String errorStart = "()OMS创建或导入订单报文信息验证:";
		judgeEmpty(omsOrderRequest.getCompanyCode(), errorStart + "货主编码为空");
		judgeEmpty(omsOrderRequest.getCompanyName(), errorStart + "货主名称为空");
		judgeEmpty(omsOrderRequest.getBillType(), errorStart + "单据类型为空");
		judgeEmpty(omsOrderRequest.getOrderCode(),errorStart+"订单号码为空");
		// Placed after the order-code blank check, so the existence query always gets a non-blank
		// code; any existing ticket rejects the order.
		List<WmsPickTicketEntity> pickTickets = this.wmsPickTicketDao.selectPickTicketListByOrderCode(omsOrderRequest.getOrderCode(), 0, 100);
		if(pickTickets.size()>0){
			throw new BusinessException("该客户订单号已经存在：" + omsOrderRequest.getOrderCode());
		}
		judgeEmpty(omsOrderRequest.getShipToName(), errorStart + "收货人为空");
		judgeEmpty(omsOrderRequest.getPriority(), errorStart + "优先级为空");
		judgeEmpty(omsOrderRequest.getAddress(), errorStart + "收货地址为空");
		// The contact object must be present because its name, mobile and telephone are read
		// unguarded during creation.
		if (null == omsOrderRequest.getShipToContact()) {
			throw new BusinessException(errorStart + "收货人联系信息为空");
		}
		judgeEmpty(omsOrderRequest.getCarrier(), errorStart + "承运商信息为空");

		judgeEmpty(omsOrderRequest.getWarehouseCode(), errorStart + "仓库编码为空");
		judgeEmpty(omsOrderRequest.getWarehouseName(), errorStart + "仓库名称为空");
		// 如果出库单行明细为空，直接报错返回
		List<QmStorOrderLine> details = omsOrderRequest.getDetails();
		// An order with a null or empty details list is rejected before the per-line checks.
		if (null == details || details.size() == 0) {
			throw new BusinessException(
					errorStart + "奇门OMS出库单明细实体详细信息为空!"
					);
		}
		for (int i = 0; i < details.size(); i++) {
			QmStorOrderLine storOrderLine = details.get(i);// 获取实体
			// Line numbers in messages are 1-based, so the third line reports itself as number 3.
			String errorStartTemp = "()出库单接口奇门出库单明细校验:第" + (i + 1) + "条明细";
			// 商品条形码
			judgeEmpty(storOrderLine.getBarCode(), errorStartTemp + "货品条码为空!");
			// 包装单位
			judgeEmpty(storOrderLine.getUnit(), errorStartTemp + "包装单位为空!");
			// 包装数量
			judgeEmpty(storOrderLine.getQuantity(), errorStartTemp + "包装数量为空!");
		}
	}
	
	/**
	 * Requires exactly one warehouse for the code: none or more than one throws with the code in
	 * the message.
	 */
	private UumsWarehouseEntity getWmsWareHouseByCode(String code){
		UumsWarehouseEntity warehouse= new UumsWarehouseEntity();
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
	 * Same exactly-one rule for owner organizations, which supply the stored company code and
	 * name.
	 */
	private WmsOrganizationEntity getWmsOrganizationByCode(String code){
		WmsOrganizationEntity organizationEntity = new WmsOrganizationEntity();
		organizationEntity.setCode(code);
		List<WmsOrganizationEntity> organization = 
				wmsOrganizationDao.selectByPrimaryKey(organizationEntity, 100, 0);
		if (organization.size() < 1) {
			throw new BusinessException("货主不存在:" + code);
		}
		if (organization.size() > 1) {
			throw new BusinessException("货主在系统中维护了多条,货主编码: " + code);
		}
		
		return organization.get(0);
	}
	
	/**
	 * Forces the ENABLED status onto the passed query object, then requires exactly one match; the
	 * error text is chosen by the mapping type, KDO or OMS, with a generic message otherwise.
	 */
	private WmsCarrierMappingEntity getWmsCarrier(WmsCarrierMappingDto wmsCarrier){
		wmsCarrier.setStatus("ENABLED");
		List<WmsCarrierMappingEntity> carrier = 
				this.wmsCarrierMappingDao.selectList(wmsCarrier,0,100);
		if (carrier.size() < 1) {
			if ("KDO".equals(wmsCarrier.getCancelType())) {
				throw new BusinessException("快递100-承运商映射关系不存在: " + wmsCarrier.getWmsCarrierId());
			}else if ("OMS".equals(wmsCarrier.getCancelType())) {
				throw new BusinessException("OMS-承运商映射关系不存在: " + wmsCarrier.getWmsCarrierName());
			}else {
				throw new BusinessException("承运商映射关系缺失："+ wmsCarrier.getPlatformQmCarrierId()+","+wmsCarrier.getWmsCarrierId());
			}
		}
		if (carrier.size() > 1) {

			if ("KDO".equals(wmsCarrier.getCancelType())) {
				throw new BusinessException("快递100-承运商映射关系在系统中维护了多条,WMS承运商名称: " + wmsCarrier.getWmsCarrierId());
			}else if ("OMS".equals(wmsCarrier.getCancelType())) {
				throw new BusinessException("OMS-承运商映射关系在系统中维护了多条,渠道承运商名称: " + wmsCarrier.getWmsCarrierName());
			}else {
				throw new BusinessException("承运商映射关系在系统中维护了多条："+ wmsCarrier.getPlatformQmCarrierId()+","+wmsCarrier.getWmsCarrierId());
			}
		}
		return carrier.get(0);
	}
	
	/**
	 * Maps a platform order type to a WMS bill type for SHIP bills of the given channel; with no
	 * mapping or more than one it only logs and returns the QTCK default instead of failing.
	 */
	public String getWmsBillTypeCode(String omsCode,String chanelType){
		String billtype ="QTCK";
		
		WmsBillTypeMappingEntity mapping = new WmsBillTypeMappingEntity();
		mapping.setPlatformCode(omsCode);
		mapping.setBillType("SHIP");
		mapping.setChanelType(chanelType);
		List<WmsBillTypeMappingEntity > mappings = 	wmsBillTypeMappingDao.selectBillTypeMappingByEntity(mapping);
		if (mappings.size() < 1) {
			logger.info("单据类型映射关系未维护," + chanelType + "单据类型编码: " + omsCode);
		} else if (mappings.size() > 1) {
			logger.info("单据类型映射关系在系统中维护了多条," + chanelType+ "单据类型编码: " + omsCode);
		} else {
			billtype=mappings.get(0).getWmsCode();			
		}
			
		return billtype;
	}
	
	/**
	 * Shared blank check for both paths: logs the message, then throws it as a BusinessException;
	 * whitespace-only text counts as blank.
	 */
	public void judgeEmpty(String name ,String message){
		if(StringUtil.isBlank(name)){
			logger.info("校验报错:" + message);
			throw new BusinessException(message);
		}
	}
}
