/*
 * Bundles what one outgoing call needs: a target address, the RequestParameterEntity body, and an
 * array of Commons HttpClient headers.
 */
package com.brilarix.dpap.module.report.restful.shared.domain;

import java.io.Serializable;

import org.apache.commons.httpclient.Header;

/**
 * <p>
 * 一次接口调用的地址、请求报文及请求头
 * </p>
 */
public class InterfaceVoEntity implements Serializable {

	private static final long serialVersionUID = 11684188242292L;

	private String address;

	private RequestParameterEntity requestParameter;

	/**
	 * The array is stored by reference, so later changes the caller makes to its elements show
	 * through getHeaders.
	 */
	private Header[] headers;

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public RequestParameterEntity getRequestParameter() {
		return requestParameter;
	}

	public void setRequestParameter(RequestParameterEntity requestParameter) {
		this.requestParameter = requestParameter;
	}

	public Header[] getHeaders() {
		return headers;
	}

	public void setHeaders(Header[] headers) {
		this.headers = headers;
	}
}
