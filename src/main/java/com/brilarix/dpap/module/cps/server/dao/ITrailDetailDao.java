/*
 * Reads the trail detail rows matching a request; TrailDetailDao implements it with a MyBatis
 * select.
 */
package com.brilarix.dpap.module.cps.server.dao;

import com.brilarix.dpap.module.cps.shared.domain.TrailDetailRequestEntity;
import com.brilarix.dpap.module.cps.shared.domain.TrailDetailResponseEntity;

import java.util.List;

public interface ITrailDetailDao {

	List<TrailDetailResponseEntity> queryTrailDetail(
			TrailDetailRequestEntity trailDetail);
}
