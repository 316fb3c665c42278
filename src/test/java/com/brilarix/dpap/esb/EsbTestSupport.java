package com.brilarix.dpap.esb;

import static org.junit.Assert.assertNotNull;

import com.brilarix.dpap.esb.tool.domain.AccessHeader;
import com.brilarix.dpap.test.TestJndi;

import java.util.Properties;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.jms.TextMessage;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.broker.BrokerService;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jms.connection.SingleConnectionFactory;
import org.springframework.jms.core.JmsTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import stubs.esbhub.EsbHub;

/**
 * Boots the program's own Spring configuration (the broker on a free port, both ESBs) and starts
 * the ESB hub stand-in on it once, with the test services' routes. Test handlers are registered by
 * the tests themselves.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath*:spring/*.xml", initializers = TestJndi.class)
public abstract class EsbTestSupport {

	protected static final String PEER_RESPONSE = "ESB_PEER_RESPONSE";

	protected static EsbHub hub;

	/** A client of the broker over TCP, as a peer or the ESB's log server is. */
	protected static JmsTemplate peer;

	protected static ActiveMQConnectionFactory peerConnectionFactory;

	@Autowired
	private BrokerService esbBroker;

	@Before
	public void startHub() throws Exception {
		if (hub == null) {
			String url = "tcp://127.0.0.1:" + esbBroker.getTransportConnectors().get(0).getConnectUri().getPort();
			Properties settings = EsbHub.settings("stubs/esbhub.properties");
			// the program's test requests go to peers that answer; the peers' ones to the program
			settings.setProperty("service.TEST_CALL", "PEER_ANSWER");
			settings.setProperty("service.TEST_MQC_CALL", "PEER_MQC_ANSWER");
			settings.setProperty("service.PEER_CALL", "TEST_SERVE");
			settings.setProperty("service.PEER_NOTIFY", "TEST_NOTIFY");
			settings.setProperty("service.PEER_MQC_CALL", "TEST_MQC_SERVE");
			settings.setProperty("served.TEST_SERVE", "esb");
			settings.setProperty("served.TEST_NOTIFY", "esb");
			settings.setProperty("served.TEST_MQC_SERVE", "mqc");
			hub = EsbHub.start(url, settings);
			peerConnectionFactory = new ActiveMQConnectionFactory(url);
			peer = new JmsTemplate(new SingleConnectionFactory(peerConnectionFactory));
			peer.setReceiveTimeout(10000);
		}
	}

	protected static AccessHeader header(String esbServiceCode, String businessId) {
		AccessHeader header = new AccessHeader();
		header.setEsbServiceCode(esbServiceCode);
		header.setVersion("1.0");
		header.setBusinessId(businessId);
		return header;
	}

	protected static TextMessage receive(String queue, String selector) {
		return (TextMessage) peer.receiveSelected(queue, selector);
	}

	protected static <T> T take(BlockingQueue<T> queue) throws InterruptedException {
		T value = queue.poll(10, TimeUnit.SECONDS);
		assertNotNull("nothing arrived", value);
		return value;
	}
}
