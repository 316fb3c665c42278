package com.brilarix.dpap.module.cubc;

import static org.junit.Assert.assertEquals;

import com.brilarix.dpap.module.common.shared.domain.InterfaceToLogEntity;
import com.brilarix.dpap.module.cubc.server.exception.WmsToCubcLogException;
import com.brilarix.dpap.module.cubc.server.service.IWmsToCubcLogService;
import com.brilarix.dpap.test.PartnerTestSupport;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Queued interface rows sent to CUBC (through the ESB hub stand-in, which answers for CUBC with its
 * counts) and CUBC's replies, each logged by the reply handler of its interface.
 */
public class CubcSendTest extends PartnerTestSupport {

	private static final BlockingQueue<String> logged = new LinkedBlockingQueue<String>();

	private static final AppenderSkeleton LOG = new AppenderSkeleton() {
		protected void append(LoggingEvent event) {
			if (String.valueOf(event.getMessage()).contains("响应信息：")) {
				logged.add(String.valueOf(event.getMessage()));
			}
		}

		public void close() {
		}

		public boolean requiresLayout() {
			return false;
		}
	};

	@Autowired
	private IWmsToCubcLogService wmsToCubcLogService;

	@Before
	public void watchTheReplyHandlers() {
		Logger.getLogger("com.brilarix.dpap.module.cubc").addAppender(LOG);
	}

	@After
	public void stopWatching() {
		Logger.getLogger("com.brilarix.dpap.module.cubc").removeAppender(LOG);
	}

	private static InterfaceToLogEntity row(String type, String content) {
		InterfaceToLogEntity row = new InterfaceToLogEntity();
		row.setType(type);
		row.setRequestContent(content);
		return row;
	}

	@Test
	public void eachQueuedTypeGoesToCubcAndItsReplyToItsHandler() throws Exception {
		String[][] sends = { // type, queued content, records in it, what its reply handler logs
				{ "WMS_WBMS_CARRIER", "{\"list\":[{\"carrierCode\":\"C1\"},{\"carrierCode\":\"C2\"}]}", "2", "承运商响应信息：" },
				{ "WMS_WBMS_CARRIER_CONTRACT", "{\"list\":[{\"contractNo\":\"HT1\"}]}", "1", "承运商合同响应信息：" },
				{ "WBMS_WMS_DIST_SIGN", "{\"distSignInfos\":[{},{},{}]}", "3", "配送签收响应信息：" },
				{ "WMS_WBMS_RECEIVALBILL", "{\"billDetailList\":[{\"id\":1}]}", "1", "应收单响应信息：" },
				{ "WMS_WBMS_RECEIVALCHANGE", "{\"receiveList\":[]}", "0", "调整单响应信息：" } };
		for (String[] send : sends) {
			logged.clear();
			wmsToCubcLogService.sendInterfaceToLog(row(send[0], send[1]));
			assertEquals(send[3] + "{\"sysName\":\"CUBC\",\"successCount\":" + send[2] + ",\"failedCount\":0}", take(logged));
		}
	}

	/** a type without an ESB service code fails, so the job marks its row FAIL */
	@Test(expected = WmsToCubcLogException.class)
	public void typeWithoutServiceCodeFails() throws Exception {
		wmsToCubcLogService.sendInterfaceToLog(row("NO_SUCH_TYPE", "{}"));
	}
}
