/*
 * Contract for a selector that returns one page of entities of type E, filtered by one parameter
 * of type P.
 */
package com.brilarix.dpap.common.shared.selector;

import com.brilarix.dpap.common.shared.domain.PaginationParam;
import com.brilarix.dpap.common.shared.domain.PaginationSupport;

/**
 * <p>
 * 单选选择器：按一个条件分页查询
 * </p>
 */
public interface ISingleSelector<E, P> {

	PaginationSupport<E> selectPagedDatas(PaginationParam<P> pageparam);
}
