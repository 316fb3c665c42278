package com.brilarix.dpap.module.report.asn.server.service;

import com.brilarix.dpap.module.report.asn.shared.domain.SummaryInstorageEnyity;
import com.brilarix.dpap.module.report.asn.shared.vo.InStorageEntityVo;

import java.util.List;

/**
 * 入库订单汇总报表服务
 */
public interface IInSummaryService {

	/**
	 * 分页查询入库汇总（pageSize为从0起的页号）
	 */
	List<SummaryInstorageEnyity> queryInSummary(InStorageEntityVo inStorageEntityVo, int limit, int pageSize);

	/**
	 * 入库汇总总条数
	 */
	Long queryInSummaryCount(InStorageEntityVo inStorageEntityVo);
}
