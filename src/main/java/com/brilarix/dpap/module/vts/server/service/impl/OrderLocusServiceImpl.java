/*
 * Receives logistics tracking pushes through three entry points and records them against a
 * matching delivery order. orderLocusReceive parses a JSON status push and checks its required
 * fields. checkStatus then finds the delivery order by order code and waybill, runs a
 * status-specific field check that also builds the internal and customer track texts, and hands
 * off to logicHandling, which inserts or deletes the transport log. orderAnXunReceive walks a
 * pushed item list and writes several log tables per item. orderLocusUpdateReceive maps an
 * event-type string to a status code before writing both logs. Replies carry 0 for success and 1
 * for failure.
 */
package com.brilarix.dpap.module.vts.server.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.brilarix.dpap.framework.exception.BusinessException;
import com.brilarix.dpap.module.common.shared.enums.ENUM_ORDER_ANXUN_WMS_STATUS;
import com.brilarix.dpap.module.common.shared.enums.ENUM_ORDER_LOCUS_STATUS;
import com.brilarix.dpap.module.common.util.ObjectMapperUtil;
import com.brilarix.dpap.module.common.util.XmlUtilNew;
import com.brilarix.dpap.module.order.server.dao.IWmsPickTicketDao;
import com.brilarix.dpap.module.order.shared.domain.TrailDetailEntity;
import com.brilarix.dpap.module.order.shared.domain.WmsPickTicketEntity;
import com.brilarix.dpap.module.order.shared.vo.WmsPickTicketDto;
import com.brilarix.dpap.module.transport.server.dao.IDpcPickticketDeliveryRelationDao;
import com.brilarix.dpap.module.transport.server.dao.ITransportStatusMappingDao;
import com.brilarix.dpap.module.transport.server.dao.ITransportationLogDao;
import com.brilarix.dpap.module.transport.server.dao.impl.WmsDeliveryOrderDao;
import com.brilarix.dpap.module.transport.server.service.IDeliveryOrderService;
import com.brilarix.dpap.module.transport.server.service.ITransportationLogService;
import com.brilarix.dpap.module.transport.shared.domain.DpcPickticketDeliveryRelationEntity;
import com.brilarix.dpap.module.transport.shared.domain.TransportStatusMappingEntity;
import com.brilarix.dpap.module.transport.shared.domain.TransportationLogEntity;
import com.brilarix.dpap.module.transport.shared.domain.WmsDeliveryOrderEntity;
import com.brilarix.dpap.module.transport.shared.domain.WmsTransportLogEntity;
import com.brilarix.dpap.module.transport.shared.dto.TransportStatusMappingDto;
import com.brilarix.dpap.module.transport.shared.vo.DeliveryOrderForVtsResponse;
import com.brilarix.dpap.module.vts.server.service.IOrderLocusService;
import com.brilarix.dpap.module.vts.shared.domain.Item;
import com.brilarix.dpap.module.vts.shared.domain.Response;
import com.brilarix.dpap.module.vts.shared.domain.ShipStatusData;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OrderLocusServiceImpl implements IOrderLocusService {
	private final Logger logger = Logger.getLogger(OrderLocusServiceImpl.class);
	@Autowired
	private IDeliveryOrderService deliveryOrderService;
	@Autowired
	private ITransportationLogService transportationLogService;
	@Autowired
	private WmsDeliveryOrderDao deliverOrderDao;
	@Autowired
	private ITransportationLogDao transportationLogDao;
	@Autowired
	private ITransportStatusMappingDao transportStatusMappingDao;
	@Autowired
	private IDpcPickticketDeliveryRelationDao dpcPickticketDeliveryRelationDao;
	@Autowired
	private IWmsPickTicketDao pickticketDao;

	/**
	 * 物流信息推送接口
	 * 
	 * @param json
	 * @return
	 */
	@Override
	public String orderLocusReceive(String json) {
		// Any exception raised while parsing or processing is caught below and returned as a code
		// 1 JSON reply carrying the exception message, so the caller always gets a JSON string
		// back.
		try {
			WmsTransportLogEntity order = (WmsTransportLogEntity) ObjectMapperUtil.fromJson(json,
					WmsTransportLogEntity.class);
			// Every missing field is appended rather than returned on the first one, so a single
			// reply lists all problems in the push.
			StringBuffer sb = new StringBuffer();
			if (null == order.getOrderCode() || order.getOrderCode().equals("")) {
				sb.append(" 订单为空  ");
				logger.info("订单为空");
			}
			if (null == order.getStatus() || order.getStatus().equals("")) {
				sb.append(" 状态为空  ");
				logger.info("状态为空");
			}
			if (null == order.getTime() || order.getTime().equals("")) {
				sb.append(" 时间为空  ");
				logger.info("时间为空");
			}
			if (null == order.getOperationType() || order.getOperationType().equals("")) {
				sb.append(" 操作类型为空  ");
				logger.info("操作类型为空 ");
			}
			// The timestamp is only checked for null, while the string fields are also rejected
			// when equal to the empty string.
			if (null == order.getTimestamp()) {
				sb.append(" 状态线上更新时间为空  ");
				logger.info("状态线上更新时间为空 ");
			}
			if (null == order.getWaybillCode() || order.getWaybillCode().equals("")) {
				sb.append(" 物流单号为空  ");
				logger.info("物流单号为空 ");
			}
			// A non-empty buffer means at least one required field was missing; the reply is code
			// 1 and no lookup or write happens.
			if (null != sb && sb.length() > 0) {
				String jsonObj = jsonObj(1, sb.toString(), 1);
				return jsonObj;
			}
			// The readable status name is resolved from the status code before checkStatus, so
			// whichever log row is later inserted already carries it.
			order.setTransportStatus(ENUM_ORDER_LOCUS_STATUS.getNameByKey(order.getStatus()));
			order.setLoggingTime(new Date());
			String str = checkStatus(order.getStatus(), order);
			return str;
		} catch (Exception e) {
			e.printStackTrace();
			return jsonObj(1, e.getMessage(), 1);
		}

	}

	/**
	 * 接收安迅推送的物流状态
	 * 
	 * @param shipStatusData
	 * @return
	 */
	@Override
	public String orderAnXunReceive(ShipStatusData shipStatusData) {

		try {
			// Items are handled one after another. An exception on any item jumps to the catch and
			// returns a fail reply, and writes already issued for earlier items are not undone by
			// this method.
			for (Item item : shipStatusData.getShipStatusItems().getItemList()) {
				WmsTransportLogEntity order = new WmsTransportLogEntity();
				// relatedbill2 is used as the delivery code here and is also stored as the order
				// code by changeEntity, while relatedbill1 becomes the waybill number.
				WmsDeliveryOrderEntity wmsDeliveryOrderEntity = deliveryOrderService
						.selectByDeliveryCode(item.getRelatedbill2());
				logger.info("----------------保存WmsTransportLog日志表开始----------------");
				// The transport id must be set before changeEntity, because changeEntity inserts
				// the log row straight away.
				order.setTransportId(wmsDeliveryOrderEntity.getId());
				order.setTransportStatus(ENUM_ORDER_ANXUN_WMS_STATUS.getNameByKey(item.getOrderStatus()));
				changeEntity(item, order);
				logger.info("----------------保存WmsTransportLog日志表结束----------------");
				TransportationLogEntity transportationLogEntity = new TransportationLogEntity();
				logger.info("----------------保存WmsDeliveryOrder日志表开始----------------");
				// The per-item order is: transport log insert, delivery order update, one trail
				// detail row per pick ticket, then the mapped transportation log event.
				changeDeliveryOrder(item, wmsDeliveryOrderEntity);
				logger.info("----------------保存WmsDeliveryOrder日志表开始----------------");
				logger.info("----------------保存TrailDetail日志表开始----------------");
				changeTrailDetailEntity(item, wmsDeliveryOrderEntity);
				logger.info("----------------保存TrailDetail日志表结束----------------");
				logger.info("----------------保存TransportationLog日志表开始----------------");
				changeTransportationLogEntity(item, transportationLogEntity);
				logger.info("----------------保存TransportationLog日志表结束----------------");
			}

			// The success reply is built only after every item has been processed without an
			// exception.
			String st = responseSend("success", "");
			return st;
		} catch (Exception e) {
			e.printStackTrace();

			String st = responseSend("fail", e.getMessage());
			return st;

		}
	}

	/**
	 * Copies the item's operator name and phone into the driver fields and stores the mapped
	 * status name as the travel position, then writes the delivery order back by its primary key.
	 */
	public void changeDeliveryOrder(Item item, WmsDeliveryOrderEntity wmsDeliveryOrderEntity) {
		wmsDeliveryOrderEntity.setDriver(item.getExpressOperatorName());
		wmsDeliveryOrderEntity.setDriverTel(item.getExpressOperatortel());
		wmsDeliveryOrderEntity.setTravelPosition(ENUM_ORDER_ANXUN_WMS_STATUS.getNameByKey(item.getOrderStatus()));
		deliverOrderDao.updateByPrimaryKeySelective(wmsDeliveryOrderEntity);

	}

	/**
	 * Wraps the flag ("success" or "fail" in this class) and message in a Response and serialises
	 * it with XmlUtilNew. The message is empty on success.
	 */
	public String responseSend(String flag, String msg) {
		Response response = new Response();
		response.setFlag(flag);
		response.setMsg(msg);
		String str = XmlUtilNew.toXml(response);
		return str;
	}

	/**
	 * 根据状态编码来检验 不同的状态需要不通过的字段单独再处理
	 * 
	 * @param status
	 * @param order
	 * @return
	 */
	public String checkStatus(String status, WmsTransportLogEntity order) {
		// Only the first delivery order matching both order code and waybill is used, because the
		// query asks for page 0 with size 1. If nothing matches, the reply is "订单号不存在" with code
		// 1.
		String str = null;
		String jsonObj = null;

		WmsDeliveryOrderEntity wdo = new WmsDeliveryOrderEntity();
		wdo.setDeliveryCode(order.getOrderCode());
		wdo.setLogisticsOddNum(order.getWaybillCode());
		List<WmsDeliveryOrderEntity> listwdo = deliveryOrderService.queryDeliveryOrderList(wdo, 0, 1);
		if (null != listwdo && listwdo.size() > 0) {
			String wareHouse = listwdo.get(0).getWarehouseName();
			String date = "";
			// The transport id links the log row to the found delivery order. logicHandling
			// repeats the same lookup and sets it again.
			order.setTransportId(listwdo.get(0).getId());
			// The operation type was already checked as non-empty in orderLocusReceive, so calling
			// equals on it is safe. Type "2" skips every status check and goes straight to the
			// delete path in logicHandling.
			if (order.getOperationType().equals("2")) {
				str = logicHandling(order);
				return str;
			}
			// code:2 --------------接单
			if ("2".equals(status)) {
				// Status 2 only needs the carrier id, name and phone. On success, the internal
				// text names the carrier, while the customer text names the warehouse of the found
				// order.
				str = receiveTheOrderCheck(order);
				if (null == str || str.equals("")) {
					order.setTransportMessage("已接单:" + order.getCarrierName() + " " + order.getCarrierTel());
					order.setCustomerTransportMessage(date + "[德邦" + wareHouse + "] 仓库已接单");
				}
			}
			// code:21 --------------流单
			if ("21".equals(status)) {
				// Status 21 and status 22 return right after logicHandling, so neither runs the
				// carrier checks nor the delivery order update below.
				order.setTransportMessage("订单状态:流单");
				order.setCustomerTransportMessage(date + "订单状态：流单");
				str = logicHandling(order);
				return str;
			}
			// code:22 --------------取消
			if ("22".equals(status)) {
				order.setTransportMessage("订单取消");
				order.setCustomerTransportMessage(date + "订单已取消");
				str = logicHandling(order);
				return str;
			}
			// code:3 --------------提货
			if ("3".equals(status)) {
				// Status 3 runs no field check, so str stays null and the push always reaches
				// logicHandling. The same holds for any status code not handled in this method or
				// in checkIsNull.
				order.setTransportMessage("提货:" + order.getSrcStation());
				order.setCustomerTransportMessage(date + "[德邦 " + wareHouse + "] 您的包裹已出库");
			}
			// code:4 --------------发运站
			if ("4".equals(status)) {
				str = transportOrderCheck(order);
				if (null == str || str.equals("")) {
					order.setTransportMessage("发运站:" + order.getSrcStation() + " 发往:" + order.getDstStation());
					order.setCustomerTransportMessage(date + "您的包裹由[" + order.getSrcStation() + "] 发往 [" + order.getDstStation() + "]");
				}
			}
			// code:5~9 --------------中转、到站、派送、签收、回执
			str = checkIsNull(status, order, str, date, wareHouse);
			// A non-empty str is the concatenated list of missing fields; it is wrapped as a code
			// 1 reply and nothing is written.
			if (null != str && !str.equals("")) {
				str = jsonObj(1, str, 1);
			} else {
				str = logicHandling(order);
				// 修改出库信息
				if ("4".equals(status) || "5".equals(status) || "7".equals(status)) {
					// paramsMap only gets carNumber and driver. These keys, plus pickId added
					// below, are what updatePicticketByIdWithMap receives.
					Map<String, Object> paramsMap = new HashMap<String, Object>();
					WmsDeliveryOrderEntity wmsdo = new WmsDeliveryOrderEntity();
					if (null != order.getTruckPlate() && !order.getTruckPlate().equals("")) {
						wmsdo.setCarNumber(order.getTruckPlate());
						paramsMap.put("carNumber", order.getTruckPlate());
					}

					if (null != order.getDriver() && !order.getDriver().equals("")) {
						wmsdo.setDriver(order.getDriver());
						paramsMap.put("driver", order.getDriver());
					}

					if (null != order.getDriverTel() && !order.getDriverTel().equals("")) {
						wmsdo.setDriverTel(order.getDriverTel());
					}
					if (null != wmsdo) {
						// The delivery code is taken from the order that was found, not from the
						// push, so the update targets the same row the log was linked to.
						wmsdo.setDeliveryCode(listwdo.get(0).getDeliveryCode());
						deliverOrderDao.updateDeliveryOrderByCode(wmsdo);
					}
					// The pick ticket update runs only when a driver or truck plate was pushed; a
					// driver phone alone only updates the delivery order. Only the first relation
					// row's pick ticket is touched.
					if (null != paramsMap && paramsMap.size() != 0) {
						DpcPickticketDeliveryRelationEntity record = new DpcPickticketDeliveryRelationEntity();
						record.setDeleveryId(listwdo.get(0).getId());
						List<DpcPickticketDeliveryRelationEntity> list = dpcPickticketDeliveryRelationDao
								.selectListByDeleveryId(record);
						// This exception is caught in orderLocusReceive and turned into a code 1
						// reply. By then the transport log and the delivery order update have
						// already been issued.
						if (list.isEmpty()) {
							throw new BusinessException("根据单号: " + order.getOrderCode() + " 未找到发货单");
						}
						// Only the first relation row's pick ticket id is put under the key
						// pickId.
						paramsMap.put("pickId", list.get(0).getPicktectId());
						deliverOrderDao.updatePicticketByIdWithMap(paramsMap);
					}
				}
			}
		} else {
			jsonObj = jsonObj(1, "订单号不存在", 1);
			return jsonObj;
		}
		return str;
	}

	/**
	 * 按状态5~9校验必填字段并设置轨迹信息
	 * 
	 * @param status
	 * @param order
	 * @param str
	 * @param date
	 * @param wareHouse
	 * @return
	 */
	private String checkIsNull(String status, WmsTransportLogEntity order, String str, String date, String wareHouse) {
		// code:5 --------------中转站
		if ("5".equals(status)) {
			// Each status check below ends with the carrier checks from receiveTheOrderCheck, so
			// carrier id, name and phone are required for statuses 5 to 9 as well.
			str = midStationCheck(order);
			if (null == str || str.equals("")) {
				order.setTransportMessage("到达:" + order.getMidStation() + " 下一站:" + order.getDstStation());
				order.setCustomerTransportMessage(date + "您的包裹已到达 [" + order.getMidStation() + "], 准备发往 [" + order.getDstStation() + "]");
			}
		}
		// code:6 --------------到达站
		if ("6".equals(status)) {
			str = arriveStationCheck(order);
			if (null == str || str.equals("")) {
				order.setTransportMessage("到达:" + order.getArrivedStation());
				order.setCustomerTransportMessage(date + "您的包裹到达[" + order.getArrivedStation() + "]");
			}
		}
		// code:7 --------------派送站
		if ("7".equals(status)) {
			str = deliveryStationCheck(order);
			if (null == str || str.equals("")) {
				order.setTransportMessage("派送站:" + order.getDeliveryStation());
				// The driver and plate are appended only when they are non-blank after trimming.
				// With driver D and plate P, the text becomes "派送站:S 司机：D 车牌:P".
				if (order.getDriver() != null && order.getDriver().trim().length() != 0) {
					order.setTransportMessage(order.getTransportMessage() + " 司机：" + order.getDriver());
				}

				if (order.getTruckPlate() != null && order.getTruckPlate().trim().length() != 0) {
					order.setTransportMessage(order.getTransportMessage() + " 车牌:" + order.getTruckPlate());
				}
				order.setCustomerTransportMessage(date + "您的包裹由[" + order.getDeliveryStation() + "] 出发");

			}
		}
		// code:8 --------------签收
		if ("8".equals(status)) {
			str = signStationCheck(order);
			if (null == str || str.equals("")) {
				// Builds an optional driver/plate prefix that ends in "; " before the signing
				// part. With no driver and plate P, the text goes from "" to " 车牌：P" to " 车牌：P; "
				// and then gets "签收:…". With neither value, it stays "" and no separator is added.
				if (order.getDriver() != null && order.getDriver().trim().length() != 0) {
					order.setTransportMessage("司机：" + order.getDriver());
				} else {
					order.setTransportMessage("");
				}
				if (order.getTruckPlate() != null && order.getTruckPlate().trim().length() != 0) {
					order.setTransportMessage(order.getTransportMessage() + " 车牌：" + order.getTruckPlate());
				}
				if (order.getTransportMessage() != null && order.getTransportMessage().trim().length() != 0) {
					order.setTransportMessage(order.getTransportMessage() + "; ");
				}
				order.setTransportMessage(order.getTransportMessage() == null ? ""
						: (order.getTransportMessage() + "签收:" + order.getSignStation() + " 签收人:"
								+ order.getSigner() + " 标注:" + order.getSignMark()));
				order.setCustomerTransportMessage(date + "您的包裹到达" + "[" + order.getSignStation() + "]");
			}
		}
		// code:9 --------------回执
		if ("9".equals(status)) {
			// For status 9, the internal text and the customer text are identical.
			str = receiptStatusCheck(order);
			if (null == str || str.equals("")) {
				order.setTransportMessage(
						"回执站:" + order.getReceiptStation() + " 回执状态:" + order.getReceiptStatus());
				order.setCustomerTransportMessage(
						"回执站:" + order.getReceiptStation() + " 回执状态:" + order.getReceiptStatus());
			}
		}
		// For a status outside 5 to 9, the incoming str is returned unchanged.
		return str;
	}

	/**
	 * 根据操作类型新增或删除运输日志
	 * 
	 * @param order
	 * @return
	 */
	public String logicHandling(WmsTransportLogEntity order) {
		// Runs the delivery order lookup again and decides by operation type. Types "0" and "1"
		// insert the log, type "2" deletes it, and any other type leaves the reply at its initial
		// null.
		String jsonObj = null;
		int i = 0;
		WmsDeliveryOrderEntity wdo = new WmsDeliveryOrderEntity();
		wdo.setDeliveryCode(order.getOrderCode());
		wdo.setLogisticsOddNum(order.getWaybillCode());
		List<WmsDeliveryOrderEntity> listwdo = deliveryOrderService.queryDeliveryOrderList(wdo, 0, 1);
		if (null != listwdo && listwdo.size() > 0) {
			order.setTransportId(listwdo.get(0).getId());
			if ("0".equals(order.getOperationType()) || "1".equals(order.getOperationType())) {
				// wdo here is only the query object holding the order code and waybill, not the
				// loaded row. The service receives it together with the prepared log.
				i = deliveryOrderService.insertTransportLog(wdo, order);
				if (i > 0) {
					jsonObj = jsonObj(0, "推送成功", 0);
					// The WQS notice is sent only after the insert reports at least one row, and
					// it uses the first matching delivery order.
					deliveryOrderService.sendToWqs(order, listwdo.get(0), false);
				} else {
					jsonObj = jsonObj(1, "接收异常", 1);
				}
			} else if ("2".equals(order.getOperationType())) {
				// The delete path returns the service's own reply string unchanged.
				jsonObj = deliveryOrderService.deleteTransportLog(wdo, order);

			}
		} else {
			jsonObj = jsonObj(1, "订单号不存在", 1);
		}
		return jsonObj;
	}

	/**
	 * 回执状态校验
	 * 
	 * @param order
	 * @return
	 */
	public String receiptStatusCheck(WmsTransportLogEntity order) {
		// All the field checks in this class follow one pattern: missing fields are appended to a
		// buffer, and an empty returned string means the order is valid. Callers test for null or
		// "" accordingly.
		StringBuffer sb = new StringBuffer();
		if (null == order.getReceiptStatus() || order.getReceiptStatus().equals("")) {
			sb.append(" 回执状态为空 ");
			logger.info("回执状态为空");
		}
		String str = receiveTheOrderCheck(order);
		if (null != str && !str.equals("")) {
			sb.append(str);
		}
		return sb.toString();
	}

	/**
	 * 签收站点校验 并去校验承运商
	 * 
	 * @param order
	 * @return
	 */
	public String signStationCheck(WmsTransportLogEntity order) {
		// Signing needs the station, the signer and the mark, plus the carrier fields.
		StringBuffer sb = new StringBuffer();

		if (null == order.getSignStation() || order.getSignStation().equals("")) {
			sb.append(" 签收站点为空 ");
			logger.info("签收站点为空");
		}
		if (null == order.getSigner() || order.getSigner().equals("")) {
			sb.append(" 签收人为空 ");
			logger.info("签收人为空");
		}
		if (null == order.getSignMark() || order.getSignMark().equals("")) {
			sb.append(" 签收标注为空 ");
			logger.info("签收标注为空");
		}
		String str = receiveTheOrderCheck(order);
		if (null != str && !str.equals("")) {
			sb.append(str);
		}
		return sb.toString();
	}

	/**
	 * 派送站点校验
	 * 
	 * @param order
	 * @return
	 */
	public String deliveryStationCheck(WmsTransportLogEntity order) {
		// Delivery needs the station and the truck plate, plus the carrier fields.
		StringBuffer sb = new StringBuffer();

		if (null == order.getDeliveryStation() || order.getDeliveryStation().equals("")) {
			sb.append(" 送货站点为空 ");
			logger.info("送货站点为空");
		}
		if (null == order.getTruckPlate() || order.getTruckPlate().equals("")) {
			sb.append(" 车牌号为空 ");
			logger.info("车牌号为空");
		}
		String str = receiveTheOrderCheck(order);
		if (null != str && !str.equals("")) {
			sb.append(str);
		}
		return sb.toString();
	}

	/**
	 * 中转站校验
	 * 
	 * @param order
	 * @return
	 */
	public String midStationCheck(WmsTransportLogEntity order) {
		// Transfer needs the mid station, the destination and the truck plate, plus the carrier
		// fields.
		StringBuffer sb = new StringBuffer();

		if (null == order.getMidStation() || order.getMidStation().equals("")) {
			sb.append(" 中转站点为空 ");
			logger.info("中转站点为空");
		}
		if (null == order.getDstStation() || order.getDstStation().equals("")) {
			sb.append(" 目的站点为空 ");
			logger.info("目的站点为空");
		}
		if (null == order.getTruckPlate() || order.getTruckPlate().equals("")) {
			sb.append(" 车牌号为空 ");
			logger.info("车牌号为空");
		}
		String str = receiveTheOrderCheck(order);
		if (null != str && !str.equals("")) {
			sb.append(str);
		}
		return sb.toString();
	}

	/**
	 * 到达站校验
	 * 
	 * @param order
	 * @return
	 */
	public String arriveStationCheck(WmsTransportLogEntity order) {
		// Arrival needs only the arrived station, plus the carrier fields.
		StringBuffer sb = new StringBuffer();

		if (null == order.getArrivedStation() || order.getArrivedStation().equals("")) {
			sb.append(" 到站站点为空 ");
			logger.info("到站站点为空");
		}
		String str = receiveTheOrderCheck(order);
		if (null != str && !str.equals("")) {
			sb.append(str);
		}
		return sb.toString();
	}

	/**
	 * 运送单校验
	 * 
	 * @return
	 */
	public String transportOrderCheck(WmsTransportLogEntity order) {
		// Departure (status 4) needs the source station, the destination and the truck plate, plus
		// the carrier fields.
		StringBuffer sb = new StringBuffer();

		if (null == order.getSrcStation() || order.getSrcStation().equals("")) {
			sb.append(" 出发站点为空 ");
			logger.info("出发站点为空");
		}
		if (null == order.getDstStation() || order.getDstStation().equals("")) {
			sb.append(" 目的站点为空 ");
			logger.info("目的站点为空");
		}
		if (null == order.getTruckPlate() || order.getTruckPlate().equals("")) {
			sb.append(" 车牌号为空 ");
			logger.info("车牌号为空");
		}
		String str = receiveTheOrderCheck(order);
		if (null != str && !str.equals("")) {
			sb.append(str);
		}
		return sb.toString();
	}

	/**
	 * 接收订单校验
	 * 
	 * @return
	 */
	public String receiveTheOrderCheck(WmsTransportLogEntity order) {
		// This is the base carrier check. Status 2 calls it directly, and every other status check
		// appends its result to its own.
		StringBuffer sb = new StringBuffer();

		if (null == order.getCarrierID() || order.getCarrierID().equals("")) {
			sb.append(" 承运商ID为空 ");
			logger.info("承运商ID为空");
		}
		if (null == order.getCarrierName() || order.getCarrierName().equals("")) {
			sb.append(" 承运商名称为空 ");
			logger.info(" 承运商名称为空 ");
		}
		if (null == order.getCarrierTel() || order.getCarrierTel().equals("")) {
			sb.append(" 承运商电话为空 ");
			logger.info("承运商电话为空");
		}
		return sb.toString();
	}

	/**
	 * Produces a JSON object with the keys code, message and state. Every call in this class
	 * passes 0 for both code and state on success and 1 for both on failure.
	 */
	public String jsonObj(int code, String message, int state) {
		JSONObject respond = new JSONObject();
		respond.put("code", code);
		respond.put("message", message);
		respond.put("state", state);
		return respond.toString();

	}

	/**
	 * Fills a transport log from an item and inserts it at once. The logging id is fixed at 1 and
	 * the name at "admin", the operation type is "0" (insert), and the timestamp is the current
	 * time.
	 */
	public void changeEntity(Item item, WmsTransportLogEntity order) throws ParseException {
		order.setLoggingId(1L);
		order.setLoggingName("admin");
		order.setLoggingTime(new Date());

		order.setTransportMessage(item.getRemark());
		order.setTimestamp(System.currentTimeMillis());
		order.setCustomerTransportMessage(item.getRemark());
		order.setOrderCode(item.getRelatedbill2());
		order.setWaybillCode(item.getRelatedbill1());
		order.setStatus(item.getOrderStatus());
		order.setOperationType("0");
		order.setSrcStation(item.getStation());
		// The item date must match yyyy-MM-dd HH:mm:ss. Otherwise a ParseException is thrown
		// before the insert, and orderAnXunReceive answers fail.
		order.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(item.getOnwayStatusDate()));
		order.setRemark(item.getRemark());
		order.setDriver(item.getExpressOperatorName());
		order.setDriverTel(item.getExpressOperatortel());
		order.setLoggingTime(new Date());
		deliverOrderDao.insertTransportLogSelective(order);

	}

	public void changeTransportationLogEntity(Item item, TransportationLogEntity transportationLogEntity)
			throws ParseException {
		// A blank mapped event type logs an error and writes nothing, so status codes that are
		// absent from the mapping table are skipped silently for this log.
		String statusTag = getEvenType(item);
		if (statusTag == null || statusTag.trim().length() == 0) {
			logger.error("对应的WQS业务类型为空！");
			return;
		}

		// Statuses 14 and 15 are skipped when the remark contains "部分". Otherwise they are
		// inserted only if no log with the same event type, order number and waybill exists, which
		// gives at most one such event per order and waybill. Other statuses are always inserted.
		if ("14".equals(item.getOrderStatus()) || "15".equals(item.getOrderStatus())) {
			if (item.getRemark() != null && item.getRemark().contains("部分")) {
				return;
			} else {
				TransportationLogEntity tle = new TransportationLogEntity();
				tle.setEventType(statusTag);
				tle.setOrderNo(item.getRelatedbill2());
				tle.setWaybillNo(item.getRelatedbill1());
				List<TransportationLogEntity> list = transportationLogService.selectBySelective(tle);
				if (null != list && list.size() > 0) {
					return;
				}
			}
		}

		transportationLogEntity.setWaybillNo(item.getRelatedbill1());
		transportationLogEntity.setOrderNo(item.getRelatedbill2());
		transportationLogEntity.setTrackInfo(item.getRemark());
		transportationLogEntity.setOperatorName(item.getExpressOperatorName());
		transportationLogEntity.setOperatorPhone(item.getExpressOperatortel());
		transportationLogEntity
				.setOperateTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(item.getOnwayStatusDate()));
		transportationLogEntity.setEventType(statusTag);
		// These fixed values match those set in insetTransportationLog, so both entry points
		// produce log rows in the same state.
		transportationLogEntity.setStatus("READY");
		transportationLogEntity.setFromSystem("DPC");
		transportationLogEntity.setBePublish((short) 0);
		transportationLogEntity.setCreateTime(new Date());
		transportationLogEntity.setOperateCity(item.getStation());
		transportationLogDao.insertSelective(transportationLogEntity);
	}

	// 轨迹明细日志
	public void changeTrailDetailEntity(Item item, WmsDeliveryOrderEntity wmsDeliveryOrderEntity) {

		// Every pick ticket of the delivery order is loaded (offset 0, limit Integer.MAX_VALUE),
		// and one trail row is written per ticket. An empty list writes nothing.
		WmsPickTicketDto pTicketEntity = new WmsPickTicketDto();
		pTicketEntity.setTransportId(new BigDecimal(wmsDeliveryOrderEntity.getId()));
		List<WmsPickTicketEntity> pickTickets = pickticketDao.selectPickTicketListByTransportId(pTicketEntity, 0,
				Integer.MAX_VALUE);
		for (WmsPickTicketEntity pickTicket : pickTickets) {
			TrailDetailEntity trailDetail = new TrailDetailEntity();
			trailDetail.setBillCode(pickTicket.getOrderCode());
			trailDetail.setCarrierCode(pickTicket.getWmsCarrierCode());
			trailDetail.setWaybillNo(item.getRelatedbill1());
			Date time = new Date();
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			trailDetail.setfTime(formatter.format(time));
			// Item statuses 0, 14 and 15 map to trail states 0, 3 and 4. Any other status leaves
			// the state unset.
			if ("0".equals(item.getOrderStatus())) {
				trailDetail.setState(String.valueOf(0));
			} else if ("14".equals(item.getOrderStatus())) {
				trailDetail.setState(String.valueOf(3));
			} else if ("15".equals(item.getOrderStatus())) {
				trailDetail.setState(String.valueOf(4));
			}
			trailDetail.setContext(item.getRemark());
			trailDetail.setOperator("admin");
			trailDetail.setCreatorId(new BigDecimal(1));
			trailDetail.setRemark(item.getRemark());
			trailDetail.setCreator("admin");
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			// The trail time keeps the item's raw date string, while fTime and createdTime are the
			// current time formatted as yyyy-MM-dd HH:mm:ss.
			trailDetail.setTime(item.getOnwayStatusDate());
			trailDetail.setCreatedTime(sdf.format(new Date()));
			deliverOrderDao.insertSelectiveTratilDetail(trailDetail);
		}

	}

	// 获取对应的WQS状态
	public String getEvenType(Item item) {
		// t1 names the target system WQS, and t2 names the pushing system together with the item
		// status. The DAO returns the mapped event type, and changeTransportationLogEntity treats
		// a null or blank result as unmapped.
		TransportStatusMappingEntity t1 = new TransportStatusMappingEntity();
		TransportStatusMappingEntity t2 = new TransportStatusMappingEntity();
		t1.setSystemName("WQS");
		t2.setSystemName("安迅");
		t2.setStatus(item.getOrderStatus());
		TransportStatusMappingDto statusMapDto = new TransportStatusMappingDto(t1, t2);
		return transportStatusMappingDao.querySystemNameByInfo(statusMapDto);
	}

	@Override
	public DeliveryOrderForVtsResponse orderLocusUpdateReceive(String json) {
		// Unlike orderLocusReceive, this method has no try/catch, so a parse or DAO exception
		// propagates to the caller instead of becoming a code 1 reply.
		DeliveryOrderForVtsResponse response = new DeliveryOrderForVtsResponse();
		TransportationLogEntity log = (TransportationLogEntity) ObjectMapperUtil.fromJson(json,
				TransportationLogEntity.class);
		String str = checkAttribute(log);
		// checkAttribute builds its result from a StringBuffer, so it is never null, and an empty
		// string means the push is valid.
		if (str.length() <= 0 || str.equals("")) {
			WmsDeliveryOrderEntity wdo = new WmsDeliveryOrderEntity();
			wdo.setDeliveryCode(log.getOrderNo());
			wdo.setLogisticsOddNum(log.getWaybillNo());
			List<WmsDeliveryOrderEntity> listwdo = deliveryOrderService.queryDeliveryOrderList(wdo, 0, 1);
			if (null != listwdo && listwdo.size() > 0) {
				// The found order's warehouse name and id are copied into the query object,
				// because insetTransportationLog uses them for the track text and the transport
				// id.
				wdo.setWarehouseName(listwdo.get(0).getWarehouseName());
				wdo.setId(listwdo.get(0).getId());
				return insetTransportationLog(log, wdo);
			} else {
				// 未找到订单接收异常
				response.setMessage("订单未找到");
				response.setCode(1);
				response.setState(1);
				return response;
			}
		}
		response.setMessage(str);
		response.setCode(1);
		response.setState(1);
		return response;
	}

	/**
	 * 插入物流信息
	 * 
	 * @param log
	 * @param wdo
	 * @return
	 */
	public DeliveryOrderForVtsResponse insetTransportationLog(TransportationLogEntity log,
			WmsDeliveryOrderEntity wdo) {
		// Maps the event type to a status code: GOT→2, DELEVER_STORE→3, DEPARTURE→4, ARRIVAL→5,
		// SENT_SCAN→7, and both SIGNED and FAILED→8, with FAILED also marked as a refusal. Each
		// branch writes the same text to the internal message, the customer message and the log's
		// track info.
		DeliveryOrderForVtsResponse response = new DeliveryOrderForVtsResponse();
		WmsTransportLogEntity wtl = new WmsTransportLogEntity();
		wtl.setOrderCode(log.getOrderNo());
		wtl.setWaybillCode(log.getWaybillNo());
		wtl.setTime(log.getOperateTime());
		wtl.setOperationType("0");
		wtl.setLoggingTime(new Date());
		wtl.setTransportId(wdo.getId());
		// 接单 GOT
		if (log.getEventType().equals("GOT")) {
			wtl.setStatus("2");
			wtl.setTransportMessage("[德邦" + wdo.getWarehouseName() + "] 仓库已接单");
			wtl.setCustomerTransportMessage("[德邦" + wdo.getWarehouseName() + "] 仓库已接单");
			log.setTrackInfo("[德邦" + wdo.getWarehouseName() + "] 仓库已接单");
			// 出库 DELEVER_STORE
		} else if (log.getEventType().equals("DELEVER_STORE")) {
			wtl.setStatus("3");
			wtl.setTransportMessage("[德邦 " + wdo.getWarehouseName() + "] 您的包裹已出库");
			wtl.setCustomerTransportMessage("[德邦 " + wdo.getWarehouseName() + "] 您的包裹已出库");
			log.setTrackInfo("[德邦 " + wdo.getWarehouseName() + "] 您的包裹已出库");
			// 出发 DEPARTURE
		} else if (log.getEventType().equals("DEPARTURE")) {
			wtl.setStatus("4");
			wtl.setSrcStation(log.getOperateCity());
			wtl.setDstStation(log.getNextCity());
			wtl.setTransportMessage("您的包裹由[" + log.getOperateCity() + "] 发往 [" + log.getNextCity() + "]");
			wtl.setCustomerTransportMessage("您的包裹由[" + log.getOperateCity() + "] 发往 [" + log.getNextCity() + "]");
			log.setTrackInfo("您的包裹由[" + log.getOperateCity() + "] 发往 [" + log.getNextCity() + "]");
			// 到达 ARRIVAL
		} else if (log.getEventType().equals("ARRIVAL")) {
			wtl.setStatus("5");
			wtl.setDstStation(log.getOperateCity());
			wtl.setTransportMessage("您的包裹已到达 [" + log.getOperateCity() + "]");
			wtl.setCustomerTransportMessage("您的包裹已到达 [" + log.getOperateCity() + "]");
			log.setTrackInfo("您的包裹已到达 [" + log.getOperateCity() + "]");
			// 派件 SENT_SCAN
		} else if (log.getEventType().equals("SENT_SCAN")) {
			wtl.setStatus("7");
			wtl.setDeliveryStation(log.getOperateCity());
			wtl.setTransportMessage(
					"您的包裹正在派件中[派送人:" + log.getOperatorName() + ",派送电话:" + log.getOperatorPhone() + "]");
			wtl.setCustomerTransportMessage(
					"您的包裹正在派件中[派送人:" + log.getOperatorName() + ",派送电话:" + log.getOperatorPhone() + "]");
			log.setTrackInfo("您的包裹正在派件中[派送人:" + log.getOperatorName() + ",派送电话:" + log.getOperatorPhone() + "]");
			// 签收 SIGNED
		} else if (log.getEventType().equals("SIGNED")) {
			wtl.setStatus("8");
			wtl.setTransportMessage("[" + log.getSigner() + "] 已签收；感谢使用德邦物流，期待再次为您服务");
			wtl.setCustomerTransportMessage("[" + log.getSigner() + "] 已签收；感谢使用德邦物流，期待再次为您服务");
			log.setTrackInfo("[" + log.getSigner() + "] 已签收；感谢使用德邦物流，期待再次为您服务");
			// 拒收 FAILED
		} else if (log.getEventType().equals("FAILED")) {
			wtl.setStatus("8");
			wtl.setSignMark("拒签");
			wtl.setTransportMessage("[" + log.getSigner() + "]拒签，如有疑问致电95353；");
			wtl.setCustomerTransportMessage("[" + log.getSigner() + "]拒签，如有疑问致电95353；");
			log.setTrackInfo("[" + log.getSigner() + "]拒签，如有疑问致电95353；");
		} else {
			// 业务类型未找到
			response.setMessage("业务类型未找到");
			response.setCode(1);
			response.setState(1);
			return response;
		}
		// The readable status name comes from the same status enum that orderLocusReceive uses,
		// keyed by the status code set above.
		wtl.setTransportStatus(ENUM_ORDER_LOCUS_STATUS.getNameByKey(wtl.getStatus()));
		log.setBePublish((short) 0);
		log.setCreateTime(new Date());
		log.setStatus("READY");
		log.setFromSystem("DPC");
		// Departure and arrival events are always inserted, since they repeat for each city. Other
		// events are skipped when a row with the same event type, track text, order and waybill
		// already exists, so an identical repeat push adds no second transportation log.
		if (log.getEventType().equals("DEPARTURE") || log.getEventType().equals("ARRIVAL")) {
			transportationLogService.insertSelective(log);
		} else {
			TransportationLogEntity tle = new TransportationLogEntity();
			tle.setEventType(log.getEventType());
			tle.setTrackInfo(log.getTrackInfo());
			tle.setOrderNo(log.getOrderNo());
			tle.setWaybillNo(log.getWaybillNo());
			List<TransportationLogEntity> list = transportationLogService.selectBySelective(tle);
			if (list.size() == 0) {
				transportationLogService.insertSelective(log);
			}
		}
		// The transport log is inserted whatever the deduplication above decided. Its return value
		// is not checked before the success reply.
		deliveryOrderService.insertTransportLog(wdo, wtl);
		response.setMessage("推送成功");
		response.setCode(0);
		response.setState(0);
		return response;
	}

	/**
	 * 校验 传输对象是否合法
	 * 
	 * @param log
	 * @return
	 */
	public String checkAttribute(TransportationLogEntity log) {
		// Common fields use StringUtils.isBlank, so whitespace-only values count as missing, which
		// is stricter than the null-or-empty checks in orderLocusReceive. The operate time only
		// has to be non-null.
		StringBuffer sb = new StringBuffer();
		if (StringUtils.isBlank(log.getWaybillNo())) {
			sb.append("物流单号为空.");
			logger.info("物流单号为空");
		}
		if (StringUtils.isBlank(log.getOrderNo())) {
			sb.append("订单号为空.");
			logger.info("订单号为空");
		}
		if (StringUtils.isBlank(log.getOperateCity())) {
			sb.append("操作城市为空.");
			logger.info("操作城市为空 ");
		}
		if (null == log.getOperateTime()) {
			sb.append("操作时间为空.");
			logger.info("操作时间为空");
		}
		if (StringUtils.isBlank(log.getEventType())) {
			sb.append("业务类型为空.");
			logger.info("业务类型为空");
		}
		if (StringUtils.isBlank(log.getDestinationCityName())) {
			sb.append("目的城市为空.");
			logger.info("目的城市为空");
		}
		if (StringUtils.isBlank(log.getDestinationDeptName())) {
			sb.append("目的站为空.");
			logger.info("目的站为空");
		}
		if (StringUtils.isBlank(log.getTransportMessage())) {
			sb.append("运输信息为空.");
			logger.info("运输信息为空");
		}
		// Extra fields depend on the event type: DELEVER_STORE and DEPARTURE need the next city,
		// SENT_SCAN needs the operator name and phone, SIGNED needs the signer, and FAILED needs
		// the operate content.
		if ("DELEVER_STORE".equals(log.getEventType()) || "DEPARTURE".equals(log.getEventType())) {
			if (StringUtils.isBlank(log.getNextCity())) {
				sb.append("下一城市为空.");
				logger.info("下一城市为空");
			}
		} else if ("SENT_SCAN".equals(log.getEventType())) {
			if (StringUtils.isBlank(log.getOperatorName())) {
				sb.append("操作人为空.");
				logger.info("操作人为空");
			}
			if (StringUtils.isBlank(log.getOperatorPhone())) {
				sb.append("操作人电话为空.");
				logger.info("操作人电话为空");
			}
		} else if ("SIGNED".equals(log.getEventType())) {
			if (StringUtils.isBlank(log.getSigner())) {
				sb.append("签收人为空.");
				logger.info("签收人为空");
			}
		} else if ("FAILED".equals(log.getEventType())) {
			if (StringUtils.isBlank(log.getOperateContent())) {
				sb.append("派送拉回原因为空.");
				logger.info("派送拉回原因为空");
			}
		}
		return sb.toString();
	}
}
