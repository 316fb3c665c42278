package com.brilarix.dpap.framework.springmvc.json;

/**
 * JSONException 类
 * 
 */
public class JSONException extends Exception {
	/**
	 * A fixed serialVersionUID keeps serialized instances compatible across recompiles.
	 */
	private static final long serialVersionUID = 7136381788216823379L;

	/**
	 * JSONException constructor
	 * @param message
	 */
	public JSONException(String message) {
		super(message);
	}
}
