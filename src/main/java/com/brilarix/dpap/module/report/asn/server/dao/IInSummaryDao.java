package com.brilarix.dpap.module.report.asn.server.dao;

import com.brilarix.dpap.module.report.asn.shared.domain.SummaryInstorageEnyity;
import com.brilarix.dpap.module.report.asn.shared.vo.InStorageEntityVo;

import java.util.List;

/**
 * @title: IInSummaryDao.java 
 * @package com.brilarix.dpap.module.report.asn.server.dao 
 * @description: 延迟接收汇总
 */
public interface IInSummaryDao {

	/**
	 * @函数功能:汇总查询总条数
	 * @param inStorageEntityVo
	 * @return
	 */
	public Long queryInSummaryCount(InStorageEntityVo inStorageEntityVo);
	/**
	 * @函数功能:汇总查询
	 * @param inStorageEntityVo
	 * @param pageSize
	 * @param startRow
	 * @return
	 */
	public List<SummaryInstorageEnyity> queryInSummary(InStorageEntityVo inStorageEntityVo, int pageSize,int startRow);

}
