/*
 * Serves trail detail lookups at /TrailDetail/queryTrailDetail.mvc. The handler rejects a request
 * without order codes, passes a valid one to ITrailDetailService, and returns that service's list
 * unchanged as the JSON body.
 */
package com.brilarix.dpap.module.cps.server.action;

import com.brilarix.dpap.module.cps.server.service.ITrailDetailService;
import com.brilarix.dpap.module.cps.shared.domain.TrailDetailRequestEntity;
import com.brilarix.dpap.module.cps.shared.domain.TrailDetailResponseEntity;
import com.brilarix.dpap.module.cps.shared.exception.TrailDetailException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/TrailDetail")
public class TrailDetailController {
	
	private final Logger logger=Logger.getLogger(TrailDetailController.class); 
	
	@Autowired
	ITrailDetailService trailDetailService;
	
	/**
	 * 查询轨迹信息
	 * @param trailDetail
	 * @return
	 */
	@RequestMapping("/queryTrailDetail.mvc")
	@ResponseBody
	public List<TrailDetailResponseEntity> queryTrailDetail(@RequestBody TrailDetailRequestEntity trailDetail){
		logger.info("============查询轨迹信息开始===============");
		Map<String,Object> resultMaps=new HashMap<String,Object>();
		resultMaps.put("success", true);
		// getOrderCode() is an array, so the check fails on a null request, a null array or a
		// zero-length one. An array of blank strings still passes. A rejection surfaces as a
		// TrailDetailException instead of a result list.
		if(null==trailDetail||null==trailDetail.getOrderCode()||trailDetail.getOrderCode().length<=0){
			throw new TrailDetailException("请求参数不合法");
		}
		// The list comes straight from the MyBatis select in TrailDetailDao.
		List<TrailDetailResponseEntity> results=trailDetailService.queryTrailDetail(trailDetail);
		logger.info("============查询轨迹信息结束===============");
		return results;
	}
}
