/*
 * Applies a pushed delivery order update inside one @Transactional call. It checks the request
 * fields, then loads the delivery order by code along with its pick tickets. It stops if the
 * transfer log already has a row matching the order id and the request timestamp. Otherwise it
 * rewrites the order's driver, vehicle and outside carrier fields, and copies the driver and car
 * number onto the first pick ticket. It then appends a transfer log row and, for certain travel
 * positions, pushes the order downstream on a background thread through IDeliveryOrderService.
 * Every rejection is a BusinessException, which the calling action turns into a failure reply
 * followed by updateDeliveryOrderByCode.
 */
package com.brilarix.dpap.module.vts.server.service.impl;

import com.brilarix.dpap.framework.exception.BusinessException;
import com.brilarix.dpap.module.order.server.dao.IWmsPickTicketDao;
import com.brilarix.dpap.module.order.shared.domain.WmsPickTicketEntity;
import com.brilarix.dpap.module.order.shared.vo.WmsPickTicketDto;
import com.brilarix.dpap.module.transport.server.dao.IWmsDeliveryTransferLogDao;
import com.brilarix.dpap.module.transport.server.dao.impl.WmsDeliveryOrderDao;
import com.brilarix.dpap.module.transport.server.service.IDeliveryOrderService;
import com.brilarix.dpap.module.transport.shared.domain.WmsDeliveryOrderEntity;
import com.brilarix.dpap.module.transport.shared.domain.WmsDeliveryTransferLogEntity;
import com.brilarix.dpap.module.transport.shared.vo.DeliveryOrderListDTO;
import com.brilarix.dpap.module.vts.server.service.IDeliveryOrderFromVtsService;
import com.brilarix.dpap.module.vts.shared.vo.DeliveryOrderUpdateFromLeKaRequest;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @Description: 封装乐卡推送配送单接口的service
 */
@Service
public class DeliveryOrderFromVtsService implements IDeliveryOrderFromVtsService {
    
	@Autowired
	private IDeliveryOrderService deliveryOrderService;
	
	@Autowired
	private WmsDeliveryOrderDao deliverOrderDao;
	
	@Autowired
	private IWmsDeliveryTransferLogDao wmsDeliveryTransferLogDao;
	
	@Autowired
	private IWmsPickTicketDao pickticketDao;
	
	@Override
	@Transactional
	public void updateDeliveryOrder(DeliveryOrderUpdateFromLeKaRequest request) {
		// A null request and a null operation type share one message. The type is a boxed value,
		// so it must be non-null before the comparisons below unbox it.
		if(request==null||request.getOperationType()==null){
			throw new BusinessException("操作类型不能为空");
		}
		if(null == request.getTimestamp()){
			throw new BusinessException("状态线上更新时间不能为空");
		}
		// 操作类型2不要求司机和车辆信息
		if(request.getOperationType()!=2){
			judgeNullOrEmpty(request.getTruckPlate(),"车牌号码不能为空");
			judgeNullOrEmpty(request.getDriver(), "司机姓名不能为空");
			judgeNullOrEmpty(request.getDriverTel(),"司机电话不能为空");
		}
		// Fields are checked in order, and the first missing one stops the update with its own
		// message.
		judgeNullOrEmpty(request.getOrderCode(),"订单号不能为空");
		judgeNullOrEmpty(request.getTime(),"状态时间不能为空");
		judgeNullOrEmpty(request.getWaybillCode(),"物流单号不能为空");
		judgeNullOrEmpty(request.getCarrierID(),"承运商唯一标识不能为空");
		judgeNullOrEmpty(request.getCarrierName(),"承运商名称不能为空");
		judgeNullOrEmpty(request.getCarrierTel(),"承运商电话不能为空");
		// The request's order code is matched against the delivery code. If no order is found, the
		// update ends before anything is written.
		WmsDeliveryOrderEntity deliveryOrder = deliverOrderDao.selectByDeliveryCode(request.getOrderCode());
		if(null==deliveryOrder){
			throw new BusinessException("根据单号: " + request.getOrderCode() + " 未找到配送单");
		}
		WmsPickTicketDto pTicketEntity = new WmsPickTicketDto();
		// Pick tickets are linked by transport id, which is the delivery order's id. They are
		// requested with the bounds 0 and Integer.MAX_VALUE.
		pTicketEntity.setTransportId(new BigDecimal(deliveryOrder.getId().longValue()));
		List<WmsPickTicketEntity> pickTicketList = pickticketDao.selectPickTicketListByTransportId(pTicketEntity,0,Integer.MAX_VALUE);
		if(pickTicketList.isEmpty()){
			throw new BusinessException("根据单号: " + request.getOrderCode() + " 未找到发货单");
		}
		
		// This timestamp guard runs before any update, so a rejected request leaves the order and
		// pick ticket untouched.
		selectWmsDeliveryTransferLogByTimestamp(request,deliveryOrder);			
		// This fresh entity carries the delivery code as the match key plus only the fields to
		// change.
		WmsDeliveryOrderEntity deliveryOrderEntity = new WmsDeliveryOrderEntity();
		deliveryOrderEntity.setDeliveryCode(request.getOrderCode());
		// For operation type 2 the driver, phone and plate are stored as "-", because the request
		// need not contain them.
		if(request.getOperationType() == 2){
			deliveryOrderEntity.setDriver("-");
			deliveryOrderEntity.setDriverTel("-");
			deliveryOrderEntity.setCarNumber("-");
		} else {
			deliveryOrderEntity.setDriver(request.getDriver());
			deliveryOrderEntity.setDriverTel(request.getDriverTel());
			deliveryOrderEntity.setCarNumber(request.getTruckPlate());
		}
		deliveryOrderEntity.setCarType(request.getBoxModel());
		deliveryOrderEntity.setCarLength(request.getVehicleLength());   // 车长车型
		
		deliveryOrderEntity.setOutCarrierId(request.getCarrierID());  //外请承运商唯一标识
		deliveryOrderEntity.setOutCarrierName(request.getCarrierName());  //外请承运商名称
		deliveryOrderEntity.setOutCarrierTel(request.getCarrierTel());    //外请承运商电话
		// A zero row count is turned into an exception, so the pick ticket step is never reached.
		int count = deliverOrderDao.updateDeliveryOrderByCode(deliveryOrderEntity);
		if(0 ==count){
			throw new BusinessException("配送单修改失败--根据单号: " + request.getOrderCode() + " 未找到配送单");
		}
		Map<String,Object> paramsMap = new HashMap<String,Object>();
		// The values just written to the order are copied here, so for type 2 the pick ticket also
		// gets "-". Only the first pick ticket in the list is updated.
		paramsMap.put("driver", deliveryOrderEntity.getDriver());
		paramsMap.put("carNumber", deliveryOrderEntity.getCarNumber());					
		paramsMap.put("pickId", pickTicketList.get(0).getId());
		count =deliverOrderDao.updatePicticketByIdWithMap(paramsMap);
		if(0 ==count){
			throw new BusinessException("配送单修改失败--根据单号: " + request.getOrderCode() + " 未找到发货单");
		}
		// The lookup takes a list, so the single order id is wrapped in one.
		List<BigDecimal> ids = new ArrayList<BigDecimal>();
		ids.add(new BigDecimal(deliveryOrder.getId().longValue()));
		dealDeliveryOrderDownWMS(request,ids);
	}

	
	/**
	 * 推送下游WMS
	 * @param request
	 * @param ids
	 */
	public void dealDeliveryOrderDownWMS (final DeliveryOrderUpdateFromLeKaRequest request,List<BigDecimal> ids){
		// The order is re-read as a DTO so that its current travel position decides on the push.
		// Only the element at index 0 is used.
		final List<DeliveryOrderListDTO> deliveryOrderList = deliveryOrderService.selectDeliveryOrderListByIds(ids);
		// A log row is inserted for every applied update, whatever the travel position. It goes
		// into the same table that selectWmsDeliveryTransferLogByTimestamp queries.
		insertWmsDeliveryTransferLog(request, deliveryOrderList.get(0).getId());
		// Only these seven positions trigger a push. DOWNFAIL is one of them, so an order marked
		// failed by updateDeliveryOrderByCode is pushed again after its next successful update.
		if ("READYDOWN".equals(deliveryOrderList.get(0).getTravelPosition())
				|| "DOWN".equals(deliveryOrderList.get(0).getTravelPosition())
				|| "DOWNFAIL".equals(deliveryOrderList.get(0).getTravelPosition())
				|| "PLACEORDER".equals(deliveryOrderList.get(0).getTravelPosition())
				||"RECEIVE".equals(deliveryOrderList.get(0).getTravelPosition())
				||"LOSEORDER".equals(deliveryOrderList.get(0).getTravelPosition())
				||"CANCELORDER".equals(deliveryOrderList.get(0).getTravelPosition())) {
			// A new single-thread executor runs the push off the request thread, so the reply does
			// not wait for it. Calling shutdown lets the one queued task finish before the thread
			// is released.
			ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();
			singleThreadExecutor.execute(new Runnable() {
				@Override
				public void run() {
					deliveryOrderService.dealDeliveryOrderDownWMS(deliveryOrderList.get(0));
				}
			});
			singleThreadExecutor.shutdown();
		}
	}
	
	/**
	 * StringUtils.isBlank counts null, "" and whitespace-only text such as "  " as missing, and
	 * each of these throws with msg.
	 */
	public void judgeNullOrEmpty(String param,String msg){
		if(StringUtils.isBlank(param)){
			throw new BusinessException(msg);
		}
	}
	
	
	/**
	 * The only effect is to throw if the log query returns any row for this delivery id and
	 * request timestamp. An empty result lets the update continue.
	 */
	public void selectWmsDeliveryTransferLogByTimestamp(DeliveryOrderUpdateFromLeKaRequest request,WmsDeliveryOrderEntity deliveryOrder){
		WmsDeliveryTransferLogEntity log = new WmsDeliveryTransferLogEntity();
		log.setDeliveryId(new BigDecimal(deliveryOrder.getId().longValue()));
		log.setTimestamp(request.getTimestamp());
		List<WmsDeliveryTransferLogEntity> logs = wmsDeliveryTransferLogDao.selectWmsDeliveryTransferLogByTimestamp(log);
		if(!logs.isEmpty()){
			throw new BusinessException("已存在大于该时间戳的数据");
		}
	}
	
	/**
	 * The log stores the raw request values, not the "-" substitutes used for type 2, along with
	 * the operation type, time and remark. The creator is fixed to id 0 and name "admin".
	 */
	public void insertWmsDeliveryTransferLog(DeliveryOrderUpdateFromLeKaRequest request,BigDecimal deliveryId){
		WmsDeliveryTransferLogEntity log = new WmsDeliveryTransferLogEntity();
		log.setDeliveryId(deliveryId);
		log.setDeliveryCode(request.getOrderCode());
		log.setOperationType(request.getOperationType());
		log.setOperationTime(request.getTime());
		log.setTimestamp(request.getTimestamp());
		log.setOutCarrierId(request.getCarrierID());  //外请承运商唯一标识
		log.setOutCarrierName(request.getCarrierName());  //外请承运商名称
		log.setOutCarrierTel(request.getCarrierTel());    //外请承运商电话
		log.setDriver(request.getDriver());
		log.setDriverTel(request.getDriverTel());
		log.setCarNumber(request.getTruckPlate());
		log.setCarType(request.getBoxModel());   //车辆类型
		log.setCarLength(request.getVehicleLength());  //车长车型（名称）
		log.setRemark(request.getRemark());
		log.setCreaterId(new BigDecimal(0));
		log.setCreaterName("admin");
		wmsDeliveryTransferLogDao.insertSelective(log);
	}

	/**
	 * The action's failure path calls this. It sets travel position DOWNFAIL on the order with
	 * this delivery code and returns the DAO's row count.
	 */
	@Override
	public int updateDeliveryOrderByCode(String deliveryCode) {
		WmsDeliveryOrderEntity deliveryOrderEntity = new WmsDeliveryOrderEntity();
		deliveryOrderEntity.setDeliveryCode(deliveryCode);
		deliveryOrderEntity.setTravelPosition("DOWNFAIL");
		return deliverOrderDao.updateDeliveryOrderByCode(deliveryOrderEntity);
	}

}
