package stubs.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for a warehouse system (WMS) that the program forwards business data to: the URLs of
 * the forward configuration (T_DPC_BUSINESS_FORWARD_CONFIG), http://127.0.0.1:18080/wms/<warehouse>.
 * It takes the forwarded JSON and answers as a WMS does:
 * - an item message (field requestParams holding the item XML) gets
 *   {"responseContent":"<response>...<code>200</code><itemId>WMS-<itemCode></itemId></response>"};
 * - any other JSON gets {"resultCode":1,"errMessage":"成功", "warehouseCode":<path>, "orderCode":<body's>};
 * - a body that is not JSON gets status 400 and {"resultCode":0,...}.
 */
public class WmsWarehouseHandler implements HttpHandler {

	private static final Pattern ITEM_CODE = Pattern.compile("<itemCode>([^<]*)</itemCode>");

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		String body = HttpStandIn.body(exchange);
		String path = exchange.getRequestURI().getPath();
		String warehouse = path.substring(path.lastIndexOf('/') + 1);
		JSONObject request;
		try {
			request = JSON.parseObject(body);
		} catch (RuntimeException e) {
			request = null;
		}
		if (request == null) {
			JSONObject error = new JSONObject();
			error.put("resultCode", 0);
			error.put("errMessage", "报文不是JSON");
			HttpStandIn.reply(exchange, 400, "application/json", error.toJSONString());
			return;
		}
		JSONObject reply = new JSONObject();
		String xml = request.getString("requestParams");
		if (xml != null) {
			Matcher m = ITEM_CODE.matcher(xml);
			String itemCode = m.find() ? m.group(1) : "";
			reply.put("responseContent", "<response><flag>success</flag><code>200</code><message>" + warehouse
					+ "已接收</message><itemId>WMS-" + itemCode + "</itemId></response>");
		} else {
			reply.put("resultCode", 1);
			reply.put("errMessage", "成功");
			reply.put("warehouseCode", warehouse);
			reply.put("orderCode", request.getString("orderCode"));
		}
		HttpStandIn.reply(exchange, 200, "application/json", reply.toJSONString());
	}
}
