/*
 * Receives outbound order messages and stores each one as a pick ticket header with its detail
 * lines. createDsPickTicketOrder picks a path by interfaceType: a "DESHA" envelope with a
 * non-empty message is parsed as XML and handled by pickTicketFromLogIsErp, and any other envelope
 * is bound to OMSOrderRequest and handled by pickTickerFromLogNotErp, checkOmsOrder and
 * newOmsOutOrder. Both paths validate the request, reject an order code that already has a pick
 * ticket, and resolve the owner, warehouse and bill type through the DAOs. They then insert the
 * header, read back its id and insert one detail row per line carrying that id. Each path returns
 * a small JSON object with the order code, company code and bill type, and reports every failure
 * as a BusinessException.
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
import com.brilarix.dpap.module.oms.server.service.IDsPickTicketService;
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

/**
 * Spring service with no mutable state of its own; every field is an injected DAO or service, so
 * one instance can serve concurrent calls.
 */
@Service
public class DsPickTicketService implements IDsPickTicketService{
	
	private final Logger logger = org.apache.log4j.Logger.getLogger(this.getClass());
	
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
	 * Receives the finished OMS pick ticket and the summed line quantity at the end of
	 * newOmsOutOrder; the DESHA path never calls it.
	 */
	@Autowired
	private IDeliveryOrderForVtsService deliveryOrderForVtsService;

	/**
	 * The returned JSON comes from whichever path runs. An XML message whose root has no "type"
	 * text creates nothing and returns the empty object made below. fromLogId is only passed on
	 * and stored on the ticket.
	 */
	@Override
	public JSONObject createDsPickTicketOrder(JSONObject jsondata, int fromLogId) {
		String interfaceType = jsondata.getString("interfaceType");
		String str = jsondata.getString("message");
		Document doc = null;
		JSONObject responseContent = new JSONObject();
		
		// The match on "DESHA" is case-sensitive, and a DESHA envelope with an empty message also
		// falls through to the JSON branch.
		if("DESHA".equals(interfaceType) && !StringUtil.isEmpty(str)) {
			// DESHA sends the order as an XML message
			
			org.dom4j.Element rootElt;
			try {
				SAXReader reader = new SAXReader();
				// These three features stop the reader from resolving external general or
				// parameter entities and from loading an external DTD, so parsing reads only the
				// given string.
				reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
				reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
				// Malformed XML makes read throw DocumentException, and an unsupported feature
				// makes setFeature throw SAXException; the catch below handles both the same way.
				doc = reader.read(new StringReader(str));
			} catch (DocumentException | SAXException e) {
				e.printStackTrace();
				// Every parse or setup failure ends with this one fixed message, and the cause is
				// only printed to the stack trace output above.
				throw new BusinessException("\u62a5\u6587\u683c\u5f0f\u9519\u8bef");
			}
			// doc cannot be null here, because read either returned a document or the catch threw.
			rootElt = doc.getRootElement();
			System.out.println("\u6839\u8282\u70b9\uff1a"+rootElt.getName());
			
			// The value of type is only tested for presence: elementText gives null for a missing
			// element, and isEmpty treats that like an empty string.
			String type = rootElt.elementText("type"); 
			if(!StringUtils.isEmpty(type)) {
				responseContent = pickTicketFromLogIsErp(rootElt, fromLogId, jsondata);
			}
		} else {
			// standard OMS interface with a JSON message
			responseContent = pickTickerFromLogNotErp(jsondata, fromLogId);
		}
		
		return responseContent;
	}

	/**
	 * Builds the outbound order request from the XML root element and the JSON envelope.
	 * @param rootElt root element of the XML message
	 * @param json the JSON envelope
	 * @return the outbound order request
	 */
	public DsOutOrderRequest newoutOrder(Element rootElt, JSONObject json) {
		// Each XML field is copied as text, and a missing child element gives null. The order
		// code, channel code and interface type are read from the JSON envelope rather than the
		// XML, so the envelope must carry them next to the message.
		DsOutOrderRequest outOrderRequest = new DsOutOrderRequest();
		outOrderRequest.setCompanyCode(rootElt.elementText("companyCode"));
		outOrderRequest.setWarehouse(rootElt.elementText("warehouse"));
		outOrderRequest.setOrderType(rootElt.elementText("orderType"));
		outOrderRequest.setOrderDate(rootElt.elementText("orderDate"));
		outOrderRequest.setCustomerName(rootElt.elementText("customerName"));
		outOrderRequest.setProvince(rootElt.elementText("province"));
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
	 * Validates the outbound order request.
	 * @param outOrderRequest
	 */
	public void checkDsOrder(DsOutOrderRequest outOrderRequest) {
		// The company code is checked first. A value of "JDSY" is then replaced in the request
		// itself, so the later owner lookup and the returned companyCode both use the replacement.
		if(StringUtil.isBlank(outOrderRequest.getCompanyCode()))throw new BusinessException("\u8d27\u4e3b\u7f16\u7801\u4e3a\u7a7a");
		if("JDSY".equals(outOrderRequest.getCompanyCode())){
			outOrderRequest.setCompanyCode("20110105-05728008");
		}
		// judgeEmpty stops at the first blank field, so only the first missing value in this order
		// is reported. The date format is checked later, in pickTicketFromLogIsErp.
		judgeEmpty(outOrderRequest.getWarehouse(), "\u4ed3\u5e93\u7f16\u7801\u4e3a\u7a7a");
		judgeEmpty(outOrderRequest.getOrderType(), "\u8ba2\u5355\u7c7b\u578b\u4e3a\u7a7a");
		judgeEmpty(outOrderRequest.getChannelCode(), "\u6e20\u9053\u5355\u53f7\u4e3a\u7a7a");
		judgeEmpty(outOrderRequest.getOrderCode(), "\u5ba2\u6237\u8ba2\u5355\u53f7\u7801\u4e3a\u7a7a");
		judgeEmpty(outOrderRequest.getOrderDate(), "\u8ba2\u5355\u65e5\u671f\u4e3a\u7a7a");
	}
	
	/**
	 * Creates a pick ticket and its details from the XML message.
	 * @param rootElt
	 * @return
	 * @throws JSONException 
	 */
	@SuppressWarnings({ "unchecked"})
	private JSONObject pickTicketFromLogIsErp(Element rootElt, int fromLogId, JSONObject json) throws JSONException {
		// The request is built and validated before any lookup or insert, so a blank required
		// field fails before the database is read.
		DsOutOrderRequest  outOrderRequest = newoutOrder(rootElt, json); 
		checkDsOrder(outOrderRequest);
		String id = null;
		WmsPickTicketEntity pickTicket = new WmsPickTicketEntity();
		// The only caller is the DESHA branch of createDsPickTicketOrder, so the source panel is
		// set whenever the envelope value is that string.
		if("DESHA".equals(json.get("interfaceType"))) {
			pickTicket.setSourcePanel("DESHA");
		}
		// The lookup throws unless exactly one owner matches; the code is trimmed before it is
		// stored.
		WmsOrganizationEntity wmsOrganization = getWmsOrganizationByCode(outOrderRequest.getCompanyCode());
		pickTicket.setCompanyCode(StringUtils.trim(wmsOrganization.getCode()));
		pickTicket.setCompanyName(wmsOrganization.getName());
		// The warehouse entity is kept for the same-city test further down.
		UumsWarehouseEntity warehouses = getWmsWareHouseByCode(outOrderRequest.getWarehouse());
		pickTicket.setWarehouseCode(StringUtils.trim(warehouses.getCode()));
		pickTicket.setWarehouseName(warehouses.getName());
		// bill type
		pickTicket.setBillType(getWmsBillTypeCode(outOrderRequest.getOrderType(),"DESHA"));
		
		pickTicket.setChannelCode(outOrderRequest.getChannelCode());
		pickTicket.setOrderCode(outOrderRequest.getOrderCode());
		// Any returned row means the order code is already in use, so the method stops here before
		// anything is inserted.
		List<WmsPickTicketEntity> pickTickets =  wmsPickTicketDao.selectPickTicketListByOrderCode(outOrderRequest.getOrderCode(),0,100);
		
		if(pickTickets.size()>0){
			throw new BusinessException("\u8be5\u5ba2\u6237\u8ba2\u5355\u53f7\u5df2\u7ecf\u5b58\u5728\uff1a"+outOrderRequest.getOrderCode());
		}
		try {
			// The date is only checked here and stored as the received string. The whole string
			// must match the pattern, and out-of-range fields are rejected.
			if (DateTimeHelper.parse(new SimpleDateFormat("yyyy-MM-dd"), outOrderRequest.getOrderDate()) == null) {
				// A null result from DateTimeHelper becomes a ParseException, so a null result and
				// a thrown parse error end in the same message below.
				throw new ParseException(outOrderRequest.getOrderDate(), 0);
			}
			// order date
			pickTicket.setOrderTime(outOrderRequest.getOrderDate());
		} catch (ParseException e1) {
			throw new BusinessException("\u8ba2\u5355\u65e5\u671f\u683c\u5f0f\u9519\u8befyyyy-MM-dd!  \u8ba2\u5355\u65e5\u671f:"+outOrderRequest.getOrderDate());
		}
		pickTicket.setShipToName(outOrderRequest.getCustomerName());
		pickTicket.setCProvince(outOrderRequest.getProvince());
		pickTicket.setCCity(outOrderRequest.getCity());
		pickTicket.setCArea(outOrderRequest.getArea());
		pickTicket.setCAddress(outOrderRequest.getAddress());
		
		pickTicket.setCContactName(outOrderRequest.getName());
		pickTicket.setCMobile(outOrderRequest.getMobile());
		pickTicket.setCTelephone(outOrderRequest.getTelephone());
		
		// same city as the warehouse
		if(StringUtils.isNotBlank(outOrderRequest.getCity()) && StringUtils.isNotBlank(warehouses.getCity()) && 
				outOrderRequest.getCity().equals(warehouses.getCity())){
			// The city must match exactly and case-sensitively. City "C" against warehouse city
			// "C" gives Y, while a blank on either side or any difference, such as a trailing
			// space, gives N.
			pickTicket.setBeCity("Y");
		}else{
			pickTicket.setBeCity("N");
		}
		
		// The carrier code is stored as received, without the mapping lookups of the OMS path, and
		// a blank code leaves the field unset.
		if(StringUtil.isNotBlank(outOrderRequest.getCarrierCode())) {
			pickTicket.setWmsCarrierCode(outOrderRequest.getCarrierCode());
		}
		
		pickTicket.setCRemark(outOrderRequest.getRemark());
		// The int log id converts exactly to BigDecimal, for example 42 becomes 42.
		pickTicket.setFromLogId(new BigDecimal(fromLogId));
		
		// These are the initial status, trail state, flag, send state and operator values;
		// newOmsOutOrder sets the same ones.
		pickTicket.setStatus(ENUM_PICK_TICKET_STATUS.OMSPTORDERDOWN.name());
		pickTicket.setTrailState("PTORDERDOWN");
		pickTicket.setFlag(0);
		pickTicket.setSendIsornot("READY");
		pickTicket.setCreator("admin");
		pickTicket.setCreatorId(new BigDecimal(0));
		pickTicket.setLastOperatorId(new BigDecimal(0));
		pickTicket.setLastOperator("admin");
		// The header must be inserted before the details, because the id read back from the entity
		// afterwards becomes the pickTicketId of every detail row.
		wmsPickTicketDao.insertPickTicket(pickTicket);
		id = pickTicket.getId();
		
		try {
			// Every <details> element and every <detail> child inside it is read, so several
			// details blocks join into one ticket, and a message with none leaves a header with no
			// lines.
			Iterator<Element> details = rootElt.elementIterator("details");
			
			while (details.hasNext()) {  
				Element recordElt = (Element) details.next();
				Iterator<Element> detail = recordElt.elementIterator("detail");
				while (detail.hasNext()) {
					Element pElt = (Element) detail.next();
					String barCode = pElt.elementText("barCode");    // item bar code
					String unit = pElt.elementText("unit");			 // pack unit
					String quantity = pElt.elementText("quantity");  // pack quantity
					
					WmsPickticketDetailEntity pickTicketDetailEntity = new WmsPickticketDetailEntity();
					
					// Detail lines are validated one at a time as they are read, and a blank bar
					// code stops the loop with its message.
					if(StringUtil.isBlank(barCode))throw new BusinessException("\u8d27\u54c1\u6761\u7801\u4e3a\u7a7a");
					pickTicketDetailEntity.setPickTicketId(id);
					pickTicketDetailEntity.setItemBarCode(barCode);
					pickTicketDetailEntity.setPackUnit(unit);
					// Double.valueOf accepts values such as "2" or "2.5" and trims surrounding
					// whitespace. A missing or non-numeric quantity throws, and the catch below
					// turns that into a BusinessException.
					pickTicketDetailEntity.setReceivedQuantity(Double.valueOf(quantity));
					pickTicketDetailEntity.setCreator("admin");
					pickTicketDetailEntity.setCreatorId(new BigDecimal(0));
					pickTicketDetailEntity.setLastOperatorId(new BigDecimal(0));
					pickTicketDetailEntity.setLastOperator("admin");
					wmsPickticketDetailDao.insertSelective(pickTicketDetailEntity);
				}
			}
			
		} catch (Exception e) {
			// Every exception in the loop is rethrown as a BusinessException with only its
			// message, including the bar-code error from above.
			throw new BusinessException(e.getMessage());
		}
		
		// billType echoes the channel's orderType, not the mapped WMS bill type, and companyCode
		// shows the value after any JDSY replacement.
		JSONObject response = new JSONObject();
		response.put("orderCode", outOrderRequest.getOrderCode());
		response.put("companyCode", outOrderRequest.getCompanyCode());
		response.put("billType", outOrderRequest.getOrderType());
		
		return response;
	}
	/**
	 * Creates a pick ticket from a standard OMS JSON message.
	 * @param
	 */
	public JSONObject pickTickerFromLogNotErp(JSONObject jsonObject, int fromLogId) {
		// The whole envelope is serialized and bound to OMSOrderRequest, so its top-level keys
		// must match the request's properties. The message field is not read on this path.
		logger.info(this.getClass().getName() + ": \u53d1\u8d27\u5355\u6807\u51c6\u63a5\u53e3\u5904\u7406--start");
		OMSOrderRequest  omsOrderRequest = null;
		
		try{
			// Any binding failure, such as a wrong value type, becomes a BusinessException that
			// appends the parser's message.
			omsOrderRequest = JSON.parseObject(jsonObject.toJSONString(), OMSOrderRequest.class); 
		} catch (Exception e) {
			throw new BusinessException("\u89e3\u6790json\u62a5\u6587\u51fa\u9519!"+e.getMessage());
		}
		
		// validate the OMS order
		checkOmsOrder(omsOrderRequest);
		
		// create the pick ticket
		newOmsOutOrder(omsOrderRequest, fromLogId);
		// The response echoes the request as received, so billType is the OMS code and not the
		// mapped WMS code.
		JSONObject response = new JSONObject();
		response.put("orderCode", omsOrderRequest.getOrderCode());
		response.put("companyCode", omsOrderRequest.getCompanyCode());
		response.put("billType", omsOrderRequest.getBillType());
		
		return response;
	}
	
	/**
	 * Saves the pick ticket and its details for an OMS order.
	 * @param omsOrderRequest
	 */
	public void newOmsOutOrder(OMSOrderRequest omsOrderRequest, int fromLogId) {
		
		// Steps run in this order: owner, warehouse, bill type, the two carrier mappings, date,
		// address, header insert, details, then the VTS hand-off. Each lookup throws before
		// anything is inserted.
		String id = null;
		WmsPickTicketEntity pickTicketEntity = new WmsPickTicketEntity();
		// company
		WmsOrganizationEntity wmsOrganization = getWmsOrganizationByCode(omsOrderRequest.getCompanyCode());
		pickTicketEntity.setCompanyCode(StringUtils.trim(wmsOrganization.getCode()));
		pickTicketEntity.setCompanyName(wmsOrganization.getName());
		// warehouse
		UumsWarehouseEntity warehouse = getWmsWareHouseByCode(omsOrderRequest.getWarehouseCode());
		pickTicketEntity.setWarehouseCode(StringUtils.trim(warehouse.getCode()));
		pickTicketEntity.setWarehouseName(warehouse.getName());
		pickTicketEntity.setOrderCode(omsOrderRequest.getOrderCode());
		pickTicketEntity.setChannelCode(omsOrderRequest.getChannelCode());    
		// OMS bill type
		pickTicketEntity.setBillType(getWmsBillTypeCode(omsOrderRequest.getBillType(),"OMS"));
		// WMS carrier
		WmsCarrierMappingDto carrier = new WmsCarrierMappingDto();
		// First carrier step: the channel's carrier name under type "OMS" must map to exactly one
		// enabled row, which gives the WMS carrier code, name and id.
		carrier.setWmsCarrierName(omsOrderRequest.getCarrier());
		carrier.setCancelType("OMS");
		WmsCarrierMappingEntity wmsCarrier= getWmsCarrier(carrier);
		pickTicketEntity.setWmsCarrierCode(wmsCarrier.getWmsCarrierCode());
		pickTicketEntity.setWmsCarrierName(wmsCarrier.getWmsCarrierName());
		// KDO carrier
		WmsCarrierMappingDto kdoCarrier = new WmsCarrierMappingDto();
		// Second carrier step: the WMS carrier id from the first step under type "KDO" must map to
		// exactly one enabled row, and its platformQmCarrierId becomes the ticket's carrierCode.
		kdoCarrier.setWmsCarrierId(wmsCarrier.getWmsCarrierId());
		kdoCarrier.setCancelType("KDO");
		WmsCarrierMappingEntity wmsCarrierKdos = getWmsCarrier(kdoCarrier);
		pickTicketEntity.setCarrierCode(wmsCarrierKdos.getPlatformQmCarrierId());
		
		pickTicketEntity.setShipToName(omsOrderRequest.getShipToName());
		try {
			// The null test comes first, so a missing date gets the same format error, and the
			// message then shows "null".
			if (omsOrderRequest.getOrderDate() == null
					|| DateTimeHelper.parse(new SimpleDateFormat("yyyy-MM-dd"), omsOrderRequest.getOrderDate()) == null) {
				throw new ParseException(String.valueOf(omsOrderRequest.getOrderDate()), 0);
			}
			// order date
			pickTicketEntity.setOrderTime(omsOrderRequest.getOrderDate());
		} catch (ParseException e1) {
			throw new BusinessException("\u8ba2\u5355\u65e5\u671f\u683c\u5f0f\u9519\u8befyyyy-MM-dd!  \u8ba2\u5355\u65e5\u671f:"+omsOrderRequest.getOrderDate());
		}
		
		// receiver; the address is "province,city,area,detail"
		OmsReceiverInfo receiverInfo = omsOrderRequest.getShipToContact();
		// The parts are positional. "P,C,A,D" gives province P, city C, area A, detail D. Any
		// further commas stay in the detail part. Trailing empty parts are kept as empty strings.
		String[] ss = omsOrderRequest.getAddress().split(",", 4);
		// Fewer parts leave the rest unset: "P,C" gives province P and city C, while area and
		// detail stay null. checkOmsOrder has already rejected a blank address, so at least one
		// part exists.
		String prov = null;
		// City starts as "" rather than null, so the same-city test below can call equals safely;
		// an empty city gives N.
		String city = "";
		String area = null;
		String daddress = null;
		if(ss.length>0) prov = ss[0];
		if(ss.length>1) city = ss[1];
		if(ss.length>2) area = ss[2];
		if(ss.length>3) daddress = ss[3];
		
		pickTicketEntity.setCProvince(prov);
		pickTicketEntity.setCCity(city);
		pickTicketEntity.setCArea(area);
		pickTicketEntity.setCAddress(daddress);
		// checkOmsOrder has already rejected a null contact, but the contact's own fields are
		// stored without checks.
		pickTicketEntity.setCContactName(receiverInfo.getContactName());
        pickTicketEntity.setCMobile(receiverInfo.getMobile());
        pickTicketEntity.setCTelephone(receiverInfo.getTelephone());
        
        // same city as the warehouse
        if(StringUtils.isNotBlank(city) && StringUtils.isNotBlank(warehouse.getCity()) && 
        		city.equals(warehouse.getCity())){
        	// The rule matches the DESHA path, but the city comes from the second address part:
        	// "P,C,A,D" with warehouse city C gives Y.
        	pickTicketEntity.setBeCity("Y");
        }else{
        	pickTicketEntity.setBeCity("N");
        }
        // The source panel is fixed to "OMS" on this path, whatever interfaceType the envelope
        // carried.
        pickTicketEntity.setSourcePanel("OMS");
        pickTicketEntity.setCRemark(omsOrderRequest.getDescription());
        
        pickTicketEntity.setFromLogId(new BigDecimal(fromLogId));
		pickTicketEntity.setStatus(ENUM_PICK_TICKET_STATUS.OMSPTORDERDOWN.name());
		pickTicketEntity.setTrailState("PTORDERDOWN");
		pickTicketEntity.setFlag(0);
		pickTicketEntity.setSendIsornot("READY");
		pickTicketEntity.setCreator("admin");
		pickTicketEntity.setCreatorId(new BigDecimal(0));
		pickTicketEntity.setLastOperatorId(new BigDecimal(0));
		pickTicketEntity.setLastOperator("admin");
		// The id read back after the insert links each detail row to this header.
		wmsPickTicketDao.insertPickTicket(pickTicketEntity);
		id = pickTicketEntity.getId();
		
		
		List<QmStorOrderLine> details = omsOrderRequest.getDetails();
		// The running total of line quantities goes to the VTS service. For example, lines "2" and
		// "3.5" give 5.5.
		Double shippedQuantity = 0d;
		try {
			for(QmStorOrderLine detail : details) {
				
				WmsPickticketDetailEntity pickTicketDetailEntity = new WmsPickticketDetailEntity();
				pickTicketDetailEntity.setPickTicketId(id);
				pickTicketDetailEntity.setItemCode(detail.getItemCode());
				pickTicketDetailEntity.setItemBarCode(detail.getBarCode());
				pickTicketDetailEntity.setItemName(detail.getItemName());
				pickTicketDetailEntity.setPackUnit(detail.getUnit());
				// The quantity was only checked for presence, so a non-numeric value throws here
				// and becomes a BusinessException through the catch below.
				pickTicketDetailEntity.setReceivedQuantity(Double.valueOf(detail.getQuantity()));
				shippedQuantity = shippedQuantity + pickTicketDetailEntity.getReceivedQuantity();
				pickTicketDetailEntity.setCreator("admin");
				pickTicketDetailEntity.setCreatorId(new BigDecimal(0));
				pickTicketDetailEntity.setLastOperatorId(new BigDecimal(0));
				pickTicketDetailEntity.setLastOperator("admin");
				wmsPickticketDetailDao.insertSelective(pickTicketDetailEntity);
			}
		} catch (Exception e) {
			throw new BusinessException(e.getMessage());
		}
        
        // The VTS service runs only after every detail row has been inserted, and it receives the
        // fully populated header together with the summed quantity.
        deliveryOrderForVtsService.judgeDeliveryOrderForVts(pickTicketEntity, shippedQuantity);
	}
	
	

	/**
	 * Validates the OMS order message.
	 * @param omsOrderRequest
	 */
	public void checkOmsOrder(OMSOrderRequest omsOrderRequest) {
		// Checks run in a fixed order and stop at the first failure. The duplicate order code test
		// runs right after the order code check, so a reused code is reported even when later
		// fields are blank. The order date is checked in newOmsOutOrder instead.
		String errorStart = "()OMS\u521b\u5efa\u6216\u5bfc\u5165\u8ba2\u5355\u62a5\u6587\u4fe1\u606f\u9a8c\u8bc1:";
		judgeEmpty(omsOrderRequest.getCompanyCode(), errorStart+"\u8d27\u4e3b\u7f16\u7801\u4e3a\u7a7a");
		judgeEmpty(omsOrderRequest.getCompanyName(), errorStart+"\u8d27\u4e3b\u540d\u79f0\u4e3a\u7a7a");
		
		judgeEmpty(omsOrderRequest.getBillType(), errorStart+"\u5355\u636e\u7c7b\u578b\u4e3a\u7a7a");
		
		judgeEmpty(omsOrderRequest.getOrderCode(), errorStart+"\u8ba2\u5355\u53f7\u7801\u4e3a\u7a7a");
		// the order code must not exist yet
		List<WmsPickTicketEntity> pickTickets =  wmsPickTicketDao.selectPickTicketListByOrderCode(omsOrderRequest.getOrderCode(),0,100);
		if(pickTickets.size()>0){
			throw new BusinessException("\u8be5\u5ba2\u6237\u8ba2\u5355\u53f7\u5df2\u7ecf\u5b58\u5728\uff1a"+omsOrderRequest.getOrderCode());
		}

		
		judgeEmpty(omsOrderRequest.getShipToName(), errorStart+"\u6536\u8d27\u4eba\u4e3a\u7a7a");
		judgeEmpty(omsOrderRequest.getPriority(), errorStart+"\u4f18\u5148\u7ea7\u4e3a\u7a7a");



		judgeEmpty(omsOrderRequest.getAddress(), errorStart+"\u6536\u8d27\u5730\u5740\u4e3a\u7a7a");
		// The contact is an object, so it is tested for null directly instead of through
		// judgeEmpty.
		if (null == omsOrderRequest.getShipToContact()) {
			throw new BusinessException(errorStart+"\u6536\u8d27\u4eba\u8054\u7cfb\u4fe1\u606f\u4e3a\u7a7a");
		}
		judgeEmpty(omsOrderRequest.getCarrier(), errorStart+"\u627f\u8fd0\u5546\u4fe1\u606f\u4e3a\u7a7a");
		judgeEmpty(omsOrderRequest.getWarehouseCode(), errorStart+"\u4ed3\u5e93\u7f16\u7801\u4e3a\u7a7a");
		judgeEmpty(omsOrderRequest.getWarehouseName(), errorStart+"\u4ed3\u5e93\u540d\u79f0\u4e3a\u7a7a");

		
		List<QmStorOrderLine> details = omsOrderRequest.getDetails();
		// A null or empty line list is rejected, so newOmsOutOrder always inserts at least one
		// detail row.
		if(null == details || details.size() == 0) {
			throw new BusinessException(errorStart+"\u5947\u95e8OMS\u51fa\u5e93\u5355\u660e\u7ec6\u5b9e\u4f53\u8be6\u7ec6\u4fe1\u606f\u4e3a\u7a7a!");
		}
		
		for(int i=0;i<details.size(); i++) {
			QmStorOrderLine storOrderLine = details.get(i);
			String errorStartTemp = "()\u51fa\u5e93\u5355\u63a5\u53e3\u5947\u95e8\u51fa\u5e93\u5355\u660e\u7ec6\u6821\u9a8c:\u7b2c"+(i+1)+"\u6761\u660e\u7ec6";
			judgeEmpty(storOrderLine.getBarCode(), errorStartTemp+"\u8d27\u54c1\u6761\u7801\u4e3a\u7a7a!");
			judgeEmpty(storOrderLine.getUnit(), errorStartTemp+"\u5305\u88c5\u5355\u4f4d\u4e3a\u7a7a!");
			// Only presence is checked here; whether the quantity is numeric shows up when
			// newOmsOutOrder parses it.
			judgeEmpty(storOrderLine.getQuantity(), errorStartTemp+"\u5305\u88c5\u6570\u91cf\u4e3a\u7a7a!");
		}
	}
	
	// looks up exactly one warehouse by code
	private UumsWarehouseEntity getWmsWareHouseByCode(String code){
		UumsWarehouseEntity warehouse = new UumsWarehouseEntity();
		warehouse.setCode(code);
		// An entity holding only the code is passed as the filter. No match gives the not-found
		// message, and two or more give the duplicate message, so callers can rely on exactly one
		// warehouse.
		List<UumsWarehouseEntity> warehouses = uumsWarehouseDao.selectByPrimaryKey(warehouse, 100, 0);
		if (warehouses.size() < 1) {
			throw new BusinessException("\u4ed3\u5e93\u4e0d\u5b58\u5728:" + code);
		}
		if (warehouses.size() > 1) {
			throw new BusinessException("\u4ed3\u5e93\u5728\u7cfb\u7edf\u4e2d\u7ef4\u62a4\u4e86\u591a\u6761,\u4ed3\u5e93\u7f16\u7801: "
					+ code);
		}
		return warehouses.get(0);
	}
	/**
	 * Same exactly-one rule as the warehouse lookup, applied to the owner: no match and several
	 * matches each throw their own message.
	 */
	private WmsOrganizationEntity getWmsOrganizationByCode(String code){
		WmsOrganizationEntity organizationEntity = new WmsOrganizationEntity();
		organizationEntity.setCode(code);
		List<WmsOrganizationEntity> organization = wmsOrganizationDao.selectByPrimaryKey(organizationEntity, 100, 0);
		if (organization.size() < 1) {
			throw new BusinessException("\u8d27\u4e3b\u4e0d\u5b58\u5728:" + code);
		}
		if (organization.size() > 1) {
			throw new BusinessException("\u8d27\u4e3b\u5728\u7cfb\u7edf\u4e2d\u7ef4\u62a4\u4e86\u591a\u6761,\u8d27\u4e3b\u7f16\u7801: "
					+ code);
		}
		return organization.get(0);
	}
	
	/**
	 * The status is set on the caller's DTO, so only enabled mappings count. Exactly one row must
	 * match, or a BusinessException is thrown.
	 */
	private WmsCarrierMappingEntity getWmsCarrier(WmsCarrierMappingDto wmsCarrier){
		wmsCarrier.setStatus("ENABLED");
		List<WmsCarrierMappingEntity> carrier = wmsCarrierMappingDao.selectList(wmsCarrier, 0, 100);
		if (carrier.size() < 1) {
			// The error text depends on cancelType: KDO reports the WMS carrier id, OMS reports
			// the carrier name, and any other type reports both the platform id and the carrier
			// id.
			if("KDO".equals(wmsCarrier.getCancelType())){
				throw new BusinessException("\u5feb\u9012100-\u627f\u8fd0\u5546\u6620\u5c04\u5173\u7cfb\u4e0d\u5b58\u5728: "
						+ wmsCarrier.getWmsCarrierId());
			}else if("OMS".equals(wmsCarrier.getCancelType())){
				throw new BusinessException("OMS-\u627f\u8fd0\u5546\u6620\u5c04\u5173\u7cfb\u4e0d\u5b58\u5728: "
						+ wmsCarrier.getWmsCarrierName());
			}else{
				throw new BusinessException("\u627f\u8fd0\u5546\u6620\u5c04\u5173\u7cfb\u7f3a\u5931\uff1a"+ wmsCarrier.getPlatformQmCarrierId() +","+ wmsCarrier.getWmsCarrierId());
			}
		}
		
		if (carrier.size() > 1) {
			if("KDO".equals(wmsCarrier.getCancelType())){
				throw new BusinessException("\u5feb\u9012100-\u627f\u8fd0\u5546\u6620\u5c04\u5173\u7cfb\u5728\u7cfb\u7edf\u4e2d\u7ef4\u62a4\u4e86\u591a\u6761,WMS\u627f\u8fd0\u5546\u540d\u79f0: "
						+ wmsCarrier.getWmsCarrierId());
			}else if("OMS".equals(wmsCarrier.getCancelType())){
				throw new BusinessException("OMS-\u627f\u8fd0\u5546\u6620\u5c04\u5173\u7cfb\u5728\u7cfb\u7edf\u4e2d\u7ef4\u62a4\u4e86\u591a\u6761,\u6e20\u9053\u627f\u8fd0\u5546\u540d\u79f0: "
						+ wmsCarrier.getWmsCarrierName());
			}else{
				throw new BusinessException("\u627f\u8fd0\u5546\u6620\u5c04\u5173\u7cfb\u5728\u7cfb\u7edf\u4e2d\u7ef4\u62a4\u4e86\u591a\u6761\uff1a"+ wmsCarrier.getPlatformQmCarrierId() +","+ wmsCarrier.getWmsCarrierId());
			}
		}
		
		return carrier.get(0);
	}
	
	
	// maps a channel bill type to the WMS bill type, "QTCK" when no single mapping exists
	public String getWmsBillTypeCode(String omsCode,String chanelType){
		// "QTCK" is the default, returned whenever the mapping is not unique.
		String billtype="QTCK";
		WmsBillTypeMappingEntity mapping = new WmsBillTypeMappingEntity();
		mapping.setPlatformCode(omsCode);
		// The lookup filters on the channel's code, the fixed bill type "SHIP" and the channel
		// type, such as "DESHA" or "OMS".
		mapping.setBillType("SHIP");
		mapping.setChanelType(chanelType);
		List<WmsBillTypeMappingEntity> mappings = wmsBillTypeMappingDao.selectBillTypeMappingByEntity(mapping);
		// No match and several matches are only logged and never thrown. For example, two mapping
		// rows for one DESHA orderType still give "QTCK".
		if (mappings.size() < 1) {
			logger.info("\u5355\u636e\u7c7b\u578b\u6620\u5c04\u5173\u7cfb\u672a\u7ef4\u62a4,"+chanelType+"\u5355\u636e\u7c7b\u578b\u7f16\u7801: "+ omsCode);
		}else if (mappings.size() > 1) {
			logger.info("\u5355\u636e\u7c7b\u578b\u6620\u5c04\u5173\u7cfb\u5728\u7cfb\u7edf\u4e2d\u7ef4\u62a4\u4e86\u591a\u6761,"+chanelType+"\u5355\u636e\u7c7b\u578b\u7f16\u7801: "+ omsCode);
		}else{
			billtype = mappings.get(0).getWmsCode();	
		}
		return billtype;
	}

	// logs the message and rejects the order when the value is blank
	public void judgeEmpty(String name ,String message){
		// A blank value stops the caller with a BusinessException carrying the message.
		if (StringUtil.isBlank(name)) {
			// The logged line and the exception share the caller's message, so both paths report
			// the same text for each required field.
			logger.info("\u6821\u9a8c\u62a5\u9519:"+message);
			throw new BusinessException(message);
		}
	}

}
