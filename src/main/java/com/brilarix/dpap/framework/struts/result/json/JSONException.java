/*
 * Checked exception that carries only a message string.
 */
package com.brilarix.dpap.framework.struts.result.json;

public class JSONException extends Exception {

	private static final long serialVersionUID = 7136381788216823379L;

	public JSONException(String message) {
		super(message);
	}
}
