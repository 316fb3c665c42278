package stubs.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;

/**
 * Stands in for the transport system (VTS) at /vts/deliveryOrder: told that a pick ticket left one
 * of its delivery orders (operationType CANCELPICK) or that the delivery order is cancelled
 * (CANCELORDER). Answers as VTS does, {"code":0,"message":...,"state":0}, or code 1 when the
 * delivery order code is missing.
 */
public class VtsHandler implements HttpHandler {

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		JSONObject request = JSON.parseObject(HttpStandIn.body(exchange));
		JSONObject reply = new JSONObject();
		boolean ok = request != null && request.getString("orderCode") != null;
		reply.put("code", ok ? 0 : 1);
		reply.put("state", ok ? 0 : 1);
		reply.put("message", ok ? request.getString("orderCode") + " " + request.getString("operationType") + " "
				+ request.getString("pickOrderCode") : "订单号为空");
		HttpStandIn.reply(exchange, 200, "application/json", reply.toJSONString());
	}
}
