package stubs.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;

/**
 * Stands in for CPS at /cps/pickTicketStatus: takes a pick ticket's status that needs its order
 * code and status, and answers {"resultCode":1,"orderCode":...,"status":...}, or resultCode 0 with
 * what is missing.
 */
public class CpsHandler implements HttpHandler {

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		JSONObject request = JSON.parseObject(HttpStandIn.body(exchange));
		JSONObject reply = new JSONObject();
		boolean ok = request != null && request.getString("orderCode") != null && request.getString("status") != null;
		reply.put("resultCode", ok ? 1 : 0);
		reply.put("errMessage", ok ? "成功" : "订单号或状态为空");
		if (ok) {
			reply.put("orderCode", request.getString("orderCode"));
			reply.put("status", request.getString("status"));
		}
		HttpStandIn.reply(exchange, 200, "application/json", reply.toJSONString());
	}
}
