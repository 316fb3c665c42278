/*
 * Holds one list of any element type V with a count, as a generic serializable result.
 */
package com.brilarix.dpap.module.report.common.until;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 查询结果：一页数据及总条数
 * </p>
 */
public class ResultTransfmEntity<V> implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<V> list;

	/**
	 * A boxed Long that is null until set, and unboxing it before then throws
	 * NullPointerException.
	 */
	private Long count;

	public List<V> getList() {
		return list;
	}

	public void setList(List<V> list) {
		this.list = list;
	}

	public Long getCount() {
		return count;
	}

	public void setCount(Long count) {
		this.count = count;
	}
}
