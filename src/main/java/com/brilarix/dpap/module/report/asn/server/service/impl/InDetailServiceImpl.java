/*
 * Fetches inbound detail rows by sending a typed request to a remote query address chosen by
 * warehouse and company. The criteria, start and limit go into a RequestParameterEntity, the
 * inherited queryUrlList picks the configured addresses, and the inherited callInterfaceBathQuery
 * performs the call and returns a page with its total.
 */
package com.brilarix.dpap.module.report.asn.server.service.impl;

import com.brilarix.dpap.framework.exception.BusinessException;
import com.brilarix.dpap.module.report.asn.server.service.IInDetailService;
import com.brilarix.dpap.module.report.asn.shared.domain.InDetailEntity;
import com.brilarix.dpap.module.report.asn.shared.vo.InDetailEntityVo;
import com.brilarix.dpap.module.report.common.server.service.impl.LocalClientInterServiceImpl;
import com.brilarix.dpap.module.report.common.shared.domain.UrlMapping;
import com.brilarix.dpap.module.report.common.until.ResultTransfmEntity;
import com.brilarix.dpap.module.report.restful.shared.define.SysConstants;
import com.brilarix.dpap.module.report.restful.shared.domain.RequestParameterEntity;

import java.util.List;

/**
 * 入库明细：按仓库及货主配置的地址实时查询WMS（接口类型IN_DETAIL_REPORT）
 */
public class InDetailServiceImpl extends LocalClientInterServiceImpl<InDetailEntity> implements IInDetailService {

	@Override
	public ResultTransfmEntity<InDetailEntity> queryInDetailList(InDetailEntityVo inDetailEntityVo, int limit, int start) {
		RequestParameterEntity requestParameter = new RequestParameterEntity();
		requestParameter.setType(SysConstants.IN_DETAIL_REPORT);
		requestParameter.setRequestEntity(inDetailEntityVo);
		requestParameter.setStart(start);
		requestParameter.setLimit(limit);
		// With no address configured the call fails with a BusinessException naming the warehouse
		// and owner; when several are configured, only the first is used.
		List<UrlMapping> urlList = queryUrlList(inDetailEntityVo.getWarehouseCode(), inDetailEntityVo.getCompanyCode());
		if (urlList.isEmpty()) {
			throw new BusinessException("该仓库" + inDetailEntityVo.getWarehouseName() + "该货主"
					+ inDetailEntityVo.getCompanyName() + "未配置查询地址。");
		}
		return callInterfaceBathQuery(requestParameter, urlList.get(0).getAddress());
	}

	@SuppressWarnings("rawtypes")
	@Override
	public Class getClientClass() {
		// Reports InDetailEntity, the same type given to LocalClientInterServiceImpl, as this
		// service's result class.
		return InDetailEntity.class;
	}
}
