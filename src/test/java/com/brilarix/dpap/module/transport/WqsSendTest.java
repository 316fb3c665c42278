package com.brilarix.dpap.module.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brilarix.dpap.module.transport.server.service.impl.TransportationLogService;
import com.brilarix.dpap.module.transport.shared.domain.TransportationLogEntity;
import com.brilarix.dpap.module.transport.shared.dto.TransportationLogDto;
import com.brilarix.dpap.test.MvcTestSupport;
import com.sun.net.httpserver.HttpServer;

import java.util.Arrays;

import org.junit.Test;

import stubs.http.HttpStandIn;

/**
 * Tracks queued for WQS: sent to the WQS stand-in and marked; rows tried too often are not picked.
 */
public class WqsSendTest extends MvcTestSupport {

	private TransportationLogEntity queued(String orderNo, int count) {
		jdbc.update("INSERT INTO T_TRANSPORTATION_LOG (WAYBILL_NO, ORDER_NO, EVENT_TYPE, STATUS, COUNT, FROM_SYSTEM)"
				+ " VALUES ('W1', ?, 'GOT', 'READY', ?, 'DPC')", orderNo, count);
		TransportationLogEntity log = new TransportationLogEntity();
		log.setOrderNo(orderNo);
		return root.getBean(TransportationLogService.class).selectBySelective(log).get(0);
	}

	@Test
	public void trackIsSentToWqsOrMarkedFailed() throws Exception {
		TransportationLogService service = root.getBean(TransportationLogService.class);
		HttpServer wqs = HttpStandIn.start(0);
		try {
			service.setWqsTrackUrl("http://127.0.0.1:" + wqs.getAddress().getPort() + "/wqs/track");
			assertTrue(service.sendWqsInfo(queued("WQS-1", 0)));
			service.setWqsTrackUrl("http://127.0.0.1:" + wqs.getAddress().getPort() + "/none");
			assertFalse(service.sendWqsInfo(queued("WQS-2", 3)));
		} finally {
			wqs.stop(0);
		}
		assertEquals("FINISH", jdbc.queryForObject("SELECT STATUS FROM T_TRANSPORTATION_LOG WHERE ORDER_NO = 'WQS-1'", String.class));
		assertEquals("FAIL", jdbc.queryForObject("SELECT STATUS || COUNT FROM T_TRANSPORTATION_LOG WHERE ORDER_NO = 'WQS-2'",
				String.class).substring(0, 4));
		TransportationLogDto dto = new TransportationLogDto();
		dto.setNumber(4);
		dto.setStatusList(Arrays.asList("FAIL", "READY"));
		for (TransportationLogEntity log : service.selectListByDto(dto, 0, 1000).getDatas()) {
			assertFalse("WQS-2".equals(log.getOrderNo()));
		}
	}
}
