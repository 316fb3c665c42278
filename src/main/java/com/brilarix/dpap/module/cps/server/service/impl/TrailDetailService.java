/*
 * Serves trail detail lookups by forwarding the request to TrailDetailDao and returning the DAO's
 * list unchanged, with no checks or changes of its own.
 */
package com.brilarix.dpap.module.cps.server.service.impl;

import com.brilarix.dpap.module.cps.server.dao.impl.TrailDetailDao;
import com.brilarix.dpap.module.cps.server.service.ITrailDetailService;
import com.brilarix.dpap.module.cps.shared.domain.TrailDetailRequestEntity;
import com.brilarix.dpap.module.cps.shared.domain.TrailDetailResponseEntity;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

 /**
  * 
 * <p> Description:[查询轨迹信息实现类]</p>
  */
@Service
public class TrailDetailService  implements ITrailDetailService {
	/**
	 * Injected as the concrete DAO class rather than ITrailDetailDao.
	 */
	@Autowired
	TrailDetailDao trailDetailDao;

	@Override
	public List<TrailDetailResponseEntity> queryTrailDetail(
			TrailDetailRequestEntity trailDetailRequest) {
		        List<TrailDetailResponseEntity> results=	trailDetailDao.queryTrailDetail(trailDetailRequest);
			
				return results;
	}



}
