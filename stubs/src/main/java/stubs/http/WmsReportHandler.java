package stubs.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;

/**
 * Stand-in for a warehouse system's (WMS) report query service, as the report screens call it
 * (020's LocalClientInterServiceImpl: POST of JSON {type, requestEntity, start, limit}; start is a
 * page index from 0). It answers {responseEntity: [rows], resultFlag, failureReason, count}.
 * Each warehouse and owner in the request has a stock of 12 items; the rows of the asked page are
 * built from the request's warehouse, owner and item filter:
 * INVENTORY_REPORT / INVENTORY_REPORT_CPS: stock per item; IN_DETAIL_REPORT: one receiving line per
 * item. Other types are refused (resultFlag false).
 */
public class WmsReportHandler implements HttpHandler {

	static final int ITEMS = 12;

	private static final String[] STATUS = { "OPEN", "ACTIVE", "RECEIVING", "RECEIVED" };

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		JSONObject request = JSON.parseObject(HttpStandIn.body(exchange));
		String type = request.getString("type");
		JSONObject filter = request.getJSONObject("requestEntity");
		if (filter == null) {
			filter = new JSONObject();
		}
		int start = request.getIntValue("start");
		int limit = request.getIntValue("limit");
		JSONObject answer = new JSONObject();
		boolean inventory = "INVENTORY_REPORT".equals(type) || "INVENTORY_REPORT_CPS".equals(type);
		if (!inventory && !"IN_DETAIL_REPORT".equals(type)) {
			answer.put("resultFlag", false);
			answer.put("failureReason", "unknown type " + type);
			HttpStandIn.reply(exchange, 200, "application/json", answer.toJSONString());
			return;
		}
		String warehouse = text(filter, "warehouseCode", "WH");
		String company = text(filter, "companyCode", "OWNER");
		String item = filter.getString("itemCode");
		JSONArray all = new JSONArray();
		for (int i = 1; i <= ITEMS; i++) {
			String code = String.format("%s-%s-%03d", warehouse, company, i);
			if (item != null && !item.isEmpty() && !code.equals(item)) {
				continue;
			}
			JSONObject row = new JSONObject(true);
			row.put("warehouseName", text(filter, "warehouseName", warehouse));
			row.put("companyName", text(filter, "companyName", company));
			row.put("itemCode", code);
			row.put("itemName", "货品" + i);
			if (inventory) {
				row.put("itemBarcode", "69" + String.format("%011d", i));
				row.put("quantityBU", 10 * i);
				row.put("allocatedNum", i);
				row.put("inventoryStatus", i % 4 == 0 ? "冻结" : "正常");
			} else {
				row.put("asnCode", "ASN-" + warehouse + "-" + (1000 + (i + 2) / 3));
				row.put("itemBarcode", "69" + String.format("%011d", i));
				row.put("itemModel", i + "kg");
				row.put("packageUnit", "箱");
				row.put("exceptionNum", 5 * i);
				row.put("receivedNum", 5 * i - i % 3);
				row.put("putawayNum", 5 * i - i % 3 - i % 2);
				row.put("billType", "采购入库");
				row.put("billStatus", STATUS[i % STATUS.length]);
				row.put("createTime", System.currentTimeMillis() - i * 3600000L);
				row.put("lastTime", System.currentTimeMillis());
			}
			all.add(row);
		}
		int from = Math.min(all.size(), start * limit);
		answer.put("responseEntity", new JSONArray(all.subList(from, Math.min(all.size(), from + limit))));
		answer.put("resultFlag", true);
		answer.put("count", all.size());
		HttpStandIn.reply(exchange, 200, "application/json", answer.toJSONString());
	}

	private static String text(JSONObject filter, String key, String otherwise) {
		String value = filter.getString(key);
		return value == null || value.isEmpty() ? otherwise : value;
	}
}
