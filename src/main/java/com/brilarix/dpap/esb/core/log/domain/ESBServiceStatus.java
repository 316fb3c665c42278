/*
 * Serializable status-log record holding a LogHeader and a text body, both mutable and null until
 * set. Changing the fields affects Java serialization, whose compatibility is pinned by
 * serialVersionUID.
 */
package com.brilarix.dpap.esb.core.log.domain;

import com.brilarix.dpap.esb.log.domain.LogHeader;

import java.io.Serializable;

/**
 * <p>
 * ESB状态日志：日志头与状态路径字符串
 * </p>
 */
public class ESBServiceStatus implements Serializable {

	private static final long serialVersionUID = 3208559269483L;

	private LogHeader header;

	private String body;

	public LogHeader getHeader() {
		return header;
	}

	public void setHeader(LogHeader header) {
		this.header = header;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}
}
