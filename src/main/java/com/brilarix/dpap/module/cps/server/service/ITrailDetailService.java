/*
 * Service contract for trail detail lookups, implemented by TrailDetailService, which forwards the
 * request to TrailDetailDao.
 */
package com.brilarix.dpap.module.cps.server.service;

import com.brilarix.dpap.framework.service.IService;
import com.brilarix.dpap.module.cps.shared.domain.TrailDetailRequestEntity;
import com.brilarix.dpap.module.cps.shared.domain.TrailDetailResponseEntity;

import java.util.List;

public interface ITrailDetailService extends IService {
	/**
	 * 查询轨迹信息
	 * @param trailDetail
	 * @return
	 */
	List<TrailDetailResponseEntity> queryTrailDetail(
			TrailDetailRequestEntity trailDetail);

}
