package stubs.esbhub;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.OffsetDateTime;
import java.util.Enumeration;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageListener;
import javax.jms.Session;
import javax.jms.TextMessage;

import org.apache.activemq.ActiveMQConnectionFactory;

/**
 * Stand-in for the ESB hub, the bus between this program and its peer systems (OMS, CUBC, CRM,
 * DOP, MDM/UUMS, WQS), and for those peers. It connects to the program's JMS broker and, for each
 * of the program's ESBs (esb = 002_esb, mqc = 003_core; queues as in esb-extends-config.xml and
 * esb-mqc-extends-config.xml):
 * <ul>
 * <li>takes the program's requests (requestComOut), fills backServiceCode from esbServiceCode
 * (setting service.&lt;esbServiceCode&gt;) and delivers them to the server request queue of the
 * system that serves backServiceCode: the program's own requestComIn when the setting
 * served.&lt;backServiceCode&gt; names one of its ESBs; otherwise it answers on the peer's behalf,
 * on the program's callback queue (responseComIn), with a reply computed from the request (a peer
 * without an answer of its own in {@link #answer} gets its request body back). A service code it
 * does not know gets an error reply (resultCode 0, exception XML), as the ESB gives one;</li>
 * <li>takes the program's replies (responseComOut) and moves them to the callback queue of the
 * requester: the program's responseComIn for a request the program sent, the queue
 * peer.responseQueue for a request posted on a peer's behalf;</li>
 * <li>posts a request from a file on a peer's behalf ({@link #post}).</li>
 * </ul>
 * Not part of the program: compiled with the tests only. Settings: stubs/esbhub.properties.
 *
 * Start: mvn -q exec:java -Dexec.mainClass=stubs.esbhub.EsbHub [-Desb.broker.port=61616]
 * [-Dhub.settings=stubs/esbhub.properties] [-Dpost=&lt;file&gt; -DserviceCode=&lt;esbServiceCode&gt;
 * [-DexchangePattern=2] [-DbusinessId=&lt;id&gt;]]
 */
public final class EsbHub {

	private static final String[] STACKS = { "esb", "mqc" };

	private final Properties settings;

	private final Connection connection;

	/** requestId -> the queue that takes the reply */
	private final Map<String, String> replyTo = new ConcurrentHashMap<String, String>();

	private EsbHub(Properties settings, Connection connection) {
		this.settings = settings;
		this.connection = connection;
	}

	/**
	 * Connects to the broker (e.g. tcp://127.0.0.1:61616) and starts moving messages.
	 */
	public static EsbHub start(String brokerUrl, Properties settings) throws JMSException {
		EsbHub hub = new EsbHub(settings, new ActiveMQConnectionFactory(brokerUrl).createConnection());
		for (String stack : STACKS) {
			hub.listen(stack, true);
			hub.listen(stack, false);
		}
		hub.connection.start();
		return hub;
	}

	/**
	 * Posts a request on a peer's behalf: body, esbServiceCode and exchangePattern as given, to the
	 * request queue of the program's ESB that serves the mapped backServiceCode. Returns the
	 * requestId; the program's reply goes to peer.responseQueue.
	 */
	public String post(String esbServiceCode, int exchangePattern, String businessId, String body) throws JMSException {
		String back = settings.getProperty("service." + esbServiceCode);
		String stack = back == null ? null : settings.getProperty("served." + back);
		if (stack == null) {
			throw new IllegalArgumentException("no service of the program for esbServiceCode " + esbServiceCode);
		}
		Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
		try {
			TextMessage message = session.createTextMessage(body);
			String requestId = UUID.randomUUID().toString();
			message.setStringProperty("version", "1.0");
			message.setStringProperty("businessId", businessId);
			message.setStringProperty("requestId", requestId);
			message.setStringProperty("esbServiceCode", esbServiceCode);
			message.setStringProperty("backServiceCode", back);
			message.setStringProperty("sourceSystem", settings.getProperty("peer.systemCode", "PEER"));
			message.setStringProperty("messageFormat", "XML");
			message.setIntProperty("exchangePattern", exchangePattern);
			message.setLongProperty("ST_102", System.currentTimeMillis());
			replyTo.put(requestId, settings.getProperty("peer.responseQueue"));
			String queue = settings.getProperty(stack + ".requestComIn");
			session.createProducer(session.createQueue(queue)).send(message);
			log("posted " + esbServiceCode + " -> " + back + " on " + queue + ", requestId " + requestId);
			return requestId;
		} finally {
			session.close();
		}
	}

	private void onRequest(String stack, Session session, TextMessage request) throws JMSException {
		String code = request.getStringProperty("esbServiceCode");
		String callback = settings.getProperty(stack + ".responseComIn");
		String back = settings.getProperty("service." + code);
		if (back == null) {
			TextMessage reply = copy(session, request, exceptionXml("ESB_SYS_serviceNotFound", "SYSTEM_EXCEPTION",
					"no service for esbServiceCode " + code));
			reply.setStringProperty("responseId", UUID.randomUUID().toString());
			reply.setIntProperty("resultCode", 0);
			send(session, callback, reply, request);
			log("unknown service " + code + ": error reply on " + callback);
			return;
		}
		String servedBy = settings.getProperty("served." + back);
		if (servedBy != null) {
			TextMessage forward = copy(session, request, request.getText());
			forward.setStringProperty("backServiceCode", back);
			String queue = settings.getProperty(servedBy + ".requestComIn");
			replyTo.put(request.getStringProperty("requestId"), callback);
			send(session, queue, forward, request);
			log(code + " -> " + back + ": request delivered on " + queue);
		} else if (request.propertyExists("exchangePattern") && request.getIntProperty("exchangePattern") == 2) {
			TextMessage reply = copy(session, request, answer(back, request.getText()));
			reply.setStringProperty("backServiceCode", back);
			reply.setStringProperty("responseId", UUID.randomUUID().toString());
			reply.setIntProperty("resultCode", 1);
			reply.setLongProperty("ST_308", System.currentTimeMillis());
			send(session, callback, reply, request);
			log(code + " -> " + back + ": answered on the peer's behalf on " + callback);
		} else {
			log(code + " -> " + back + ": one-way request taken by the peer: " + request.getText());
		}
	}

	private void onReply(Session session, TextMessage reply) throws JMSException {
		String to = replyTo.remove(String.valueOf(reply.getStringProperty("requestId")));
		if (to == null) {
			to = settings.getProperty("peer.responseQueue");
		}
		send(session, to, copy(session, reply, reply.getText()), reply);
		log("reply of the program for " + reply.getStringProperty("esbServiceCode") + " (resultCode "
				+ reply.getIntProperty("resultCode") + ") moved to " + to + ": " + reply.getText());
	}

	/**
	 * The peer's answer to a request for backServiceCode. A peer with an answer of its own is
	 * added here by its service code; the others answer with their request body.
	 */
	private String answer(String backServiceCode, String body) {
		String cubc = CubcPeer.answer(backServiceCode, body);
		if (cubc != null) {
			return cubc;
		}
		return body;
	}

	/** The body of an error reply: the program reads it as its CommonExceptionInfo. */
	static String exceptionXml(String code, String type, String message) {
		return "<commonExceptionInfo xmlns=\"http://www.brilarix.com/esb/exception\"><exceptioncode>" + code
				+ "</exceptioncode><exceptiontype>" + type + "</exceptiontype><message>" + escape(message)
				+ "</message><createdTime>" + OffsetDateTime.now() + "</createdTime><detailedInfo>ESB hub"
				+ "</detailedInfo></commonExceptionInfo>";
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	/** A new text message with the body and all the header properties of the original. */
	private static TextMessage copy(Session session, Message original, String body) throws JMSException {
		TextMessage message = session.createTextMessage(body);
		Enumeration<?> names = original.getPropertyNames();
		while (names.hasMoreElements()) {
			String name = (String) names.nextElement();
			if (!name.startsWith("JMS")) {
				message.setObjectProperty(name, original.getObjectProperty(name));
			}
		}
		return message;
	}

	/** Sends with the delivery mode and priority of the message it answers or moves. */
	private static void send(Session session, String queue, Message message, Message original) throws JMSException {
		session.createProducer(session.createQueue(queue)).send(message, original.getJMSDeliveryMode(),
				original.getJMSPriority(), 0);
	}

	/**
	 * One transacted session per queue (the stack's requestComOut or responseComOut): a message is
	 * taken and passed on in one transaction.
	 */
	private void listen(final String stack, final boolean requests) throws JMSException {
		final Session session = connection.createSession(true, Session.SESSION_TRANSACTED);
		String queue = settings.getProperty(stack + (requests ? ".requestComOut" : ".responseComOut"));
		MessageConsumer consumer = session.createConsumer(session.createQueue(queue));
		consumer.setMessageListener(new MessageListener() {
			public void onMessage(Message message) {
				try {
					if (requests) {
						onRequest(stack, session, (TextMessage) message);
					} else {
						onReply(session, (TextMessage) message);
					}
					session.commit();
				} catch (Exception e) {
					log("failed, rolled back: " + e);
					try {
						session.rollback();
					} catch (JMSException e1) {
						log(e1.toString());
					}
				}
			}
		});
	}

	private static void log(String text) {
		System.out.println("[esb hub] " + text);
	}

	/** Reads the settings file. */
	public static Properties settings(String file) throws IOException {
		Properties settings = new Properties();
		InputStream in = new FileInputStream(file);
		try {
			settings.load(in);
		} finally {
			in.close();
		}
		return settings;
	}

	public static void main(String[] args) throws Exception {
		Properties settings = settings(System.getProperty("hub.settings", "stubs/esbhub.properties"));
		String port = System.getProperty("esb.broker.port");
		if (port == null) {
			Properties esb = new Properties();
			InputStream in = EsbHub.class.getClassLoader().getResourceAsStream("config/esb.properties");
			esb.load(in);
			in.close();
			port = esb.getProperty("esb.broker.port");
		}
		EsbHub hub = start("tcp://127.0.0.1:" + port, settings);
		log("on tcp://127.0.0.1:" + port);
		String post = System.getProperty("post");
		if (post != null) {
			String body = new String(Files.readAllBytes(Paths.get(post)), StandardCharsets.UTF_8);
			hub.post(System.getProperty("serviceCode"), Integer.getInteger("exchangePattern", 2),
					System.getProperty("businessId", UUID.randomUUID().toString()), body);
		}
		new CountDownLatch(1).await();
	}
}
