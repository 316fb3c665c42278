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
 * item.
 * MOVE_DETAIL_REPORT (019's outbound detail): each warehouse and owner has 15 outbound order lines,
 * created one hour apart back from the request's end date (or now); the lines inside the request's
 * created window, with the asked pick ticket or order number if given, are counted and the asked
 * page sent.
 * WMS_STORAGE_CAPACITY (019's scheduled pull): the capacity row sent comes back with its location
 * area in use, a share of its configured area that depends on the row.
 * Other types are refused (resultFlag false).
 */
public class WmsReportHandler implements HttpHandler {

	static final int ITEMS = 12;

	static final int LINES = 15;

	private static final String[] STATUS = { "OPEN", "ACTIVE", "RECEIVING", "RECEIVED" };

	private static final String[] MOVE_STATUS = { "OPEN", "WORKING", "FINISHED", "CANCELED" };

	private static final String[][] PLACES = { { "上海", "上海", "浦东新区" }, { "江苏", "南京", "鼓楼区" },
			{ "浙江", "杭州", "西湖区" }, { "广东", "广州", "天河区" }, { "北京", "北京", "朝阳区" } };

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
		JSONArray rows;
		if ("INVENTORY_REPORT".equals(type) || "INVENTORY_REPORT_CPS".equals(type) || "IN_DETAIL_REPORT".equals(type)) {
			rows = stock(filter, !"IN_DETAIL_REPORT".equals(type));
		} else if ("MOVE_DETAIL_REPORT".equals(type)) {
			rows = moveDetail(filter);
		} else if ("WMS_STORAGE_CAPACITY".equals(type)) {
			rows = new JSONArray().fluentAdd(capacityInUse(filter));
		} else {
			answer.put("resultFlag", false);
			answer.put("failureReason", "unknown type " + type);
			HttpStandIn.reply(exchange, 200, "application/json", answer.toJSONString());
			return;
		}
		int from = Math.min(rows.size(), Math.max(0, start) * Math.max(0, limit));
		int to = limit > 0 ? Math.min(rows.size(), from + limit) : rows.size();
		answer.put("responseEntity", new JSONArray(rows.subList(from, to)));
		answer.put("resultFlag", true);
		answer.put("count", rows.size());
		HttpStandIn.reply(exchange, 200, "application/json", answer.toJSONString());
	}

	private JSONArray stock(JSONObject filter, boolean inventory) {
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
		return all;
	}

	private JSONArray moveDetail(JSONObject filter) {
		String warehouse = text(filter, "warehouseCode", "WH");
		String company = text(filter, "companyCode", "OWNER");
		long end = filter.getLongValue("endCreateTime") > 0 ? filter.getLongValue("endCreateTime") : System.currentTimeMillis();
		long begin = filter.getLongValue("startCreateTime");
		JSONArray rows = new JSONArray();
		for (int i = 1; i <= LINES; i++) {
			long created = end - i * 3600000L;
			String pick = String.format("%s-%s-PK%03d", warehouse, company, i);
			String order = String.format("%s-SO%03d", company, i);
			if (created < begin || !matches(filter, "pickCode", pick) || !matches(filter, "orderCode", order)) {
				continue;
			}
			String[] place = PLACES[i % PLACES.length];
			String status = MOVE_STATUS[i % MOVE_STATUS.length];
			JSONObject row = new JSONObject(true);
			row.put("warehouseName", text(filter, "warehouseName", warehouse));
			row.put("companyName", text(filter, "companyName", company));
			row.put("pickCode", pick);
			row.put("orderCode", order);
			row.put("carryName", i % 2 == 0 ? "同城配送" : "干线快运");
			row.put("createTime", created);
			row.put("shipTime", "FINISHED".equals(status) ? created + 1800000L : null);
			row.put("itemName", "货品" + i);
			row.put("itemCode", String.format("%s-IT%03d", company, i));
			row.put("itemBarCode", "69" + String.format("%011d", i));
			row.put("exceptionQuanlity", 2 * i);
			row.put("moveQuanlity", "FINISHED".equals(status) ? 2 * i : i);
			row.put("receiveProvince", place[0]);
			row.put("receiveCity", place[1]);
			row.put("receiveArea", place[2]);
			row.put("receiveAddress", place[1] + place[2] + "收货路" + i + "号");
			row.put("contacts", "收货人" + i);
			row.put("contactWay", "1380000" + String.format("%04d", i));
			row.put("billCode", String.format("YD%s%03d", warehouse, i));
			row.put("billStatus", status);
			row.put("remarks", "");
			rows.add(row);
		}
		return rows;
	}

	private JSONObject capacityInUse(JSONObject row) {
		JSONObject used = new JSONObject(true);
		used.putAll(row);
		String key = text(row, "id", "") + text(row, "warehouseName", "") + text(row, "locationType", "");
		double share = 0.40 + (Math.abs(key.hashCode()) % 56) / 100.0;
		double area = row.getDoubleValue("locationArea");
		used.put("locationArea", Math.round(area * share * 100) / 100.0);
		return used;
	}

	private static boolean matches(JSONObject filter, String key, String value) {
		String wanted = filter.getString(key);
		return wanted == null || wanted.isEmpty() || wanted.equals(value);
	}

	private static String text(JSONObject json, String key, String otherwise) {
		String value = json.getString(key);
		return value == null || value.isEmpty() ? otherwise : value;
	}
}
