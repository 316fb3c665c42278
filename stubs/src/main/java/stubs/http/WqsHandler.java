package stubs.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;

/**
 * Stands in for WQS (the waybill track service) at /wqs/track: takes one track event, which needs
 * its waybill number and event type, and answers {"resultCode":1,"waybillNo":...,"eventType":...},
 * or resultCode 0 with what is missing.
 */
public class WqsHandler implements HttpHandler {

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		JSONObject request = JSON.parseObject(HttpStandIn.body(exchange));
		JSONObject reply = new JSONObject();
		boolean ok = request != null && request.getString("waybillNo") != null && request.getString("eventType") != null;
		reply.put("resultCode", ok ? 1 : 0);
		reply.put("errMessage", ok ? "成功" : "物流单号或业务类型为空");
		if (ok) {
			reply.put("waybillNo", request.getString("waybillNo"));
			reply.put("eventType", request.getString("eventType"));
		}
		HttpStandIn.reply(exchange, 200, "application/json", reply.toJSONString());
	}
}
