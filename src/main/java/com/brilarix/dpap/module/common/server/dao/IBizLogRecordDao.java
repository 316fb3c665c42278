package com.brilarix.dpap.module.common.server.dao;

import com.brilarix.dpap.module.common.shared.domain.WcsLogEntity;

/**
 * 日志记录数据层接口类.
 */
public interface IBizLogRecordDao {

	/**
	 * 保存日志.
	 * 
	 * @param wcsLogEntity
	 * @return int.
	 */
	int saveWcsLog(WcsLogEntity wcsLogEntity);

}
