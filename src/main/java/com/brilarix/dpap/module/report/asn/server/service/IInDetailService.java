package com.brilarix.dpap.module.report.asn.server.service;

import com.brilarix.dpap.module.report.asn.shared.domain.InDetailEntity;
import com.brilarix.dpap.module.report.asn.shared.vo.InDetailEntityVo;
import com.brilarix.dpap.module.report.common.until.ResultTransfmEntity;

/**
 * 入库明细报表服务：实时查询WMS
 */
public interface IInDetailService {

	/**
	 * 查询入库明细（start为从0起的页号），返回一页数据及总条数
	 */
	ResultTransfmEntity<InDetailEntity> queryInDetailList(InDetailEntityVo inDetailEntityVo, int limit, int start);
}
