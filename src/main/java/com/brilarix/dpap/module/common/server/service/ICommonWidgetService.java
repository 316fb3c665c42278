package com.brilarix.dpap.module.common.server.service;

import com.brilarix.dpap.module.common.shared.vo.DictionaryDto;

import java.util.List;

/**
 * 公共控件: dictionary lookups for the jobs (job host IP, forward URLs)
 */
public interface ICommonWidgetService {

	List<DictionaryDto> queryDictByValueCode(String typeAlias, String valueCode);
}
