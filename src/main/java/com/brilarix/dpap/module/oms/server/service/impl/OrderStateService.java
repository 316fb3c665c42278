/*
 * Applies warehouse status messages to outbound pick tickets or inbound ASNs, records each step as
 * a tracking entry, relays order status over MQ, and saves receivable fees and their adjustments.
 * orderState resolves the active warehouse and dispatches on billType to orderStatePickTicket or
 * orderStateASN. Those methods update the matched order's status and return its channel code,
 * which orderState then writes into a trail detail. sendOrderStatusToLog looks up the MQ service
 * code for a log type and sends the log's request content. storeDetailFee inserts or updates fee
 * rows and requires each adjustment's receivable to exist already.
 */
package com.brilarix.dpap.module.oms.server.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.brilarix.dpap.esb.core.exception.ESBException;
import com.brilarix.dpap.framework.shared.util.json.JsonUtils;
import com.brilarix.dpap.module.common.server.dao.IDetailFeeDao;
import com.brilarix.dpap.module.common.server.dao.IUumsWarehouseDao;
import com.brilarix.dpap.module.common.server.dao.InterfaceMQPropertiesDao;
import com.brilarix.dpap.module.common.shared.domain.DetailFeeEntity;
import com.brilarix.dpap.module.common.shared.domain.DetailFeeForAdjustmentJsonEntity;
import com.brilarix.dpap.module.common.shared.domain.DetailFeeForReceiveJsonEntity;
import com.brilarix.dpap.module.common.shared.domain.DetailFeeForReceiveJsonListEntity;
import com.brilarix.dpap.module.common.shared.domain.InterfaceMQPropertiesEntity;
import com.brilarix.dpap.module.common.shared.domain.InterfaceToLogEntity;
import com.brilarix.dpap.module.common.shared.domain.UumsWarehouseEntity;
import com.brilarix.dpap.module.common.shared.enums.ENUM_ASN_STATUS;
import com.brilarix.dpap.module.common.shared.enums.ENUM_PICK_TICKET_STATUS;
import com.brilarix.dpap.module.common.util.AsynSendMQCUtilNew;
import com.brilarix.dpap.module.oms.server.service.IOrderStateService;
import com.brilarix.dpap.module.oms.shared.exception.OrderStateException;
import com.brilarix.dpap.module.order.server.dao.IWmsAsnDao;
import com.brilarix.dpap.module.order.server.dao.IWmsPickTicketDao;
import com.brilarix.dpap.module.order.shared.domain.TrailDetailEntity;
import com.brilarix.dpap.module.order.shared.domain.WmsAsnEntity;
import com.brilarix.dpap.module.order.shared.domain.WmsPickTicketEntity;
import com.brilarix.dpap.module.order.shared.vo.WmsAsnOrderDto;
import com.brilarix.dpap.module.order.shared.vo.WmsPickTicketDto;
import com.brilarix.dpap.module.transport.server.dao.impl.WmsDeliveryOrderDao;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 订单状态回传及应收费用保存
 */
@Service
public class OrderStateService implements  IOrderStateService{

	private final Logger logger = Logger.getLogger(OrderStateService.class);
	@Autowired
	private IUumsWarehouseDao uumsWarehouseDao;
	@Autowired
	private IWmsPickTicketDao wmsPickTicketDao;
	@Autowired
	private IWmsAsnDao wmsAsnDao;
	@Autowired
	private IDetailFeeDao detailFeeDao;
	@Autowired
	private WmsDeliveryOrderDao deliverOrderDao;
	/**
	 * Per-interface MQ settings, looked up by log type in sendOrderStatusToLog.
	 */
	@Autowired
	private InterfaceMQPropertiesDao interfaceMQPropertiesImplDao;
	
	
	
	
	/**
	 * 
	 * 
	 * orderState(订单状态回传)
	 * 
	 * @param warehouseCode
	 * @param toJson
	 */
	@Override
	@Transactional
	public void orderState(String warehouseCode, JSONObject toJson) {
		
		logger.info("===========订单状态回传=================");

		String orderCode = null;
		String chanelCode = null;
		UumsWarehouseEntity warehouse=null;

		// A missing orderCode becomes an empty string rather than null, so the order lookups run
		// with "" instead of failing here.
		orderCode = toJson.containsKey("orderCode") ? toJson
				.getString("orderCode") : "";
		// The warehouseCode parameter wins; the JSON value is used only when the parameter is
		// null, empty or whitespace.
		if (StringUtils.isBlank(warehouseCode)) {
			warehouseCode = toJson.containsKey("warehouseCode") ? toJson
					.getString("warehouseCode") : "";
		}
		

		/*
		 * 根据仓库编码获取仓库实体
		 */
		UumsWarehouseEntity wareHouse = new UumsWarehouseEntity();
		wareHouse.setCode(warehouseCode);
		wareHouse.setStatus("ACTIVE");
		// Only an ACTIVE warehouse with this code counts, and the first row is used; no row stops
		// the call with OrderStateException before any order is touched.
		List<UumsWarehouseEntity> warehouseList = uumsWarehouseDao
				.selectByPrimaryKey(wareHouse,1,0);
		if (null != warehouseList && warehouseList.size() >= 1) {
			warehouse = warehouseList.get(0);
		} else {
			throw new OrderStateException("根据仓库编码：" + warehouseCode + "未能找到仓库");
		}

		/**
		 * 是否是发货单
		 */
		if("1".equals(toJson.getString("billType")) || "3".equals(toJson.getString("billType"))){
			chanelCode = orderStatePickTicket(toJson,orderCode);
		}
		/**
		 * 是否是入库单
		 */
		if("2".equals(toJson.getString("billType")) || "4".equals(toJson.getString("billType"))){
			chanelCode = orderStateASN(toJson,orderCode);
		}

		TrailDetailEntity trailDetail = new TrailDetailEntity();
		trailDetail.setBillCode(orderCode);
		// Statuses 1 to 4 are outbound steps and 5 to 6 inbound ones; nothing checks that the
		// status fits the billType, and a status outside 1 to 6 leaves the context unset.
		if ("1".equals(toJson.getString("status"))) {
			trailDetail.setContext("在"+warehouse.getName()+"仓库,订单下发");
		}else if("2".equals(toJson.getString("status"))){
			trailDetail.setContext("在"+warehouse.getName()+"仓库,拣货完成");
		}else if("3".equals(toJson.getString("status"))){
			trailDetail.setContext("在"+warehouse.getName()+"仓库,打包完成");
		}else if("4".equals(toJson.getString("status"))){
			trailDetail.setContext("在"+warehouse.getName()+"仓库,发运完成");
		}else if("5".equals(toJson.getString("status"))){
			trailDetail.setContext("在"+warehouse.getName()+"仓库,收货完成");
		}else if("6".equals(toJson.getString("status"))){
			trailDetail.setContext("在"+warehouse.getName()+"仓库,上架完成");
		}
		
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");   
		// The state is "1" prefixed to the incoming status, so status "4" gives "14" and a missing
		// status gives "1null".
		trailDetail.setState("1"+toJson.getString("status"));
		// Both time fields get the current server time in the same text format, not any time taken
		// from the message.
		trailDetail.setTime(sdf.format(new Date()));
		trailDetail.setfTime(sdf.format(new Date()));
		trailDetail.setChannelCode(chanelCode);
		trailDetail.setWaybillNo(toJson.containsKey("expressCode") ? toJson
				.getString("expressCode") : "");
		// Because orderState is @Transactional, this insert shares one transaction with the order
		// status update above.
		deliverOrderDao.insertTratilDetail(trailDetail);
	}

	/**
	 * 订单发货状态回传给订单管理系统
	 * @param interfaceToLogEntity
	 */
	@Override
	public void sendOrderStatusToLog(InterfaceToLogEntity interfaceToLogEntity) {
		//发送订单状态数据至OMS
		logger.debug("发送订单状态数据至OMS开始-------------");
		// The log's type is the key into the MQ properties, and the body sent is the log's stored
		// request content unchanged.
		InterfaceMQPropertiesEntity interfaceMQPropertiesEntity = interfaceMQPropertiesImplDao.selectPropertiesByInterfaceCode(interfaceToLogEntity.getType());
		try {
			AsynSendMQCUtilNew.asynSend(interfaceMQPropertiesEntity.getBeforeServiceCode(), interfaceToLogEntity.getRequestContent());
			logger.info("发送订单状态数据至OMS成功！");
		} catch (ESBException e) {
			// ESB send failures are rethrown as OrderStateException with the original as cause, so
			// callers handle one exception type.
			throw new OrderStateException("发送订单状态数据至OMS失败",e);
		}
		logger.debug("发送订单状态数据至OMS结束-------------");
	}
	/**
	 * 
	 * orderStatePickTicket() 订单状态回传出库单
	 * 
	 * @param toJson
	 * @param orderCode
	 * @return 渠道编码
	 */
	public String orderStatePickTicket(JSONObject toJson,String orderCode) {
		logger.info("===========发货单状态回传=================");
		WmsPickTicketDto pTicketEntity = new WmsPickTicketDto();
		pTicketEntity.setOrderCode(orderCode);
		// Only the first matching pick ticket is used: its id keys the update and its channel code
		// is the return value.
		List<WmsPickTicketEntity> wmsPickTicketList = wmsPickTicketDao.selectPickTicketList(pTicketEntity,0,1);
		if(wmsPickTicketList!=null && wmsPickTicketList.size()>0){
				// A fresh entity is sent to the selective update, so the update object holds only
				// the id, tracking number, status, trail state and update time.
				WmsPickTicketEntity wmsPickTicket = new WmsPickTicketEntity();
				wmsPickTicket.setId(wmsPickTicketList.get(0).getId());
				// A missing expressCode sets the tracking number to an empty string.
				wmsPickTicket.setTrackingNo(toJson.containsKey("expressCode") ? toJson
						.getString("expressCode") : "");
				// Statuses 1 to 4 map to PTORDERDOWN, PTPICKCOMPLETE, PTPACKAGECOMPLETE and
				// PTSHIPCOMPLETE; any other value leaves status and trail state null.
				if ("1".equals(toJson.getString("status"))) {
					wmsPickTicket
							.setStatus(ENUM_PICK_TICKET_STATUS.PTORDERDOWN.name());
					wmsPickTicket.setTrailState("PTORDERDOWN");
				} else if ("2".equals(toJson.getString("status"))) {
					wmsPickTicket
							.setStatus(ENUM_PICK_TICKET_STATUS.PTPICKCOMPLETE.name());
					wmsPickTicket.setTrailState("PTPICKCOMPLETE");
				} else if ("3".equals(toJson.getString("status"))) {
					wmsPickTicket
							.setStatus(ENUM_PICK_TICKET_STATUS.PTPACKAGECOMPLETE
									.name());
					wmsPickTicket.setTrailState("PTPACKAGECOMPLETE");
				} else if ("4".equals(toJson.getString("status"))) {
					wmsPickTicket.setStatus(ENUM_PICK_TICKET_STATUS.PTSHIPCOMPLETE
							.name());
					wmsPickTicket.setTrailState("PTSHIPCOMPLETE");
				}
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");   
				// The update time is stored as formatted text in yyyy-MM-dd HH:mm:ss, not as a
				// Date.
				wmsPickTicket.setUpdateTime(sdf.format(new Date()));
				wmsPickTicketDao.updateByPrimaryKeySelective(wmsPickTicket);
			}else {
				throw new OrderStateException("根据订单编码：" + orderCode
						+ "未能找到单据");
			}	
			// Reached only when the list is non-empty, because the else branch throws.
			return wmsPickTicketList.get(0).getChannelCode();
	}

	/**
	 * 
	 * orderStateASN() 入库单状态回传
	 * 
	 * @param toJson
	 * @param orderCode
	 * @return 渠道编码
	 */
	
	public String orderStateASN(JSONObject toJson,String orderCode) {
		logger.info("===========入库单状态回传=================");
		WmsAsnOrderDto asnEntity = new WmsAsnOrderDto();
		asnEntity.setOrderCode(orderCode);
		// As with pick tickets, only the first matching ASN is used, for both the update id and
		// the returned channel code.
		List<WmsAsnEntity> wmsASNList = wmsAsnDao.selectAsnList(asnEntity,0,1);
		if(null != wmsASNList && wmsASNList.size() > 0){
			WmsAsnEntity wmsASN = new WmsAsnEntity();
			wmsASN.setId(wmsASNList.get(0).getId());
			// Only status 5 (ACCEPTCOMPLETE) and 6 (SHELFCOMPLETE) set values; any other status
			// still reaches the update carrying just the id.
			if ("5".equals(toJson.getString("status"))) {
				wmsASN.setStatus(ENUM_ASN_STATUS.ACCEPTCOMPLETE.name());
				wmsASN.setTrailState("ACCEPTCOMPLETE");
			} else if ("6".equals(toJson.getString("status"))) {
				wmsASN.setStatus(ENUM_ASN_STATUS.SHELFCOMPLETE.name());
				wmsASN.setTrailState("SHELFCOMPLETE");
			}
			wmsAsnDao.updateByPrimaryKeySelective(wmsASN);
		}else{
			throw new OrderStateException("根据订单编码：" + orderCode
					+ "未能找到单据");
		}
		return wmsASNList.get(0).getChannelCode();
	}
	
	/*
	 * 保存应收单及应收调整单费用
	 */
	public void storeDetailFee(InterfaceToLogEntity toLog) {

		//应收接口类型
		if("WMS_WBMS_RECEIVALBILL".equals(toLog.getType())){
			// The cast relies on JsonUtils producing a DetailFeeForReceiveJsonListEntity from this
			// content; an empty bill detail list aborts before anything is saved, and a log type
			// matching neither branch saves nothing.
			DetailFeeForReceiveJsonListEntity feeForJsonList = (DetailFeeForReceiveJsonListEntity)JsonUtils.jsonParseObject(toLog.getRequestContent());
			if(feeForJsonList.getBillDetailList().size() == 0)
				throw new OrderStateException("保存应收单Json出错,请检查报文中Json和公共平台的应收单Json是否字段一致");
			for( DetailFeeForReceiveJsonEntity feeForJson : feeForJsonList.getBillDetailList() ){
				//是否已存在
				DetailFeeEntity detailFeeParam = new DetailFeeEntity();
				detailFeeParam.setDetailFeeId(feeForJson.getId());
				detailFeeParam.setBeAdjustment(false);
				// Existing rows are matched by fee id among non-adjustment rows only; a match is
				// updated from the JSON, otherwise a new row is built from it, so resending the
				// same bill updates rather than duplicates.
				List<DetailFeeEntity> receiveDetailFeeList = detailFeeDao.selectByPrimary(detailFeeParam);
				if( receiveDetailFeeList.size() > 0 ){
					receiveDetailFeeList.get(0).updateReceiveDetailFee(feeForJson);
					detailFeeDao.updateSelective(receiveDetailFeeList.get(0));
				}else{
					DetailFeeEntity detailFee = new DetailFeeEntity( feeForJson);
					detailFeeDao.insertSelective(detailFee);
				}
			}
		}
		//应收调整接口类型
		else if("WMS_WBMS_RECEIVALCHANGE".equals(toLog.getType())){
			// Adjustment content is read as a plain list, and an empty list aborts before anything
			// is saved.
			List<DetailFeeForAdjustmentJsonEntity> feeForJsonList = (List<DetailFeeForAdjustmentJsonEntity>)JsonUtils.jsonParseObject(toLog.getRequestContent());
			if(feeForJsonList.size() == 0)
				throw new OrderStateException("保存调整单Json出错,请检查报文中Json和公共平台的调整单Json是否字段一致");
			for(DetailFeeForAdjustmentJsonEntity feeForJson : feeForJsonList){
				//首先查找应收单
				DetailFeeEntity detailFeeParam = new DetailFeeEntity();
				detailFeeParam.setDetailFeeId(feeForJson.getSourceId());
				detailFeeParam.setBeAdjustment(false);
				List<DetailFeeEntity> receiveDetailFeeList = detailFeeDao.selectByPrimary(detailFeeParam);
				//其次查找应收调整单
				detailFeeParam.setDetailFeeId(feeForJson.getOrderId());
				detailFeeParam.setBeAdjustment(true);
				List<DetailFeeEntity> adjustmentDetailFeeList = detailFeeDao.selectByPrimary(detailFeeParam);
				// Each adjustment needs its receivable: if it exists, an existing adjustment is
				// updated or a new one is built from the JSON plus that receivable; if not,
				// OrderStateException stops the loop after earlier items have already been
				// written.
				if(receiveDetailFeeList.size() > 0){
					if(adjustmentDetailFeeList.size() > 0){
						adjustmentDetailFeeList.get(0).updateAdjustmentDetailFee(feeForJson, adjustmentDetailFeeList.get(0));
						detailFeeDao.updateSelective(adjustmentDetailFeeList.get(0));
					}else{
						DetailFeeEntity detailFee = new DetailFeeEntity(feeForJson,receiveDetailFeeList.get(0));
						detailFeeDao.insertSelective(detailFee);
					}
				}else{
					throw new OrderStateException("调整单[ID="+feeForJson.getSourceId()+"]对应的应收单不存在");
				}
			}
		}
		
	}
}
