/*
 * Request envelope holding type and operation strings, an untyped requestEntity payload, and start
 * and limit ints for paging.
 */
package com.brilarix.dpap.module.report.restful.shared.domain;

import java.io.Serializable;

/**
 * <p>
 * 与WMS之间的请求报文：type为接口类型，requestEntity为请求实体
 * </p>
 */
public class RequestParameterEntity implements Serializable {

	private static final long serialVersionUID = 31332438223691L;

	private String type;

	private String operation;

	/**
	 * Declared as Object, so any payload type fits, and the receiver has to cast or convert it.
	 */
	private Object requestEntity;

	/**
	 * Primitive ints default to 0 when never set, so an unset limit reads as 0 rather than null.
	 */
	private int start;

	private int limit;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getOperation() {
		return operation;
	}

	public void setOperation(String operation) {
		this.operation = operation;
	}

	public Object getRequestEntity() {
		return requestEntity;
	}

	public void setRequestEntity(Object requestEntity) {
		this.requestEntity = requestEntity;
	}

	public int getStart() {
		return start;
	}

	public void setStart(int start) {
		this.start = start;
	}

	public int getLimit() {
		return limit;
	}

	public void setLimit(int limit) {
		this.limit = limit;
	}
}
