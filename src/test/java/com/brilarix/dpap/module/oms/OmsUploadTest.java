/*
 * Sends uploads to OMS through the WMS-to-OMS log and order-state services, then waits for their
 * reply handlers to log, capturing those lines with a log4j appender on each handler's logger.
 * Each upload test registers its capture queue before sending, so a reply cannot arrive unseen. A
 * third test posts an inbound ESB message to the hub and polls the interface-from log until the
 * matching row appears.
 */
package com.brilarix.dpap.module.oms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brilarix.dpap.esb.EsbTestSupport;
import com.brilarix.dpap.module.common.server.service.InterfaceFromLogService;
import com.brilarix.dpap.module.common.shared.domain.InterfaceFromLogEntity;
import com.brilarix.dpap.module.common.shared.domain.InterfaceToLogEntity;
import com.brilarix.dpap.module.oms.server.esbExtends.CarrierRequestCallBackProcess;
import com.brilarix.dpap.module.oms.server.esbExtends.OrderStatusRequestCallBackProcess;
import com.brilarix.dpap.module.oms.server.service.IOrderStateService;
import com.brilarix.dpap.module.oms.server.service.IWmsToOmsLogService;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Uploads to OMS over the ESB reach the hub stand-in, which answers on OMS's behalf, and come back
 * to their reply handlers; OMS's adjustment-inspection notice is logged for the WMS job.
 */
public class OmsUploadTest extends EsbTestSupport {

	@Autowired
	private IWmsToOmsLogService wmsToOmsLogService;

	@Autowired
	private IOrderStateService orderStateService;

	@Autowired
	private InterfaceFromLogService interfaceFromLogService;

	/** the messages a reply handler logs */
	private static BlockingQueue<String> handled(Class<?> handler) {
		// A blocking queue lets the test wait for messages that the appender adds from other
		// threads.
		final BlockingQueue<String> messages = new LinkedBlockingQueue<String>();
		Logger.getLogger(handler).addAppender(new AppenderSkeleton() {
			@Override
			protected void append(LoggingEvent event) {
				// Only the message is kept, turned into text with String.valueOf so a null message
				// becomes "null".
				messages.add(String.valueOf(event.getMessage()));
			}

			@Override
			public void close() {
			}

			@Override
			public boolean requiresLayout() {
				// The raw message is read directly, so no layout is needed.
				return false;
			}
		});
		return messages;
	}

	private static InterfaceToLogEntity row(String type) {
		InterfaceToLogEntity row = new InterfaceToLogEntity();
		row.setType(type);
		// Both uploads use the same request body; only the log type decides which interface
		// carries it.
		row.setRequestContent("{\"orderCode\":\"UP-1\"}");
		return row;
	}

	@Test
	public void carrierUploadComesBackToItsReplyHandler() throws Exception {
		BlockingQueue<String> handled = handled(CarrierRequestCallBackProcess.class);
		wmsToOmsLogService.sendInterfaceToLog(row("WMS_TRANSFER_CARRIER_OMS"));
		// The carrier upload's reply handler logs a line starting with the order-status reply
		// prefix.
		assertTrue(take(handled).startsWith("订单状态响应信息"));
	}

	@Test
	public void orderStatusUploadGoesThroughTheMqcGateway() throws Exception {
		BlockingQueue<String> handled = handled(OrderStatusRequestCallBackProcess.class);
		orderStateService.sendOrderStatusToLog(row("WMS_ORDER_STATE_DOP"));
		assertTrue(take(handled).startsWith("wms订单状态响应信息"));
	}

	@Test
	public void adjustmentInspectionNoticeIsLoggedForWms() throws Exception {
		// The notice's checkOrderCode shows up as the from-log row's fromSysCode, which is how the
		// poll below finds it.
		hub.post("ESB_OMS2ESB_ADJUSTMENT_INSPECTION_WMS", 3, "adj-1",
				"{\"checkOrderCode\":\"PD-1\",\"warehouseCode\":\"WH001\",\"companyCode\":\"C001\"}");
		InterfaceFromLogEntity row = null;
		// Polls up to 50 times, 100 ms apart; if nothing matches, row stays null and the last line
		// fails with a NullPointerException.
		for (int i = 0; i < 50 && row == null; i++) {
			Thread.sleep(100);
			for (InterfaceFromLogEntity r : interfaceFromLogService.selectFromLogByInterfaceCodeList(
					java.util.Collections.singletonList("OMS_ADJUSTMENT_INSPECTION_WMS"), 0, 100)) {
				if ("PD-1".equals(r.getFromSysCode())) {
					row = r;
				}
			}
		}
		// The logged notice waits in READY.
		assertEquals("READY", row.getStatus());
	}
}
