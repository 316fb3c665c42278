package com.brilarix.dpap.module.vts.shared.domain;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 安迅状态回传的应答: flag 为 success/fail, msg 为说明. Only written, by XStream from its fields.
 */
@XStreamAlias("Response")
public class Response {
	private String flag;
	private String msg;

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}
}
