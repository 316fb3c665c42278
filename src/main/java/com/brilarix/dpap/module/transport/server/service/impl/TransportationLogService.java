/*
 * Keeps the queue of tracks bound for WQS through its DAO, and posts single rows to the configured
 * WQS address. sendWqsInfo serializes the whole row as JSON, with dates formatted as yyyy-MM-dd
 * HH:mm:ss, and reads resultCode from the reply. It then writes FINISH or FAIL and a raised try
 * count back to the row by id. The remaining methods pass straight through to the DAO.
 */
package com.brilarix.dpap.module.transport.server.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brilarix.dpap.common.shared.domain.PaginationSupport;
import com.brilarix.dpap.module.common.util.HttpUtil;
import com.brilarix.dpap.module.transport.server.dao.ITransportationLogDao;
import com.brilarix.dpap.module.transport.server.service.ITransportationLogService;
import com.brilarix.dpap.module.transport.shared.domain.TransportationLogEntity;
import com.brilarix.dpap.module.transport.shared.dto.TransportationLogDto;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 发往WQS的轨迹服务
 */
@Service
public class TransportationLogService implements ITransportationLogService {

	private final Logger logger = Logger.getLogger(getClass());

	@Autowired
	private ITransportationLogDao transportationLogDao;

	/** WQS轨迹接收地址 */
	@Value("${oms.wqs.trackUrl}")
	private String wqsTrackUrl;

	/**
	 * The page carries the rows only: its one caller, the WQS job, reads no total.
	 */
	@Override
	public PaginationSupport<TransportationLogEntity> selectListByDto(TransportationLogDto dto, int start, int limit) {
		PaginationSupport<TransportationLogEntity> page = new PaginationSupport<TransportationLogEntity>();
		page.setDatas(transportationLogDao.selectListByDto(dto, start, limit));
		return page;
	}

	/**
	 * WQS answers {"resultCode":1} when it takes the track. Any other answer or an error marks the
	 * row FAIL; the count of tries goes up either way.
	 */
	@Override
	public boolean sendWqsInfo(TransportationLogEntity transportationLog) {
		boolean ok = false;
		try {
			String result = HttpUtil.remoteCallHttpServletByIO(wqsTrackUrl,
					JSON.toJSONStringWithDateFormat(transportationLog, "yyyy-MM-dd HH:mm:ss"));
			JSONObject reply = JSON.parseObject(result);
			// A null parse result counts as failure; a body that is not JSON throws into the catch
			// and also counts as failure.
			ok = reply != null && reply.getIntValue("resultCode") == 1;
		} catch (Exception e) {
			logger.error("发送轨迹到WQS失败 " + transportationLog.getOrderNo() + ": " + e.getMessage(), e);
		}
		TransportationLogEntity update = new TransportationLogEntity();
		update.setId(transportationLog.getId());
		update.setStatus(ok ? "FINISH" : "FAIL");
		// The count comes from the passed object, not from the database, and must not be null
		// because it is unboxed here; sendToWqs queues rows with 0, so their first send writes 1,
		// and a row read with 2 is written as 3.
		update.setCount(transportationLog.getCount() + 1);
		transportationLogDao.updateByPrimaryKeySelective(update);
		return ok;
	}

	@Override
	public List<TransportationLogEntity> selectBySelective(TransportationLogEntity transportationLog) {
		return transportationLogDao.selectBySelective(transportationLog);
	}

	@Override
	public int insertSelective(TransportationLogEntity transportationLog) {
		return transportationLogDao.insertSelective(transportationLog);
	}

	/**
	 * Lets the WQS address be set directly instead of through the oms.wqs.trackUrl property.
	 */
	public void setWqsTrackUrl(String wqsTrackUrl) {
		this.wqsTrackUrl = wqsTrackUrl;
	}
}
