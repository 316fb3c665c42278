/*
 * Mutable paging result holding one page of rows and the overall row count. Both start as null
 * until they are set, and totalCount is a Long, so null means not set.
 */
package com.brilarix.dpap.common.shared.domain;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 分页结果：当页数据与总条数
 * </p>
 */
public class PaginationSupport<T> implements Serializable {

	private static final long serialVersionUID = 2434938618737556235L;

	private List<T> datas;

	private Long totalCount;

	public List<T> getDatas() {
		return datas;
	}

	public void setDatas(List<T> datas) {
		this.datas = datas;
	}

	public Long getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(Long totalCount) {
		this.totalCount = totalCount;
	}
}
