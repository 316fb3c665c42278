/*
 * Applies warehouse status callbacks to outbound pick tickets or inbound ASNs and writes a
 * tracking trail row for each callback. It also forwards logged request content to OMS through a
 * queue and stores receivable and adjustment fee details parsed from logged JSON. orderState
 * resolves the active warehouse, then dispatches on billType: 1 or 3 go to orderStatePickTicket
 * and 2 or 4 go to orderStateASN. Each of those updates the first matching document and returns
 * its channel code, which orderState copies into the trail row. storeDetailFee branches on the log
 * type and inserts or updates fee rows.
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
import com.brilarix.dpap.module.oms.server.service.IOrderStateTestService;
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

@Service
public class OrderStateTestService implements IOrderStateTestService{
	private final Logger logger=Logger.getLogger(OrderStateTestService.class);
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
	 * 依赖注入InterfaceMQPropertiesImplDao
	 */
	@Autowired
	private InterfaceMQPropertiesDao interfaceMQPropertiesImplDao;
	/**
	 * Runs in one transaction, so an OrderStateException thrown by the warehouse or document
	 * lookup (it is unchecked) stops the call before any trail row is inserted.
	 */
	@Transactional
	@Override
	public void orderState(String warehouseCode,JSONObject toJson) {
		logger.info("===========订单状态回传=================");
		String orderCode=null;
		String chanelCode=null;
		UumsWarehouseEntity warehouse=null;
		// A missing orderCode becomes an empty string, and that empty string is still used in the
		// document lookup and on the trail row.
		orderCode=toJson.containsKey("orderCode")?toJson.getString("orderCode"):"";
		// A non-blank warehouseCode argument wins, and the JSON field is used only as a fallback.
		if(StringUtils.isBlank(warehouseCode)){
			warehouseCode=toJson.containsKey("warehouseCode")?toJson.getString("warehouseCode"):"";
		}
		UumsWarehouseEntity wareHouse=new UumsWarehouseEntity();
		wareHouse.setCode(warehouseCode);
		wareHouse.setStatus("ACTIVE");
		// Only the first returned warehouse is used, and only for its name in the trail text.
		List<UumsWarehouseEntity> warehouseList=uumsWarehouseDao.selectByPrimaryKey(wareHouse, 1, 0);
		if(null!=warehouseList&&warehouseList.size()>=1){
			warehouse=warehouseList.get(0);
		}else{
			throw new OrderStateException("根据仓库编码："+warehouseCode+"未能找到仓库");
		}
		
		// If billType is none of 1, 2, 3 or 4, no document is touched and chanelCode stays null on
		// the trail row.
		if("1".equals(toJson.getString("billType"))||"3".equals(toJson.getString("billType"))){
			chanelCode=orderStatePickTicket(toJson,orderCode);
		}
		if("2".equals(toJson.getString("billType"))||"4".equals(toJson.getString("billType"))){
			chanelCode=orderStateASN(toJson,orderCode);
		}
		TrailDetailEntity trailDetail=new TrailDetailEntity();
		trailDetail.setBillCode(orderCode);
		// Maps status 1 to 6 onto trail text. Any other status leaves the context unset, but the
		// row is still inserted.
		if("1".equals(toJson.getString("status"))){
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
		// The trail state is "1" followed by the raw status, so status "5" is stored as "15".
		trailDetail.setState("1"+toJson.getString("status"));
		trailDetail.setTime(sdf.format(new Date()));
		trailDetail.setfTime(sdf.format(new Date()));
		trailDetail.setChannelCode(chanelCode);
		// Without expressCode the waybill number is stored as an empty string.
		trailDetail.setWaybillNo(toJson.containsKey("expressCode")?toJson.getString("expressCode"):"");
		deliverOrderDao.insertTratilDetail(trailDetail);
	}

	/**
	 * Looks up pick tickets by order code and updates only the first one. When none is found it
	 * throws, and orderState then writes no trail row.
	 */
	public String orderStatePickTicket(JSONObject toJson,String orderCode) {
		logger.info("===========发货单状态回传=================");
		WmsPickTicketDto pTicketEntity=new WmsPickTicketDto();
		pTicketEntity.setOrderCode(orderCode);
		List<WmsPickTicketEntity> wmsPickTicketList=wmsPickTicketDao.selectPickTicketList(pTicketEntity, 0, 1);
		if(wmsPickTicketList!=null&&wmsPickTicketList.size()>0){
			// A new entity carrying only the id and the fields to change is passed to the
			// selective update, rather than the loaded row.
			WmsPickTicketEntity wmsPickTicket=new WmsPickTicketEntity();
			wmsPickTicket.setId(wmsPickTicketList.get(0).getId());
			// The tracking number is overwritten on every callback, with an empty string when
			// expressCode is absent.
			wmsPickTicket.setTrackingNo(toJson.containsKey("expressCode")?toJson.getString("expressCode"):"");
			// Only statuses 1 to 4 change a pick ticket's status. Status 5 or 6 still updates the
			// tracking number and the update time.
			if("1".equals(toJson.getString("status"))){
				wmsPickTicket.setStatus(ENUM_PICK_TICKET_STATUS.PTORDERDOWN.name());
				wmsPickTicket.setTrailState("PTORDERDOWN");
			}else if("2".equals(toJson.getString("status"))){
				wmsPickTicket.setStatus(ENUM_PICK_TICKET_STATUS.PTPICKCOMPLETE.name());
				wmsPickTicket.setTrailState("PTPICKCOMPLETE");
			}else if("3".equals(toJson.getString("status"))){
				wmsPickTicket.setStatus(ENUM_PICK_TICKET_STATUS.PTPACKAGECOMPLETE.name());
				wmsPickTicket.setTrailState("PTPACKAGECOMPLETE");
			}else if("4".equals(toJson.getString("status"))){
				wmsPickTicket.setStatus(ENUM_PICK_TICKET_STATUS.PTSHIPCOMPLETE.name());
				wmsPickTicket.setTrailState("PTSHIPCOMPLETE");
			}
			SimpleDateFormat sdf = new SimpleDateFormat(
					"yyyy-MM-dd HH:mm:ss");
			wmsPickTicket.setUpdateTime(sdf.format(new Date()));
			wmsPickTicketDao.updateByPrimaryKeySelective(wmsPickTicket);
			// The channel code comes from the loaded row, because the update entity never has one
			// set.
			return wmsPickTicketList.get(0).getChannelCode();
		}else{
			throw new OrderStateException("根据订单编码："+orderCode+"未能找到单据");
		}
		
	}
	/**
	 * Same lookup-and-update flow for ASNs, but only status 5 (receipt complete) or 6 (shelving
	 * complete) sets a status. Other values send an update carrying only the id.
	 */
	public String orderStateASN(JSONObject toJson,String orderCode) {
		logger.info("===========入库单状态回传=================");
		WmsAsnOrderDto asnEntity=new WmsAsnOrderDto();
		asnEntity.setOrderCode(orderCode);
		List<WmsAsnEntity> wmsASNList=wmsAsnDao.selectAsnList(asnEntity,0,1);
		if(null!=wmsASNList&&wmsASNList.size()>0){
			WmsAsnEntity wmsASN=new WmsAsnEntity();
			wmsASN.setId(wmsASNList.get(0).getId());
			if("5".equals(toJson.getString("status"))){
				wmsASN.setStatus(ENUM_ASN_STATUS.ACCEPTCOMPLETE.name());
				wmsASN.setTrailState("ACCEPTCOMPLETE");
			}else if("6".equals(toJson.getString("status"))){
				wmsASN.setStatus(ENUM_ASN_STATUS.SHELFCOMPLETE.name());
				wmsASN.setTrailState("SHELFCOMPLETE");
			}
			wmsAsnDao.updateByPrimaryKeySelective(wmsASN);
			return wmsASNList.get(0).getChannelCode();
		}else{
			throw new OrderStateException("根据订单编码："+orderCode+"未能找到单据");
		}
		
	}
	/**
	 * 发送订单状态数据至OMS
	 * @param interfaceToLogEntity 请求日志实体
	 */
	@Override
	public void sendOrderStatusToLog(InterfaceToLogEntity interfaceToLogEntity) {
		logger.debug("发送订单状态数据至OMS开始-------------");
		// 获取配置类
		InterfaceMQPropertiesEntity interfaceMQPropertiesEntity = interfaceMQPropertiesImplDao
				.selectPropertiesByInterfaceCode(interfaceToLogEntity
						.getType());

		// An ESBException from the send is rethrown as OrderStateException with the original kept
		// as its cause.
		try {
			// 发送数据到OMS
			AsynSendMQCUtilNew.asynSend(interfaceMQPropertiesEntity
					.getBeforeServiceCode(), interfaceToLogEntity
					.getRequestContent());
			logger.info("发送订单状态数据至OMS成功！");

		} catch (ESBException e) {
			throw new OrderStateException("发送订单状态数据至OMS失败",e);
		}
		logger.debug("发送订单状态数据至OMS结束-------------");
		
	}
	/**
	 * Only the two shown log types are handled, and any other type returns without doing anything.
	 * An empty detail list in either branch throws before any row is written.
	 */
	public void storeDetailFee(InterfaceToLogEntity toLog){		
		if("WMS_WBMS_RECEIVALBILL".equals(toLog.getType())){			
			DetailFeeForReceiveJsonListEntity feeForJsonList = JsonUtils.jsonParseObject(toLog.getRequestContent());	
			if(feeForJsonList.getBillDetailList().size()==0){
				throw new OrderStateException("保存应收单Json出错,请检查报文中Json和公共平台的应收单Json是否字段一致");
			}
			// Upsert keyed by detail id among non-adjustment fees: the first match is updated from
			// the JSON, otherwise a new fee is built from it and inserted.
			for(DetailFeeForReceiveJsonEntity feeForJson : feeForJsonList.getBillDetailList()){
				DetailFeeEntity detailFeeParam = new DetailFeeEntity();
				detailFeeParam.setDetailFeeId(feeForJson.getId());
				detailFeeParam.setBeAdjustment(false);
				List<DetailFeeEntity> receiveDetailFeeList = detailFeeDao.selectByPrimary(detailFeeParam);
				if(receiveDetailFeeList.size()>0){
					receiveDetailFeeList.get(0).updateReceiveDetailFee(feeForJson);
					detailFeeDao.updateSelective(receiveDetailFeeList.get(0));
				}else{
					DetailFeeEntity detailFee = new DetailFeeEntity(feeForJson);
					detailFeeDao.insertSelective(detailFee);
				}
			}
		}else if("WMS_WBMS_RECEIVALCHANGE".equals(toLog.getType())){
			List<DetailFeeForAdjustmentJsonEntity> feeForJsonList = JsonUtils.jsonParseObject(toLog.getRequestContent()); 
			if(feeForJsonList.size()==0){
				throw new OrderStateException("保存调整单Json出错,请检查报文中Json和公共平台的调整单Json是否字段一致");
			}
			for(DetailFeeForAdjustmentJsonEntity feeForJson : feeForJsonList){
				DetailFeeEntity detailFeeParam = new DetailFeeEntity();
				// The receivable is looked up by sourceId among non-adjustment fees. The same
				// parameter object is then reused for the adjustment lookup, which is safe only
				// because the first query has already run.
				detailFeeParam.setDetailFeeId(feeForJson.getSourceId());
				detailFeeParam.setBeAdjustment(false);
				List<DetailFeeEntity> receiveDetailFeeList = detailFeeDao.selectByPrimary(detailFeeParam);
				
				detailFeeParam.setDetailFeeId(feeForJson.getOrderId());
				detailFeeParam.setBeAdjustment(true);
				List<DetailFeeEntity> adjustmentDetailFeeList = detailFeeDao.selectByPrimary(detailFeeParam);
				
				// An adjustment needs its receivable. The existing adjustment (matched by orderId)
				// is updated, or a new one is built from the JSON plus the receivable. If the
				// receivable is missing, the call throws, but items earlier in the loop have
				// already been written.
				if(receiveDetailFeeList.size()>0){
					if(adjustmentDetailFeeList.size()>0){
						adjustmentDetailFeeList.get(0).updateAdjustmentDetailFee(feeForJson,adjustmentDetailFeeList.get(0));
						detailFeeDao.updateSelective(adjustmentDetailFeeList.get(0));
					}else{
						DetailFeeEntity detailFee = new DetailFeeEntity(feeForJson,receiveDetailFeeList.get(0));
						detailFeeDao.insertSelective(detailFee);
					}
				}else{
					throw new OrderStateException("调整单["+"ID="+feeForJson.getSourceId()+"]对应的应收单不存在");
				}
			}
		}
	}
}
