/*
 * Tests the MQC gateway of the ESB end to end through the hub started by EsbTestSupport, whose
 * settings route TEST_MQC_CALL to an answering peer and PEER_MQC_CALL to TEST_MQC_SERVE. The test
 * handlers are static anonymous classes that push each incoming message onto a static blocking
 * queue, and each test then takes from that queue, waiting at most ten seconds. Before every test
 * the handlers are registered again, ListenerService.renew() is called and both queues are
 * emptied. The rotation test changes a gateway bean that the whole Spring context shares, and it
 * puts that bean back before it ends.
 */
package com.brilarix.dpap.esb.mqc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brilarix.dpap.esb.EsbTestSupport;
import com.brilarix.dpap.esb.mqc.core.process.ICallBackProcess;
import com.brilarix.dpap.esb.mqc.core.process.IProcess;
import com.brilarix.dpap.esb.mqc.core.service.access.receive.ListenerService;
import com.brilarix.dpap.esb.mqc.core.service.access.send.JmsTemplateNameAware;
import com.brilarix.dpap.esb.mqc.tool.util.ESBJMSAccessor;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import javax.jms.ConnectionFactory;
import javax.jms.DeliveryMode;
import javax.jms.TextMessage;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;

/**
 * The MQC gateway ESB of 003_core through the hub stand-in: a request out with its callback, a
 * request in with its reply, and the rotation over the gateway templates.
 */
public class MqcEsbTest extends EsbTestSupport {

	/**
	 * Spring's generated name for the first unnamed bean of this class, which is the class name
	 * followed by "#0"; it is used both to look up the bean and to test membership in the set of
	 * usable template names.
	 */
	private static final String GATEWAY = "com.brilarix.dpap.esb.mqc.core.service.access.send.JmsTemplateNameAware#0";

	/**
	 * Static so the static handlers can reach it; the queue is shared by every test in the class,
	 * which is why registerHandlers clears it.
	 */
	private static final BlockingQueue<Object> callbacks = new LinkedBlockingQueue<Object>();
	private static final BlockingQueue<Object> served = new LinkedBlockingQueue<Object>();

	/** Test callback handler: records what arrives. */
	private static final ICallBackProcess CALLBACK = new ICallBackProcess() {
		// The asynchronous test expects the callback to receive the same text it sent, so this
		// stores the message unchanged.
		public void callback(Object msg) {
			callbacks.add(msg);
		}

		// Ignores error replies, so a failed exchange leaves the queue empty and take() fails
		// after its ten-second wait.
		public void errorHandler(Object msg) {
		}
	};

	/** Test request handler: answers "served <request>". */
	private static final IProcess PROCESS = new IProcess() {
		// Records the request before answering, so a test can check both the request that came in
		// and the reply ("served " + request) on the response queue.
		public Object process(Object msg) {
			served.add(msg);
			return "served " + msg;
		}

		public Object errorHandler(Object msg) {
			return null;
		}
	};

	@Autowired
	private ApplicationContext context;

	@Before
	public void registerHandlers() throws Exception {
		// Both handlers are keyed by the service codes the hub routes to the program:
		// TEST_MQC_CALL for replies to outgoing requests, and TEST_MQC_SERVE for requests that
		// come in.
		ESBJMSAccessor.addCallBackProcess("TEST_MQC_CALL", CALLBACK);
		ESBJMSAccessor.addProcess("TEST_MQC_SERVE", PROCESS);
		ListenerService.renew();
		// The queues are cleared after renew(), so messages left over from earlier tests cannot
		// satisfy this test's take().
		callbacks.clear();
		served.clear();
	}

	@Test
	public void asyncRequestReachesItsCallbackThroughTheHub() throws Exception {
		ESBJMSAccessor.asynReqeust(header("TEST_MQC_CALL", "m1"), "request m1");

		assertEquals("request m1", take(callbacks));
	}

	@Test
	public void inboundRequestIsServedAndRepliedOnTheResponseChannel() throws Exception {
		// The returned requestId is what the reply is later selected by on the peer's response
		// queue.
		String requestId = hub.post("PEER_MQC_CALL", 2, "m2", "order m2");

		assertEquals("order m2", take(served));
		// Only a reply whose requestId property equals the posted one is received; receive() waits
		// up to the peer template's ten-second timeout.
		TextMessage reply = receive(PEER_RESPONSE, "requestId = '" + requestId + "'");
		assertEquals("served order m2", reply.getText());
		assertEquals(1, reply.getIntProperty("resultCode"));
		assertEquals(DeliveryMode.PERSISTENT, reply.getJMSDeliveryMode());
	}

	@Test
	public void failingGatewayIsSetAsideAndTheSendRetriedOnAnother() throws Exception {
		// The factory that works is kept so it can be restored in the finally block, because this
		// bean is shared by the other tests.
		JmsTemplateNameAware gateway = (JmsTemplateNameAware) context.getBean(GATEWAY);
		ConnectionFactory working = gateway.getConnectionFactory();
		gateway.setRetryInterval(1);
		// An in-VM broker URL with create=false, so sends through this gateway fail unless such a
		// broker already exists.
		gateway.setConnectionFactory(new ActiveMQConnectionFactory("vm://nobroker?create=false"));
		try {
			// Up to three sends, stopping as soon as the gateway drops out of the usable set; each
			// send must still reach its callback, which shows that a failed send was retried on
			// another template.
			for (int i = 0; i < 3 && JmsTemplateNameAware.usableJmsTemplateNames.contains(GATEWAY); i++) {
				ESBJMSAccessor.asynReqeust(header("TEST_MQC_CALL", "m3"), "request m3 " + i);
				assertEquals("request m3 " + i, take(callbacks));
			}
			assertFalse(JmsTemplateNameAware.usableJmsTemplateNames.contains(GATEWAY));
			// the set-aside gateway is skipped until retryInterval has passed
			assertFalse(GATEWAY.equals(JmsTemplateNameAware.getJmsTemplateName()));
			// A second pick also passes the gateway over, so it is not simply next in line.
			assertFalse(GATEWAY.equals(JmsTemplateNameAware.getJmsTemplateName()));
			for (int i = 0; i < 2; i++) {
				ESBJMSAccessor.asynReqeust(header("TEST_MQC_CALL", "m3"), "again m3 " + i);
				assertEquals("again m3 " + i, take(callbacks));
			}
		} finally {
			gateway.setConnectionFactory(working);
		}
		// Polls for at most 50 × 100 ms = 5 s for the restored gateway to return to the usable
		// set.
		for (int i = 0; i < 50 && !JmsTemplateNameAware.usableJmsTemplateNames.contains(GATEWAY); i++) {
			Thread.sleep(100);
		}
		// The interval is reset before the assertion, so the shared bean is put back even when the
		// assertion fails.
		gateway.setRetryInterval(600);
		assertTrue("back in the rotation after retryInterval", JmsTemplateNameAware.usableJmsTemplateNames.contains(GATEWAY));
	}
}
