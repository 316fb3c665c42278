/*
 * Holds shared string constants: a label and an empty string.
 */
package com.brilarix.dpap.module.organization.server.common.Constant;

public class Constant {

	public static final String QUANBU = "全部";

	public static final String KONG = "";

}
