package com.brilarix.dpap.framework.shared.util.json;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.ParserConfig;

/**
 * JSON工具: 按报文自带的类型("@type")解析
 */
public final class JsonUtils {

	/** only the product's own classes may be named by "@type" */
	private static final ParserConfig CONFIG = new ParserConfig();

	static {
		CONFIG.addAccept("com.brilarix.dpap.");
	}

	private JsonUtils() {
	}

	/**
	 * Parses a JSON text whose objects name their class in "@type": an object gives that class, an
	 * array gives a List of them; an object or array with no "@type" gives a fastjson JSONObject or
	 * JSONArray.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T jsonParseObject(String text) {
		return (T) JSON.parse(text, CONFIG);
	}
}
