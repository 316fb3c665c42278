package stubs.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the warehouse system (WMS) at /wms/order: the orders, cancels and delivery orders
 * the program forwards to WMS. It keeps the orders it took in memory and answers in the WMS reply
 * shape {"resultCode":1|2|0,"errMessage":...,"orderCode":...}: a new order is taken (1), an order
 * code it already holds is refused as a duplicate (2), a cancel cancels a held order (1) or refuses
 * one already cancelled (0), and a delivery order with its code is taken (1).
 */
public class WmsOrderHandler implements HttpHandler {

	/** order code -> "TAKEN" or "CANCELED" */
	private final Map<String, String> orders = new ConcurrentHashMap<String, String>();

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		JSONObject request;
		try {
			request = JSON.parseObject(HttpStandIn.body(exchange));
		} catch (RuntimeException e) {
			request = null;
		}
		HttpStandIn.reply(exchange, 200, "application/json", answer(request).toJSONString());
	}

	private JSONObject answer(JSONObject request) {
		if (request == null) {
			return reply(0, "报文格式有误", null);
		}
		String type = request.getString("businessType");
		String orderCode = request.getString("orderCode");
		if ("DPC_DELIVERY_ORDER_WMS".equals(type)) {
			String deliveryCode = request.getString("deliveryCode");
			return deliveryCode == null ? reply(0, "配送单号为空", null) : reply(1, "成功", deliveryCode);
		}
		if (orderCode == null || orderCode.isEmpty()) {
			return reply(0, "订单号为空", null);
		}
		if ("OMS_INBOUND_WMS".equals(type) || "OMS_OUTBOUND_WMS".equals(type)) {
			if (orders.putIfAbsent(orderCode, "TAKEN") != null) {
				return reply(2, "该订单号已经存在：" + orderCode, orderCode);
			}
			return reply(1, "成功", orderCode);
		}
		if ("OMS_CANCEL_WMS".equals(type)) {
			if ("CANCELED".equals(orders.put(orderCode, "CANCELED"))) {
				return reply(0, "订单已取消：" + orderCode, orderCode);
			}
			return reply(1, "取消成功", orderCode);
		}
		return reply(0, "未知的业务类型：" + type, orderCode);
	}

	private static JSONObject reply(int resultCode, String message, String orderCode) {
		JSONObject reply = new JSONObject();
		reply.put("resultCode", resultCode);
		reply.put("errMessage", message);
		reply.put("errCode", resultCode == 1 ? "" : "E" + resultCode);
		reply.put("orderCode", orderCode);
		return reply;
	}
}
