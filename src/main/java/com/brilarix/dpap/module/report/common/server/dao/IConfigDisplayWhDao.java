/*
 * Persistence contract for display warehouse configuration, where the list and delete take the vo
 * as a filter.
 */
package com.brilarix.dpap.module.report.common.server.dao;

import com.brilarix.dpap.module.report.common.shared.domain.ConfigDisplayWhEntity;
import com.brilarix.dpap.module.report.common.shared.vo.ConfigDisplayWhVo;

import java.util.List;

public interface IConfigDisplayWhDao {

	/**
	 * Takes limit before start, the reverse of the area mapping list query.
	 */
	List<ConfigDisplayWhEntity> queryConfigDisplayWhList(
			ConfigDisplayWhVo configDisplayWh, int limit, int start);

	void deleteConfigDisplayWh(ConfigDisplayWhVo configDisplayWh);

	void updateConfigDisplayWh(ConfigDisplayWhEntity configDisplayWh);

	void insertConfigDisplayWh(ConfigDisplayWhEntity configDisplayWh);

}
