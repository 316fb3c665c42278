/*
 * Data access for the trend report: a row count and separate inbound and outbound lists, each
 * filtered by the same vo, which the service merges in memory.
 */
package com.brilarix.dpap.module.report.inOutTrend.server.dao;

import com.brilarix.dpap.module.report.inOutTrend.share.domain.InOutTrendEntity;
import com.brilarix.dpap.module.report.inOutTrend.share.vo.InOutTrendEntityVo;

import java.util.List;

public interface IInOutTrendDao {
	
	public Long queryInOutInfoCount(InOutTrendEntityVo inOutTrendEntityVo);

	public List<InOutTrendEntity> queryInShare(InOutTrendEntityVo inOutTrendEntityVo);

	public List<InOutTrendEntity> queryOutShare(InOutTrendEntityVo inOutTrendEntityVo);
}
