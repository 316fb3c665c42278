package stubs.http;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the program's HTTP peers (warehouse systems, CPS, VTS, WQS and the other forward
 * targets), serving on 127.0.0.1. Each peer is one context added in {@link #start(int)}; every
 * answer is computed from the request. Not part of the program: compiled with the tests only.
 *
 * Start: mvn -q exec:java -Dexec.mainClass=stubs.http.HttpStandIn [-Dstub.http.port=18080]
 */
public final class HttpStandIn {

	public static final int DEFAULT_PORT = 18080;

	private HttpStandIn() {
	}

	/**
	 * Starts the stand-in on the port (0 takes a free one; see server.getAddress().getPort()).
	 */
	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/wms/order", new WmsOrderHandler());
		server.createContext("/cps/pickTicketStatus", new CpsHandler());
		server.createContext("/vts/deliveryOrder", new VtsHandler());
		server.createContext("/wqs/track", new WqsHandler());
		server.createContext("/wms", new WmsWarehouseHandler());
		server.createContext("/sf", new SfWaybillHandler());
		server.createContext("/wms/report", new WmsReportHandler());
		server.start();
		return server;
	}

	public static String body(HttpExchange exchange) throws IOException {
		InputStream in = exchange.getRequestBody();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		for (int n; (n = in.read(buf)) > 0;) {
			out.write(buf, 0, n);
		}
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	public static void reply(HttpExchange exchange, int status, String contentType, String text) throws IOException {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", contentType + ";charset=UTF-8");
		exchange.sendResponseHeaders(status, bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}

	public static void main(String[] args) throws IOException {
		int port = Integer.getInteger("stub.http.port", DEFAULT_PORT);
		start(port);
		System.out.println("HTTP stand-in on 127.0.0.1:" + port);
	}
}
