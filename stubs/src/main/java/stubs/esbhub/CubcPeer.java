package stubs.esbhub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Stand-in for CUBC (the settlement system, "WBMS"), the peer behind the CUBC_ESB2CUBC_* service codes
 * of the ESB hub stand-in: it takes a batch (carriers, carrier contracts, delivery sign-offs,
 * receivable bills or their adjustments; the first list in the JSON, or the one object) and answers
 * with its counts: {"sysName":"CUBC","successCount":n,"failedCount":0}. A body that is not JSON is
 * one failed record. Not part of the program: compiled with the tests only.
 */
final class CubcPeer {

	private CubcPeer() {
	}

	/** The answer of CUBC, or null for a service code of another peer. */
	static String answer(String backServiceCode, String body) {
		if (backServiceCode == null || !backServiceCode.startsWith("CUBC_")) {
			return null;
		}
		int records;
		try {
			Object json = JSON.parse(body);
			records = json instanceof JSONArray ? ((JSONArray) json).size() : 1;
			if (json instanceof JSONObject) {
				for (Object value : ((JSONObject) json).values()) {
					if (value instanceof JSONArray) {
						records = ((JSONArray) value).size();
						break;
					}
				}
			}
		} catch (RuntimeException e) {
			records = -1;
		}
		JSONObject reply = new JSONObject(true);
		reply.put("sysName", "CUBC");
		reply.put("successCount", Math.max(records, 0));
		reply.put("failedCount", records < 0 ? 1 : 0);
		return reply.toJSONString();
	}
}
