/*
 * Drives the ESB end to end through the hub of the test support class. Outbound asynchronous
 * requests must reach callbacks, and inbound requests must be served and answered on
 * PEER_RESPONSE. One-way requests must yield only status messages, and handler failures must yield
 * error replies and redelivery. Per-service-code template and queue overrides must be used.
 * Handlers record what they see in three static queues, which each test reads with take.
 */
package com.brilarix.dpap.esb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brilarix.dpap.esb.core.exception.ESBBusinessException;
import com.brilarix.dpap.esb.core.process.ErrorResponse;
import com.brilarix.dpap.esb.core.process.ICallBackProcess;
import com.brilarix.dpap.esb.core.process.IProcess;
import com.brilarix.dpap.esb.core.service.access.receive.ListenerService;
import com.brilarix.dpap.esb.core.service.access.send.EsbServiceCodeToJmsTemplate;
import com.brilarix.dpap.esb.core.transformer.CommonExceptionTrans;
import com.brilarix.dpap.esb.core.transformer.ExceptionBodyTrans;
import com.brilarix.dpap.esb.exception.CommonExceptionInfo;
import com.brilarix.dpap.esb.tool.util.ESBJMSAccessor;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import javax.jms.TextMessage;

import org.junit.Before;
import org.junit.Test;
import org.springframework.jms.core.JmsTemplate;
import org.springframework.jms.core.MessageCreator;

/**
 * The ESB of 002_esb through the hub stand-in: requests out with their callbacks, requests in with
 * their replies, the status log and the per-service-code overrides.
 */
public class EsbTest extends EsbTestSupport {

	/**
	 * The queues are static and outlive each test, so registerHandlers clears them before every
	 * test; otherwise an entry left by an earlier test would satisfy a later take.
	 */
	private static final BlockingQueue<Object> callbacks = new LinkedBlockingQueue<Object>();
	private static final BlockingQueue<Object> errors = new LinkedBlockingQueue<Object>();
	private static final BlockingQueue<Object> served = new LinkedBlockingQueue<Object>();

	/** Test callback handler: records what arrives. */
	private static final ICallBackProcess CALLBACK = new ICallBackProcess() {
		public void callback(Object msg) {
			callbacks.add(msg);
		}

		public void errorHandler(Object msg) {
			errors.add(msg);
		}
	};

	/** Test request handler: answers "served <request>"; a request "fail once ..." fails the first time. */
	private static final IProcess PROCESS = new IProcess() {
		// Set.add returns true only the first time a message is seen, so "fail once 4" throws on
		// its first delivery and is served on redelivery. The set is never cleared, so the same
		// text fails only once per run.
		private final Set<Object> failed = Collections.newSetFromMap(new ConcurrentHashMap<Object, Boolean>());

		public Object process(Object msg) throws ESBBusinessException {
			served.add(msg);
			if (String.valueOf(msg).startsWith("fail once") && failed.add(msg)) {
				throw new ESBBusinessException("handlerFailed", "the handler failed on " + msg);
			}
			return "served " + msg;
		}

		public Object errorHandler(Object msg) {
			return null;
		}
	};

	/** Test one-way request handler: records the request, answers nothing. */
	private static final IProcess NOTIFY = new IProcess() {
		public Object process(Object msg) {
			served.add(msg);
			// This handler returns null; the one-way test then checks that no reply for its
			// request reaches PEER_RESPONSE.
			return null;
		}

		public Object errorHandler(Object msg) {
			return null;
		}
	};

	@Before
	public void registerHandlers() throws Exception {
		ESBJMSAccessor.addCallBackProcess("TEST_CALL", CALLBACK);
		ESBJMSAccessor.addCallBackProcess("TEST_UNKNOWN", CALLBACK);
		ESBJMSAccessor.addProcess("TEST_SERVE", PROCESS);
		ESBJMSAccessor.addProcess("TEST_NOTIFY", NOTIFY);
		// Listeners are renewed after all four registrations, and the queues are cleared only
		// afterwards, so each test starts with empty queues and its handlers in place.
		ListenerService.renew();
		callbacks.clear();
		errors.clear();
		served.clear();
	}

	@Test
	public void asyncRequestReachesItsCallbackThroughTheHub() throws Exception {
		ESBJMSAccessor.asynReqeust(header("TEST_CALL", "b1"), "request 1");

		assertEquals("request 1", take(callbacks));
	}

	@Test
	public void inboundRequestIsServedAndRepliedOnTheResponseChannel() throws Exception {
		String requestId = hub.post("PEER_CALL", 2, "b2", "order 2");

		assertEquals("order 2", take(served));
		TextMessage reply = receive(PEER_RESPONSE, "requestId = '" + requestId + "'");
		assertEquals("served order 2", reply.getText());
		assertEquals(1, reply.getIntProperty("resultCode"));
		assertEquals("TEST_SERVE", reply.getStringProperty("backServiceCode"));
	}

	@Test
	public void inboundOneWayRequestIsOnlyLoggedToTheStatusQueue() throws Exception {
		String requestId = hub.post("PEER_NOTIFY", 3, "b3", "event 3");

		assertEquals("event 3", take(served));
		TextMessage processing = receive("RQ_ESB_STATUS", "businessId = 'b3'");
		// Status text is a semicolon list of code:number pairs; the first message for b3 must hold
		// three such pairs and the second message one.
		assertTrue(processing.getText(), processing.getText().matches("ST_102:\\d+;ST_302:\\d+;ST_305:\\d+"));
		TextMessage done = receive("RQ_ESB_STATUS", "businessId = 'b3'");
		assertTrue(done.getText(), done.getText().matches("ST_999:\\d+"));
		assertEquals("TEST_NOTIFY", done.getStringProperty("backServiceCode"));
		assertEquals("PEER_NOTIFY", done.getStringProperty("esbServiceCode"));
		JmsTemplate shortWait = new JmsTemplate(peerConnectionFactory);
		shortWait.setReceiveTimeout(500);
		// A 500 ms receive that returns null shows that no reply was sent for the one-way request.
		assertNull(shortWait.receiveSelected(PEER_RESPONSE, "requestId = '" + requestId + "'"));
	}

	@Test
	public void failingHandlerRepliesWithTheErrorAndRollsTheRequestBack() throws Exception {
		String requestId = hub.post("PEER_CALL", 2, "b4", "fail once 4");

		// In these assertions, resultCode 0 marks the error reply and 1 the success reply, which
		// lets the test wait for each reply to the same requestId separately.
		TextMessage error = receive(PEER_RESPONSE, "requestId = '" + requestId + "' AND resultCode = 0");
		CommonExceptionInfo info = new CommonExceptionTrans().toMessage(error.getText());
		assertEquals("ESB_BIZ_handlerFailed", info.getExceptioncode());
		assertEquals("BUSINESS_EXCEPTION", info.getExceptiontype());
		assertEquals("the handler failed on fail once 4", info.getMessage());
		// the exception log of this request
		TextMessage logged = receive("RQ_ESB_EXCEPTION", "requestId = '" + requestId + "'");
		assertEquals("PEER_CALL", logged.getStringProperty("esbServiceCode"));
		assertEquals("ESB_BIZ_handlerFailed", new ExceptionBodyTrans().toMessage(logged.getText()).getExceptionCode());
		// rolled back, delivered again, served this time
		TextMessage reply = receive(PEER_RESPONSE, "requestId = '" + requestId + "' AND resultCode = 1");
		assertEquals("served fail once 4", reply.getText());
	}

	@Test
	public void errorReplyGoesToTheErrorHandler() throws Exception {
		// Per the assertions below, TEST_UNKNOWN has a callback but no service behind it. The
		// reply therefore reaches errorHandler rather than callback and carries businessId b5.
		ESBJMSAccessor.asynReqeust(header("TEST_UNKNOWN", "b5"), "request 5");

		ErrorResponse error = (ErrorResponse) take(errors);
		assertEquals("b5", error.getBusinessId());
		assertEquals("ESB_SYS_serviceNotFound", error.getExceptionInfo().getExceptioncode());
		assertEquals("no service for esbServiceCode TEST_UNKNOWN", error.getExceptionInfo().getMessage());
	}

	@Test
	public void serviceCodeHasItsOwnTemplateAndQueue() throws Exception {
		final AtomicInteger sends = new AtomicInteger();
		// Overriding send counts each use of this template, so the test can check the routed
		// request went through it exactly once.
		JmsTemplate own = new JmsTemplate(peerConnectionFactory) {
			@Override
			public void send(String destinationName, MessageCreator messageCreator) {
				sends.incrementAndGet();
				super.send(destinationName, messageCreator);
			}
		};
		// Explicit QoS makes JmsTemplate apply its own priority, delivery mode and time to live
		// instead of the producer defaults; the priority check below depends on it.
		own.setExplicitQosEnabled(true);
		EsbServiceCodeToJmsTemplate overrides = new EsbServiceCodeToJmsTemplate();
		// The overrides map TEST_ROUTED to the counting template and to TEST_ROUTED_QUEUE, which
		// the receive below reads.
		overrides.setServiceCodeToJmsTemplateMap(Collections.singletonMap("TEST_ROUTED", own));
		overrides.setServiceCodeToResponseQueue(Collections.singletonMap("TEST_ROUTED", "TEST_ROUTED_QUEUE"));

		ESBJMSAccessor.asynReqeust(header("TEST_ROUTED", "b6"), "request 6");

		TextMessage sent = receive("TEST_ROUTED_QUEUE", "businessId = 'b6'");
		assertEquals("request 6", sent.getText());
		assertEquals(1, sends.get());
		assertEquals(5, sent.getJMSPriority());
		assertEquals("XML", sent.getStringProperty("messageFormat"));
	}
}
