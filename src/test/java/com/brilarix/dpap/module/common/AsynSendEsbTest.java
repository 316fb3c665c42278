package com.brilarix.dpap.module.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.brilarix.dpap.esb.EsbTestSupport;
import com.brilarix.dpap.esb.core.exception.ESBException;
import com.brilarix.dpap.module.common.util.AsynSendMQCUtil;
import com.brilarix.dpap.module.common.util.AsynSendMQUtil;
import com.brilarix.dpap.module.common.util.AsynSendMQUtilNew;
import com.brilarix.dpap.module.common.util.ESBJMSMQAccessorNew;
import com.brilarix.dpap.module.common.util.ESBJMSMQCAccessorNew;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.Before;
import org.junit.Test;

/**
 * 008's asynchronous sends of both ESBs through the hub stand-in, which answers the test services
 * on the peer's behalf with the request body: the answer comes back to the callback registered
 * through the same utilities (esb.core callbacks through ClientMQListenerNew). The text sends
 * (AsynSendMQUtilNew, AsynSendMQCUtilNew) are taken by the OMS and CUBC upload tests, and a failed
 * send on the MQC ESB by the failed-send job test.
 */
public class AsynSendEsbTest extends EsbTestSupport {

	private static final BlockingQueue<Object> callbacks = new LinkedBlockingQueue<Object>();

	@Before
	public void registerCallbacks() throws Exception {
		ESBJMSMQAccessorNew.addCallBackProcess("TEST_CALL", new com.brilarix.dpap.esb.core.process.ICallBackProcess() {
			public void callback(Object response) {
				callbacks.add("esb " + response);
			}

			public void errorHandler(Object errorResponse) {
				callbacks.add(errorResponse);
			}
		});
		ESBJMSMQCAccessorNew.addCallBackProcess("TEST_MQC_CALL", new com.brilarix.dpap.esb.mqc.core.process.ICallBackProcess() {
			public void callback(Object response) {
				callbacks.add("mqc " + response);
			}

			public void errorHandler(Object errorResponse) {
				callbacks.add(errorResponse);
			}
		});
		com.brilarix.dpap.esb.core.service.access.receive.ListenerService.renew();
		com.brilarix.dpap.esb.mqc.core.service.access.receive.ListenerService.renew();
		callbacks.clear();
	}

	@Test
	public void sendsOfBothEsbsReachTheHubAndTheirCallbacks() throws Exception {
		AsynSendMQUtil.asynSend("TEST_CALL", "goods 2");
		assertEquals("esb goods 2", take(callbacks));
		AsynSendMQCUtil.asynSend("TEST_MQC_CALL", "bill 4");
		assertEquals("mqc bill 4", take(callbacks));
	}

	@Test
	public void aServiceCodeWithoutConfigurationReachesTheCaller() throws Exception {
		try {
			AsynSendMQUtilNew.asynSend("WMS_NO_SUCH_SERVICE", "{}");
			fail();
		} catch (ESBException e) {
			// logged and passed on
		}
	}
}
