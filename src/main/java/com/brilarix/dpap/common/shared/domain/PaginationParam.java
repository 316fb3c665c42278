/*
 * Immutable paging request carrying the page size (limit), the starting row (start) and a filter
 * of any type. The values are stored as given, with no range check.
 */
package com.brilarix.dpap.common.shared.domain;

import java.io.Serializable;

/**
 * <p>
 * 分页查询参数：每页条数、起始行与查询条件
 * </p>
 */
public class PaginationParam<T> implements Serializable {

	private static final long serialVersionUID = -1796431224385186451L;

	private final int limit;

	private final int start;

	private final T param;

	public PaginationParam(int limit, int start, T param) {
		this.limit = limit;
		this.start = start;
		this.param = param;
	}

	public int getLimit() {
		return limit;
	}

	public int getStart() {
		return start;
	}

	public T getParam() {
		return param;
	}
}
