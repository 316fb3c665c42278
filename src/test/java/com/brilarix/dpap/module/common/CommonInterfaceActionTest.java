package com.brilarix.dpap.module.common;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.fasterxml.jackson.databind.JsonNode;
import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.http.MediaType;
import org.springframework.mock.web.MockHttpServletResponse;

import stubs.http.HttpStandIn;

public class CommonInterfaceActionTest extends CommonTestSupport {

	private static HttpServer standIn;

	@BeforeClass
	public static void startStandIn() throws Exception {
		// Port 0 lets the operating system pick a free port, which is read back from the server's
		// address before each post.
		standIn = HttpStandIn.start(0);
	}

	@AfterClass
	public static void stopStandIn() {
		// A delay of 0 stops the server without waiting for exchanges in progress.
		standIn.stop(0);
	}

	/**
	 * Posts JSON, which the framework's JSONInterceptor reads before the handler reads it again.
	 */
	private MockHttpServletResponse send(String url, String body) throws Exception {
		pointUrlsAt("T_DPAP_DICT_DATA", "VALUE_NAME", standIn.getAddress().getPort());
		MockHttpServletResponse response = mvc.perform(post(url).contentType(MediaType.APPLICATION_JSON)
				.content(body.getBytes(StandardCharsets.UTF_8))).andReturn().getResponse();
		// The header is 1 even for the failure replies tested below, so success is judged from the
		// body.
		assertEquals("1", response.getHeader("ESB-ResultCode"));
		return response;
	}

	@Test
	public void dispatcherRunsTheHandlerItsMappingRowNames() throws Exception {
		// WMS_SF_WAYBILL -> commonInterfaceAction.querySfE, which forwards to the waybill service
		JsonNode reply = JSON.readTree(send("/dpc/common.mvc?interfaceType=WMS_SF_WAYBILL",
				"{\"interfaceType\":\"SF_WAYBILL\",\"orderCode\":\"SO20240001\"}").getContentAsString());
		assertEquals("true", reply.get("result").asText());
		assertEquals("SO20240001", reply.get("orderCode").asText());
		assertEquals(14, reply.get("mailNo").asText().length());
	}

	@Test
	public void forwarderWithoutUrlExplainsTheFailure() throws Exception {
		// Interface type SF_NONE has no forwarding URL configured, so the handler answers result
		// false with a reason instead of calling out.
		JsonNode reply = JSON.readTree(send("/dpc/querySfE.mvc", "{\"interfaceType\":\"SF_NONE\",\"orderCode\":\"A\"}")
				.getContentAsString());
		assertEquals("false", reply.get("result").asText());
		assertEquals("未查询WMS至VTS的转发URL", reply.get("reason").asText());
	}

	/**
	 * The mapping lookup: a code is required and must name exactly one row of source WMS.
	 */
	@Test
	public void dispatcherNeedsExactlyOneMappingRow() throws Exception {
		// With no interfaceType parameter the dispatcher stops before any lookup.
		assertEquals("WMS未传接口编码!", send("/dpc/common.mvc", "{}").getContentAsString());
		assertEquals("DPC未配置接口编码: WMS_NONE 的调用方法,请联系开发人员配置!",
				send("/dpc/common.mvc?interfaceType=WMS_NONE", "{}").getContentAsString());
		// Two rows share code WMS_TWICE to break the one-row rule. WMS_NO_METHOD names a method
		// the action does not have.
		jdbc.update("INSERT INTO T_DPC_INTERFACE_MAPPING (SOURCE_CODE, INTERFACE_CODE, INVOKE_METHOD) VALUES "
				+ "('WMS', 'WMS_TWICE', 'commonInterfaceAction.querySfE'), ('WMS', 'WMS_TWICE', 'commonInterfaceAction.asnStateDop'),"
				+ " ('WMS', 'WMS_NO_METHOD', 'commonInterfaceAction.nothing')");
		assertEquals("DPC查询接口映射表错误:根据来源编码以及接口编码查询查询出多条数据!",
				send("/dpc/common.mvc?interfaceType=WMS_TWICE", "{}").getContentAsString());
		// The row is found, but its method name cannot be invoked, which yields this message.
		assertEquals("未找到DPC配置的调用方法,请联系开发人员修改!",
				send("/dpc/common.mvc?interfaceType=WMS_NO_METHOD", "{}").getContentAsString());
	}
}
