/*
 * Service contract for the report: a total count and one page of merged rows, where pageSize is a
 * zero-based page index and limit is the number of rows per page.
 */
package com.brilarix.dpap.module.report.inOutTrend.server.service;

import com.brilarix.dpap.module.report.inOutTrend.share.domain.InOutTrendEntity;
import com.brilarix.dpap.module.report.inOutTrend.share.vo.InOutTrendEntityVo;

import java.util.List;

public interface IInOutTrendService {
	
	public Long queryInOutInfoCount(InOutTrendEntityVo inOutTrendEntityVo);
	
	public List<InOutTrendEntity> queryInOutInfo(InOutTrendEntityVo inOutTrendEntityVo,int limit,int pageSize); 
	
}
