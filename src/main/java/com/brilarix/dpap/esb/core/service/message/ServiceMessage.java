/*
 * Pairs a header with a string body so they move as one unit between convertors, processors and
 * senders. Both are stored as given and either may be null, as in ServerProcessThreadPool's
 * replies with no body.
 */
package com.brilarix.dpap.esb.core.service.message;

import com.brilarix.dpap.esb.core.service.message.header.ESBHeader;

/**
 * ESB服务消息：消息头（JMS属性）与消息体（JMS文本）。
 */
public class ServiceMessage {

	private ESBHeader header;

	private String body;

	public ServiceMessage() {
	}

	public ServiceMessage(ESBHeader header, String body) {
		this.header = header;
		this.body = body;
	}

	public ESBHeader getHeader() {
		return header;
	}

	public void setHeader(ESBHeader header) {
		this.header = header;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}

}
