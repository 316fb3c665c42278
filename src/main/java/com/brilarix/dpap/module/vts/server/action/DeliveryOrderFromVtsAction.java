/*
 * Exposes four POST endpoints under /vts_delivery_order, and each one writes its reply straight
 * into the servlet response instead of returning a view. Each handler reads the request body as a
 * string through JsonConventUtil and passes it, or an object parsed from it, to IOrderLocusService
 * or IDeliveryOrderFromVtsService. The track query and track update endpoints pass the raw body to
 * the service unchanged. The status callback parses the body as XML into ShipStatusData and
 * reports failures as an XML Response through responseSend. The delivery order update parses JSON
 * and replies with a DeliveryOrderForVtsResponse whose state and code are 0 on success and 1 on
 * failure.
 */
package com.brilarix.dpap.module.vts.server.action;

import com.brilarix.dpap.framework.struts.action.AbstractAction;
import com.brilarix.dpap.module.common.util.JsonConventUtil;
import com.brilarix.dpap.module.common.util.ObjectMapperUtil;
import com.brilarix.dpap.module.common.util.XmlUtilNew;
import com.brilarix.dpap.module.transport.shared.vo.DeliveryOrderForVtsResponse;
import com.brilarix.dpap.module.vts.server.service.IDeliveryOrderFromVtsService;
import com.brilarix.dpap.module.vts.server.service.IOrderLocusService;
import com.brilarix.dpap.module.vts.shared.domain.Response;
import com.brilarix.dpap.module.vts.shared.domain.ShipStatusData;
import com.brilarix.dpap.module.vts.shared.vo.DeliveryOrderUpdateFromLeKaRequest;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * @Description: 配送单V接口, 出库通单V接口
 */
@Controller
@RequestMapping("/vts_delivery_order")
public class DeliveryOrderFromVtsAction extends AbstractAction{
	
	/**
	 * 类标识
	 */
	private static final long serialVersionUID = -1659299793758520385L;
	/**
	 * 日志
	 */
	private final Logger logger = Logger.getLogger(DeliveryOrderFromVtsAction.class);
	/**
	 * 配送单V接口Service
	 */
	@Autowired
	private IOrderLocusService orderLocusService;
	/**
	 *乐卡配送订单service
	 */
	@Autowired
	private IDeliveryOrderFromVtsService deliveryOrderFromVtsService;
	
	/**
	 * 订单轨迹查询接口
	 * @param req
	 * @param resp
	 */
	@RequestMapping(value="/orderLocus.mvc",method = RequestMethod.POST)
	public void orderLocus(HttpServletRequest req, HttpServletResponse resp){
		logger.info("----------订单轨迹查询接口开始----------");
		try{
			// The body is logged and passed unchanged to the service, which does the parsing and
			// builds the reply string.
			String reqBody = JsonConventUtil.conventReqToJson(req);
			logger.info("----------乐卡状态回传接口请求报文:"+reqBody);
			// This is set before getWriter is first called, so the printed reply is encoded as
			// UTF-8.
			resp.setCharacterEncoding("UTF-8");
			String jsonObj=orderLocusService.orderLocusReceive(reqBody);
			resp.getWriter().print(jsonObj);
			logger.info("----------乐卡状态回传接口响应报文:"+jsonObj);
			logger.info("----------订单轨迹查询接完成----------");
		}catch(IOException e){
			// Only IOException is caught here, so a runtime exception from the service leaves this
			// method without anything printed.
			logger.info("订单轨迹同步接口异常");
			e.printStackTrace();
		}
	}
	
	
	
	/**
	 * 安迅状态回传接口
	 * @param req
	 * @param resp
	 */
	@RequestMapping(value="/orderAnXun.mvc",method = RequestMethod.POST)
	public void orderAnXun(HttpServletRequest req, HttpServletResponse resp) {
		try {
			logger.info("----------安迅状态回传接口----------");
			String reqBody = JsonConventUtil.conventReqToJson(req);
			logger.info("----------安迅状态回传接口请求报文:"+reqBody);
			// Here the body is treated as XML, not JSON. Any exception from parsing it or from the
			// service is handled by the catch below.
			ShipStatusData shipStatusData =(ShipStatusData) XmlUtilNew.toBean(reqBody,ShipStatusData.class);
			String result = orderLocusService.orderAnXunReceive(shipStatusData);
			logger.info("----------安迅状态回传接口响应报文:"+result);
			resp.getWriter().print(result);
			logger.info("----------订单轨迹查询接完成----------");
		} catch (Exception e){
			e.printStackTrace();
			logger.error("订单轨迹同步接口异常", e);
			try {
				// A failure is answered with an XML Response carrying flag "fail" and the
				// exception message. A second IOException while writing that reply is only
				// printed.
				responseSend(resp, "fail", e.getMessage());
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}
	}
	
	/**
	 * 响应发送
	 * @param resp
	 * @param flag
	 * @param msg
	 * @throws IOException
	 */
	public void responseSend(HttpServletResponse resp,String flag,String msg) throws IOException{
		// Serialises a Response holding flag and msg to XML and prints it. The error path of
		// orderAnXun calls this.
		Response response = new Response();
		response.setFlag(flag);
		response.setMsg(msg);
		resp.getWriter().print(XmlUtilNew.toXml(response));
	}
	
	/**
	 * 乐卡推送订单修改接口
	 * @param req
	 * @param resp
	 */
	@RequestMapping(value = "/updateDeliveryOrder.mvc",method = RequestMethod.POST)
	public void queryAsnOrder(HttpServletRequest req,
			HttpServletResponse resp) {
		logger.info(this.getClass().getName()+"乐卡推送配送单(交接单)更新数据--start");
		String reqBody = JsonConventUtil.conventReqToJson(req);
		// Reading and parsing happen before the try. An exception at this point leaves the method
		// without the JSON failure reply that finally would write.
		DeliveryOrderUpdateFromLeKaRequest request =(DeliveryOrderUpdateFromLeKaRequest) ObjectMapperUtil.fromJson(reqBody, DeliveryOrderUpdateFromLeKaRequest.class);
		DeliveryOrderForVtsResponse response = new DeliveryOrderForVtsResponse();
		resp.setCharacterEncoding("UTF-8");
		try{
			// updateDeliveryOrder signals every rejected update by throwing, so reaching the next
			// line means the update was applied.
			deliveryOrderFromVtsService.updateDeliveryOrder(request);
			response.setState(0);
			response.setCode(0);
			response.setMessage("推送成功");
		} catch (Exception e){
			// On any failure the exception message goes back with state and code 1. The order with
			// the request's order code is then set to travel position DOWNFAIL through
			// updateDeliveryOrderByCode.
			response.setMessage(e.getMessage());
			logger.info("交接单更新: "+e.getMessage());
			response.setState(1);
			response.setCode(1);
			deliveryOrderFromVtsService.updateDeliveryOrderByCode(request.getOrderCode());
		}finally{
			try {
				// Because this runs in finally, a JSON reply is written on both success and
				// failure once the try has been entered.
				resp.getWriter().print(ObjectMapperUtil.toJson(response));
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		logger.info(this.getClass().getName()+"乐卡推送配送单(交接单)更新数据--end");
	}
	
	/**
	 * 订单轨迹更新接口
	 * @param req
	 * @param resp
	 */
	@RequestMapping(value="/orderLocusUpdate.mvc",method = RequestMethod.POST)
	public void orderLocusUpdate(HttpServletRequest req, HttpServletResponse resp){
		logger.info(this.getClass().getName()+"订单轨迹更新接口开始----");
		// The object is built up front so the catch block has something to fill. On success it is
		// replaced by the service's own response object.
		DeliveryOrderForVtsResponse response = new DeliveryOrderForVtsResponse();
		try{
			String reqBody = JsonConventUtil.conventReqToJson(req);
			// The encoding is set only after the body is read. If reading throws, the failure JSON
			// is written without this setting.
			resp.setCharacterEncoding("UTF-8");
			response =orderLocusService.orderLocusUpdateReceive(reqBody);
		}catch(Exception e){
			response.setMessage(e.getMessage());
			logger.info("订单轨迹同步更新: "+e.getMessage());
			response.setState(1);
			response.setCode(1);
			logger.info("订单轨迹同步接口异常");
			e.printStackTrace();
		}finally{
			try {
				// Because this runs in finally, both success and failure produce a JSON body.
				resp.getWriter().print(ObjectMapperUtil.toJson(response));
				logger.info(this.getClass().getName()+"订单轨迹更新接完成----");
			} catch (IOException e) {
				logger.info(this.getClass().getName()+"订单轨迹同步接口异常");
				e.printStackTrace();
			}
		}
		
		
	}
	
	
}
