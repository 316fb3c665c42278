package stubs.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;

/**
 * Stands in for the express-waybill (electronic waybill number) service that the program's
 * /dpc/querySfE.mvc forwarder posts to: the dictionary WMS_URLS values,
 * http://127.0.0.1:18080/sf/<service>. For a JSON order with an orderCode it answers
 * {"result":"true","orderCode":...,"mailNo":"SF" + 12 digits computed from the order code,
 * "interfaceType":...}; without an orderCode {"result":"false","reason":...}.
 */
public class SfWaybillHandler implements HttpHandler {

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		String body = HttpStandIn.body(exchange);
		JSONObject request;
		try {
			request = JSON.parseObject(body);
		} catch (RuntimeException e) {
			request = null;
		}
		JSONObject reply = new JSONObject();
		String orderCode = request == null ? null : request.getString("orderCode");
		if (orderCode == null || orderCode.isEmpty()) {
			reply.put("result", "false");
			reply.put("reason", "缺少订单号orderCode");
		} else {
			CRC32 crc = new CRC32();
			crc.update(orderCode.getBytes(StandardCharsets.UTF_8));
			reply.put("result", "true");
			reply.put("orderCode", orderCode);
			reply.put("interfaceType", request.getString("interfaceType"));
			reply.put("mailNo", String.format("SF%012d", crc.getValue()));
		}
		HttpStandIn.reply(exchange, 200, "application/json", reply.toJSONString());
	}
}
