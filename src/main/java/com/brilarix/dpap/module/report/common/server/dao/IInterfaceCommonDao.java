/*
 * Persistence contract for UrlMapping records. It offers an unpaged filtered list, a lookup by
 * warehouse name, the write and toggle operations, and a paged list with a Long count for the same
 * filter.
 */
package com.brilarix.dpap.module.report.common.server.dao;

import com.brilarix.dpap.module.report.common.shared.domain.UrlMapping;

import java.util.List;

public interface IInterfaceCommonDao {

	List<UrlMapping> queryUrlList(UrlMapping urlMapping);

	void saveUrlMapping(UrlMapping urlMapping);

	void updateUrlMapping(UrlMapping urlMapping);

	void activeOrUnActive(UrlMapping urlMapping);

	void deleteUrlMapping(UrlMapping urlMapping);

	List<UrlMapping> queryUrlMappList(UrlMapping urlMapping,
			int start, int limit);

	Long queryUrlMappCount(UrlMapping urlMapping);

	List<UrlMapping> queryUrlListByWarehouseName(String warehouseName);

}
